/*
 * Holds one shared TaskRegistry for the whole process. getInstance_ builds it from the application
 * context on the first call and returns that same object on every later call, whatever context is
 * passed then.
 */
package de.jalnora.commons.concurrency;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TaskRegistry_ extends TaskRegistry {
    private Context context_;
    private Object rootFragment_;
    
    private static TaskRegistry_ instance_;
    
    private TaskRegistry_(Context context) {
        context_ = context;
    }
    
    private TaskRegistry_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static TaskRegistry_ getInstance_(Context context) {
        if (instance_ == null) {
            // The active view-change notifier is swapped out for null while the instance is built
            // and then put back, so construction runs with no notifier installed.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new TaskRegistry_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
    }
    

}
