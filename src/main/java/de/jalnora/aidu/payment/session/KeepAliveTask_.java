/*
 * Builds a KeepAliveTask wired to its collaborators for a given Context and moves each run onto a
 * background thread. getInstance_ constructs the task and runs init_, which looks up the client
 * and error-logic instances, stores the context as rootContext and creates the task registry;
 * rebind repeats that setup for a new Context. runTask hands the superclass run to
 * BackgroundExecutor.
 */
package de.jalnora.aidu.payment.session;

import android.content.Context;

import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.WebServiceErrorLogic_;

import org.androidannotations.api.BackgroundExecutor;

public class KeepAliveTask_ extends KeepAliveTask {
    private Context context_;

    private KeepAliveTask_(Context context) {
        context_ = context;
        init_();
    }

    public static KeepAliveTask_ getInstance_(Context context) {
        return new KeepAliveTask_(context);
    }

    private void init_() {
        client = AiduClientWrapper_.getInstance_(context_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        rootContext = context_;
        createTaskRegistry();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    protected void runTask(final String input, final long taskUid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    KeepAliveTask_.super.runTask(input, taskUid);
                } catch (Throwable e) {
                    // Any Throwable escaping the run is forwarded to the process-wide default
                    // uncaught-exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
