/*
 * Provides one process-wide FeedbackTask and runs each runTask call on a background thread.
 * getInstance_ builds the instance on the first call from the application context, so it does not
 * keep an Activity alive. init_ then fills the inherited exceptionHandler, client and rootContext
 * fields before createTaskRegistry and applyExceptionHandler are called. rootFragment_ stays null
 * on this path.
 */
package de.jalnora.aidu.feedback;

import android.content.Context;

import de.jalnora.aidu.feedback.model.Feedback;
import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedbackTask_ extends FeedbackTask {

    private Context context_;
    private Object rootFragment_;

    private FeedbackTask_(Context context) {
        context_ = context;
    }

    private FeedbackTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static FeedbackTask_ getInstance_(Context context) {
        if (instance_ == null) {
            // The shared notifier is swapped out while the singleton is built and put back
            // afterwards, so building it leaves the caller's notifier as it was.
            OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new FeedbackTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        }
        return instance_;
    }

    private static FeedbackTask_ instance_;

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        client = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        rootContext = context_;
        createTaskRegistry();
        applyExceptionHandler();
    }

    @Override
    protected void runTask(final Feedback input, final long taskUid) {
        // runTask returns at once, and the inherited runTask runs later on a BackgroundExecutor
        // worker.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    FeedbackTask_.super.runTask(input, taskUid);
                } catch (Throwable e) {
                    // Any Throwable, Errors included, is passed to the default uncaught exception
                    // handler of the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
