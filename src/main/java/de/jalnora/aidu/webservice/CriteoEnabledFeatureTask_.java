/*
 * Creates a new CriteoEnabledFeatureTask on every getInstance_ call and wires it through init_
 * from the constructor. init_ sets the exception handler, client and root context, then creates a
 * task registry and applies the handler to the task. rebind repeats all of init_ with the new
 * context. runTask executes the feature lookup on BackgroundExecutor and sends any Throwable to
 * the default uncaught-exception handler.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public final class CriteoEnabledFeatureTask_
    extends CriteoEnabledFeatureTask
{

    private Context context_;
    private Object rootFragment_;

    private CriteoEnabledFeatureTask_(Context context) {
        context_ = context;
        init_();
    }

    private CriteoEnabledFeatureTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CriteoEnabledFeatureTask_ getInstance_(Context context) {
        return new CriteoEnabledFeatureTask_(context);
    }

    public static CriteoEnabledFeatureTask_ getInstance_(Context context, Object rootFragment) {
        return new CriteoEnabledFeatureTask_(context, rootFragment);
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        rootContext = context_;
        createTaskRegistry();
        // Comes after exceptionHandler is assigned above; calling it earlier would apply a null
        // handler.
        applyExceptionHandler();
    }

    public void rebind(Context context) {
        context_ = context;
        // Each rebind creates a new task registry and reapplies the handler, besides fetching the
        // client and handler again.
        init_();
    }

    protected void runTask(final Void input, final long taskUid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CriteoEnabledFeatureTask_.super.runTask(input, taskUid);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
