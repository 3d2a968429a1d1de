/*
 * Provides one shared instance of the authentication task per process. The first getInstance_ call
 * builds it on the application context and injects the exception handler and the client wrapper.
 * Only after that does it set up the task registry and apply the exception handler. Each runTask
 * call is handed to the background executor.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.login.model.AccountData;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountAuthenticateTask_
    extends AccountAuthenticateTask
{

    private Context context;
    /**
     * Static, so every caller of getInstance_ receives the same object for the life of the
     * process.
     */
    private static AccountAuthenticateTask_ instance_;
    private Object rootFragment;

    private AccountAuthenticateTask_(Context context) {
        this.context = context;
    }

    private AccountAuthenticateTask_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
    }

    public static AccountAuthenticateTask_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Takes the application context so the shared instance holds no reference to an
            // activity.
            instance_ = new AccountAuthenticateTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context, rootFragment);
        aiduClientWrapper = AiduClientWrapper_.getInstance_(context, rootFragment);
        rootContext = context;
        // Called only after the injected fields are assigned, so the registry and the handler
        // setup can see them.
        createTaskRegistry();
        applyExceptionHandler();
    }

    protected void runTask(final AccountData input, final long taskUid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            public void execute() {
                try {
                    AccountAuthenticateTask_.super.runTask(input, taskUid);
                } catch (final Throwable e) {
                    // A Throwable from the background run goes to the thread's default uncaught
                    // handler instead of being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
