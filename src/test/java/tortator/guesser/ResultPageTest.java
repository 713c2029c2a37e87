/*
 * Robolectric test that ResultPage shows its "Result" extra and that its back button starts either
 * DrawNumber or MainActivity, with both targets appearing over 60 presses.
 */
package tortator.guesser;

import static org.junit.Assert.assertEquals;
import static tortator.guesser.Screens.click;
import static tortator.guesser.Screens.nextStartedName;
import static tortator.guesser.Screens.start;
import static tortator.guesser.Screens.text;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ResultPageTest {

    /** Back leads to DrawNumber, or through the interstitial's closing to MainActivity. */
    @Test
    public void showsTheResultAndBackLeadsOn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultPage.class);
        intent.putExtra("Result", "7");
        ResultPage screen = start(intent);
        // The extra is shown exactly as it was passed.
        assertEquals("7", text(screen, R.id.resultTextView));

        Set<String> next = new HashSet<>();
        // The screen that comes next changes from press to press, so the press is repeated.
        // InterstitialAd.show() calls onAdOpened and then onAdClosed at once, so a path through
        // the ad's closing starts its screen within the same click.
        for (int i = 0; i < 60; i++) {
            click(screen, R.id.backButton);
            next.add(nextStartedName());
        }
        assertEquals(Set.of(DrawNumber.class.getName(), MainActivity.class.getName()), next);
    }
}
