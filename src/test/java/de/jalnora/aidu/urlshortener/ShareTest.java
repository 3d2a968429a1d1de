/*
 * Follows a user's path from the search form through the hotel list to a hotel's details, then
 * fires the details toolbar's share, rate and login items and checks the intent each one starts.
 * Each follow step takes the previous screen's controller, so the activities must be reached in
 * this order, and each wait for text makes sure the backend data is shown before the next click.
 * The share intent is read through nextStartedActivity, while the rate and login intents are read
 * through the application's shadow.
 */
package de.jalnora.aidu.urlshortener;

import static de.jalnora.aidu.search.SearchScreens.chooseDestination;
import static de.jalnora.aidu.search.SearchScreens.clickRow;
import static de.jalnora.aidu.search.SearchScreens.follow;
import static de.jalnora.aidu.search.SearchScreens.openSearchForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.HotelDetailsActivity_;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.hotels.HotelListActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTestBase {

    @Test
    public void theDetailsShareItemHandsTheHotelsLinkToTheSystemRateOpensTheStoreAndLoginTheWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a hotel's details as the user reaches them: search, hotel list, a row
        ActivityController<MainActivity_> main = openSearchForm();
        chooseDestination(main, "Mallorca", "Mallorca");
        // Starting the search with Mallorca chosen leads to the hotel list.
        main.get().findViewById(R.id.tv_search).performClick();
        ActivityController<HotelListActivity_> list = follow(main, HotelListActivity_.class);
        ListView hotels = list.get().findViewById(R.id.lv_hotels);
        // The list fills from the backend after the activity starts, so the row is waited for
        // before clicking it.
        assertTrue(idleUntil(() -> text(hotels).contains("Finca Es Molí")));
        clickRow(hotels, "Finca Es Molí");
        HotelDetailsActivity_ details = follow(list, HotelDetailsActivity_.class).get();
        // The details text proves the details are loaded, so the toolbar menu is complete.
        assertTrue(idleUntil(() -> screenText(details).contains("Ruhige Finca")));

        // the overflow menu's items, as the framework clicks them
        Menu menu = ((Toolbar) details.findViewById(R.id.action_bar)).getMenu();
        menu.performIdentifierAction(R.id.action_share, 0);
        Intent shared = nextStartedActivity();
        assertNotNull(shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text is the hotel's link, so it has to be a web address.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://"));

        // the host's Play Store opens the app's market link
        menu.performIdentifierAction(R.id.action_rate, 0);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=de.jalnora.aidu"), store.getData());
        // resolveActivity asks the test's package manager which installed activity handles the
        // market link, so the host must have such a handler registered.
        assertEquals("com.android.vending", app.getPackageManager().resolveActivity(store, 0).activityInfo.packageName);

        menu.performIdentifierAction(R.id.action_login, 0);
        // The login item opens a web page outside the app.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("https://login."));
    }
}
