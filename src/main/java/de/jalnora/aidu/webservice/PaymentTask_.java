/*
 * Wires the payment task with the web service exception handler and a payment client, and runs
 * each payment on a background thread through BackgroundExecutor. Each getInstance_ call yields a
 * fresh task, and rebind rebuilds every injected field for another context, including a new
 * payment client.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.payment.model.PaymentData;

import org.androidannotations.api.BackgroundExecutor;

public class PaymentTask_
    extends PaymentTask
{

    private Context context_;

    private PaymentTask_(Context context) {
        context_ = context;
        init_();
    }

    public static PaymentTask_ getInstance_(Context context) {
        return new PaymentTask_(context);
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_);
        // A new client is made for each task, while cookies still come from the shared interceptor
        // singleton.
        paymentClient = PaymentClient_.getInstance_(context_);
        rootContext = context_;
        createTaskRegistry();
        applyExceptionHandler();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    protected void runTask(final PaymentData paymentData, final long taskId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    // The parent's runTask does the work on the executor thread.
                    PaymentTask_.super.runTask(paymentData, taskId);
                } catch (Throwable e) {
                    // Any Throwable is handed to the default uncaught exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
