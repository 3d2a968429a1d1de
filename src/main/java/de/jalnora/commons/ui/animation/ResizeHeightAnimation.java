package de.jalnora.commons.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates the height of a view.
 *
 */
public class ResizeHeightAnimation extends Animation {

    private int startHeight;
    private int targetHeight;

    private int delta;

    private View view;

    /**
     * @param view
     *      view whose height should be modified
     * @param targetHeight
     *      expected target height in pixel
     * @param duration
     *      animation duration in ms
     */
    public ResizeHeightAnimation(View view, int targetHeight, int duration) {
        this.view = view;
        // The start height is read once, here. If the view has not been laid out yet, getHeight()
        // is 0 and the animation grows from 0.
        this.startHeight = view.getHeight();
        this.targetHeight = targetHeight;
        delta = targetHeight - startHeight;
        setDuration(duration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, a start of 100 and a target of 300 give a delta of 200, so interpolatedTime
        // 0.5 gives 200. The cast truncates toward zero.
        int newHeight = startHeight + (int) (delta * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    /**
     * @return
     *      the expected target height
     */
    public int getTargetHeight() {
        return targetHeight;
    }

}
