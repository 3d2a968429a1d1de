/*
 * Reports every scroll-offset change as a ScrollEvent, both to the default EventBus and to
 * handlers registered through the deprecated EventDispatcher. Touch handling records whether a
 * finger drag is under way. Each event carries that flag and the view's tag, so listeners can tell
 * user drags from programmatic scrolls.
 */
package de.jalnora.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link android.widget.ScrollView} which overrides {@link #onScrollChanged(int, int, int, int)}
 * and posts a {@link ScrollEvent} with every scroll motion to the {@link EventBus}.
 * User touch scroll is handled differently than programatic scrolling.
 */
public class ScrollView extends android.widget.ScrollView {

    /**
     * True only from an ACTION_MOVE until the next DOWN, UP or CANCEL, so scrolling after the
     * finger lifts reports false.
     */
    private boolean isUserTouchScroll;
    private EventDispatcher eventDispatcher = new EventDispatcher();

    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // The flag is set before super.onTouchEvent because the scrolling that super performs
        // triggers onScrollChanged, which reads it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isUserTouchScroll = false;
                break;

            case MotionEvent.ACTION_MOVE:
                isUserTouchScroll = true;
                break;

            case MotionEvent.ACTION_CANCEL:
                isUserTouchScroll = false;
                break;

            case MotionEvent.ACTION_UP:
                isUserTouchScroll = false;
                break;

            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
     
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);

        // A separate ScrollEvent instance goes to the bus and to the dispatcher, so the two kinds
        // of receivers never share one object.
        EventBus.getDefault().post(new ScrollEvent(l, t, oldl, oldt, isUserTouchScroll, this.getTag()));
        eventDispatcher.dispatchEvent(new ScrollEvent(l, t, oldl, oldt, isUserTouchScroll, this.getTag()));
    }

    /**
     * Use the {@link EventBus} instead.
     * @deprecated
     */
    @Deprecated
    public void addOnScrollHandler(EventHandler handler) {
        eventDispatcher.addEventHandler(handler);
    }

}
