/*
 * Provides the one shared cookie interceptor instance. getInstance_ creates it on first use with
 * the application context and returns the same object afterwards, so every client that asks for it
 * shares one cookie map.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public class CookiePersistingRequestInterceptor_
    extends CookiePersistingRequestInterceptor
{

    private Context context_;
    private static CookiePersistingRequestInterceptor_ instance_;

    private CookiePersistingRequestInterceptor_(Context context) {
        context_ = context;
    }

    public static CookiePersistingRequestInterceptor_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is stored rather than the caller's context.
            instance_ = new CookiePersistingRequestInterceptor_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Nothing is injected; the interceptor keeps its state in its own fields.
     */
    private void init_() {
    }

}
