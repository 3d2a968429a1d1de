/*
 * Robolectric tests of the payment screen. Each test fills the session with
 * BookingSessionSteps.toPayment and starts the payment activity by its intent action. It then
 * polls with idleUntil for content that appears asynchronously, drives views found by text or id,
 * and expects the summary action as the next started activity. The two credit card tests share
 * creditCardPage, which returns the web view inside the card input dialog. The provider's answers
 * are played by calling the web view client's shouldOverrideUrlLoading with a status suffix on the
 * loaded URL.
 */
package de.jalnora.aidu.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.jalnora.aidu.PaymentActivity_;
import de.jalnora.aidu.host.AppTestBase;
import de.quarevio.aidu.booking.R;

/** Payment of a package booked up to step 2 against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTestBase {

    /**
     * Depth-first search, the view itself before its children, returning the first TextView whose
     * text starts with the prefix, or null. Buttons and EditTexts are TextViews as well, so they
     * can match too.
     */
    static View byText(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), prefix);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Depth-first search returning the first EditText at or under the view. A null view fails
     * instanceof and yields null, so edit(findViewById(...)) can be polled until the container
     * exists.
     */
    static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText f = edit(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void sepaIbanIsCheckedAndConfirmingOpensTheSummary() throws Exception {
        // Consent and session are prepared before the activity is built, because setup already
        // reads them.
        storeConsent(RuntimeEnvironment.getApplication());
        BookingSessionSteps.toPayment(4712);
        Intent intent = new Intent("de.quarevio.aidu.PAYMENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity a = Robolectric.buildActivity(PaymentActivity_.class, intent).setup().get();
        View screen = a.getWindow().getDecorView();
        // The payment options load asynchronously, so the test waits for the label before clicking
        // it.
        assertTrue(idleUntil(() -> byText(screen, "SEPA-Lastschrift") != null));

        byText(screen, "SEPA-Lastschrift").performClick();
        assertTrue(idleUntil(() -> edit(a.findViewById(R.id.sepaDetailsIban)) != null));
        EditText iban = edit(a.findViewById(R.id.sepaDetailsIban));
        iban.setText("DE89370400440532013001"); // wrong check digits
        assertTrue(idleUntil(() -> iban.getError() != null));
        // An invalid IBAN must leave the bank name empty.
        assertEquals("", edit(a.findViewById(R.id.sepaDetailsBankName)).getText().toString());

        iban.setText("DE89370400440532013000");
        // The bank name lookup is asynchronous; once it is filled, the error must be gone and the
        // BIC set.
        assertTrue(idleUntil(() -> "Commerzbank".equals(edit(a.findViewById(R.id.sepaDetailsBankName)).getText().toString())));
        assertNull(iban.getError());
        assertEquals("COBADEFFXXX", edit(a.findViewById(R.id.sepaDetailsBic)).getText().toString());

        // The option with this label prefix is picked before the action button, as the user would
        // do.
        byText(screen, "Nein, ich reise").performClick();
        a.findViewById(R.id.paymentActionButton).performClick();
        // Null means nothing was started; the screen text serves as the failure message.
        Intent next = nextStartedActivity();
        assertNotNull(screenText(a), next);
        assertEquals("de.quarevio.aidu.SUMMARY", next.getAction());
    }

    /** Payment screen of a package booked up to step 2, credit card chosen and its input dialog opened: the dialog's page. */
    private static WebView creditCardPage(AppCompatActivity[] activity) throws Exception {
        // Same preparation as the SEPA test, but credit card is chosen and its input dialog
        // opened.
        storeConsent(RuntimeEnvironment.getApplication());
        BookingSessionSteps.toPayment(4712);
        Intent intent = new Intent("de.quarevio.aidu.PAYMENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity is handed back through the one-element array because the method returns the
        // web view.
        AppCompatActivity a = activity[0] = Robolectric.buildActivity(PaymentActivity_.class, intent).setup().get();
        View screen = a.getWindow().getDecorView();
        assertTrue(idleUntil(() -> byText(screen, "Kreditkarte") != null));
        byText(screen, "Kreditkarte").performClick();
        // The card frame must exist and be shown before it can be clicked to open the dialog.
        assertTrue(screenText(a), idleUntil(() -> a.findViewById(R.id.creditCardFormIFrame) != null && a.findViewById(R.id.creditCardFormIFrame).isShown()));
        a.findViewById(R.id.creditCardFormIFrame).performClick();
        assertTrue(idleUntil(() -> dialog(a, "credit_card_input_dialog") != null));
        return dialog(a, "credit_card_input_dialog").findViewById(R.id.creditCardInputDialog_webView);
    }

    /**
     * Returns null while no fragment with the tag is added; otherwise returns the fragment's
     * dialog.
     */
    private static android.app.Dialog dialog(AppCompatActivity a, String tag) {
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getDialog();
    }

    @Test
    public void creditCardReportedValidByTheProvidersPageIsBooked() throws Exception {
        AppCompatActivity[] activity = new AppCompatActivity[1];
        WebView page = creditCardPage(activity);
        AppCompatActivity a = activity[0];
        // The dialog's web view must have loaded the payment frame; its URL is the base for the
        // status navigation.
        String frame = shadowOf(page).getLastLoadedUrl();
        assertTrue(frame, frame.endsWith("/media/payment-frame.png"));
        // the provider's page (its script can't run here) reports valid card data by navigating to its status
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, frame + "?up-iframe-last-post-valid");
        // After the valid status the input dialog is dismissed, so the lookup by tag returns null.
        assertTrue(idleUntil(() -> dialog(a, "credit_card_input_dialog") == null));

        // Confirms exactly as in the SEPA test.
        byText(a.getWindow().getDecorView(), "Nein, ich reise").performClick();
        a.findViewById(R.id.paymentActionButton).performClick();
        Intent next = nextStartedActivity();
        assertNotNull(screenText(a), next);
        assertEquals("de.quarevio.aidu.SUMMARY", next.getAction());
    }

    @Test
    public void failedCardChallengeOffersARecallThatEndsInTheSummary() throws Exception {
        AppCompatActivity[] activity = new AppCompatActivity[1];
        WebView page = creditCardPage(activity);
        AppCompatActivity a = activity[0];
        // A challenge-required status switches the page to the challenge frame, which the next
        // line waits for.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, shadowOf(page).getLastLoadedUrl() + "?ip-iframe-challenge-required");
        assertTrue(idleUntil(() -> shadowOf(page).getLastLoadedUrl().endsWith("/media/sca.png")));
        // A failure reported from the challenge frame opens the error dialog.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, shadowOf(page).getLastLoadedUrl() + "?ip-sca-iframe-failure");
        assertTrue(idleUntil(() -> dialog(a, "credit_card_error_dialog") != null));

        android.app.Dialog support = dialog(a, "credit_card_error_dialog");
        // The action button sits inside the dialog's confirmation section, and pressing it must
        // start the summary.
        support.findViewById(R.id.dialogCCPaymentSupport_confirmation).findViewById(R.id.creditCardSupportOptions_actionButton).performClick();
        Intent next = nextStartedActivity();
        assertNotNull(text(support.getWindow().getDecorView()), next);
        assertEquals("de.quarevio.aidu.SUMMARY", next.getAction());
    }
}
