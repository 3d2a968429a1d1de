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

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import de.jalnora.aidu.map.AiduMapActivity_;
import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelDetailsTest extends AppTestBase {

    @Test
    public void aHotelFromTheListShowsRatingsDescriptionAndFeatures() {
        Activity details = Screens.details();
        String text = screenText(details);
        assertFalse("closed: no offers", details.isFinishing());
        assertTrue(text, text.contains("Hotel Sol de Palma"));
        assertTrue(text, text.contains("Gastronomie\n4.8"));
        assertTrue(text, text.contains("Stadthotel mit Dachterrasse an der Uferpromenade von Palma."));
        assertTrue(text, text.contains("WLAN\nKlimaanlage"));

        Screens.view(details, "v_features_wrap").performClick();
        Activity features = Screens.follow();
        assertTrue(screenText(features), idleUntil(() -> screenText(features).contains("Lage\nStrandlage")));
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
        fragment.getMapAsync(ready -> map[0] = ready);
        View surface = fragment.getView();
        assertTrue(idleUntil(() -> map[0] != null && surface.getWidth() > 0));
        // one marker, drawn standing on the hotel's position (Hotel Sol de Palma) in the middle of the map
        Point at = map[0].getProjection().toScreenLocation(new LatLng(39.5661, 2.639));
        Canvas canvas = new Canvas(Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888));
        surface.draw(canvas);
        assertEquals(surface.getWidth() / 2, at.x, 1);
        assertEquals(1, shadowOf(canvas).getCirclePaintHistoryCount());
        assertEquals(at.x, shadowOf(canvas).getDrawnCircle(0).centerX, 1);
        assertTrue(shadowOf(canvas).getDrawnCircle(0).centerY < at.y);
    }
}
