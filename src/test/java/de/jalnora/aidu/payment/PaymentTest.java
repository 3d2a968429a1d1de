package de.jalnora.aidu.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.jalnora.aidu.PaymentActivity_;
import de.jalnora.aidu.host.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTestBase {

    static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    static void dump(View v, String indent, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = null;
        try { if (v.getId() > 0) name = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        sb.append(indent).append(name).append(' ').append(v.getClass().getSimpleName()).append(text == null ? "" : " \"" + text + "\"").append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ", sb);
    }

    @Test
    public void explore() throws Exception {
        BookingSessionSteps.confirmPrivacyConsent(RuntimeEnvironment.getApplication());
        BookingSessionSteps.toPayment(4712);
        Intent intent = new Intent("de.quarevio.aidu.PAYMENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity a = Robolectric.buildActivity(PaymentActivity_.class, intent).setup().get();
        idle();
        StringBuilder sb = new StringBuilder();
        dump(a.getWindow().getDecorView(), "", sb);
        System.out.println(sb);
    }
}
