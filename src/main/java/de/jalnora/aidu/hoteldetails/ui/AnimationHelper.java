/*
 * Runs the hotel details animations on views: vertical scaling, horizontal slides and a sideways
 * fade with a shift, plus a vertical slide. The constructor reads the system long and medium
 * animation durations, the screen size and the normal spacing once. Later calls use those values,
 * so a new instance is needed if they change. Several methods start from the view's shared
 * ViewPropertyAnimator, so each call replaces the listener and settings left by an earlier one.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import de.quarevio.core.utils.DeviceScreenSizeResolver;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.animation.AnimatorEndListener;
import de.jalnora.aidu.commons.ui.animation.ClearAnimationOnAnimationEndListener;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.ViewsPropertyDelegate;

/**
 * Helper for the scale, slide and sideways animations of the hotel details views.
 */
public class AnimationHelper {
    private int windowWidth;

    private int windowHeight;

    private int animationDuration;

    private int shortAnimationDuration;

    private int spaceNormal;

    public final int INITIAL_ANIMATION_DELAY = 200;

    /**
     * ctx must be an Activity, because it is cast for the screen-size lookup; any other Context
     * throws ClassCastException.
     */
    public AnimationHelper(Context ctx) {
        animationDuration = ctx.getResources().getInteger(android.R.integer.config_longAnimTime);
        shortAnimationDuration = ctx.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        windowWidth = DeviceScreenSizeResolver.getScreenWidth(((Activity) ctx));
        windowHeight = DeviceScreenSizeResolver.getScreenHeight(((Activity) ctx));
        spaceNormal = ctx.getResources().getDimensionPixelOffset(R.dimen.space_normal);
    }

    /**
     * scale the given ViewGroup to show or hide it.
     *
     * @param layout target ViewGroup
     * @param show true for show, otherwise false
     * @param animationListener the listener which gets into the animation
     */
    public void scaleLayout(LinearLayout layout, boolean show, Animation.AnimationListener animationListener) {
        // Visibility is set before the animation starts, in both directions.
        layout.setVisibility(show ? View.VISIBLE : View.GONE);

        float start = show ? 0f : 1f;
        float end = show ? 1f : 0f;
        // Only the Y axis scales, from 0 to 1 when showing and from 1 to 0 when hiding, around the
        // default pivot at the view's top-left.
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.0f, start, end);
        scale.setAnimationListener(animationListener);
        scale.setDuration(shortAnimationDuration);
        layout.startAnimation(scale);
    }

    public void slideInViewFromRight(View view, int delay, final AnimatorEndListener listener) {
        // Puts the view one full screen width to the right of its place, so it starts off screen
        // before sliding back to translation 0.
        view.setTranslationX(windowWidth);
        view.setVisibility(View.VISIBLE);
        startTranslationAnimation(view, delay, 0, listener);
    }

    public void startTranslationAnimation(View view, int delay, int x, AnimatorEndListener listener) {
        // No start() is needed, because a ViewPropertyAnimator starts on its own on the next
        // frame. setListener replaces any listener still set on the view's shared animator.
        view.animate().setListener(listener).translationX(x).setDuration(animationDuration).setStartDelay(delay)
                .setInterpolator(new DecelerateInterpolator());
    }

    public void slideOutViewToLeft(View view, int delay, AnimatorEndListener listener) {
        // A translation of minus the screen width moves the view fully off the left edge.
        startTranslationAnimation(view, delay, -windowWidth, listener);
    }

    public void animateFragmentViewSideways(final View viewToAnimate, final View initiatorView,
                                            final boolean toVisible, final int signum, final AnimatorEndListener listener) {
        if (toVisible) {
            viewToAnimate.setVisibility(View.VISIBLE);
        }
        viewToAnimate.setDrawingCacheEnabled(true);
        // Posted to initiatorView so that its width has been measured before it is read.
        initiatorView.post(() -> {
            // Offset equals the initiator's width plus the normal spacing; with a width of 400 px,
            // 16 px spacing and signum -1, the view moves to translationX -416.
            final int itemWidth = initiatorView.getWidth() + spaceNormal;
            final Animator.AnimatorListener listener1;
            // The old listener is removed before cancel, so cancelling a running animation does
            // not fire its end callback.
            viewToAnimate.animate().setListener(null);
            viewToAnimate.animate().cancel();
            // The start delay is reset to 0 because the shared animator may still carry a delay
            // from an earlier slide call.
            ViewPropertyAnimator animator = viewToAnimate.animate().setStartDelay(0)
                    .alpha(toVisible ? 1 : 0)
                    .translationX(signum * itemWidth).setDuration(animationDuration)
                    .setInterpolator(new DecelerateInterpolator());
            // Without a caller listener, the default listener clears the view's animation when it
            // ends.
            listener1 = listener == null ? new ClearAnimationOnAnimationEndListener(viewToAnimate) : listener;
            animator.setListener(listener1);
            animator.start();
        });
    }

    public void slideViewVertical(final View view, boolean toVisible, Animator.AnimatorListener listener) {
        // Slides to translationY 0 when showing, or down by the full screen height when hiding.
        view.animate()
                .setListener(listener)
                .translationY(toVisible ? 0 : windowHeight)
                .setStartDelay(0)
                .setDuration(shortAnimationDuration)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    public void animateFragmentViewSideways(final View viewToAnimate, ViewsPropertyDelegate viewsDelegate,
                                            final boolean toVisible, final int signum, final AnimatorEndListener listener) {
        // Uses the details fragment container as the view whose width sets the sideways offset.
        View initiatorView = viewsDelegate.getDetailsFragmentContainer();
        animateFragmentViewSideways(viewToAnimate, initiatorView, toVisible, signum, listener);
    }

}
