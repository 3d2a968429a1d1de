/*
 * Builds a fresh CreateVoucherTask on each getInstance_ call. The constructor fills the task
 * registry, client, error logic and tracker from the given context, so an instance is usable as
 * soon as it is returned. rebind swaps in a new context and fetches all four again, keeping
 * rootFragment_. runTask runs the request on BackgroundExecutor and forwards any Throwable to the
 * default uncaught-exception handler rather than letting the executor drop it.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.voucher.VoucherUserData;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;

public final class CreateVoucherTask_
    extends CreateVoucherTask
{

    private Context context_;
    private Object rootFragment_;

    private CreateVoucherTask_(Context context) {
        context_ = context;
        init_();
    }

    private CreateVoucherTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CreateVoucherTask_ getInstance_(Context context) {
        return new CreateVoucherTask_(context);
    }

    public static CreateVoucherTask_ getInstance_(Context context, Object rootFragment) {
        return new CreateVoucherTask_(context, rootFragment);
    }

    private void init_() {
        taskRegistry = TaskRegistry_.getInstance_(context_);
        // rootFragment_ is null when the task is built through the one-argument factory.
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        tracker = AiduTracker_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    protected void runTask(final VoucherUserData input) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CreateVoucherTask_.super.runTask(input);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
