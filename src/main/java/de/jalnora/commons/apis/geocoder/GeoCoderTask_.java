/*
 * Supplies the single GeoCoderTask instance, wiring its context and REST client on first use, and
 * moves each runTask call onto a background thread. getInstance_ builds and initialises the
 * instance once and returns that same instance on every later call.
 */
package de.jalnora.commons.apis.geocoder;

import android.content.Context;
import android.location.Location;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GeoCoderTask_
    extends GeoCoderTask
{

    private static GeoCoderTask_ instance_;
    private Context context_;
    private Object rootFragment_;

    private GeoCoderTask_(Context context) {
        context_ = context;
    }

    private GeoCoderTask_(Context context, Object rootFragment) {
        this.context_ = context;
        rootFragment_ = rootFragment;
    }

    public static GeoCoderTask_ getInstance_(Context context) {
        if ((instance_) == null) {
            // The view-change notifier is cleared while the bean is built and restored afterwards,
            // so construction registers nothing with the caller's notifier.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Only the application context is kept, so the long-lived instance does not hold on to
            // an Activity.
            instance_ = new GeoCoderTask_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        rootContext = context_;
        // The REST client is set before createTaskRegistry runs.
        openStreetMapClient = new OpenStreetMapClient_(context_);
        createTaskRegistry();
    }

    @Override
    protected void runTask(final Location input, final long taskUid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    // The inherited runTask runs on the executor thread; any Throwable goes to the
                    // default uncaught handler rather than vanishing silently on that thread.
                    GeoCoderTask_.super.runTask(input, taskUid);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
