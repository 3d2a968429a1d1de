package de.jalnora.aidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;

import de.jalnora.aidu.host.AppTestBase;
import de.quarevio.companion.db.DbModuleInitializer;
import de.quarevio.companion.db.models.hotline.PremiumHotlineCode;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
