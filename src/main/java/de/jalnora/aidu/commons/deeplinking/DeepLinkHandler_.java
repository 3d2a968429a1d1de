/*
 * Creates DeepLinkHandler instances and fills in the search parameter converter and the tracker
 * from a Context, in the same way as for the companion handler.
 */
package de.jalnora.aidu.commons.deeplinking;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;

/**
 * Injects the dependencies of the {@link DeepLinkHandler}.
 */
public final class DeepLinkHandler_ extends DeepLinkHandler {

    private Context context;

    private Object rootFragment;

    private DeepLinkHandler_(Context context) {
        this.context = context;
        init_();
    }

    private DeepLinkHandler_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static DeepLinkHandler_ getInstance_(Context context) {
        return new DeepLinkHandler_(context);
    }

    public static DeepLinkHandler_ getInstance_(Context context, Object rootFragment) {
        return new DeepLinkHandler_(context, rootFragment);
    }

    /**
     * Each call makes a new IntentToSearchParameterConverter_, so no two handlers share a
     * converter. The root fragment is passed on to it, and it is null when the one-argument
     * factory was used.
     */
    private void init_() {
        intentConverter = IntentToSearchParameterConverter_.getInstance_(context, rootFragment);
        tracker = AiduTracker_.getInstance_(context);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}
