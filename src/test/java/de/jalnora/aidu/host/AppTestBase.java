package de.jalnora.aidu.host;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.quarevio.aidu.gdpr.extensions.ContextExtensionsKt;
import de.quarevio.aidu.gdpr.repositories.GdprRepository;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

/**
 * Base of the Robolectric tests: the local backend runs and the app points at it; each test gets a new
 * Application, whose start installs the default EventBus, so the bus of the previous one is dropped.
 */
public abstract class AppTestBase {
    static {
        LocalBackendRule.startOnce();
    }

    /** Stores the privacy consent the way the consent screen does when the user confirms. */
    public static void storeConsent(Context context) {
        new GdprRepository(context, new ObjectMapper(), ContextExtensionsKt.getSharedPreferences(context))
                .storeSettingsAreConfirmed();
    }

    @After
    public void dropDefaultEventBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
