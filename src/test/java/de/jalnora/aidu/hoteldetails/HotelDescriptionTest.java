/*
 * Opens the hotel description from the details and checks that it shows the first organizer's name
 * and text. After the organizer spinner moves to its second entry, it checks for that organizer's
 * name and text.
 */
package de.jalnora.aidu.hoteldetails;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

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
        // The wait's result is not asserted; the checks below fail with the screen text if the
        // text never came.
        idleUntil(() -> screenText(description).contains("Uferpromenade"));
        String text = screenText(description);
        assertTrue(text, text.contains("Sonnenland Reisen GmbH"));
        assertTrue(text, text.contains("Das Hotel Sol de Palma liegt direkt an der Uferpromenade."));

        Spinner organizers = (Spinner) Screens.view(description, "hotelDescOrganizersSpinner");
        // Position 1 is the spinner's second entry.
        organizers.setSelection(1);
        idleUntil(() -> screenText(description).contains("Vier-Sterne-Haus"));
        text = screenText(description);
        assertTrue(text, text.contains("Meerweit Touristik AG"));
        assertTrue(text, text.contains("Modernes Vier-Sterne-Haus in zentraler Lage."));
    }
}
