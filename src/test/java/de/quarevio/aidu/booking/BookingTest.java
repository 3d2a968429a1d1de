package de.quarevio.aidu.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.jalnora.aidu.BookingActivity_;
import de.jalnora.aidu.host.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class BookingTest extends AppTestBase {

    private ActivityController<BookingActivity_> controller;

    /** Closes the booking, so its presenters leave the booking session's subjects. */
    @After
    public void closeBooking() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void opensWithTheBackendsDataAndMarksAMissingName() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        Activity activity = controller.get();
        // traveller forms, the options of booking-userdata-get/booking-additionals and the service number
        String screen = screenText(activity);
        assertTrue(screen, screen.contains("2.\nErwachsener") && screen.contains("Storno-Option")
                && screen.contains("+49 30 1234567"));

        activity.findViewById(R.id.bookingActivityBookingButton).performClick();
        idleUntil(() -> screenText(activity).contains("unvollständig"));
        screen = screenText(activity);
        assertTrue(screen, screen.contains("Die Angaben zu Reisenden und Kunde sind unvollständig."));
    }

    @Test
    public void marksTheFieldTheBackendRejects() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        Activity activity = controller.get();
        BookingTestSupport.fillForm(activity, "1234");

        activity.findViewById(R.id.bookingActivityBookingButton).performClick();
        // booking-validate refuses a four-digit German post code
        idleUntil(() -> text(activity.findViewById(R.id.peopleCustomerFormZip)).contains(" !"));
        assertEquals("1234 !Bitte überprüfen Sie Ihre Eingabe.\n", text(activity.findViewById(R.id.peopleCustomerFormZip)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void validDataReachesThePayment() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        Activity activity = controller.get();
        BookingTestSupport.fillForm(activity, "04109");

        activity.findViewById(R.id.bookingActivityBookingButton).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals("de.quarevio.aidu.PAYMENT", payment == null ? screenText(activity) : payment.getAction());
        // booking-userdata-post took the data: the backend's booking is in its payment step
        String key = BookingSessionLiveData.INSTANCE.getOffersConfig().get().getOffer().getBookingKey();
        Object booking = ((Map<?, ?>) localbackend.LocalBackend.stored("bookings")).get(key);
        Field step = booking.getClass().getDeclaredField("step");
        step.setAccessible(true);
        assertEquals("completion", step.get(booking));
    }
}
