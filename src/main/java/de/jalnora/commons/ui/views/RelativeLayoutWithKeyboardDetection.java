/*
 * Detects an on-screen keyboard by comparing the layout's height with the usable window height.
 * That height is the display height minus the visible frame's top offset and the support action
 * bar's height. On every measure pass the result is sent as a Boolean to the one registered
 * handler. isKeyboardPresent() runs the same test on the current height, and both need the view
 * hosted in an AppCompatActivity.
 */
package de.jalnora.commons.ui.views;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;

/**
 * {@link RelativeLayout} which detects if a keyboard is present or not. The presence of a keyboard can be detected by
 * a handler which will be notified on every measure pass or by calling isKeyboardPresent().
 */
public class RelativeLayoutWithKeyboardDetection extends RelativeLayout {

    /**
     * Minimum difference between window height and layout height for a keyboard to be assumed present.
     */
    public static final int ASSUMED_MINIMUM_KEYBOARD_HEIGHT = 128;

    private EventDispatcher eventDispatcher = new EventDispatcher();

    public RelativeLayoutWithKeyboardDetection(Context context) {
        super(context);
    }

    public RelativeLayoutWithKeyboardDetection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutWithKeyboardDetection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setKeyboardVisibilityChangedHandler(EventHandler eventHandler) {
        // Clearing first keeps at most one handler registered.
        eventDispatcher.clearHandlers();
        eventDispatcher.addEventHandler(eventHandler);
    }

    public boolean isKeyboardPresent() {
        return isKeyboardPresent(getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before the super call and uses the height from the measure spec, not the measured
        // height.
        checkKeyboardPresent(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void checkKeyboardPresent(int heightMeasureSpec) {
        int layoutHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Sent on every measure pass, even when the value has not changed.
        eventDispatcher.dispatchEvent(Boolean.valueOf(isKeyboardPresent(layoutHeight)));
    }

    private boolean isKeyboardPresent(int layoutHeight) {
        int windowHeight = getWindowSize();
        // With a window height of 1800 and a layout of 1500 the gap is 300, so this returns true;
        // a layout of 1700 leaves 100, so it returns false.
        return windowHeight - layoutHeight > ASSUMED_MINIMUM_KEYBOARD_HEIGHT;
    }

    private int getWindowSize() {
        AppCompatActivity activity = findActivity(getContext());

        Rect rectangle = new Rect();

        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);

        // The top of the visible display frame is taken as the status bar height.
        int statusBarHeight = rectangle.top;

        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        // Without a support action bar, nothing is subtracted for it.
        int actionBarHeight = (activity.getSupportActionBar() == null) ? 0 : activity.getSupportActionBar().getHeight();

        return point.y - statusBarHeight - actionBarHeight;
    }

    /**
     * Walks the ContextWrapper chain recursively and returns null if no AppCompatActivity is
     * found.
     */
    private AppCompatActivity findActivity(Context context) {
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
