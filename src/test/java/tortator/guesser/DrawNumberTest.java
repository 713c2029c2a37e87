/*
 * Robolectric tests for the DrawNumber screen: the plus, minus and reset buttons on its two
 * bounds, the draw that hands a result to ResultPage, the warning when the bounds allow no draw,
 * and the ways off the screen. Each test starts a fresh screen through Screens.start. Started
 * intents are read from the application's queue in the order they were started.
 */
package tortator.guesser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tortator.guesser.Screens.click;
import static tortator.guesser.Screens.nextStarted;
import static tortator.guesser.Screens.nextStartedName;
import static tortator.guesser.Screens.start;
import static tortator.guesser.Screens.text;
import static tortator.guesser.Screens.type;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DrawNumberTest {

    /**
     * Builds the same explicit intent that MainActivity uses, so the screen starts as it does in
     * the app.
     */
    private DrawNumber open() throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), DrawNumber.class));
    }

    @Test
    public void plusMinusAndResetChangeTheBounds() throws Exception {
        DrawNumber screen = open();
        assertEquals("0", text(screen, R.id.fromTextView));
        assertEquals("0", text(screen, R.id.toTextView));
        // Each plus or minus moves only its own bound by one: from goes 0 to 2 and to goes 0 to
        // -1. The buttons let the lower bound pass the upper one.
        click(screen, R.id.fromPlusButton);
        click(screen, R.id.fromPlusButton);
        click(screen, R.id.toMinusButton);
        assertEquals("2", text(screen, R.id.fromTextView));
        assertEquals("-1", text(screen, R.id.toTextView));
        click(screen, R.id.fromMinusButton);
        click(screen, R.id.toPlusButton);
        click(screen, R.id.toPlusButton);
        assertEquals("1", text(screen, R.id.fromTextView));
        assertEquals("1", text(screen, R.id.toTextView));
        click(screen, R.id.resetButton);
        assertEquals("0", text(screen, R.id.fromTextView));
        assertEquals("0", text(screen, R.id.toTextView));

        // A cleared bound is left as it is.
        type(screen, R.id.fromTextView, "");
        // With the field empty, neither button changes it; it does not become 1 or -1 from an
        // assumed zero.
        click(screen, R.id.fromPlusButton);
        click(screen, R.id.fromMinusButton);
        assertEquals("", text(screen, R.id.fromTextView));
    }

    /** Bounds 1 and 2: the draws give both ends and nothing else. */
    @Test
    public void drawGivesEitherEndOfTheRangeOnResultPage() throws Exception {
        DrawNumber screen = open();
        type(screen, R.id.fromTextView, "1");
        type(screen, R.id.toTextView, "2");
        Set<String> results = new HashSet<>();
        // With two possible values, 60 draws all giving the same one has a chance of 2 × 0.5^60,
        // so a value left out of the set means an end of the range is never drawn.
        for (int i = 0; i < 60; i++) {
            click(screen, R.id.darwButton);
            // nextStarted takes the intent off the queue, so each draw's intent is read before the
            // next click and matched to that draw.
            Intent intent = nextStarted();
            assertEquals(ResultPage.class.getName(), intent.getComponent().getClassName());
            results.add(intent.getStringExtra("Result"));
        }
        assertEquals(Set.of("1", "2"), results);
    }

    @Test
    public void lowerNotBelowUpperOrNoNumberOnlyWarns() throws Exception {
        DrawNumber screen = open();
        // "0" makes the lower bound equal to the upper bound of 0, "" clears it, and "-" is a sign
        // with no digits. All three must give the warning toast.
        for (String from : new String[] {"0", "", "-"}) {
            // Resetting the toasts makes getTextOfLatestToast report only this pass, not a toast
            // left over from the previous one.
            ShadowToast.reset();
            type(screen, R.id.fromTextView, from);
            click(screen, R.id.darwButton);
            assertEquals(screen.getString(R.string.warring), ShadowToast.getTextOfLatestToast());
            // Null means nothing was started, so the toast is the only effect of the click.
            assertNull(nextStarted());
        }
    }

    @Test
    public void homeButtonAndNavigationItems() throws Exception {
        DrawNumber screen = open();
        click(screen, R.id.homeButton);
        assertEquals(MainActivity.class.getName(), nextStartedName());

        BottomNavigationView navigation = screen.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_home);
        assertEquals(MainActivity.class.getName(), nextStartedName());
        // The dashboard item starts DrawNumber again instead of leaving the screen as it is.
        navigation.setSelectedItemId(R.id.navigation_dashboard);
        assertEquals(DrawNumber.class.getName(), nextStartedName());
    }
}
