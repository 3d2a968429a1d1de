/*
 * Provides one shared CrmTrackingIdUpdateTask with its task, tracker and logic set. The task and
 * tracker come from their own shared instances, so isRunning reflects the same CrmTrackingTask
 * that other callers start.
 */
package de.jalnora.aidu.crm;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CrmTrackingIdUpdateTask_
    extends CrmTrackingIdUpdateTask
{

    private Context context_;
    private Object rootFragment_;
    private static CrmTrackingIdUpdateTask_ instance_;

    private CrmTrackingIdUpdateTask_(Context context) {
        context_ = context;
    }

    private CrmTrackingIdUpdateTask_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CrmTrackingIdUpdateTask_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CrmTrackingIdUpdateTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // CrmTrackingLogic_ returns a new object on each call, but init_ runs once per shared
        // instance, so this task keeps a single logic.
        logic = CrmTrackingLogic_.getInstance_(context_, rootFragment_);
        task = CrmTrackingTask_.getInstance_(context_);
        tracker = AiduTracker_.getInstance_(context_);
    }

}
