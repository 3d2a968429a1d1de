/*
 * Supplies the authentication task's dependencies and runs its work off the calling thread.
 * getInstance_ lazily creates one process-wide instance bound to the application context. It wires
 * the exception handler, client wrapper and root context, and only then sets up the task registry
 * and exception handling. runTask hands each request to BackgroundExecutor, where the parent's
 * runTask does the actual work.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.login.model.AiduAccountData;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class AiduAccountAuthenticateTask_
    extends AiduAccountAuthenticateTask
{

    private Context context_;
    /**
     * Created on the first getInstance_ call and returned unchanged on every later call.
     */
    private static AiduAccountAuthenticateTask_ instance_;

    private AiduAccountAuthenticateTask_(Context context) {
        context_ = context;
    }

    public static AiduAccountAuthenticateTask_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is detached while the bean is built and restored
            // afterwards, so construction is not tied to any notifier in progress.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Keeping the application context means the singleton does not hold on to the caller's
            // activity.
            instance_ = new AiduAccountAuthenticateTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_);
        aiduClientWrapper = AiduClientWrapper_.getInstance_(context_);
        rootContext = context_;
        // These two calls come after the field assignments so that they see the injected handler
        // and context.
        createTaskRegistry();
        applyExceptionHandler();
    }

    protected void runTask(final AiduAccountData data, final long taskId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AiduAccountAuthenticateTask_.super.runTask(data, taskId);
                } catch (Throwable e) {
                    // Any Throwable from the task goes to the default uncaught exception handler
                    // instead of being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
