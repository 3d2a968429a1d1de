package de.jalnora.aidu.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.jalnora.aidu.PaymentActivity_;
import de.jalnora.aidu.host.AppTestBase;
import de.quarevio.aidu.booking.R;

/** J10: payment of a package booked up to step 2 against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTestBase {

    static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    static View byText(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), prefix);
            if (f != null) return f;
        }
        return null;
    }

    static void dump(View v, String indent, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = null;
        try { if (v.getId() > 0) name = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        sb.append(indent).append(name).append(' ').append(v.getClass().getSimpleName()).append(text == null ? "" : " \"" + text + "\"").append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ", sb);
    }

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
        storeConsent(RuntimeEnvironment.getApplication());
        BookingSessionSteps.toPayment(4712);
        Intent intent = new Intent("de.quarevio.aidu.PAYMENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity a = Robolectric.buildActivity(PaymentActivity_.class, intent).setup().get();
        idle();
        View screen = a.getWindow().getDecorView();

        byText(screen, "SEPA-Lastschrift").performClick();
        idle();
        EditText iban = edit(a.findViewById(R.id.sepaDetailsIban));
        iban.setText("DE89370400440532013001"); // wrong check digits
        idle();
        assertNotNull(iban.getError());
        assertEquals("", edit(a.findViewById(R.id.sepaDetailsBankName)).getText().toString());

        iban.setText("DE89370400440532013000");
        idle();
        assertNull(iban.getError());
        assertEquals("Commerzbank", edit(a.findViewById(R.id.sepaDetailsBankName)).getText().toString());
        assertEquals("COBADEFFXXX", edit(a.findViewById(R.id.sepaDetailsBic)).getText().toString());

        byText(screen, "Nein, ich reise").performClick();
        a.findViewById(R.id.paymentActionButton).performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("de.quarevio.aidu.SUMMARY", next.getAction());

        Activity summary = Robolectric.buildActivity(de.jalnora.aidu.BookingSummaryActivity_.class, next).setup().get();
        idleUntil(() -> screenText(summary).contains("Mustermann"));
        System.out.println("SUMMARY:\n" + screenText(summary));
    }
}
