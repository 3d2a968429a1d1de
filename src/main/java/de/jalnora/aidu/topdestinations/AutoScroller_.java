/*
 * Supplies AutoScroller with its column count, read from the number_of_columns integer resource of
 * the Context given at creation or later to rebind. It also moves each timer tick onto the UI
 * thread.
 */
package de.jalnora.aidu.topdestinations;

import android.content.Context;

import de.jalnora.aidu.R;

import org.androidannotations.api.UiThreadExecutor;

public final class AutoScroller_ extends AutoScroller {

    private Context context_;
    private Object rootFragment_;

    private AutoScroller_(Context context) {
        context_ = context;
        init_();
    }

    private AutoScroller_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AutoScroller_ getInstance_(Context context) {
        return new AutoScroller_(context);
    }

    public static AutoScroller_ getInstance_(Context context, Object rootFragment) {
        return new AutoScroller_(context, rootFragment);
    }

    private void init_() {
        numberOfColumns = context_.getResources().getInteger(R.integer.number_of_columns);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    protected void onTimerTick() {
        // Runs on the timer thread. The base tick is posted with no delay, so scrollBy and the
        // timerPause countdown happen on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AutoScroller_.super.onTimerTick();
            }
        }, 0L);
    }
}
