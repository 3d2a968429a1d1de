/*
 * Subclass of ExpertReviewsTask that supplies the client wrapper its run method uses to fetch an
 * expert review by hotel ID, plus an exception handler, both obtained for a given Context.
 * Construction goes through getInstance_, which calls init_. rebind reruns init_ for a new
 * context. runTask moves the inherited run onto BackgroundExecutor.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.content.Context;

import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler_;

import org.androidannotations.api.BackgroundExecutor;

public final class ExpertReviewsTask_
    extends ExpertReviewsTask
{

    private Context context_;
    private Object rootFragment_;


    private ExpertReviewsTask_(Context context) {
        context_ = context;
        init_();
    }

    private ExpertReviewsTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Leaves the root fragment null, and init_ passes that null to both factories.
     */
    public static ExpertReviewsTask_ getInstance_(Context context) {
        return new ExpertReviewsTask_(context);
    }

    public static ExpertReviewsTask_ getInstance_(Context context, Object rootFragment) {
        return new ExpertReviewsTask_(context, rootFragment);
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, ((Object) rootFragment_));
        aiduClientWrapper = AiduClientWrapper_.getInstance_(context_, ((Object) rootFragment_));
        // The context is assigned before createTaskRegistry and applyExceptionHandler run.
        rootContext = context_;
        createTaskRegistry();
        applyExceptionHandler();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    protected void runTask(final Integer input, final long taskUid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    ExpertReviewsTask_.super.runTask(input, taskUid);
                } catch (Throwable e) {
                    // Errors from the inherited runTask are forwarded to the default uncaught
                    // exception handler instead of being lost in the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}
