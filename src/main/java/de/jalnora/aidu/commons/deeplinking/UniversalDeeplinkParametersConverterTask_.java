/*
 * Builds the universal deep link task with its registry, web client, error logic and tracker from
 * a Context, and moves each runTask call onto a background thread.
 */
package de.jalnora.aidu.commons.deeplinking;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.WebServiceErrorLogic_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;

public final class UniversalDeeplinkParametersConverterTask_ extends UniversalDeeplinkParametersConverterTask {

    private Context context;

    private Object rootFragment;

    private UniversalDeeplinkParametersConverterTask_(Context context) {
        this.context = context;
        init_();
    }

    private UniversalDeeplinkParametersConverterTask_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static UniversalDeeplinkParametersConverterTask_ getInstance_(Context context) {
        return new UniversalDeeplinkParametersConverterTask_(context);
    }

    public static UniversalDeeplinkParametersConverterTask_ getInstance_(Context context, Object rootFragment) {
        return new UniversalDeeplinkParametersConverterTask_(context, rootFragment);
    }

    /**
     * All four fields are inherited. The web client also gets the root fragment, which is null
     * when the one-argument factory was used.
     */
    private void init_() {
        taskRegistry = TaskRegistry_.getInstance_(context);
        aiduClient = AiduClientWrapper_.getInstance_(context, rootFragment);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context);
        tracker = AiduTracker_.getInstance_(context);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    @Override
    protected void runTask(final String input) {
        // Runs the inherited runTask without delay on the library's background executor, so it
        // does not run on the calling thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    UniversalDeeplinkParametersConverterTask_.super.runTask(input);
                } catch (Throwable e) {
                    // Any Throwable, errors included, is handed with the worker thread to the
                    // process-wide default uncaught exception handler. A failure is therefore
                    // reported like any uncaught crash rather than ending inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
