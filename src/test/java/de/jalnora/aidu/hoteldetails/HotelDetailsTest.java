package de.jalnora.aidu.hoteldetails;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
}
