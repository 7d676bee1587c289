/*
 * Sends the close-system-dialogs broadcast to a built CatagoryActivity, first with the recent-apps
 * reason and then with the home-key reason. Only the home-key reason may finish the activity and
 * kill the process, as recorded by Robolectric's process shadow.
 */
package informative.world.mehndi.design;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class HomeKeyTest {

    private static void closeSystemDialogs(Activity activity, String reason) {
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // The receiver runs on the main looper, so the looper is idled before any assertion reads
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeKeyEndsTheAppAndRecentAppsKeyDoesNot() {
        Activity menu = Robolectric.buildActivity(CatagoryActivity.class).setup().get();

        // recentapps goes first, because after homekey the activity is already finishing and the
        // process is marked killed.
        closeSystemDialogs(menu, "recentapps");
        assertFalse(menu.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        closeSystemDialogs(menu, "homekey");
        assertTrue(menu.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
