/*
 * Subclass of DetailedReviewTask that gets its collaborators for a Context and runs its work off
 * the calling thread. A getInstance_ factory calls a constructor, which runs init_ to fetch the
 * exception handler and client wrapper for the same context and optional root fragment. rebind
 * repeats that for a new context. runTask hands the inherited runTask to BackgroundExecutor.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.content.Context;

import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler_;

import org.androidannotations.api.BackgroundExecutor;

public final class DetailedReviewTask_
    extends DetailedReviewTask
{

    private Context context_;
    private Object rootFragment_;


    private DetailedReviewTask_(Context context) {
        context_ = context;
        init_();
    }

    private DetailedReviewTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DetailedReviewTask_ getInstance_(Context context) {
        return new DetailedReviewTask_(context);
    }

    public static DetailedReviewTask_ getInstance_(Context context, Object rootFragment) {
        return new DetailedReviewTask_(context, rootFragment);
    }

    /**
     * The inherited fields are assigned before createTaskRegistry and applyExceptionHandler, so
     * both calls run once those fields hold the current context's objects.
     */
    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, ((Object) rootFragment_));
        aiduClientWrapper = AiduClientWrapper_.getInstance_(context_, ((Object) rootFragment_));
        rootContext = context_;
        createTaskRegistry();
        applyExceptionHandler();
    }

    /**
     * Keeps any root fragment given at creation and fetches fresh collaborators for the new
     * context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    protected void runTask(final Integer input, final long taskUid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                // A Throwable thrown on the worker thread goes to the default uncaught exception
                // handler rather than ending inside the executor task.
                try {
                    DetailedReviewTask_.super.runTask(input, taskUid);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}
