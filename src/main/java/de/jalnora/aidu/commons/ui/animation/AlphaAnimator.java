/*
 * Fades a view to the given alpha over duration with its ViewPropertyAnimator, first cancelling
 * any running property animation; the constructor starts it and reports to the given listener.
 */
package de.jalnora.aidu.commons.ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class AlphaAnimator {
    public AlphaAnimator(final View view, int duration, float alpha, final Animator.AnimatorListener animatorListener) {
        ViewPropertyAnimator propertyAnimator = view.animate();
        propertyAnimator.cancel();
        propertyAnimator.setListener(animatorListener);
        propertyAnimator.setDuration(duration);
        propertyAnimator.alpha(alpha);
        propertyAnimator.start();
    }
}
