package de.jalnora.aidu.hoteldetails;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewsTest extends AppTestBase {

    @Test
    public void theRatingsOpenOverviewGuestReviewsAndSuitability() {
        Activity details = Screens.details();
        Screens.view(details, "v_ratings_wrap").performClick();
        Activity reviews = Screens.follow();
        idleUntil(() -> screenText(reviews).contains("Paare\n50%") && screenText(reviews).contains("Tolle Lage am Hafen"));
        String text = screenText(reviews);
        assertTrue(text, text.contains("Übersicht\nGästebewertungen\nGeeignet für\nExpertenmeinung"));
        assertTrue(text, text.contains("Gesamtbewertung\n4.9"));
        assertTrue(text, text.contains("Tolle Lage am Hafen\nMai 2024\nStädtereise"));
        assertTrue(text, text.contains("Paare\n50%"));
    }
}
