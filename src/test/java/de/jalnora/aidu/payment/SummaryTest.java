/*
 * Prepares a paid booking by running toPayment and then pay with the key it returns, and starts
 * the summary activity directly. The test waits for the greeting, checks the trip, the second
 * traveller and the outbound flight text, and checks that back finishes the screen and starts the
 * main screen.
 */
package de.jalnora.aidu.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import de.jalnora.aidu.BookingSummaryActivity_;
import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the payment the summary shows the booked trip from booking-finish-get; back leads to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTest extends AppTestBase {

    @Test
    public void summaryShowsTheBookedTripAndBackReturnsToTheMainScreen() throws Exception {
        storeConsent(RuntimeEnvironment.getApplication());
        // pay confirms the booking key that toPayment returns, so the order is fixed.
        BookingSessionSteps.pay(BookingSessionSteps.toPayment(4712));
        Intent intent = new Intent("de.quarevio.aidu.SUMMARY").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity summary = Robolectric.buildActivity(BookingSummaryActivity_.class, intent).setup().get();

        // The summary is loaded asynchronously; the greeting is the sign that it has been filled.
        assertTrue(idleUntil(() -> screenText(summary).contains("Sehr geehrter Herr Max Mustermann")));
        String text = screenText(summary);
        assertTrue(text, text.contains("Playa Azul Resort, Doppelzimmer"));
        assertTrue(text, text.contains("Erika Mustermann"));
        assertTrue(text, text.contains("Hinflug")); // booking-finish-get's travel type asks for the flights

        // Back must finish the summary and start the main screen's action.
        summary.onBackPressed();
        assertTrue(summary.isFinishing());
        assertEquals("de.quarevio.aidu.MAINSCREEN", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
