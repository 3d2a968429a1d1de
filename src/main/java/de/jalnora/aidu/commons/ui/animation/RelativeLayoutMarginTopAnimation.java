/*
 * Moves a view's top margin from its value at construction to a target by changing its
 * RelativeLayout.LayoutParams on every frame.
 */
package de.jalnora.aidu.commons.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class RelativeLayoutMarginTopAnimation extends Animation {
	private View view;
	private int targetMarginTop;
	private int startMarginTop;
	private int delta;
	private RelativeLayout.LayoutParams layoutParams;
	
	public RelativeLayoutMarginTopAnimation(View view, int targetMarginTop, int duration) {
		// A view with no parent passes this check, but the cast below still needs
		// RelativeLayout.LayoutParams, or it throws ClassCastException.
		if (view.getParent() != null && !(view.getParent() instanceof RelativeLayout)) {
			throw new IllegalStateException("This type of animation can only be applied to View elements attached to a RelativeLayout.");
		}
		
		layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
		
		this.view = view;
		
		startMarginTop = layoutParams.topMargin;
		this.targetMarginTop = targetMarginTop;
		delta = targetMarginTop - startMarginTop;
		
		setDuration(duration);
	}
	
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		// For example, start 0, target 100 and interpolatedTime 0.25 give 25; the cast truncates
		// toward zero.
		int newMarginTop = (int) (startMarginTop + (delta * interpolatedTime));
		layoutParams.topMargin = newMarginTop;
		// Changing the shared params object does not trigger a layout pass by itself, so one is
		// requested on every frame.
		view.requestLayout();
	}
	
	public float getTargetMarginTop() {
        return targetMarginTop;
    }
}
