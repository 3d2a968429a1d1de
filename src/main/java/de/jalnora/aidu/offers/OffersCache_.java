/*
 * Supplies one shared OffersCache for the whole process. The first getInstance_ call builds it
 * from the application context while view-change notifications are suspended, and later calls
 * return that same object.
 */
package de.jalnora.aidu.offers;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OffersCache_
    extends OffersCache
{

    private Context context_;
    private Object rootFragment_;

    private OffersCache_(Context context) {
        context_ = context;
    }

    private OffersCache_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static OffersCache_ getInstance_(Context context) {
        if (instance_ == null) {
            // A null notifier is installed during construction so that any listener registration
            // made then goes to no notifier; the caller's previous notifier is restored right
            // after.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is used because the instance lives in a static field, and an
            // activity context would stay referenced after that activity ends.
            instance_ = new OffersCache_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static OffersCache_ instance_;

    private void init_() {
    }

}
