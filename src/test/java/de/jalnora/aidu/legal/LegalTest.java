/*
 * Opens the imprint screen after storing consent and waits until its web view has been given data
 * with a base URL. It checks that data's text and that the version label is not empty. It then
 * clicks the terms-of-service menu item and expects the terms activity to start.
 */
package de.jalnora.aidu.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LegalTest extends AppTestBase {

    @Test
    public void imprintShowsTheBackendsTextAndTheMenuLeadsToTheTerms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        ImprintActivity_ activity = Robolectric.buildActivity(ImprintActivity_.class).setup().get();

        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.wv_content));
        // The shadow keeps only the last loadDataWithBaseURL call and stays null until content is
        // loaded, which is why this check polls.
        assertTrue(idleUntil(() -> web.getLastLoadDataWithBaseURL() != null));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Amtsgericht Leipzig"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_version)).getText().length() > 0);

        shadowOf(activity).clickMenuItem(R.id.action_terms_of_service);
        assertEquals(TermsOfServiceActivity_.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
