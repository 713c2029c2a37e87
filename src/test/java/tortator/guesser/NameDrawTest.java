/*
 * Robolectric tests for the two name screens, Drawer and NameReduce, which share view ids for the
 * name field, the confirm, draw and clear buttons, and the container listing added names. Drawer
 * shows a randomly drawn listed name in a dialog and keeps the list. NameReduce removes one name
 * per draw and disables drawing once a single name is left.
 */
package tortator.guesser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tortator.guesser.Screens.click;
import static tortator.guesser.Screens.start;
import static tortator.guesser.Screens.text;
import static tortator.guesser.Screens.type;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NameDrawTest {

    /**
     * Takes any Activity so both screens can share it.
     */
    private static void add(Activity screen, String name) {
        type(screen, R.id.mainEditText, name);
        click(screen, R.id.confirmButton);
    }

    /**
     * The assertions rely on children appearing in the order the names were added and on each
     * child being a TextView.
     */
    private static List<String> names(Activity screen) {
        LinearLayout container = screen.findViewById(R.id.container);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            names.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void drawerAddsNamesDrawsEitherOneAndClears() throws Exception {
        Drawer screen = start(new Intent(RuntimeEnvironment.getApplication(), Drawer.class));
        // An empty name is refused with the toast string and not added.
        add(screen, "");
        assertEquals(screen.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        add(screen, "Ann");
        // One name is not enough to draw; the button turns on only with the second name.
        assertFalse(screen.findViewById(R.id.drawButton).isEnabled());
        add(screen, "Bob");
        assertEquals(List.of("Ann", "Bob"), names(screen));
        // Confirming clears the input field for the next name.
        assertEquals("", text(screen, R.id.mainEditText));
        assertTrue(screen.findViewById(R.id.drawButton).isEnabled());

        Set<String> drawn = new HashSet<>();
        // 40 draws from two names leave one out with a chance of about 2 × 0.5^40.
        for (int i = 0; i < 40; i++) {
            click(screen, R.id.drawButton);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(screen.getString(R.string.result),
                    ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
            drawn.add(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
        }
        assertEquals(Set.of("Ann", "Bob"), drawn);

        // Clear empties the list and turns drawing off again.
        click(screen, R.id.clearButton);
        assertTrue(names(screen).isEmpty());
        assertFalse(screen.findViewById(R.id.drawButton).isEnabled());
    }

    @Test
    public void nameReduceRemovesOneNameEachDrawUntilOneIsLeft() throws Exception {
        NameReduce screen = start(new Intent(RuntimeEnvironment.getApplication(), NameReduce.class));
        // NameReduce refuses an empty name with the same toast.
        add(screen, "");
        assertEquals(screen.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        List<String> all = List.of("Ann", "Bob", "Cid");
        for (String name : all) {
            add(screen, name);
        }
        click(screen, R.id.drawButton);
        List<String> left = names(screen);
        // After one draw from three names, two distinct names remain, all of them added ones; the
        // set size catches a repeated row.
        assertEquals(2, new HashSet<>(left).size());
        assertTrue(all.containsAll(left));
        assertTrue(screen.findViewById(R.id.drawButton).isEnabled());

        click(screen, R.id.drawButton);
        assertEquals(1, names(screen).size());
        // The second draw leaves one of the two remaining names; with one left, drawing is
        // disabled.
        assertTrue(left.containsAll(names(screen)));
        assertFalse(screen.findViewById(R.id.drawButton).isEnabled());

        click(screen, R.id.clearButton);
        assertTrue(names(screen).isEmpty());
    }
}
