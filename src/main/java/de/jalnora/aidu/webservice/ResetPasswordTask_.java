/*
 * Creates a fresh reset-password task on each getInstance_ call and injects its task registry,
 * client, error logic and tracker inside the constructor, so the instance is usable as soon as it
 * is returned. rebind replaces the context and injects everything again. runTask runs the
 * inherited request on the background executor and passes any escaping throwable to the default
 * uncaught-exception handler.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;

public final class ResetPasswordTask_
    extends ResetPasswordTask
{
    private Context context_;
    private Object rootFragment_;

    private ResetPasswordTask_(Context context) {
        context_ = context;
        init_();
    }

    private ResetPasswordTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ResetPasswordTask_ getInstance_(Context context) {
        return new ResetPasswordTask_(context);
    }

    public static ResetPasswordTask_ getInstance_(Context context, Object rootFragment) {
        return new ResetPasswordTask_(context, rootFragment);
    }

    private void init_() {
        taskRegistry = TaskRegistry_.getInstance_(context_);
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        tracker = AiduTracker_.getInstance_(context_);
    }

    /**
     * rebind does not change rootFragment_, so the client is fetched again with the old root
     * fragment.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    protected void runTask(final String email) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0l, "") {


            public void execute() {
                try {
                    ResetPasswordTask_.super.runTask(email);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }

        });
    }

}
