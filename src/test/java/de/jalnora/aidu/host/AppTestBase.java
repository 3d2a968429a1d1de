package de.jalnora.aidu.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.module.kotlin.ExtensionsKt;

import de.quarevio.aidu.gdpr.extensions.ContextExtensionsKt;
import de.quarevio.aidu.gdpr.repositories.GdprRepository;

import kotlin.Unit;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;

/**
 * Base of the Robolectric tests: the local backend runs and the app points at it; each test gets a new
 * Application, whose start installs the default EventBus, so the bus of the previous one is dropped, and
 * so are the app's singletons (AndroidAnnotations' {@code X_} beans), which hold the old Application and bus.
 */
public abstract class AppTestBase {
    static {
        LocalBackendRule.startOnce();
    }

    /** As the system does before an app runs: creates the manifest's content providers (Picasso and the secure storage learn the context from theirs). */
    @Before
    public void createManifestProviders() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers)
            org.robolectric.Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class), p.authority);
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
        // Facebook switched off again, as in the advanced settings: its SDK needs an app id the manifest lacks.
        repository.storePreference(new kotlin.Pair<>("facebookTrackingEnabled", false));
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

    /** The visible texts of the screen, one a line; an edit field's error follows its text after " !". */
    public static String screenText(Activity activity) {
        StringBuilder b = new StringBuilder();
        text(activity.getWindow().getDecorView(), b);
        return b.toString();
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

    @After
    public void dropDefaultEventBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
        for (Field singleton : singletons()) singleton.set(null, null);
    }

    private static List<Field> singletons;

    private static synchronized List<Field> singletons() throws Exception {
        if (singletons == null) {
            singletons = new ArrayList<>();
            Path classes = Paths.get("target/classes");
            try (Stream<Path> files = Files.walk(classes.resolve("de"))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith("_.class"))::iterator) {
                    String name = classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, AppTestBase.class.getClassLoader());
                    for (Field f : type.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == type) {
                            f.setAccessible(true);
                            singletons.add(f);
                        }
                    }
                }
            }
        }
        return singletons;
    }
}
