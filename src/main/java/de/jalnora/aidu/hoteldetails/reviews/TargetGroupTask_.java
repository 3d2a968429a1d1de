/*
 * Supplies the dependencies of the target-group task and moves its work onto a background thread.
 * Both factory methods go through init_, which creates the exception handler and client for the
 * given context and root fragment, then sets up the task registry and exception handling. rebind
 * repeats this setup for a new context. runTask hands the superclass's work to BackgroundExecutor.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.content.Context;

import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler_;

import org.androidannotations.api.BackgroundExecutor;

public final class TargetGroupTask_
    extends TargetGroupTask
{

    private Context context_;
    /**
     * Stays null when created through the single-argument factory; it is passed on to the handler
     * and client factories either way.
     */
    private Object rootFragment_;

    private TargetGroupTask_(Context context) {
        context_ = context;
        init_();
    }

    private TargetGroupTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TargetGroupTask_ getInstance_(Context context) {
        return new TargetGroupTask_(context);
    }

    public static TargetGroupTask_ getInstance_(Context context, Object rootFragment) {
        return new TargetGroupTask_(context, rootFragment);
    }

    private void init_() {
        // The handler, client and root context are assigned before createTaskRegistry and
        // applyExceptionHandler run.
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        aiduClientWrapper = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        rootContext = context_;
        createTaskRegistry();
        applyExceptionHandler();
    }

    /**
     * Recreates the handler and client for the new context while keeping the root fragment from
     * construction.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    protected void runTask(final Integer id, final long taskUid) {
        // The superclass's runTask runs off the calling thread; this method returns immediately.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    TargetGroupTask_.super.runTask(id, taskUid);
                } catch (final Throwable throwable) {
                    // Any throwable is handed to the default uncaught-exception handler, so
                    // failures are reported rather than lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        });
    }

}
