/*
 * Sets the view to GONE when an animator ends, so it leaves the layout rather than only becoming
 * invisible.
 */
package de.jalnora.aidu.commons.ui.animation;

import android.view.View;

public class HideViewOnAnimationEndListener extends AnimatorEndListener {
    private final View view;

    public HideViewOnAnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd() {
        view.setVisibility(View.GONE);
    }
}
