/*
 * Collapses a view's height to 0 over 300 ms through ResizeHeightAnimation and, on each frame,
 * also fades its alpha linearly down to 0.
 */
package de.jalnora.aidu.commons.ui.animation;

import android.view.View;
import android.view.animation.Transformation;

import de.jalnora.commons.ui.animation.ResizeHeightAnimation;

/**
 * Disappearing Animation which combines alpha and height animation.
 *
 */
public class AlphaHeightDisappearAnimation extends ResizeHeightAnimation {

    private float startAlpha;
    private View view;

    private static final int TARGET_HEIGHT = 0;
    public static final int DURATION = 300;

    public AlphaHeightDisappearAnimation(View view) {
        super(view, TARGET_HEIGHT, DURATION);

        this.view = view;
        startAlpha = view.getAlpha();
    }

    /**
     * startAlpha is read in the constructor, not when playback begins; with startAlpha 0.8 and
     * interpolatedTime 0.5 the alpha becomes 0.8 - 0.4 = 0.4.
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);

        // fade out
        view.setAlpha(startAlpha - interpolatedTime * startAlpha);
    }
}
