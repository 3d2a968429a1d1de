/*
 * When an animator ends, cancels any further property animation on the view, requests a layout
 * pass and turns off its drawing cache.
 */
package de.jalnora.aidu.commons.ui.animation;

import android.view.View;

public class ClearAnimationOnAnimationEndListener extends AnimatorEndListener {
    private final View view;

    public ClearAnimationOnAnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd() {
        view.animate().cancel();
        view.requestLayout();
        view.setDrawingCacheEnabled(false);
    }
}
