/*
 * Supplies one shared regions fetch task bound to the application context, injecting the task
 * registry, client, error logic and tracker on first access. runTask hands the inherited fetch to
 * the background executor, and anything thrown there goes to the thread's default
 * uncaught-exception handler. Because the instance is shared, every caller of getInstance_ works
 * with the same task and the same injected fields.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegionsFetchTask_
    extends RegionsFetchTask
{
    private Context context_;
    private Object rootFragment_;
    private static RegionsFetchTask_ instance_;

    private RegionsFetchTask_(Context context) {
        context_ = context;
    }

    private RegionsFetchTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static RegionsFetchTask_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is detached during construction and restored
            // afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new RegionsFetchTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        taskRegistry = TaskRegistry_.getInstance_(context_);
        // rootFragment_ is never set on this path, so the client receives a null root fragment.
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        tracker = AiduTracker_.getInstance_(context_);
    }

    protected void runTask(final SearchParams params) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0l, "") {


            public void execute() {
                try {
                    RegionsFetchTask_.super.runTask(params);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }

        });
    }

}
