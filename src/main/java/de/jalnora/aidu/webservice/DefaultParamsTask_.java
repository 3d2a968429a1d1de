/*
 * Keeps a single DefaultParamsTask for the process, created lazily on the application context by
 * the first getInstance_ call. init_ injects the exception handler, client, connection manager and
 * DAO, and sets both context fields. It then creates the task registry, applies the handler and
 * only then subscribes to the event bus. runTask moves each run to BackgroundExecutor and forwards
 * any Throwable to the default uncaught-exception handler.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.search.DefaultParamsDao_;
import de.jalnora.commons.android.ConnectionManager_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DefaultParamsTask_
    extends DefaultParamsTask
{

    private Context context_;
    private Object rootFragment_;
    private static DefaultParamsTask_ instance_;

    private DefaultParamsTask_(Context context) {
        context_ = context;
    }

    private DefaultParamsTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static DefaultParamsTask_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new DefaultParamsTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        connectionManager = ConnectionManager_.getInstance_(context_);
        defaultParamsDao = DefaultParamsDao_.getInstance_(context_, rootFragment_);
        rootContext = context_;
        // The fallback loader opens its raw resource through this application context.
        context = context_;
        createTaskRegistry();
        applyExceptionHandler();
        // Subscribing last means a connection event can only start the task once every dependency
        // is set. Since getInstance_ builds the instance only once, registration also happens only
        // once.
        registerWithEventBus();
    }

    protected void runTask(final Void input, final long taskUid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    DefaultParamsTask_.super.runTask(input, taskUid);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
