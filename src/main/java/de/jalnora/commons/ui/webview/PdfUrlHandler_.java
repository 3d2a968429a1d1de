/*
 * Factory-built subclass that binds PdfUrlHandler to a Context. Each construction or rebind takes
 * a new downloader and sets activity only when the context is a BaseFragmentActivity (otherwise
 * null, with a warning). It then runs afterInject to find or build the loader dialog.
 * showPdfDialog is routed through UiThreadExecutor with a 10 ms delay, so the dialog is shown on
 * the main thread.
 */
package de.jalnora.commons.ui.webview;

import android.content.Context;
import android.util.Log;

import de.jalnora.commons.concurrent.AsyncFileDownloader_;
import de.jalnora.commons.ui.BaseFragmentActivity;

import org.androidannotations.api.UiThreadExecutor;

public final class PdfUrlHandler_ extends PdfUrlHandler {

    private Context context_;

    private Object rootFragment_;

    private PdfUrlHandler_(Context context) {
        context_ = context;
        init_();
    }

    private PdfUrlHandler_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PdfUrlHandler_ getInstance_(Context context) {
        return new PdfUrlHandler_(context);
    }

    public static PdfUrlHandler_ getInstance_(Context context, Object rootFragment) {
        return new PdfUrlHandler_(context, rootFragment);
    }

    /**
     * afterInject reads activity's fragment manager, so activity has to be assigned before it
     * runs.
     */
    private void init_() {
        fileDownloader = AsyncFileDownloader_.getInstance_(context_, rootFragment_);
        if (context_ instanceof BaseFragmentActivity) {
            activity = ((BaseFragmentActivity) context_);
        } else {
            activity = null;
            Log.w("PdfUrlHandler_", "Due to Context class " + context_.getClass().getSimpleName() + ", the @RootContext BaseFragmentActivity won't be populated");
        }
        afterInject();
    }

    /**
     * Keeps rootFragment_ but replaces the downloader and re-runs afterInject; a dialog already
     * held in the field is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    protected void showPdfDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                PdfUrlHandler_.super.showPdfDialog();
            }
        }, 10 * 1L);
    }

}
