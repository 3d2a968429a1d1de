/*
 * A GuestReviewsTask that receives its collaborators when it is constructed and runs each request
 * off the calling thread. init_ assigns the exception handler and the client wrapper for the
 * current context, then creates the task registry and applies the handler. Because of this order,
 * the handler is already set when applyExceptionHandler runs.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.content.Context;

import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler_;

import org.androidannotations.api.BackgroundExecutor;

public final class GuestReviewsTask_
    extends GuestReviewsTask
{

    private Context context_;
    private Object rootFragment_;

    private GuestReviewsTask_(Context context) {
        context_ = context;
        init_();
    }

    private GuestReviewsTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GuestReviewsTask_ getInstance_(Context context) {
        return new GuestReviewsTask_(context);
    }

    public static GuestReviewsTask_ getInstance_(Context context, Object rootFragment) {
        return new GuestReviewsTask_(context, rootFragment);
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        aiduClientWrapper = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        rootContext = context_;
        createTaskRegistry();
        applyExceptionHandler();
    }

    /**
     * Swaps in the new context and runs init_ again, which replaces the handler, the client and
     * the registry with instances built for that context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Moves the base runTask onto BackgroundExecutor. Any Throwable that escapes it goes to the
     * default uncaught exception handler on the background thread instead of being lost.
     */
    @Override
    protected void runTask(final Integer input, final long taskUid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    GuestReviewsTask_.super.runTask(input, taskUid);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
