/*
 * Opens the voucher screen with consent stored, submits an invalid and then a valid mail address,
 * and checks what the local backend stored. The backend's maps are fetched once, before the
 * clicks, and observed as they change, so the size taken beforehand shows that the invalid address
 * reached nothing. A valid request has to leave an entry in all three maps and set the
 * voucher-created preference.
 */
package de.jalnora.aidu.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoucherTest extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void anInvalidMailIsRefusedAndAValidOneCreatesTheVoucherWithTheNewsletterConsent() throws Exception {
        storeConsent(RuntimeEnvironment.getApplication());
        // Consent is stored first, so no consent screen covers the voucher screen.
        VoucherActivity_ activity = Robolectric.buildActivity(VoucherActivity_.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_voucher_title);
        // The title is filled from the backend, so waiting for it means the screen is ready.
        assertTrue(idleUntil(() -> title.getText().length() > 0));
        // stored hands back the backend's live maps, so entries added later show up in them.
        Map<String, String> vouchers = (Map<String, String>) localbackend.LocalBackend.stored("voucherRequests");
        Map<String, String> consents = (Map<String, String>) localbackend.LocalBackend.stored("mediaConsents");
        Map<String, String> crmIds = (Map<String, String>) localbackend.LocalBackend.stored("crmTrackingIds");
        int before = vouchers.size();

        EditText mail = activity.findViewById(R.id.et_voucher_mail);
        mail.setText("keine-adresse");
        activity.findViewById(R.id.tv_voucher_confirm).performClick();
        // The invalid address is refused on the field itself, with an error set on it.
        assertTrue(idleUntil(() -> mail.getError() != null));
        // The unchanged size shows no voucher request reached the backend.
        assertEquals(before, vouchers.size());

        mail.setText("gutschein.test@example.org");
        ((CheckBox) activity.findViewById(R.id.cb_voucher_terms)).setChecked(true);
        activity.findViewById(R.id.tv_voucher_confirm).performClick();
        // All three maps are filled by the request, possibly at different moments, so the test
        // waits for all of them.
        assertTrue(idleUntil(() -> vouchers.containsKey("gutschein.test@example.org")
                && consents.containsKey("gutschein.test@example.org") && crmIds.containsKey("gutschein.test@example.org")));
        // The stored consent type names the Android app's newsletter.
        assertEquals("NewsletterappAndroid", consents.get("gutschein.test@example.org"));
        assertTrue(crmIds.containsKey("gutschein.test@example.org"));
        // The preference is written after the answer arrives, so it is polled too.
        assertTrue(idleUntil(() -> new VoucherPreferences_(activity).voucherCreated().get()));
        assertFalse(mail.getError() != null);
    }
}
