package de.jalnora.aidu.commons.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * {@link Animation} that interpolates the transparency of a given {@link View} from its current transparency to a 
 * given target value.
 *
 */
public class AlphaAnimation extends Animation{
    /**
     * The view whose alpha value is to be animated.
     */
    private View view;
    /**
     * The alpha value to which the view is to be animated.
     */
    private float targetAlpha;
    /**
     * The initial alpha value.
     */
    private float startAlpha;
    /**
     * The difference between the target and the initial alpha value.
     */
    private float delta;

    /**
     * Constructs a new instance of {@link AlphaAnimation}.
     * 
     * @param view The view whose alpha value is to be animated.
     * @param targetAlpha The alpha value to which the view is to be animated.
     * @param animationDuration The duration of the animation.
     */
    public AlphaAnimation(View view, float targetAlpha, int animationDuration) {
        // get the alpha property of the View
        this.view = view;
        // The start value is captured at construction, not when the animation starts. A later
        // alpha change is overwritten by the first frame.
        startAlpha = view.getAlpha();  

        // the difference between the current alpha and the given alpha  
        this.targetAlpha = targetAlpha;
        delta = targetAlpha - startAlpha;  

        // Set the Animation's duration  
        setDuration(animationDuration);  
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // For example, a start of 0.2 and a target of 1.0 give a delta of 0.8, so at time 0.5 the
        // alpha is 0.6.
        float newAlpha = startAlpha + (delta * interpolatedTime);
        view.setAlpha(newAlpha);
    }
    
    /**
     * Returns the target alpha of the view.
     * 
     * @return The target alpha.
     */
    public float getTargetAlpha() {
        // This is only reported. The frames use startAlpha and delta.
        return targetAlpha;
    }
}
