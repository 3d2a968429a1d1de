/*
 * Creates CompanionDeepLinkHandler instances. It fills in the converter and tracker that the base
 * class uses when it handles intents, looking both up from the Context given at creation or at a
 * later rebind.
 */
package de.jalnora.aidu.commons.deeplinking;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;

/**
 * Injects the dependencies of the {@link CompanionDeepLinkHandler}.
 */
public final class CompanionDeepLinkHandler_ extends CompanionDeepLinkHandler {

    private Context context;

    private Object rootFragment;

    /**
     * Each getInstance_ call builds a new handler. The context is stored before init_ because
     * init_ reads it.
     */
    private CompanionDeepLinkHandler_(Context context) {
        this.context = context;
        init_();
    }

    private CompanionDeepLinkHandler_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static CompanionDeepLinkHandler_ getInstance_(Context context) {
        return new CompanionDeepLinkHandler_(context);
    }

    public static CompanionDeepLinkHandler_ getInstance_(Context context, Object rootFragment) {
        return new CompanionDeepLinkHandler_(context, rootFragment);
    }

    private void init_() {
        intentConverter = IntentToSearchParameterConverter_.getInstance_(context, rootFragment);
        tracker = AiduTracker_.getInstance_(context);
    }

    /**
     * Keeps the root fragment and replaces both collaborators with ones made for the new context.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}
