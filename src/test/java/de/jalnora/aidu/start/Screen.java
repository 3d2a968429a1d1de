package de.jalnora.aidu.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import de.jalnora.aidu.R;
import de.quarevio.aidu.gdpr.extensions.SharedPreferencesExtensionsKt;

import org.robolectric.RuntimeEnvironment;

/** Test side of the start jobs: consent as the app stores it on confirming, idling while the backend answers. */
final class Screen {

    private Screen() {
    }

    static void consent() {
        SharedPreferencesExtensionsKt.setVersionCodeGdprSettingsAreConfirmedFor(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), 3);
    }

    /** Idles the main looper (background calls finish meanwhile) until the condition holds, at most 15 s. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Top destination items shown on the main screen. */
    static int topItems(Activity main) {
        RecyclerView list = main.findViewById(R.id.rv_top_regions);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
