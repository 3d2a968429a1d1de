/*
 * Builds a single process-wide CheckAppVersionTask lazily from the application context. On
 * creation it injects its collaborators and registers it on the EventBus. It runs the task body on
 * a background executor instead of the calling thread.
 */
package de.jalnora.aidu.versioncontrol;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.WebServiceErrorLogic_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CheckAppVersionTask_
    extends CheckAppVersionTask {

    private Context context_;
    private Object rootFragment_;

    /**
     * Created on the first getInstance_ call and kept for the life of the process.
     */
    private static CheckAppVersionTask_ instance_;

    private CheckAppVersionTask_(Context context) {
        context_ = context;
    }

    private CheckAppVersionTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CheckAppVersionTask_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is cleared during construction so that no
            // registration made in init_ attaches to an activity being built. It is restored
            // afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Using the application context keeps the long-lived singleton from holding an
            // activity.
            instance_ = new CheckAppVersionTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        taskRegistry = TaskRegistry_.getInstance_(context_);
        // aiduClient and client are both filled by the same AiduClientWrapper_.getInstance_ call
        // arguments.
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        tracker = AiduTracker_.getInstance_(context_);
        client = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        context = context_;
        // Registration happens only here, once per process. A finished run unregisters, so later
        // event-driven restarts need registerWithEventBus again.
        registerWithEventBus();
    }

    @Override
    protected void runTask() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    CheckAppVersionTask_.super.runTask();
                } catch (Throwable e) {
                    // Any throwable from the task body is handed to the default uncaught-exception
                    // handler instead of ending silently inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
