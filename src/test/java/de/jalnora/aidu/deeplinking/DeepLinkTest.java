/*
 * Follows one web link through the app's deep-link routing until it reaches the hotel list. The
 * test stores consent and checks that the manifest routes the web link to
 * UniversalDeeplinkActivity_. It starts that activity, captures the search link it launches, and
 * checks the link's path and parameters. It then resolves that link through the manifest again and
 * starts HotelListActivity_ with it to read the screen. The two helpers build a package-bound VIEW
 * intent and report which activity the manifest would pick.
 */
package de.jalnora.aidu.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import de.jalnora.aidu.commons.deeplinking.ui.UniversalDeeplinkActivity_;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.hotels.HotelListActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web link, resolved by the backend's app-deeplink, becomes a search link that opens the hotel list of its search. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends AppTestBase {

    @Test
    public void aWebLinkOpensTheHotelListOfItsSearch() {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        Intent web = link(app, "https://www.holiday-shop.example/kreta?adult=3");
        assertEquals(UniversalDeeplinkActivity_.class.getName(), target(app, web));
        Activity universal = Robolectric.buildActivity(UniversalDeeplinkActivity_.class, web).setup().get();
        // nextStartedActivity waits about 20 s at most, so if nothing is launched the test fails
        // here with null instead of hanging.
        Intent next = nextStartedActivity();
        assertNotNull("search link started", next);
        // The universal activity finishes itself after handing the search link on.
        assertTrue(universal.isFinishing());
        Uri search = next.getData();
        assertEquals("/suche", search.getPath());
        assertEquals("201", search.getQueryParameter("dest"));
        // adult=3 is carried over from the web link. dest is not in the web link, so it comes from
        // the link's resolution.
        assertEquals("3", search.getQueryParameter("adult"));

        // the search link, as the manifest routes it, opens the hotel list with the link's search
        Intent searchLink = link(app, search.toString());
        assertEquals(HotelListActivity_.class.getName(), target(app, searchLink));
        Activity list = Robolectric.buildActivity(HotelListActivity_.class, searchLink).setup().get();
        // idleUntil keeps the looper running while the list loads, and the later checks read the
        // screen only after this hotel name has appeared.
        assertTrue(idleUntil(() -> screenText(list).contains("Knossos Beach Hotel")));
        assertTrue(screenText(list).contains("Kreta\n"));
        // screenText ends each text with a newline, so the trailing newline makes each check match
        // a view's whole text.
        assertTrue(screenText(list).contains("x3\n"));
        // The name that must be absent shows that the list is limited to the link's search.
        assertFalse(screenText(list).contains("Costa Adeje"));
    }

    private static Intent link(Application app, String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
    }

    /** The activity the manifest routes the link to (an alias's target). */
    private static String target(Application app, Intent link) {
        // resolveActivity returns null when nothing matches, so an unrouted link fails here with
        // NullPointerException.
        android.content.pm.ActivityInfo info = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        // For an activity-alias, name is the alias and targetActivity is the real class; for a
        // plain activity, targetActivity is null.
        return info.targetActivity != null ? info.targetActivity : info.name;
    }
}
