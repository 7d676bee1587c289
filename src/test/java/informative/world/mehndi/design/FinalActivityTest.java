/*
 * Drives FinalActivity through Robolectric with the name and position extras a gallery sends. It
 * then checks the picture chosen, saving with and without mounted external storage, sharing, the
 * home button and touch gestures on the picture. Each test opens its own activity and reads the
 * outcome from views, files, toasts or started intents.
 */
package informative.world.mehndi.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {

    private static FinalActivity open(String name, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class)
                .putExtra("name", name).putExtra("position", position);
        return Robolectric.buildActivity(FinalActivity.class, intent).setup().get();
    }

    private static int shownResource(FinalActivity activity) {
        ImageView design = activity.findViewById(R.id.design);
        // Robolectric records which resource id a drawable was created from, which identifies the
        // picture without comparing pixels.
        return shadowOf(design.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsThePickedPictureOrKeepsTheDefault() {
        // Position 2 is the third picture, bride_3. Position 20 lies past the 18 Morden pictures,
        // and an unknown label matches no set; both keep the default design.
        assertEquals(R.drawable.bride_3, shownResource(open("Bride Design", 2)));
        assertEquals(R.drawable.default_design, shownResource(open("Morden Design", 20)));
        assertEquals(R.drawable.default_design, shownResource(open("Paisley Design", 0)));
    }

    private static void assertSavesInto(FinalActivity activity, File folder) {
        activity.findViewById(R.id.save).performClick();
        File[] saved = folder.listFiles();
        // listFiles returns null for a folder that was never created, so a missing folder fails
        // here with an exception rather than an assertion.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesToExternalStorageWhenMounted() {
        // Robolectric resets shadow state between tests, so the next test runs without this
        // mounted state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertSavesInto(open("Hand Design", 0),
                new File(Environment.getExternalStorageDirectory(), "MehndiDesign/Designs"));
    }

    @Test
    public void savesToAnAppPrivateFolderWithoutExternalStorage() {
        Context context = RuntimeEnvironment.getApplication();
        assertSavesInto(open("Hand Design", 0),
                new File(context.getDir("MehndiDesign", Context.MODE_PRIVATE), "Designs"));
    }

    @Test
    public void sharesThePictureAsAResourceStream() {
        FinalActivity activity = open("Bride Design", 2);
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream is an android.resource URI built from the package, the resource type and the
        // entry name of the shown picture, bride_3 for position 2.
        assertEquals(Uri.parse("android.resource://informative.world.mehndi.design/drawable/bride_3"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void homeButtonOpensHomeAndFinishes() {
        FinalActivity activity = open("Leg Design", 0);
        activity.findViewById(R.id.home).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing turns true once finish has been called, so the screen must close itself
        // after starting home.
        assertTrue(activity.isFinishing());
    }

    private static MotionEvent touch(int action, float... xy) {
        // xy holds x, y pairs, one per pointer; pointer ids run 0, 1, ... in that order, and an
        // odd trailing value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragMovesAndTwoFingersZoomAndRotate() {
        ImageView design = open("Neck Design", 0).findViewById(R.id.design);
        float[] values = new float[9];

        design.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        design.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        design.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 30));
        design.getImageMatrix().getValues(values);
        // A drag from (10, 10) to (40, 30) moves the picture by 40 - 10 = 30 and 30 - 10 = 20.
        assertEquals(30, values[Matrix.MTRANS_X], 0.01);
        assertEquals(20, values[Matrix.MTRANS_Y], 0.01);

        // Fingers 100 apart move to 200 apart at a right angle: twice the size, turned 90 degrees.
        int pointer2Down = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        // A fresh ACTION_DOWN snapshots the matrix the drag left, so the zoom builds on it.
        design.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        design.dispatchTouchEvent(touch(pointer2Down, 100, 100, 200, 100));
        // Spacing goes from 100 to 200, giving scale 2, and the finger angle goes from atan2(0,
        // -100) = 180 to atan2(-200, 0) = -90, a turn of -270.
        design.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 0, 150, 200));
        design.getImageMatrix().getValues(values);
        assertEquals(0, values[Matrix.MSCALE_X], 0.01);
        assertEquals(2, Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]), 0.01);
        // After a quarter turn the scale factor 2 sits in the skew term, so a nonzero MSKEW_Y with
        // a zero MSCALE_X shows that the rotation happened.
        assertNotEquals(0, values[Matrix.MSKEW_Y], 0.01);
    }
}
