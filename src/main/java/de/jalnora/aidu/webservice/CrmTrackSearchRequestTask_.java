/*
 * Builds a new CrmTrackSearchRequestTask on each getInstance_ call and injects the task registry,
 * client, error logic and tracker during construction, so the uri can be passed to it right away.
 * rebind replaces the context and injects all four again, while rootFragment_ stays as built.
 * runTask sends the tracking request from BackgroundExecutor. A Throwable thrown there reaches the
 * default uncaught-exception handler instead of vanishing in the executor.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;
import android.net.Uri;

import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;

public final class CrmTrackSearchRequestTask_
    extends CrmTrackSearchRequestTask
{

    private Context context_;
    private Object rootFragment_;

    private CrmTrackSearchRequestTask_(Context context) {
        context_ = context;
        init_();
    }

    private CrmTrackSearchRequestTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CrmTrackSearchRequestTask_ getInstance_(Context context) {
        return new CrmTrackSearchRequestTask_(context);
    }

    public static CrmTrackSearchRequestTask_ getInstance_(Context context, Object rootFragment) {
        return new CrmTrackSearchRequestTask_(context, rootFragment);
    }

    private void init_() {
        taskRegistry = TaskRegistry_.getInstance_(context_);
        // The client lookup takes rootFragment_, which stays null for instances built without a
        // fragment.
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        tracker = AiduTracker_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    protected void runTask(final Uri input) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CrmTrackSearchRequestTask_.super.runTask(input);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
