/*
 * Scrolls a RecyclerView sideways by one pixel on each tick of a java.util.Timer, and holds the
 * scrolling back for a while whenever the list is touched or scrolled by something else. The timer
 * task calls onTimerTick, which either counts timerPause down or calls scrollBy; the listeners
 * attached in afterViews reset timerPause. onStart starts the timer only when numberOfColumns is
 * above one, and onStop cancels it. rvTopRegions must be injected before the first tick reaches
 * it.
 */
package de.jalnora.aidu.topdestinations;

import android.view.MotionEvent;
import android.view.View;

import de.jalnora.aidu.topdestinations.ui.RecyclerView;
import de.jalnora.commons.lifecycle.LifeCycleDelegate;
import de.jalnora.commons.lifecycle.annotations.InjectView;

import java.util.Timer;

/**
 * This class is supposed to scroll the given RecyclerView over time.
 *
 * The scrolling has a steady speed, it won't get faster or slower over time.
 */
public class AutoScroller extends LifeCycleDelegate {

    /**
     * Ticking interval for scroll timer
     */
    private final static int TIMER_TICK = 20;


    /**
     * Number of timer ticks to skip before scrolling again, if the scrolling got paused for any reason
     */
    private final static int TIMER_RESTART_DELAY = 250;

    /**
     * A cancelled Timer cannot schedule again, so stopTimer drops it and getTimer builds a new one
     * on the next start.
     */
    private Timer scrollTimer = new Timer();
    /**
     * Ticks left before scrolling resumes. 250 ticks of 20 ms is a pause of about five seconds;
     * while running, the list moves 1 px per 20 ms, about 50 px per second.
     */
    private int timerPause = 0;
    private boolean ignoreNextOnScroll;

    protected int numberOfColumns;

    @InjectView
    RecyclerView rvTopRegions;

    public void startScrolling() {
        startTimer();
    }

    public void stopScrolling() {
        stopTimer();
    }

    public void pauseScrolling() {
        timerPause = TIMER_RESTART_DELAY;
    }

    @Override
    public void afterViews() {
        super.afterViews();

        rvTopRegions.setOnInterceptTouchListener(new StopRecyclerViewListener());
        rvTopRegions.addOnScrollListener(new RecyclerViewScrollListener());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (numberOfColumns > 1) {
            startTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
    }

    protected void onTimerTick() {
        if (timerPause > 0) {
            timerPause--;
        } else {
            // Set before scrollBy so the resulting onScrolled call is recognised as the scroller's
            // own and does not start a pause.
            ignoreNextOnScroll = true;
            rvTopRegions.scrollBy(1, 0);
        }
    }

    private Timer getTimer() {
        if (scrollTimer == null) {
            scrollTimer = new Timer();
        }

        return scrollTimer;
    }

    private void startTimer() {
        getTimer().schedule(new TimerTask(), 0, TIMER_TICK);
    }

    private void stopTimer() {
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer.purge();
        }
        scrollTimer = null;
    }

    private class TimerTask extends java.util.TimerTask {
        @Override
        public void run() {
            onTimerTick();
        }
    }

    private class RecyclerViewScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            if (ignoreNextOnScroll == false) {
                timerPause = TIMER_RESTART_DELAY;
            }
            ignoreNextOnScroll = false;
        }
    }

    private class StopRecyclerViewListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            timerPause = TIMER_RESTART_DELAY;
            // Only records the pause; false reports the touch as not consumed.
            return false;
        }
    }
}
