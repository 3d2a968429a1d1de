/*
 * Returns a new HotelsFetchTask from each getInstance_ call, already wired in its constructor with
 * the task registry, client, error logic and tracker for the given context. rebind repeats that
 * wiring with another context and leaves rootFragment_ unchanged. runTask performs the hotels
 * request on BackgroundExecutor. Any Throwable is routed to the default uncaught-exception
 * handler, so failures outside the task's own handlers still surface.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.searchdata.HotelsFetchTaskData;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;

public final class HotelsFetchTask_
    extends HotelsFetchTask
{

    private Context context_;
    private Object rootFragment_;

    private HotelsFetchTask_(Context context) {
        context_ = context;
        init_();
    }

    private HotelsFetchTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static HotelsFetchTask_ getInstance_(Context context) {
        return new HotelsFetchTask_(context);
    }

    public static HotelsFetchTask_ getInstance_(Context context, Object rootFragment) {
        return new HotelsFetchTask_(context, rootFragment);
    }

    private void init_() {
        taskRegistry = TaskRegistry_.getInstance_(context_);
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        tracker = AiduTracker_.getInstance_(context_);
    }

    /**
     * Lets an existing task switch to a new context without building another instance; all four
     * dependencies are fetched again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    protected void runTask(final HotelsFetchTaskData input) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    HotelsFetchTask_.super.runTask(input);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
