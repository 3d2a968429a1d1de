/*
 * Holds one process-wide promotions proxy bound to the application context. On first access it
 * wires in its exception handler and client and registers with the event bus. The promotions fetch
 * in doGetPromotions moves onto the background executor. Every result and error callback is
 * reposted to the UI thread with zero delay before the inherited logic runs, so a caller can start
 * a fetch on any thread and gets onFinished, onSuccess or onError on the main thread.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.topdestinations.model.PromotionData;
import de.jalnora.commons.ui.DisplayableException;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PromotionsProxy_
    extends PromotionsProxy
{
    private Context context_;
    /**
     * Only the two-argument constructor sets this, and getInstance_ uses the one-argument one, so
     * it stays null and the injected dependencies receive a null root fragment.
     */
    private Object rootFragment_;
    private static PromotionsProxy_ instance_;

    private PromotionsProxy_(Context context) {
        context_ = context;
    }

    private PromotionsProxy_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static PromotionsProxy_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is detached while the instance is built and put
            // back right after, so construction does not run against whatever notifier was active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context keeps the shared instance from holding on to the Activity
            // that first asked for it.
            instance_ = new PromotionsProxy_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        registerWithEventBus();
    }

    public void onFinished(final Long taskUID) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                PromotionsProxy_.super.onFinished(taskUID);
            }

        }
        , 0);
    }

    public void onFinished(final Object response, final Long taskUID) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                PromotionsProxy_.super.onFinished(response, taskUID);
            }

        }
        , 0);
    }

    public void onError(final int errorMessage, final Long taskUID) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                PromotionsProxy_.super.onError(errorMessage, taskUID);
            }

        }
        , 0);
    }

    protected void onSuccess(final PromotionData responseObject, final long taskUID) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                PromotionsProxy_.super.onSuccess(responseObject, taskUID);
            }

        }
        , 0);
    }

    protected void onError(final DisplayableException exception, final long taskUID) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                PromotionsProxy_.super.onError(exception, taskUID);
            }

        }
        , 0);
    }

    protected void doGetPromotions(final long taskUID) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0l, "") {


            public void execute() {
                try {
                    PromotionsProxy_.super.doGetPromotions(taskUID);
                } catch (Throwable t) {
                    // A throwable from the fetch is handed to the thread's default
                    // uncaught-exception handler, so it is reported the same way as a crash on
                    // that thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }

        });
    }

}
