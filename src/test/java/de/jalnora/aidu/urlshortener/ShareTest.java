package de.jalnora.aidu.urlshortener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import de.jalnora.aidu.R;
import de.jalnora.aidu.feedback.FeedbackActivity_;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.tracking.ShareActionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTestBase {

    @Test
    public void shareHandsALinkToTheSystemRateOpensTheStoreAndLoginTheWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        FeedbackActivity_ activity = Robolectric.buildActivity(FeedbackActivity_.class).setup().get();

        activity.setShareInformation("https://www.urlaubsportal.example/hotels/mallorca", ShareActionType.HOTELS_LIST, "Mallorca");
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent shared = nextStartedActivity();
        assertNotNull(shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://"));

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=de.jalnora.aidu"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, info);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(store.getData(), shadowOf(app).getNextStartedActivity().getData());

        shadowOf(activity).clickMenuItem(R.id.action_login);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("https://login."));
    }
}
