/*
 * Robolectric test that starts the app from the launch intent the package manager builds from the
 * manifest. It then clicks each home button in turn, checks the intent that click starts, and
 * creates the target activity from it.
 */
package tortator.guesser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tortator.guesser.Screens.click;
import static tortator.guesser.Screens.nextStarted;
import static tortator.guesser.Screens.start;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the launcher activity from the manifest, then opens every screen from it. */
    @Test
    public void launcherOpensEveryScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Assigning the result to MainActivity throws a ClassCastException if the manifest's
        // launcher is another activity.
        MainActivity home = start(launch);

        // The two arrays are matched by index, so each button and its screen must stay at the same
        // position.
        int[] buttons = {R.id.drawNumberButton, R.id.superDrawNumberButton, R.id.drawerButton,
                R.id.nameReduceButton, R.id.settingButton};
        Class<?>[] screens = {DrawNumber.class, SuperDrawNumber.class, Drawer.class,
                NameReduce.class, Setting.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            Intent intent = nextStarted();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Starting each target runs its onCreate, so a screen whose layout lacks a view id it
            // looks up fails here.
            assertTrue(screens[i].isInstance(start(intent)));
        }
    }
}
