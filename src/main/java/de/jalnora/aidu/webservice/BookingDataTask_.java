/*
 * Injects the exception handler and client wrapper and runs booking loads on a background thread.
 * Each getInstance_ call builds a new task bound to the given context, and rebind repeats the
 * whole initialization for another context.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public class BookingDataTask_
    extends BookingDataTask
{

    private Context context_;

    private BookingDataTask_(Context context) {
        context_ = context;
        init_();
    }

    public static BookingDataTask_ getInstance_(Context context) {
        // There is no caching: every call constructs a task and runs init_ for it.
        return new BookingDataTask_(context);
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_);
        aiduClient = AiduClientWrapper_.getInstance_(context_);
        rootContext = context_;
        createTaskRegistry();
        applyExceptionHandler();
    }

    /**
     * Every injected field, the root context and the registry setup are recomputed from the new
     * context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    protected void runTask(final String bookingId, final long taskId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    BookingDataTask_.super.runTask(bookingId, taskId);
                } catch (Throwable e) {
                    // Errors escaping the parent's runTask go to the default uncaught exception
                    // handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
