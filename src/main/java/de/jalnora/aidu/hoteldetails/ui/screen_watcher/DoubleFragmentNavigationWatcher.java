/*
 * Animation rules for the two-container hotel-details screen. startScreenAnimation slides in the
 * details and offers-button containers but not the picture container. When the delegate supplies
 * no end listener, it uses one that hides the pictures if none are available. Each open method
 * stores a behavior bound to the delegate, and startLocationBehavior shows the stored behavior, so
 * an open method has to be called first; a later call replaces the earlier choice.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher;

import android.content.Context;

import de.jalnora.aidu.commons.ui.animation.AnimatorEndListener;
import de.jalnora.aidu.commons.ui.animation.HideViewOnAnimationEndListener;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.DescriptionDoubleLocationBehavior;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.DetailedReviewDoubleLocationBehavior;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.FeaturesDoubleLocationBehavior;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.FragmentLocationBehavior;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.PhotoDoubleLocationBehavior;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.ReviewsDoubleLocationBehavior;

public class DoubleFragmentNavigationWatcher extends FragmentNavigationWatcher {

    /**
     * behavior set by the open-methods and shown by startLocationBehavior
     */
    private FragmentLocationBehavior currentBehavior;

    public DoubleFragmentNavigationWatcher(Context context) {
        super(context);
    }

    /**
     * animating details container and offers button container
     */
    @Override
    public void startScreenAnimation(ViewsPropertyDelegate viewsPropertyDelgate) {
        showOffersButton(viewsPropertyDelgate);
        // Passes 200 for the details container and 400 for the offers button, the same values the
        // triple variant uses for these two containers.
        animationHelper.slideInViewFromRight(viewsPropertyDelgate.getDetailsFragmentContainer(),
                200, null);
        animationHelper.slideInViewFromRight(viewsPropertyDelgate.getOffersButtonContainer(), 400,
                viewsPropertyDelgate.getOffersAnimationEndListener() != null ? viewsPropertyDelgate.getOffersAnimationEndListener() : new HidePicturesAnimationListener(viewsPropertyDelgate));

    }

    @Override
    public void startLocationBehavior() {
        // currentBehavior stays null until one of the open methods has run.
        currentBehavior.show(animationHelper);
    }

    @Override
    public void replaceFurtherContainerContent(ViewsPropertyDelegate delegate, AnimatorEndListener animatorEndListener) {
        // In this layout the details container is the one whose content gets replaced; the triple
        // variant animates the further details container instead.
        animationHelper.animateFragmentViewSideways(delegate.getDetailsFragmentContainer(), delegate, false,
                0, animatorEndListener);
    }

    // the open-methods set the behavior used by startLocationBehavior
    @Override
    public void openPhotoFragment(ViewsPropertyDelegate delegate) {
        // A new behavior object is built on every call, wrapping the given delegate.
        currentBehavior = new PhotoDoubleLocationBehavior(delegate);

    }

    @Override
    public void openDescriptionFragment(ViewsPropertyDelegate delegate) {
        currentBehavior = new DescriptionDoubleLocationBehavior(delegate);
    }

    @Override
    public void openReviewsFragment(ViewsPropertyDelegate delegate) {
        currentBehavior = new ReviewsDoubleLocationBehavior(delegate);
    }

    @Override
    public void openFeaturesFragment(ViewsPropertyDelegate delegate) {
        currentBehavior = new FeaturesDoubleLocationBehavior(delegate);
    }

    @Override
    public void openDetailedReviewsFragment(ViewsPropertyDelegate delegate) {
        currentBehavior = new DetailedReviewDoubleLocationBehavior(delegate);
    }

    
    /** 
     * animates the picture container sideways and hides it at the end of the animation
     */
    @Override
    public void resetLocationPictureFragment(ViewsPropertyDelegate delegate) {
        AnimatorEndListener hideViewOnAnimEnd = new HideViewOnAnimationEndListener(delegate.getPictureFragmentContainer());
        // Passes false and 0, the same arguments that replaceFurtherContainerContent uses for the
        // details container.
        animationHelper.animateFragmentViewSideways(delegate.getPictureFragmentContainer(), delegate, false, 0, hideViewOnAnimEnd);
    }
}
