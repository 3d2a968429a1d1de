package de.jalnora.aidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import de.jalnora.aidu.host.AppTestBase;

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
    }
}
