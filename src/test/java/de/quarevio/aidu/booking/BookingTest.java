/*
 * Opens booking step 1 through BookingTestSupport against the local backend and checks the booking
 * form: a missing name, a field the backend rejects, reaching the payment, the reservation info
 * dialog, voucher codes, a call after a rotation and the session keep-alive. The session lives in
 * the BookingSessionLiveData singleton; tests read the booking key from it and change the
 * backend's stored booking through reflection to steer its answers. Each test keeps its activity
 * in controller, so the @After method can destroy it before the next test fills the same session
 * again.
 */
package de.quarevio.aidu.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import de.jalnora.aidu.BookingActivity_;
import de.jalnora.aidu.host.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class BookingTest extends AppTestBase {

    /**
     * The current test's booking activity; closeBooking tears it down after each test.
     */
    private ActivityController<BookingActivity_> controller;

    /** Closes the booking, so its presenters leave the booking session's subjects. */
    @After
    public void closeBooking() {
        // Null when a test failed before the booking was opened.
        if (controller != null) {
            // The calls follow the lifecycle order: pause, stop, then destroy.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void opensWithTheBackendsDataAndMarksAMissingName() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        Activity activity = controller.get();
        // traveller forms, the options of booking-userdata-get/booking-additionals and the service number
        String screen = screenText(activity);
        // The second adult's form heading appears over two lines in the screen text, hence the
        // line break inside it.
        assertTrue(screen, screen.contains("2.\nErwachsener") && screen.contains("Storno-Option")
                && screen.contains("+49 30 1234567"));

        // Booking with the traveller names still empty.
        activity.findViewById(R.id.bookingActivityBookingButton).performClick();
        // The wait's result isn't asserted; the assertion below does that, with the screen text as
        // its message.
        idleUntil(() -> screenText(activity).contains("unvollständig"));
        screen = screenText(activity);
        assertTrue(screen, screen.contains("Die Angaben zu Reisenden und Kunde sind unvollständig."));
    }

    @Test
    public void marksTheFieldTheBackendRejects() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        Activity activity = controller.get();
        // A four-digit post code, which passes the app but not the backend.
        BookingTestSupport.fillForm(activity, "1234");

        activity.findViewById(R.id.bookingActivityBookingButton).performClick();
        // booking-validate refuses a four-digit German post code
        idleUntil(() -> text(activity.findViewById(R.id.peopleCustomerFormZip)).contains(" !"));
        // The full field text: the typed code, the marker, the message and a closing line break.
        assertEquals("1234 !Bitte überprüfen Sie Ihre Eingabe.\n", text(activity.findViewById(R.id.peopleCustomerFormZip)));
        // Nothing was started, so the rejected booking never reaches the payment.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void validDataReachesThePayment() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        Activity activity = controller.get();
        BookingTestSupport.fillForm(activity, "04109");

        bookAndExpectThePayment(activity);
        // booking-userdata-post took the data: the backend's booking is in its payment step
        String key = BookingSessionLiveData.INSTANCE.getOffersConfig().get().getOffer().getBookingKey();
        Object booking = ((Map<?, ?>) localbackend.LocalBackend.stored("bookings")).get(key);
        // The backend's booking keeps its step in a private field, read here by reflection.
        Field step = booking.getClass().getDeclaredField("step");
        step.setAccessible(true);
        assertEquals("completion", step.get(booking));
    }

    @Test
    public void anEmailWithAPlusSignReachesThePayment() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        Activity activity = controller.get();
        BookingTestSupport.fillForm(activity, "04109");
        // Overwrites the address fillForm typed, so a "+" has to survive the trip to the backend.
        BookingTestSupport.type(activity.findViewById(R.id.peopleCustomerFormEmail), "anna+reise@example.org");

        bookAndExpectThePayment(activity);
    }

    @Test
    public void reservationInfoShowsTheBackendsSteps() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        BookingActivity_ activity = controller.get();
        // The reservation text carries a clickable span; clicking the first one opens the info
        // dialog.
        TextView text = activity.findViewById(R.id.reservationTextTwo);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        // service-reservationinfo for the hotel's 24-hour reservation
        idleUntil(() -> dialogText(activity).contains("Verbindlich buchen"));
        String dialog = dialogText(activity);
        assertTrue(dialog, dialog.contains("24 Stunden kostenlos reservieren") && dialog.contains("Angebot reservieren")
                && dialog.contains("Die Reservierung ist kostenlos und unverbindlich."));
    }

    private static String dialogText(BookingActivity_ activity) {
        // An empty string while the dialog isn't shown yet, so idleUntil can keep polling.
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("reservation_info_fragment");
        return f == null || f.getDialog() == null ? "" : text(f.getDialog().getWindow().getDecorView());
    }

    @Test
    public void creditVoucherShowsTheRefusalOrItsValue() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        Activity activity = controller.get();
        // edit finds the EditText inside the view, which may be a wrapping layout.
        EditText voucher = BookingTestSupport.edit(activity.findViewById(R.id.voucherFormValueInput));
        EditText email = BookingTestSupport.edit(activity.findViewById(R.id.peopleCustomerFormEmail));

        // The code is entered by moving focus away from the field, as a user does.
        enterVoucher(voucher, email, "UNBEKANNT123456");
        idleUntil(() -> screenText(activity).contains("Dieser Gutscheincode ist uns nicht bekannt."));
        assertTrue(screenText(activity), screenText(activity).contains("Dieser Gutscheincode ist uns nicht bekannt."));

        enterVoucher(voucher, email, "WILLKOMMEN25EUR");
        idleUntil(() -> screenText(activity).contains("Ihr Gutschein über"));
        // The amounts use a non-breaking space before the euro sign.
        String screen = screenText(activity);
        // the form shows the credit, the price overview the voucher
        assertTrue(screen, screen.contains("Ihr Gutschein über 25.00\u00a0€ wird verrechnet.") && screen.contains("Gutschein: -25.00\u00a0€")
                && !screen.contains("nicht bekannt"));
    }

    @Test
    public void aClearedVoucherCodeIsNotBooked() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        Activity activity = controller.get();
        EditText voucher = BookingTestSupport.edit(activity.findViewById(R.id.voucherFormValueInput));
        EditText email = BookingTestSupport.edit(activity.findViewById(R.id.peopleCustomerFormEmail));

        // a classic code the backend doesn't know, then the field emptied again
        enterVoucher(voucher, email, "ABCD-EFGH-IJKL-MNOP");
        // Emptying the field after an unknown code.
        enterVoucher(voucher, email, "");
        BookingTestSupport.fillForm(activity, "04109");

        // Reaching the payment shows the emptied code wasn't sent with the booking.
        bookAndExpectThePayment(activity);
    }

    /** Types the code into the voucher field and leaves it for the e-mail field, as a user does. */
    private static void enterVoucher(EditText voucher, EditText email, String code) {
        // Focus goes to the voucher field, then the text is set, then focus moves on; leaving the
        // field is what ends the entry.
        voucher.requestFocus();
        voucher.setText(code);
        email.requestFocus();
    }

    /** Taps "book" and asserts that the payment screen is started (else shows the screen's text). */
    private void bookAndExpectThePayment(Activity activity) {
        activity.findViewById(R.id.bookingActivityBookingButton).performClick();
        // peek leaves the intent in place, so the next line still gets it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent payment = shadowOf(activity).getNextStartedActivity();
        // When nothing started, the expected action is compared with the screen text, so the
        // failure shows what the screen says.
        assertEquals("de.quarevio.aidu.PAYMENT", payment == null ? screenText(activity) : payment.getAction());
    }

    @Test
    public void callNowAfterARotationAsksTheNewScreenForTheCall() throws Exception {
        controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
        controller.recreate(); // a rotation: new activity and fragment, the booking presenter kept
        BookingActivity_ activity = controller.get();
        // The form is filled in the recreated activity, the one now on screen.
        BookingTestSupport.fillForm(activity, "04109");
        // the backend has closed this booking already, so booking-userdata-post fails and the booking error offers a call
        String key = BookingSessionLiveData.INSTANCE.getOffersConfig().get().getOffer().getBookingKey();
        Object booking = ((Map<?, ?>) localbackend.LocalBackend.stored("bookings")).get(key);
        Field step = booking.getClass().getDeclaredField("step");
        step.setAccessible(true);
        // Marks the backend's booking as done, so the backend refuses the posted data.
        step.set(booking, "done");

        activity.findViewById(R.id.bookingActivityBookingButton).performClick();
        // withText finds the view showing that text, or null while it isn't shown.
        idleUntil(() -> withText(activity.getWindow().getDecorView(), "Jetzt anrufen") != null);
        // After the click, the current activity's last permission request must be CALL_PHONE,
        // since no call permission is granted yet.
        withText(activity.getWindow().getDecorView(), "Jetzt anrufen").performClick();
        // no call permission yet: the shown activity asks for it
        assertTrue(screenText(activity), shadowOf(activity).getLastRequestedPermission() != null
                && Manifest.permission.CALL_PHONE.equals(shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]));
    }

    @Test
    public void keepAliveKeepsTheSessionAndAnExpiredOneShowsTheError() throws Exception {
        // With a TestScheduler as the computation scheduler, timers run only when advanceTimeBy
        // moves the clock. It is set before the booking opens, so the keep-alive timer uses it.
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        try {
            controller = BookingTestSupport.openBooking(RuntimeEnvironment.getApplication());
            Activity activity = controller.get();
            String key = BookingSessionLiveData.INSTANCE.getOffersConfig().get().getOffer().getBookingKey();
            Object booking = ((Map<?, ?>) localbackend.LocalBackend.stored("bookings")).get(key);
            Field lastSeen = booking.getClass().getDeclaredField("lastSeen");
            lastSeen.setAccessible(true);

            // ten idle minutes: booking-keepalive after 60 s answers the session is active and renews it
            long idle = System.currentTimeMillis() - 10 * 60000L;
            // The backend's booking is made to look ten minutes idle.
            lastSeen.setLong(booking, idle);
            // Sixty seconds on the test clock trigger one keep-alive.
            time.advanceTimeBy(60, TimeUnit.SECONDS);
            // A renewed session moves lastSeen past the value set here.
            idleUntil(() -> getLong(lastSeen, booking) > idle);
            assertTrue(getLong(lastSeen, booking) > idle);
            assertTrue(screenText(activity), !screenText(activity).contains("abgelaufen"));

            // an hour idle: the next keep-alive finds the session inactive and the booking ends in the error
            lastSeen.setLong(booking, System.currentTimeMillis() - 60 * 60000L);
            // Another sixty seconds give the next keep-alive, which finds the session inactive.
            time.advanceTimeBy(60, TimeUnit.SECONDS);
            idleUntil(() -> screenText(activity).contains("Ihre Sitzung ist abgelaufen"));
            assertTrue(screenText(activity), screenText(activity).contains("Ihre Sitzung ist abgelaufen"));
        } finally {
            // Resetting the handler gives later tests the normal schedulers again.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /**
     * Wraps the checked exception, so the lambda in idleUntil can read the field.
     */
    private static long getLong(Field field, Object target) {
        try {
            return field.getLong(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
