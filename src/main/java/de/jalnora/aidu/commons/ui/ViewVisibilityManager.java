/*
 * Fades a view's alpha to show or hide it, either animated or instantly with a zero duration. A
 * hidden view is set to GONE only when its fade ends.
 */
package de.jalnora.aidu.commons.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import de.jalnora.aidu.commons.ui.animation.AnimatorEndListener;

public class ViewVisibilityManager {

    private static final int FADE_DURATION_MS = 400;

    public void setViewVisible(final View view, boolean visible, boolean animate) {
        float targetAlpha = (visible) ? 1f : 0f;
        ViewPropertyAnimator fadeAnimation = view.animate();
        // Cancels any running fade first, so a new request overrides one still in progress.
        fadeAnimation.cancel();
        // A zero duration still runs through the animator, so an instant hide also ends in GONE
        // through the listener.
        int duration = (animate) ? FADE_DURATION_MS : 0;
        fadeAnimation.setDuration(duration);
        if (visible) {
            view.setVisibility(View.VISIBLE);
            // VISIBLE is set after the cancel and the hide listener is cleared, so the new fade-in
            // does not end by hiding the view.
            fadeAnimation.setListener(null);
        } else {
            fadeAnimation.setListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd() {
                    view.setVisibility(View.GONE);
                }
            });
        }
        fadeAnimation.alpha(targetAlpha);
        fadeAnimation.start();
    }

}
