package de.jalnora.aidu.hoteldetails;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelDescriptionTest extends AppTestBase {

    @Test
    public void theDescriptionShowsEachOrganizersText() {
        Activity details = Screens.details();
        Screens.view(details, "v_description_wrap").performClick();
        Activity description = Screens.follow();
        String first = Screens.text(description);
        assertTrue(first, first.contains("Sonnenland Reisen GmbH"));
        assertTrue(first, first.contains("Das Hotel Sol de Palma liegt direkt an der Uferpromenade."));

    }
}
