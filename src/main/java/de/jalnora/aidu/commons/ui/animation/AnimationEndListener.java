package de.jalnora.aidu.commons.ui.animation;

import android.view.animation.Animation;

/**
 * This is a shallow implementation of {@link Animation.AnimationListener}
 * which only forwards {@link Animation.AnimationListener#onAnimationEnd(Animation)} events.
 */
public abstract class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        onAnimationEnd();
    }

    public abstract void onAnimationEnd();
}
