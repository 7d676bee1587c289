/*
 * Resolves the launch intent that the package manager builds from the manifest and checks that it
 * targets HomeActivity. It then starts that activity with the same intent and clicks start to
 * reach the menu.
 */
package informative.world.mehndi.design;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from the manifest's launcher, as a device does, and opens the category menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWhoseButtonOpensTheMenu() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        // Passing the launch intent gives the activity what a device launcher would send.
        Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        home.findViewById(R.id.start).performClick();
        assertEquals(CatagoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
