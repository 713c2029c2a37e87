/*
 * Robolectric tests for the guessing round. SuperDrawNumber takes two bounds and, when they leave
 * a number strictly between them, starts SuperDrawResult with them as the "From" and "To" extras.
 * The round hides a number strictly between the bounds. A confirmed guess shows "Good" when it is
 * the hidden number, and otherwise moves the bound on the guess's side onto the guess. The helpers
 * round and guess perform the same clicks a user would, so the tests depend on these view ids and
 * toast texts.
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
public class GuessingRoundTest {

    /** Starts the round as SuperDrawNumber does, from the bounds typed on it. */
    private SuperDrawResult round(String from, String to) throws Exception {
        // The round is reached through the set-up screen, not a hand-built intent, so the extras
        // are exactly what SuperDrawNumber puts in them.
        SuperDrawNumber setUp = start(new Intent(RuntimeEnvironment.getApplication(), SuperDrawNumber.class));
        type(setUp, R.id.fromTextView, from);
        type(setUp, R.id.toTextView, to);
        click(setUp, R.id.darwButton);
        // This requires the bounds to pass; bounds that only warn leave nextStarted null, and
        // start then fails on the null intent.
        return start(nextStarted());
    }

    /**
     * Typing and then clicking confirm makes one guess; any toast it shows is read from
     * ShadowToast afterwards.
     */
    private void guess(SuperDrawResult round, String value) {
        type(round, R.id.getEditText, value);
        click(round, R.id.confirmButton);
    }

    @Test
    public void setUpPassesTheBoundsOrWarns() throws Exception {
        SuperDrawNumber setUp = start(new Intent(RuntimeEnvironment.getApplication(), SuperDrawNumber.class));
        // Equal or adjacent bounds leave no number to hide; a cleared bound is no number.
        for (String[] bounds : new String[][] {{"5", "5"}, {"3", "4"}, {"", "5"}}) {
            ShadowToast.reset();
            type(setUp, R.id.fromTextView, bounds[0]);
            type(setUp, R.id.toTextView, bounds[1]);
            click(setUp, R.id.darwButton);
            assertEquals(setUp.getString(R.string.warring), ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());
        }
        // Plus and minus leave a cleared bound empty here too.
        click(setUp, R.id.fromPlusButton);
        click(setUp, R.id.fromMinusButton);
        assertEquals("", text(setUp, R.id.fromTextView));

        type(setUp, R.id.fromTextView, "3");
        type(setUp, R.id.toTextView, "10");
        click(setUp, R.id.darwButton);
        Intent intent = nextStarted();
        assertEquals(SuperDrawResult.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("From"));
        assertEquals("10", intent.getStringExtra("To"));

        ((BottomNavigationView) setUp.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        assertEquals(DrawNumber.class.getName(), nextStartedName());
    }

    /**
     * Bounds 3 and 6 hide 4 or 5: guessing 4 then 5 finds it, and a miss moves the bound on the
     * hidden number's side. Both numbers turn up over the rounds.
     */
    @Test
    public void hiddenNumberLiesStrictlyBetweenAndMissesMoveTheBounds() throws Exception {
        Set<String> hidden = new HashSet<>();
        // The loop stops once both 4 and 5 have been hidden; 40 rounds with a two-way choice leave
        // one of them out with a chance of about 2 × 0.5^40.
        for (int i = 0; i < 40 && hidden.size() < 2; i++) {
            SuperDrawResult round = round("3", "6");
            // "?" shows that the hidden number is not revealed before it is guessed.
            assertEquals("?", text(round, R.id.resultEditText));
            guess(round, "4");
            // The first guess picks the branch: "Good" means 4 was hidden, anything else means 5
            // was.
            if ("Good".equals(ShadowToast.getTextOfLatestToast())) {
                assertEquals("4", text(round, R.id.resultEditText));
                guess(round, "5");
                // Once the hidden 4 is found, guessing 5 is a miss above it and pulls the upper
                // bound down to 5.
                assertEquals("5", text(round, R.id.toEditText));
            } else {
                // A miss at 4, below a hidden 5, raises the lower bound to 4.
                assertEquals("4", text(round, R.id.fromEditText));
                guess(round, "5");
                assertEquals("Good", ShadowToast.getTextOfLatestToast());
                assertEquals("5", text(round, R.id.resultEditText));
            }
            hidden.add(text(round, R.id.resultEditText));
            // Clearing the toasts keeps a round whose first guess shows no toast from reading the
            // previous round's "Good".
            ShadowToast.reset();
        }
        assertEquals(Set.of("4", "5"), hidden);
    }

    @Test
    public void guessIsCheckedAgainstTheGivenBounds() throws Exception {
        SuperDrawResult round = round("3", "6");
        // An empty guess is ignored and shows no toast.
        guess(round, "");
        assertEquals(0, ShadowToast.shownToastCount());
        // 6 and 3 equal the given bounds, so neither lies strictly between them; each gets "Bad".
        guess(round, "6");
        assertEquals("Bad", ShadowToast.getTextOfLatestToast());
        guess(round, "3");
        assertEquals(2, ShadowToast.shownToastCount());
        // A lone minus sign is no number, so it also gets "Bad", the third toast.
        guess(round, "-");
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Bad", ShadowToast.getTextOfLatestToast());

        // The miss narrows the shown bounds onto it; the same guess again lies outside the
        // narrowed bounds but inside the given ones, so it gives no "Bad".
        guess(round, "4");
        // If 4 was "Good", the hidden number is 4 and 5 is a miss; otherwise 4 was already a miss.
        String miss = "Good".equals(ShadowToast.getTextOfLatestToast()) ? "5" : "4";
        guess(round, miss);
        int shown = ShadowToast.shownToastCount();
        guess(round, miss);
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void plusMinusResetAndHome() throws Exception {
        SuperDrawResult round = round("3", "10");
        assertEquals("0", text(round, R.id.getEditText));
        // Here the plus and minus buttons change the guess field, which starts at 0: two pluses
        // and one minus give 1.
        click(round, R.id.toPlusButton);
        click(round, R.id.toPlusButton);
        click(round, R.id.toMinusButton);
        assertEquals("1", text(round, R.id.getEditText));
        click(round, R.id.resetButton);
        assertEquals("0", text(round, R.id.getEditText));
        type(round, R.id.getEditText, "");
        click(round, R.id.toPlusButton);
        click(round, R.id.toMinusButton);
        assertEquals("", text(round, R.id.getEditText));
        click(round, R.id.homeButton);
        assertEquals(MainActivity.class.getName(), nextStartedName());
    }
}
