package de.jalnora.aidu.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.module.kotlin.ExtensionsKt;

import de.quarevio.aidu.gdpr.extensions.ContextExtensionsKt;
import de.quarevio.aidu.gdpr.repositories.GdprRepository;

import kotlin.Unit;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the Robolectric tests: the local backend runs and the app points at it. Each test gets a new
 * Application; {@link FreshAppState} drops the previous one's bus and singletons before it is created.
 */
public abstract class AppTestBase {
    static {
        LocalBackendRule.startOnce();
    }

    /** Stores the privacy consent the way the consent screen does when the user confirms. */
    public static void storeConsent(Context context) {
        GdprRepository repository = new GdprRepository(context, ExtensionsKt.jacksonObjectMapper(),
                ContextExtensionsKt.getSharedPreferences(context));
        repository.getAdvancedSettingsModel().persistEnabled(preference -> {
            repository.storePreference(preference);
            return Unit.INSTANCE;
        });
        repository.storeSettingsAreConfirmed();
    }

    /** Idles the main looper while background calls finish, until the condition holds (at most 20 s). */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Waits as {@link #idleUntil} for the next activity the app starts; null when none starts in that time. */
    public static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The visible texts of the screen, one a line; an edit field's error follows its text after " !". */
    public static String screenText(Activity activity) {
        StringBuilder b = new StringBuilder();
        text(activity.getWindow().getDecorView(), b);
        return b.toString();
    }

    /** The shown text view whose whole text is {@code text}, or null. */
    public static View withText(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static String text(View v) {
        StringBuilder b = new StringBuilder();
        text(v, b);
        return b.toString();
    }

    private static void text(View v, StringBuilder b) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            TextView tv = (TextView) v;
            b.append(tv.getText()).append(tv instanceof EditText && tv.getError() != null ? " !" + tv.getError() : "").append('\n');
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) text(((ViewGroup) v).getChildAt(i), b);
    }

    /** The host is a device with Google Play services ({@link PlayServicesHost}). */
    @Before
    public void installPlayServices() throws Exception {
        PlayServicesHost.install(RuntimeEnvironment.getApplication());
    }

    /** Starts the content providers the manifest declares, as the system does for the app's process (Robolectric does not). */
    @Before
    public void startManifestProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }
}
