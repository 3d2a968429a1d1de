package de.jalnora.aidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.raizlabs.android.dbflow.config.FlowManager;

import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.host.FreshAppState;
import de.quarevio.companion.db.DbModuleInitializer;
import de.quarevio.companion.db.models.hotline.PremiumHotlineCode;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

    @Test
    public void theManifestsApplicationRunsItsOwnStart() {
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(app instanceof AiduApplication_);
        // the bus that the start installed carries the app's subscriber index
        assertTrue(EventBus.getDefault().toString().contains("indexCount=2"));
        // the companion databases were wiped once on this first start, and that is recorded
        assertEquals(2, app.getSharedPreferences("COMPANION_SHARED_PREFS", Context.MODE_PRIVATE)
                .getInt("KEY_COMPANION_DATABASE_RESETED_FOR_VERSION", -1));
        // a second start (the process ends, the app starts again) does not wipe again: data written since stays
        PremiumHotlineCode written = new PremiumHotlineCode(1, "4711", "2027-01-01");
        written.save();
        FlowManager.destroy();
        DbModuleInitializer.init(app);
        assertTrue(written.exists());
        assertEquals(2, app.getSharedPreferences("COMPANION_SHARED_PREFS", Context.MODE_PRIVATE)
                .getInt("KEY_COMPANION_DATABASE_RESETED_FOR_VERSION", -1));
    }

    @Test
    public void aStartAfterTheConsentStartsFacebook() {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        assertTrue(((AiduApplication_) app).tracker.isFacebookTrackingEnabled());

        // the next start of the app, with the stored consent (Facebook on): its start asks Facebook for a deferred link
        new FreshAppState().onSetupApplicationState();
        AiduApplication_ next = new AiduApplication_();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, next, "attachBaseContext",
                ClassParameter.from(Context.class, app.getBaseContext()));
        next.onCreate();
        assertTrue(next.tracker.isFacebookTrackingEnabled());
    }
}
