package de.jalnora.aidu.legal;

import android.content.Context;

import com.fasterxml.jackson.module.kotlin.ExtensionsKt;

import de.quarevio.aidu.gdpr.extensions.ContextExtensionsKt;
import de.quarevio.aidu.gdpr.repositories.GdprRepository;

import kotlin.Unit;

/** Stores the privacy consent the way the consent screen does when the user confirms. */
public final class GdprConsent {
    private GdprConsent() {
    }

    public static void confirm(Context context) {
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
}
