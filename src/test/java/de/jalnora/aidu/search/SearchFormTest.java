/*
 * Two tests of the main screen's search form, built on the SearchScreens helpers. In the first, a
 * country picked through the destination selection and then searched must open a region list that
 * contains two expected names and lacks a third. In the second, a child selected without an age
 * must block the search: no activity starts and the child age view reports an error.
 */
package de.jalnora.aidu.search;

import static de.jalnora.aidu.search.SearchScreens.chooseDestination;
import static de.jalnora.aidu.search.SearchScreens.follow;
import static de.jalnora.aidu.search.SearchScreens.openSearchForm;
import static de.jalnora.aidu.search.SearchScreens.scrollThrough;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.regions.RegionListActivity_;
import de.jalnora.aidu.search.ui.ChildAgeSelectionView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The search form; a country picked from the autocomplete list opens its regions, a child without age is refused. */
@RunWith(RobolectricTestRunner.class)
public class SearchFormTest extends AppTestBase {

    @Test
    public void countryFromAutocompleteThenSearchShowsItsRegions() {
        ActivityController<MainActivity_> main = openSearchForm();
        // The typed text and the picked suggestion are the same here.
        chooseDestination(main, "Spanien", "Spanien");
        main.get().findViewById(R.id.tv_search).performClick();

        // follow waits for the started activity, checks its class and stops the main screen.
        Activity regions = follow(main, RegionListActivity_.class).get();
        // The list is scrolled to its end, because rows further down are not children until they
        // are shown.
        String shown = scrollThrough(regions.findViewById(R.id.lv_regions));
        assertTrue(shown, shown.contains("Mallorca") && shown.contains("Teneriffa"));
        assertFalse(shown, shown.contains("Kreta"));
    }

    @Test
    public void childWithoutAgeIsRefused() {
        ActivityController<MainActivity_> main = openSearchForm();
        ((Spinner) main.get().findViewById(R.id.s_children)).setSelection(1);
        // Selecting one child adds an age field whose label appears asynchronously.
        assertTrue(idleUntil(() -> screenText(main.get()).contains("Alter Kind1")));

        main.get().findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a search starts its next screen after 400 ms
        // After idling past the start delay, no activity may have been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The refusal must also be visible as an error on the child age view.
        assertTrue(((ChildAgeSelectionView) main.get().findViewById(R.id.v_child_ages)).hasError());
    }
}
