/*
 * Tests the reviews screen opened from the ratings area of hotel details. The first test checks
 * the tab titles, the overall rating, one review's title, date and trip type, and a suitability
 * share. It then switches the sorting and opens a review's detail screen. The second test opens
 * details for another hotel and region and waits until the reviews from both backend pages are
 * rows of the list.
 */
package de.jalnora.aidu.hoteldetails;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;

import de.jalnora.aidu.hotels.model.Hotel;

import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewsTest extends AppTestBase {

    @Test
    public void theRatingsOpenOverviewGuestReviewsAndSuitabilityAndAReviewItsDetails() {
        Activity details = Screens.details();
        Screens.view(details, "v_ratings_wrap").performClick();
        Activity reviews = Screens.follow();
        // The result of this wait is not asserted: the assertions below on the captured text
        // report whichever part is missing.
        idleUntil(() -> screenText(reviews).contains("Paare\n50%") && screenText(reviews).contains("Tolle Lage am Hafen"));
        String text = screenText(reviews);
        assertTrue(text, text.contains("Übersicht\nGästebewertungen\nGeeignet für\nExpertenmeinung"));
        assertTrue(text, text.contains("Gesamtbewertung\n4.9"));
        assertTrue(text, text.contains("Tolle Lage am Hafen\nMai 2024\nStädtereise"));
        assertTrue(text, text.contains("Paare\n50%"));

        ((Spinner) Screens.view(reviews, "s_sorting")).setSelection(1); // oldest first
        assertTrue(screenText(reviews), idleUntil(() -> screenText(reviews).contains("Gut, aber laut\nSeptember 2023\nStrandurlaub\n4.4\nTolle Lage am Hafen")));

        ListView list = (ListView) Screens.view(reviews, "lv_reviews");
        // The item click gets a freshly built view for position 2 and the adapter's id at that
        // position; the position is a list position, as performItemClick expects.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, list.getItemIdAtPosition(2));
        Activity detailed = Screens.follow();
        assertTrue(screenText(detailed), idleUntil(() -> screenText(detailed).contains("Wir hatten ein Zimmer mit Blick auf die Kathedrale.")));
        assertTrue(screenText(detailed), screenText(detailed).contains("Name\nSabine"));
    }

    @Test
    public void theGuestReviewsLoadTheirNextPageNearTheEndOfTheList() {
        Hotel hotel = Screens.hotel();
        // The default test hotel gets a new id and name, and details open for region 301 only once
        // the given description text shows.
        hotel.setId(4751);
        hotel.setName("Side Palace Resort");
        Activity details = Screens.details(hotel, 301, "Türkische Riviera", "Sandstrand von Side");
        Screens.view(details, "v_ratings_wrap").performClick();
        Activity reviews = Screens.follow();
        // the app asks for 20 a page and the backend holds 23: the list's end within reach loads the second page
        assertTrue(String.valueOf(reviewRows(reviews)), idleUntil(() -> reviewRows(reviews) == 23));
    }

    /**
     * Counts only review rows: the adapter count minus footer and header views, so 24 adapter
     * items with one footer view give 23. A missing list or adapter counts as 0, so the wait can
     * poll before the screen is built.
     */
    private static int reviewRows(Activity reviews) {
        ListView list = (ListView) Screens.view(reviews, "lv_reviews");
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
    }
}
