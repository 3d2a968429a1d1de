/*
 * Provides the one shared instance of the insurance supplier texts task, wires its collaborators,
 * and moves runTask onto a background thread. getInstance_ creates the instance lazily on the
 * first call, using the application context. It then runs init_ to fill the inherited fields for
 * the task registry, client wrapper, error logic and tracker before the instance is returned.
 * runTask hands the inherited work to BackgroundExecutor, so the caller returns at once.
 */
package de.jalnora.aidu.payment.webservice;

import android.content.Context;
import android.support.annotation.NonNull;

import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.WebServiceErrorLogic_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import java.util.Collection;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class InsuranceSupplierTextsTask_
    extends InsuranceSupplierTextsTask {

    private Context context_;

    /**
     * Set by the first getInstance_ call and returned unchanged by every later call.
     */
    private static InsuranceSupplierTextsTask_ instance_;

    private InsuranceSupplierTextsTask_(Context context) {
        context_ = context;

    }

    public static InsuranceSupplierTextsTask_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is swapped out while the bean is built and restored
            // afterwards, so building it does not report to the caller's notifier.
            OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(null);
            // Keeps the application context rather than the one passed in, so a singleton that
            // outlives an activity does not hold on to that activity.
            instance_ = new InsuranceSupplierTextsTask_(context.getApplicationContext());
            // Must run before the instance is returned; until it does, the inherited collaborator
            // fields are still unset.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        }
        return instance_;
    }

    private void init_() {
        taskRegistry = TaskRegistry_.getInstance_(context_);
        aiduClient = AiduClientWrapper_.getInstance_(context_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        tracker = AiduTracker_.getInstance_(context_);
    }

    @Override
    protected void runTask(@NonNull final Collection<String> keys) {
        // Task with an empty id, no delay and an empty serial; the inherited runTask runs on an
        // executor thread with the same keys.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    InsuranceSupplierTextsTask_.super.runTask(keys);
                } catch (Throwable e) {
                    // Any failure, errors included, goes to the default uncaught-exception handler
                    // instead of being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
