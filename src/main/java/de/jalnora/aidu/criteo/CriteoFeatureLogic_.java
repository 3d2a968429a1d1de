/*
 * Supplies one shared CriteoFeatureLogic whose webservice task is set up before first use, and
 * runs its init off the caller's thread. Callers obtain it through getInstance_ and then call init
 * with preferences and a clock. Because init returns at once, isEnabled reports the default false
 * until the background run has loaded the stored status.
 */
package de.jalnora.aidu.criteo;

import android.content.Context;
import android.content.SharedPreferences;

import de.jalnora.aidu.webservice.CriteoEnabledFeatureTask_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.threeten.bp.Clock;

public final class CriteoFeatureLogic_
    extends CriteoFeatureLogic
{

    private Context context_;
    private Object rootFragment_;
    private static CriteoFeatureLogic_ instance_;

    private CriteoFeatureLogic_(Context context) {
        context_ = context;
    }

    private CriteoFeatureLogic_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CriteoFeatureLogic_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Built from the application context, so the shared instance holds no short-lived
            // context; later calls ignore their argument.
            instance_ = new CriteoFeatureLogic_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        criteoTask = CriteoEnabledFeatureTask_.getInstance_(context_, rootFragment_);
    }

    @Override
    public void init(final SharedPreferences prefs, final Clock clock) {
        // The stored-status read and any webservice request in the inherited init run on
        // BackgroundExecutor, not on the calling thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                	CriteoFeatureLogic_.super.init(prefs, clock);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
