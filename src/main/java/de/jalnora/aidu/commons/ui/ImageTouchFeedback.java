/*
 * Lightens an ImageView while it is pressed: a touch listener sets a SCREEN color filter on touch
 * down and clears it on up or cancel. The filter is built from transparentTouchHighlight by
 * initFilter, which ImageTouchFeedback_ calls after reading the color.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageTouchFeedback {
    Context context;
    int transparentTouchHighlight;
    private ImageView view;
    private PorterDuffColorFilter pressedStateColorFilter;

    // filter applied to the image while it is pressed
    void initFilter() {
        // SCREEN blending brightens the image toward the highlight color.
        pressedStateColorFilter = new PorterDuffColorFilter(transparentTouchHighlight, PorterDuff.Mode.SCREEN);
    }

    public void setView(ImageView view) {
        this.view = view;
        // Replaces any touch listener already set on the view.
        this.view.setOnTouchListener(new TouchHandler());
    }

    public void clearHighlight() {
        if (view != null) {
            view.clearColorFilter();
        }
    }

    public void applyHighlight() {
        if (view != null) {
            view.setColorFilter(pressedStateColorFilter);
        }
    }

    private boolean onTouch(int action) {
        if (action == MotionEvent.ACTION_DOWN) {
            applyHighlight();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            clearHighlight();
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

    public static boolean shouldUseImageTouchFeedback() {
        return false;
    }

    private class TouchHandler implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return ImageTouchFeedback.this.onTouch(event.getAction());
        }
    }
}
