/*
 * A subclass of HotelFeaturesTask that supplies the exception handler, client wrapper and root
 * context from a Context and an optional root fragment, and runs each task on a background thread.
 * Each getInstance_ call constructs a new instance.
 */
package de.jalnora.aidu.hoteldetails;

import android.content.Context;

import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler_;

import org.androidannotations.api.BackgroundExecutor;

public final class HotelFeaturesTask_
        extends HotelFeaturesTask {
    private Context context;
    private Object rootFragment;

    private HotelFeaturesTask_(Context context) {
        this.context = context;
        init_();
    }

    private HotelFeaturesTask_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static HotelFeaturesTask_ getInstance_(Context context) {
        return new HotelFeaturesTask_(context);
    }

    public static HotelFeaturesTask_ getInstance_(Context context, Object rootFragment) {
        return new HotelFeaturesTask_(context, rootFragment);
    }

    /**
     * The fields are assigned before createTaskRegistry and applyExceptionHandler, so the
     * exception handler is already set when it is applied.
     */
    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context, rootFragment);
        aiduClientWrapper = AiduClientWrapper_.getInstance_(context, rootFragment);
        rootContext = context;
        createTaskRegistry();
        applyExceptionHandler();
    }

    /**
     * rebind keeps rootFragment but reruns init_ with the new context, which replaces the handler,
     * the client wrapper and the task registry.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    @Override
    protected void runTask(final Integer input, final long taskUid) {
        // The superclass's runTask executes on BackgroundExecutor's thread. Any Throwable it
        // raises is passed to the default uncaught-exception handler instead of being dropped.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    HotelFeaturesTask_.super.runTask(input, taskUid);
                } catch (Throwable throwable) {

                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        });
    }

}
