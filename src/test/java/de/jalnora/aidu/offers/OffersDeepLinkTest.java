/*
 * Checks that an offers link resolves to the deep link launcher, and that the launcher starts the
 * offers screen for the hotel named in the link's query. The link is a VIEW intent bound to the
 * app's package. The second test hands the launcher another link before it starts and expects the
 * offers for that later link's hotel.
 */
package de.jalnora.aidu.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.hotels.model.Hotel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OffersDeepLinkTest extends AppTestBase {

    @Test
    public void anOffersLinkOpensTheOffersOfItsHotel() {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        Intent link = offersLink(app, "hotelId=4711");
        Class<?> target;
        try {
            // The package set by offersLink limits resolution to this app's activities; if nothing
            // matches, resolveActivity gives null and the test ends with an exception.
            target = Class.forName(app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        assertEquals(LaunchOffersDeeplinkActivity_.class, target);
        // setup runs the lifecycle through to visible, so the launcher does its work within this
        // call.
        Activity launcher = Robolectric.buildActivity(LaunchOffersDeeplinkActivity_.class, link).setup().get();
        Intent next = nextStartedActivity();
        assertNotNull("offers opened", next);
        assertEquals(OffersActivity_.class.getName(), next.getComponent().getClassName());
        Hotel hotel = next.getParcelableExtra("hotel");
        assertNotNull(hotel);
        assertEquals(4711, hotel.getId());
        // The launcher only forwards: once the offers have started, it must be finishing.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void aSecondOffersLinkOpensTheOffersOfItsOwnHotel() {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        // a second link reaches the screen before it starts; the first link changes the search (one adult),
        // the second one differs from it only by its hotel
        ActivityController<LaunchOffersDeeplinkActivity_> launcher =
                Robolectric.buildActivity(LaunchOffersDeeplinkActivity_.class, offersLink(app, "hotelId=4711&adult=1")).create();
        // create consumed the first link; newIntent hands over the second before start, and the
        // remaining lifecycle steps then run by hand, so hotel 4712 rather than 4711 must be
        // opened.
        launcher.newIntent(offersLink(app, "hotelId=4712&adult=1")).start().postCreate(null).resume().visible();
        Intent next = nextStartedActivity();
        assertNotNull("offers opened", next);
        Hotel hotel = next.getParcelableExtra("hotel");
        assertNotNull(hotel);
        assertEquals(4712, hotel.getId());
    }

    /**
     * The query is appended unchanged, so callers pass it already in key=value&key=value form.
     */
    private static Intent offersLink(Application app, String query) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("aiduand://www.holiday-shop.example/angebote?" + query))
                .setPackage(app.getPackageName());
    }
}
