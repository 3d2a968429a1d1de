/*
 * Provides one process-wide CountriesTask. The first getInstance_ call builds it on the
 * application context and fills its client and exception handler in init_. Later calls return that
 * same object, so the cached countries survive between uses. runTask moves each run onto
 * BackgroundExecutor and hands any Throwable to the thread's default uncaught-exception handler.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CountriesTask_
    extends CountriesTask
{

    private Context context_;
    private Object rootFragment_;
    private static CountriesTask_ instance_;

    private CountriesTask_(Context context) {
        context_ = context;
    }

    private CountriesTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CountriesTask_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Taking the application context keeps the static instance from holding on to an
            // activity.
            instance_ = new CountriesTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        rootContext = context_;
        createTaskRegistry();
        // Must follow the exceptionHandler assignment, or the task would be given a null handler.
        applyExceptionHandler();
    }

    protected void runTask(final Void input, final long taskUid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CountriesTask_.super.runTask(input, taskUid);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
