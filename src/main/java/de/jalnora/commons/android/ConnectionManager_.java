/*
 * Builds one process-wide ConnectionManager bound to the application context and starts its
 * connectivity receiver as soon as it is created.
 */
package de.jalnora.commons.android;

import android.content.Context;
import android.net.ConnectivityManager;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConnectionManager_
    extends ConnectionManager
{

    private Context context_;
    private Object rootFragment_;

    private ConnectionManager_(Context context) {
        context_ = context;
    }

    private ConnectionManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static ConnectionManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // Clears the current notifier while the instance is built and puts the previous one
            // back afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context keeps this long-lived instance from holding on to an
            // activity.
            instance_ = new ConnectionManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        connectivityManager = ((ConnectivityManager) context_.getSystemService(Context.CONNECTIVITY_SERVICE));
        // context must be set before registerForConnectionChange, because that method registers
        // the receiver on it.
        context = context_;
        registerForConnectionChange();
    }

    private static ConnectionManager_ instance_;

}
