/*
 * Keeps one session-id task per process, bound to the application context and wired on first
 * access with an exception handler, client, root context and task registry. The inherited fetch
 * runs on the background executor with the given task id, and any throwable is forwarded to the
 * default uncaught-exception handler. Since the instance is shared, the running check in start
 * applies across all callers.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SessionIdTask_
    extends SessionIdTask
{
    private Context context_;
    private Object rootFragment_;
    private static SessionIdTask_ instance_;

    private SessionIdTask_(Context context) {
        context_ = context;
    }

    private SessionIdTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static SessionIdTask_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new SessionIdTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        rootContext = context_;
        createTaskRegistry();
        // Called last, once exceptionHandler and the task registry have been set.
        applyExceptionHandler();
    }

    protected void runTask(final Void ignoredParam, final long taskUID) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0l, "") {


            public void execute() {
                try {
                    SessionIdTask_.super.runTask(ignoredParam, taskUID);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }

        });
    }

}
