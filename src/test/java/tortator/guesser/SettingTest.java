/*
 * Robolectric test for the settings screen: Instruction, opened from it, shows the about text, and
 * its back button starts Setting; Setting's home button starts MainActivity.
 */
package tortator.guesser;

import static org.junit.Assert.assertEquals;
import static tortator.guesser.Screens.click;
import static tortator.guesser.Screens.nextStarted;
import static tortator.guesser.Screens.nextStartedName;
import static tortator.guesser.Screens.start;
import static tortator.guesser.Screens.text;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void settingOpensInstructionWhoseBackReturns() throws Exception {
        Setting setting = start(new Intent(RuntimeEnvironment.getApplication(), Setting.class));
        click(setting, R.id.instructionButton);
        // The intent is taken from the queue and started, so Instruction runs as Setting launches
        // it.
        Instruction instruction = start(nextStarted());
        assertEquals(instruction.getString(R.string.aboutUsText), text(instruction, R.id.tv));
        click(instruction, R.id.backButton);
        // Back on Instruction starts Setting as a new activity, which is why it shows up in the
        // started-intent queue.
        assertEquals(Setting.class.getName(), nextStartedName());

        // The first Setting instance is still usable after Instruction started, so its home button
        // is clicked directly.
        click(setting, R.id.homeButton);
        assertEquals(MainActivity.class.getName(), nextStartedName());
    }
}
