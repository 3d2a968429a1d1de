package de.jalnora.aidu.commons.ui.animation;

import android.animation.Animator;

/**
 * This is a shallow implementation of {@link Animator.AnimatorListener}
 * which only forwards {@link Animator.AnimatorListener#onAnimationEnd(Animator)} events.
 */
public abstract class AnimatorEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationRepeat(Animator animator) {
        // do nothing
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // do nothing
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // do nothing
    }

    /**
     * The Animator argument is dropped. Subclasses implement only the no-argument onAnimationEnd.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        onAnimationEnd();
    }

    /**
     * This is called for every end event the animator reports.
     */
    public abstract void onAnimationEnd();
}
