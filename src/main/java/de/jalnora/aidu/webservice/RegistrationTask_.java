/*
 * Creates a new registration task on every getInstance_ call, wiring the client, error logic, root
 * context and task registry from the given context inside the constructor. rebind swaps in a new
 * context and repeats that wiring. runTask moves the inherited run onto the background executor
 * and forwards any throwable to the default uncaught-exception handler.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.login.model.Registration;

import org.androidannotations.api.BackgroundExecutor;

public final class RegistrationTask_
    extends RegistrationTask
{
    private Context context_;
    private Object rootFragment_;

    private RegistrationTask_(Context context) {
        context_ = context;
        init_();
    }

    private RegistrationTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static RegistrationTask_ getInstance_(Context context) {
        return new RegistrationTask_(context);
    }

    public static RegistrationTask_ getInstance_(Context context, Object rootFragment) {
        return new RegistrationTask_(context, rootFragment);
    }

    private void init_() {
        client = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        // rootContext keeps the context as passed in, not the application context.
        rootContext = context_;
        createTaskRegistry();
    }

    /**
     * Re-running init_ fetches the dependencies and calls createTaskRegistry again for the new
     * context, while rootFragment_ keeps its previous value.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    protected void runTask(final Registration registration, final long taskUID) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0l, "") {


            public void execute() {
                try {
                    RegistrationTask_.super.runTask(registration, taskUID);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }

        });
    }

}
