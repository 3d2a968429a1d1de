/*
 * Builds the hotel-description task's dependencies from a Context and runs the task off the UI
 * thread. getInstance_ constructs it, and the constructor calls init_. init_ sets the exception
 * handler, client wrapper and rootContext, then creates the task registry and applies the handler.
 * rebind repeats init_ with a new context, and runTask passes the parent's runTask to
 * BackgroundExecutor.
 */
package de.jalnora.aidu.hoteldetails;

import android.content.Context;

import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler_;

import org.androidannotations.api.BackgroundExecutor;

public final class DefaultHotelDescriptionTask_ extends DefaultHotelDescriptionTask {
    private Context context_;

    private DefaultHotelDescriptionTask_(Context context) {
        context_ = context;
        init_();
    }

    private DefaultHotelDescriptionTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Stays null when the task is built through the one-argument getInstance_; rebind keeps
     * whatever value it has, and init_ passes it to both dependency lookups.
     */
    private Object rootFragment_;

    public static DefaultHotelDescriptionTask_ getInstance_(Context context) {
        return new DefaultHotelDescriptionTask_(context);
    }

    public static DefaultHotelDescriptionTask_ getInstance_(Context context, Object rootFragment) {
        return new DefaultHotelDescriptionTask_(context, rootFragment);
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        aiduClientWrapper = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        rootContext = context_;
        createTaskRegistry();
        applyExceptionHandler();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    protected void runTask(final Integer input, final long taskUid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    DefaultHotelDescriptionTask_.super.runTask(input, taskUid);
                } catch (Throwable e) {
                    // Any Throwable from the background run goes to the thread's default
                    // uncaught-exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
