/*
 * Stores one traveller through one TravellersLocalDataSource and reads the list back through a
 * second, fresh instance, so the result cannot come from fields of the instance that stored it. It
 * then checks the count, the names, the salutation and the birth date.
 */
package de.quarevio.aidu.booking.datasource;

import static org.junit.Assert.assertEquals;

import de.jalnora.aidu.host.AppTestBase;
import de.quarevio.aidu.booking.models.app.Traveller;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/** Saved travellers are written and read back through the app's DBFlow table (DbTraveller). */
@RunWith(RobolectricTestRunner.class)
public class TravellersLocalDataSourceTest extends AppTestBase {

    @Test
    public void aSavedTravellerComesBackWhenBookingAgain() {
        ZonedDateTime dob = ZonedDateTime.of(1990, 5, 17, 0, 0, 0, 0, ZoneId.of("Europe/Berlin"));
        Traveller anna = new Traveller(false, true, 35, dob, "Frau", "Anna", "Muster");

        new TravellersLocalDataSource().store(Collections.singletonList(anna));
        // blockingGet waits for the asynchronous read to finish, so the assertions below see the
        // complete list.
        List<Traveller> saved = new TravellersLocalDataSource().currentAsync().blockingGet();

        assertEquals(1, saved.size());
        assertEquals("Anna", saved.get(0).getFirstName());
        assertEquals("Muster", saved.get(0).getLastName());
        assertEquals("Frau", saved.get(0).getSalutation());
        // Only the calendar date is compared, so the returned value may differ from the stored
        // Berlin midnight in zone or time of day and still pass.
        assertEquals(dob.toLocalDate(), saved.get(0).getDob().toLocalDate());
    }
}
