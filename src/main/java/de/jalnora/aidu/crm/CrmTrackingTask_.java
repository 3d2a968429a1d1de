/*
 * Provides one shared CrmTrackingTask with all its collaborators set, and runs its work off the
 * calling thread. getInstance_ builds the object once from the application context. init_ fills in
 * the client, error logic, task registry, tracker and preferences. runTask then hands the
 * inherited runTask body to BackgroundExecutor.
 */
package de.jalnora.aidu.crm;

import android.content.Context;

import de.jalnora.aidu.ApplicationPreferences_;
import de.jalnora.aidu.crm.model.CrmTrackingData;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.WebServiceErrorLogic_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CrmTrackingTask_
    extends CrmTrackingTask
{

    private Context context_;
    private Object rootFragment_;
    private static CrmTrackingTask_ instance_;

    private CrmTrackingTask_(Context context) {
        context_ = context;
    }

    private CrmTrackingTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CrmTrackingTask_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CrmTrackingTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * aiduClient and preferences are read by executeRequest and onSuccess, so init_ runs before
     * getInstance_ hands out the object.
     */
    private void init_() {
        taskRegistry = TaskRegistry_.getInstance_(context_);
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
        tracker = AiduTracker_.getInstance_(context_);
        preferences = ApplicationPreferences_.getInstance_(context_);
    }

    @Override
    protected void runTask(final CrmTrackingData input) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    // The inherited body runs on a background thread while this override returns
                    // at once. Any throwable it raises goes to the default uncaught exception
                    // handler rather than back to the caller.
                    CrmTrackingTask_.super.runTask(input);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
