/*
 * Builds a new search-params attributes fetch task on each getInstance_ call, injecting the task
 * registry, client, error logic and tracker from the supplied context before the constructor
 * returns. Its input is Kotlin's Unit, which carries no data. runTask executes the inherited fetch
 * on the background executor and routes any throwable to the default uncaught-exception handler.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import kotlin.Unit;

import org.androidannotations.api.BackgroundExecutor;

public final class SearchParamsAttributesFetchTask_
    extends SearchParamsAttributesFetchTask
{
    private Context context_;
    private Object rootFragment_;

    private SearchParamsAttributesFetchTask_(Context context) {
        context_ = context;
        init_();
    }

    private SearchParamsAttributesFetchTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Unlike the singleton tasks here, each call yields a separate instance with its own state.
     */
    public static SearchParamsAttributesFetchTask_ getInstance_(Context context) {
        return new SearchParamsAttributesFetchTask_(context);
    }

    public static SearchParamsAttributesFetchTask_ getInstance_(Context context, Object rootFragment) {
        return new SearchParamsAttributesFetchTask_(context, rootFragment);
    }

    private void init_() {
        taskRegistry = TaskRegistry_.getInstance_(context_);
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        tracker = AiduTracker_.getInstance_(context_);
    }

    /**
     * Rebinding repeats all injection for the new context and leaves rootFragment_ as it was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    protected void runTask(final Unit unit) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0l, "") {


            public void execute() {
                try {
                    SearchParamsAttributesFetchTask_.super.runTask(unit);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }

        });
    }

}
