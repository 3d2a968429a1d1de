package de.jalnora.aidu.search;

import static de.jalnora.aidu.host.AppTestBase.idleUntil;
import static de.jalnora.aidu.host.AppTestBase.storeConsent;
import static de.jalnora.aidu.host.AppTestBase.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.search.destinationselection.DestinationSelectionActivity_;

import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test side of the search jobs: the main screen's search form, the destination picked there, the screens it starts. */
public final class SearchScreens {

    private SearchScreens() {
    }

    /** The main screen (consent stored) with its search form opened from the destination field, filled from the default params. */
    public static ActivityController<MainActivity_> openSearchForm() {
        storeConsent(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class).setup();
        main.get().findViewById(R.id.tv_destination_search).performClick();
        assertTrue(idleUntil(() -> AppTestBase.screenText(main.get()).contains("2 Erwachsene")));
        return main;
    }

    /** Types into the destination selection, picks the suggestion showing that name and hands the result to the form. */
    public static void chooseDestination(ActivityController<MainActivity_> main, String typed, String name) {
        main.get().findViewById(R.id.et_destination_search).performClick();
        Activity selection = follow(main, DestinationSelectionActivity_.class).get();
        ((TextView) selection.findViewById(R.id.et_input)).setText(typed);
        ListView suggestions = selection.findViewById(R.id.lv_suggestions);
        assertTrue(idleUntil(() -> row(suggestions, name) >= 0));
        clickRow(suggestions, name);
        assertTrue(selection.isFinishing());
        shadowOf(main.get()).receiveResult(selection.getIntent(), shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        main.restart().resume();
        assertTrue(idleUntil(() -> text(main.get().findViewById(R.id.et_destination_search)).contains(name)));
    }

    /**
     * Launches the activity the app starts next (the search controller starts them 400 ms late) as the system
     * does: the one below stops (and with it its bus subscriptions). It must be of the expected class.
     */
    public static <T extends Activity> ActivityController<T> follow(ActivityController<?> below, Class<T> expected) {
        assertTrue("nothing started", idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        below.pause().stop();
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** All texts the list shows while it is scrolled from its first row to its end. */
    public static String scrollThrough(ListView list) {
        StringBuilder seen = new StringBuilder();
        assertTrue(idleUntil(() -> {
            seen.append(text(list));
            boolean end = list.getChildCount() > 0 && !list.canScrollList(1);
            list.scrollListBy(list.getHeight());
            return end;
        }));
        return seen.toString();
    }

    /** The shown row (child index) that has a line reading exactly the text, or -1. */
    public static int row(ListView list, String line) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Arrays.asList(text(list.getChildAt(i)).split("\n")).contains(line)) return i;
        }
        return -1;
    }

    /** Clicks the shown row holding the text as the user does: the list's item listener, or the row's own one. */
    public static void clickRow(ListView list, String line) {
        int i = row(list, line);
        assertTrue(line + " not shown", i >= 0);
        int position = list.getFirstVisiblePosition() + i;
        if (list.getOnItemClickListener() != null) {
            list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
        } else {
            list.getChildAt(i).performClick();
        }
    }
}
