/*
 * Checks that turning push notifications on in the preferences list stores the preference, and
 * that a new instance of the screen shows the switch checked. Rows are found by exact title among
 * the list's shown children, and the switch is the first Checkable inside the row.
 */
package de.jalnora.aidu.preferences;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest extends AppTestBase {

    /**
     * Row title, matched exactly by hasText.
     */
    private static final String PUSH = "Push-Benachrichtigungen";

    @Test
    public void pushSwitchedOnIsKeptAfterARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        // commit writes synchronously, so the token is stored before the screen is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("fcmToken", "token-preferences-test").commit();

        ActivityController<PreferencesActivity_> first = Robolectric.buildActivity(PreferencesActivity_.class).setup();
        ListView list = first.get().findViewById(android.R.id.list);
        // The child index is passed as the position, which matches the adapter position while the
        // first shown row is position 0.
        int row = rowOf(list, PUSH);
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        // The click must store true at once; the false default makes a missing key fail.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("airshipPushNotificationsEnabled", false));
        // The first instance is torn down completely before the second is built, as on a restart.
        first.pause().stop().destroy();

        ListView again = Robolectric.buildActivity(PreferencesActivity_.class).setup().get().findViewById(android.R.id.list);
        // The new instance must read the stored value back into its switch.
        assertTrue(checkbox(again.getChildAt(rowOf(again, PUSH))).isChecked());
    }

    /**
     * Only shown rows are searched; a missing title throws an AssertionError instead of returning
     * an index.
     */
    private static int rowOf(ListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), title)) return i;
        }
        throw new AssertionError("no row " + title);
    }

    private static boolean hasText(View v, String text) {
        // contentEquals compares the whole CharSequence, so a longer text does not match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Depth-first, returning the first Checkable found or null.
     */
    private static Checkable checkbox(View v) {
        if (v instanceof Checkable) return (Checkable) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Checkable c = checkbox(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }
}
