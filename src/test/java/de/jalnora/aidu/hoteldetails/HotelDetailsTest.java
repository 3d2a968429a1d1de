/*
 * Checks the hotel details screen in three ways: the texts it shows and the features screen it
 * opens, the content-view event it hands to Facebook's SDK, and the map snapshot that opens the
 * map screen with the hotel's marker. Later screens are reached by clicking and taking the
 * activity that follows, and waits cover content that arrives later.
 */
package de.jalnora.aidu.hoteldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.map.AiduMapActivity_;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HotelDetailsTest extends AppTestBase {

    @Test
    public void aHotelFromTheListShowsRatingsDescriptionAndFeatures() {
        Activity details = Screens.details();
        String text = screenText(details);
        // A finishing screen fails with a message saying it closed for want of offers.
        assertFalse("closed: no offers", details.isFinishing());
        assertTrue(text, text.contains("Hotel Sol de Palma"));
        // The assertions read each shown text as its own line, so label, newline, value checks
        // that 4.8 is shown right after Gastronomie.
        assertTrue(text, text.contains("Gastronomie\n4.8"));
        assertTrue(text, text.contains("Stadthotel mit Dachterrasse an der Uferpromenade von Palma."));
        assertTrue(text, text.contains("WLAN\nKlimaanlage"));

        Screens.view(details, "v_features_wrap").performClick();
        Activity features = Screens.follow();
        assertTrue(screenText(features), idleUntil(() -> screenText(features).contains("Lage\nStrandlage")));
    }

    /**
     * The consent leaves Facebook tracking on: the details hand the viewed hotel to Facebook's SDK, which the
     * manifest's provider started with the app id. Sending it to Facebook's servers fails in the background.
     */
    @Test
    public void withFacebookTrackingOnTheDetailsReportTheViewedHotelToFacebook() {
        // the SDK's own log of each event it takes
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        try {
            Activity details = Screens.details();
            assertTrue(FacebookSdk.isInitialized());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.facebook_app_id), FacebookSdk.getApplicationId());
            // Joins every message the SDK logged under its app-events tag, so each expected
            // parameter below can be found by substring.
            String events = ShadowLog.getLogsForTag("FacebookSDK.AppEvents").stream().map(log -> log.msg).collect(Collectors.joining("\n"));
            // the viewed hotel of the search's region (Mallorca, 101), priced in euro
            for (String param : new String[] {"\"_eventName\":\"fb_mobile_content_view\"", "\"fb_content_type\":\"product\"",
                    "\"fb_content_id\":\"4711\"", "\"Destination ID\":\"101\"", "\"fb_currency\":\"EUR\""}) {
                assertTrue(events, events.contains(param));
            }
            // nothing of it reached the screen: no subscriber of the details failed, and they still show
            assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(log -> log.msg.contains("Could not dispatch")));
            assertFalse(details.isFinishing());
            assertTrue(screenText(details).contains("Hotel Sol de Palma"));
        } finally {
            FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS);
            FacebookSdk.setIsDebugEnabled(false);
        }
    }

    @Test
    public void theMapWindowOpensTheMapScreenWithTheHotelsMarker() {
        Activity details = Screens.details();
        ImageView snapshot = (ImageView) Screens.view(details, "iv_hotel_map");
        assertTrue(idleUntil(() -> Screens.view(details, "v_map_window").isShown() && snapshot.getDrawable() != null));

        snapshot.performClick();
        Activity mapScreen = Screens.follow();
        assertEquals(AiduMapActivity_.class, mapScreen.getClass());
        MapFragment fragment = (MapFragment) mapScreen.getFragmentManager().findFragmentById(Screens.view(mapScreen, "f_hotel_map").getId());
        GoogleMap[] map = new GoogleMap[1];
        // The callback may run later, so it stores the map in a one-slot array, which the lambda
        // can write although the local must stay effectively final.
        fragment.getMapAsync(ready -> map[0] = ready);
        View surface = fragment.getView();
        // The projection and the bitmap below need a laid-out surface, since createBitmap rejects
        // a width or height of zero.
        assertTrue(idleUntil(() -> map[0] != null && surface.getWidth() > 0));
        // one marker, drawn standing on the hotel's position (Hotel Sol de Palma) in the middle of the map
        Point at = map[0].getProjection().toScreenLocation(new LatLng(39.5661, 2.639));
        Canvas canvas = new Canvas(Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888));
        surface.draw(canvas);
        // Allows one pixel of rounding: with a 480-pixel-wide surface, the hotel's point must lie
        // at x 239 to 241.
        assertEquals(surface.getWidth() / 2, at.x, 1);
        // Exactly one circle is drawn; it is taken as the marker, and its centre is compared with
        // the hotel's point.
        assertEquals(1, shadowOf(canvas).getCirclePaintHistoryCount());
        assertEquals(at.x, shadowOf(canvas).getDrawnCircle(0).centerX, 1);
        // A centre above the point (smaller y) means the marker stands on the position rather than
        // being centred on it.
        assertTrue(shadowOf(canvas).getDrawnCircle(0).centerY < at.y);
    }
}
