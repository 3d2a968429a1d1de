/*
 * Touch listener that highlights an item's image through ImageTouchFeedback on finger down and
 * clears the highlight on up or cancel.
 */
package de.jalnora.aidu.topdestinations.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import de.jalnora.aidu.commons.ui.ImageTouchFeedback;

class TopItemTouchedListener implements View.OnTouchListener {

    ImageTouchFeedback imageTouchFeedback;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        onListItemTouched(event);
        // Returning false leaves the event unconsumed, so the view's click and long-click
        // listeners still fire.
        return false;
    }

    public void setImageView(ImageView imageView) {
        // The image is handed over only when shouldUseImageTouchFeedback allows it.
        if (ImageTouchFeedback.shouldUseImageTouchFeedback()) {
            imageTouchFeedback.setView(imageView);
        }
    }

    private void onListItemTouched(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            imageTouchFeedback.applyHighlight();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            imageTouchFeedback.clearHighlight();
        }
    }
}
