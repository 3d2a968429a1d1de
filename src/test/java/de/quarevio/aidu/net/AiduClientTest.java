package de.quarevio.aidu.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.jalnora.aidu.host.AppTestBase;
import de.quarevio.aidu.net.common.WebserviceResponseErrorException;
import de.quarevio.aidu.net.models.hoteldetails.NetHotelRatings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Kotlin screens' client on the local backend: answers are unwrapped, error envelopes become the app's error. */
@RunWith(RobolectricTestRunner.class)
public class AiduClientTest extends AppTestBase {

    @Test
    public void aSuccessfulAnswerIsUnwrapped() {
        NetHotelRatings ratings = new AiduClient().loadHotelRatings(4711).blockingGet();

        // the backend computes the ratings from the hotel's reviews
        assertTrue(ratings.toString(), ratings.getCount() > 0);
        assertTrue(ratings.toString(), !ratings.getCategories().isEmpty());
    }

    @Test
    public void anErrorEnvelopeBecomesTheAppsErrorWithTheBackendsCode() {
        try {
            new AiduClient().loadHotelRatings(1).blockingGet();
            fail("an unknown hotel must fail");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof WebserviceResponseErrorException);
            assertEquals(1300, ((WebserviceResponseErrorException) e.getCause()).getCode());
        }
    }
}
