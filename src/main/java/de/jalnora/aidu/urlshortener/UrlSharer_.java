/*
 * Subclass of UrlSharer whose share and dispatchResult overrides queue the parent's logic on the
 * main thread, so shortener callbacks arriving on any thread still start the intent and notify
 * handlers there. Each getInstance_ call builds a new instance. The stored context and root
 * fragment are not used by init_.
 */
package de.jalnora.aidu.urlshortener;

import android.app.Activity;
import android.content.Context;

import org.androidannotations.api.UiThreadExecutor;

public final class UrlSharer_
    extends UrlSharer {

    private Context context_;
    private Object rootFragment_;

    private UrlSharer_(Context context) {
        context_ = context;
        init_();
    }

    private UrlSharer_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UrlSharer_ getInstance_(Context context) {
        UrlSharer_ instance_ = new UrlSharer_(context);
        return instance_;
    }

    public static UrlSharer_ getInstance_(Context context, Object rootFragment) {
        UrlSharer_ instance_ = new UrlSharer_(context, rootFragment);
        return instance_;
    }

    /**
     * Only replaces the stored context. The sharing state held in UrlSharer is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

    @Override
    void share(final Activity activity, final String shortUrl, final String subject) {
        // The task has an empty id and zero delay. The share is queued, so the caller may return
        // before the intent starts.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                UrlSharer_.super.share(activity, shortUrl, subject);
            }
        }
        , 0L);
    }

    @Override
    void dispatchResult(final int result) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // The UrlSharer_.super call runs the parent body and avoids recursing into this
                // override.
                UrlSharer_.super.dispatchResult(result);
            }
        }
        , 0L);
    }

}
