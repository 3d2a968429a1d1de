package de.quarevio.aidu.booking;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.jalnora.aidu.BookingActivity_;
import de.jalnora.aidu.host.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class BookingTest extends AppTestBase {

    @Test
    public void opensWithTheBackendsDataAndMarksAMissingName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        storeConsent(context);
        BookingTestSupport.checkOfferAndFillSession(context);

        Activity activity = Robolectric.buildActivity(BookingActivity_.class).setup().get();
        // traveller forms, the options of booking-userdata-get/booking-additionals and the service number
        idleUntil(() -> screenText(activity).contains("Clever Holiday Schutz"));
        String screen = screenText(activity);
        assertTrue(screen, screen.contains("2.\nErwachsener") && screen.contains("Storno-Option")
                && screen.contains("+49 30 1234567"));

        activity.findViewById(de.quarevio.aidu.booking.R.id.bookingActivityBookingButton).performClick();
        idleUntil(() -> screenText(activity).contains("unvollständig"));
        screen = screenText(activity);
        assertTrue(screen, screen.contains("Die Angaben zu Reisenden und Kunde sind unvollständig."));
    }
}
