/*
 * Subclass of UrlSharer that runs share and dispatchResult on the UI thread through
 * UiThreadExecutor, so the share intent and handler notifications run there regardless of the
 * calling thread. getInstance_ builds a new instance on each call, and rebind replaces the stored
 * context.
 */
package de.jalnora.commons.apis.urlshortener;

import android.app.Activity;
import android.content.Context;

import org.androidannotations.api.UiThreadExecutor;

/**
 * UrlSharer_ is the generated ui thread proxy.
 */
public class UrlSharer_ extends UrlSharer {
    private Context context_;

    private UrlSharer_(Context context_) {
        this.context_ = context_;
        init_();
    }

    public static UrlSharer_ getInstance_(Context context) {
        return new UrlSharer_(context);
    }

    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    @Override
    void share(final Activity activity, final String url, final String shareSubject) {
        // Passes the superclass share call to the UI thread with zero delay.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                UrlSharer_.super.share(activity, url, shareSubject);
            }
        }, 0L);
    }

    @Override
    void dispatchResult(final int errMsgResId) {
        // Forwards the result code unchanged to the superclass dispatch on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                UrlSharer_.super.dispatchResult(errMsgResId);
            }
        }, 0L);
    }

    private void init_() {
    }
}
