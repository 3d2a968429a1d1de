/*
 * A horizontal row of five icon views that turns touches into a rating from 1 to 5 and keeps that
 * value across instance-state save and restore. Subclasses supply each icon through
 * onCreateItemView and redraw the row in onValueChange. createItemsViews must run before any touch
 * arrives, because the touch math reads the icon array. The touch handler waits until a drag
 * passes a threshold, then treats the gesture as either horizontal selection or vertical
 * scrolling. The icons follow the finger while dragging, but only the value at finger lift is
 * reported to the registered callback.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class InteractiveRatingBar extends LinearLayout {

    private static final String SUPER_STATE_KEY = "SUPER_STATE_KEY";

    private static final String CURRENT_VALUE_KEY = "CURRENT_VALUE_KEY";

    protected static final int MIN_VALUE = 1;

    protected static final int MAX_VALUE = 5;

    /**
     * Filled by createItemsViews; until then every slot is null, and the touch handler would
     * dereference these slots.
     */
    private ImageView[] iconViews = new ImageView[MAX_VALUE];

    /**
     * Starts at 0, outside the 1..5 range that touches produce, until setValue or a touch sets it.
     */
    private int currentValue = 0;

    private Callback callback;

    public InteractiveRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setOnTouchListener(new TouchHandler());
    }

    protected abstract ImageView onCreateItemView(int index);

    protected abstract void onValueChange(ImageView[] icons, int value);

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The parent's state is nested under its own key so that onRestoreInstanceState can hand
        // it back unchanged.
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState());
        bundle.putInt(CURRENT_VALUE_KEY, currentValue);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any other state type is ignored, which also skips the superclass restore.
        if (!(state instanceof Bundle)) {
            return;
        }

        Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable(SUPER_STATE_KEY);
        super.onRestoreInstanceState(superState);
        // Goes through setValue so the subclass redraws, and falls back to MIN_VALUE if the key is
        // absent.
        setValue(bundle.getInt(CURRENT_VALUE_KEY, MIN_VALUE));
    }

    /**
     * Final, so every value change from code, restore or touch reaches onValueChange; there is no
     * range check here and the callback is not notified.
     */
    public final void setValue(int value) {
        currentValue = value;
        onValueChange(iconViews, value);
    }

    public int getValue() {
        return currentValue;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Meant to run once after construction: the array has exactly MAX_VALUE slots, so a second
     * call would add extra child views while overwriting the entries.
     */
    protected void createItemsViews() {
        for (int i = 0; i < MAX_VALUE; i++) {
            ImageView icon = onCreateItemView(i);
            iconViews[i] = icon;
            addView(icon);
        }
    }

    public interface Callback {
        public void onUserValueChange(int newValue);
    }

    private class TouchHandler implements OnTouchListener {

        /**
         * Distance in pixels that either axis must reach before the gesture's direction is
         * decided.
         */
        private static final float DRAG_THRESHOLD = 24;

        private PointF lastTouch;

        /**
         * Per-gesture state, reset to DETERMINING on each ACTION_DOWN.
         */
        private DragMode dragMode;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = new PointF(event.getX(), event.getY());
                dragMode = DragMode.DETERMINING;
                break;

            case MotionEvent.ACTION_UP:
                // A tap that never passed the threshold still selects the value under the finger;
                // a vertical scroll selects nothing.
                if ((dragMode == DragMode.HORIZONTAL_SELECTION) || (dragMode == DragMode.DETERMINING)) {
                    setUserSelectedValue(event, true);
                }
                // fall through: an ended gesture is reset like a cancelled one
            case MotionEvent.ACTION_CANCEL:
                lastTouch = null;
                // Lets ancestors intercept again after a horizontal drag had blocked them.
                requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_MOVE:
                if (dragMode == DragMode.VERTICAL_SCROLL) {
                    break;
                }

                if (dragMode == DragMode.DETERMINING) {
                    updateDragMode(event);
                    break;
                }

                // Only reached in HORIZONTAL_SELECTION: the icons follow the finger but the
                // callback is not called.
                setUserSelectedValue(event, false);
                break;
            }
            // Consuming every event keeps the following ACTION_MOVE and ACTION_UP events coming to
            // this listener.
            return true;
        }

        /**
         * Defines the value of the item under the given position.
         * 
         * @param event
         *            the event containing the position below the rating bar
         * @return the selected value
         */
        private int calculateSelectedValue(MotionEvent event) {
            ImageView firstView = iconViews[MIN_VALUE - 1];
            ImageView lastView = iconViews[iconViews.length - 1];

            // Distance between the left edges of the first and last icon, which spans MAX_VALUE -
            // 1 steps.
            int viewsWidth = (int) (lastView.getX() - firstView.getX());

            float relativeTouchX = event.getX() - getPaddingLeft();
            // Example: with padding 0 and icons 40 wide placed every 50, viewsWidth is 200. A
            // touch at x = 120 gives (120 - 20) / 200 * 4 = 2, and rounding 2 + 1 selects 3.
            float valueOffset = (relativeTouchX - firstView.getWidth() / 2f) / viewsWidth * (MAX_VALUE - 1);
            int selectedValue = Math.round(valueOffset + 1);

            // Clamps touches left of the first icon or right of the last one to 1 or 5.
            return Math.max(Math.min(selectedValue, MAX_VALUE), MIN_VALUE);
        }

        private void updateDragMode(MotionEvent event) {
            float deltaX = Math.abs(lastTouch.x - event.getX());
            float deltaY = Math.abs(lastTouch.y - event.getY());

            // Still inside the threshold box: the mode stays DETERMINING and the next move tries
            // again.
            if ((deltaX < DRAG_THRESHOLD) && (deltaY < DRAG_THRESHOLD)) {
                return;
            }

            // Ties go to vertical scrolling.
            if (deltaX > deltaY) {
                dragMode = DragMode.HORIZONTAL_SELECTION;
                setUserSelectedValue(event, false);
                // Stops scrolling ancestors from taking over once the drag is known to be
                // horizontal.
                requestDisallowInterceptTouchEvent(true);
            } else {
                dragMode = DragMode.VERTICAL_SCROLL;
            }
        }

        private void setUserSelectedValue(MotionEvent event, boolean finalSelection) {
            int selectedValue = calculateSelectedValue(event);
            setValue(selectedValue);
            // Intermediate drag values only update the icons; the callback sees just the final
            // value from ACTION_UP.
            if ((callback != null) && finalSelection) {
                callback.onUserValueChange(selectedValue);
            }
        }
    }

    private enum DragMode {
        VERTICAL_SCROLL, DETERMINING, HORIZONTAL_SELECTION
    }
}
