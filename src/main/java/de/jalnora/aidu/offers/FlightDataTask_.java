/*
 * Builds FlightDataTask instances bound to an Android context and an optional root fragment. init_
 * wires in the exception handler and the client, and runTask moves each run onto a background
 * thread so the web request does not block the calling thread.
 */
package de.jalnora.aidu.offers;

import android.content.Context;

import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler_;

import org.androidannotations.api.BackgroundExecutor;

public final class FlightDataTask_
    extends FlightDataTask
{
    private Context context_;
    private Object rootFragment_;

    private FlightDataTask_(Context context) {
        context_ = context;
        init_();
    }

    private FlightDataTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FlightDataTask_ getInstance_(Context context) {
        return new FlightDataTask_(context);
    }

    public static FlightDataTask_ getInstance_(Context context, Object rootFragment) {
        return new FlightDataTask_(context, rootFragment);
    }

    /**
     * Rebuilds the handler, the client and the root context from the current context_ and
     * rootFragment_, so each construction or rebind replaces all of them.
     */
    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        client = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        rootContext = context_;
        createTaskRegistry();
        applyExceptionHandler();
    }

    /**
     * Keeps the rootFragment_ given at construction; only the context is swapped before everything
     * is rebuilt.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Override method in order to run it in another thread.
     * @param input
     * @param methodTaskId
     */
    @Override
    protected void runTask(final String input, final long methodTaskId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
                @Override
                public void execute() {
                    try {
                        FlightDataTask_.super.runTask(input, methodTaskId);
                    } catch (Throwable throwable) {
                        // Any throwable from the superclass run is handed to the default
                        // uncaught-exception handler, with the executor's thread as the failing
                        // thread.
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                    }
                }
            });
    }

}
