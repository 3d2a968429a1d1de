/*
 * Animation rules for the three-container hotel-details screen. startScreenAnimation shows the
 * offers button and slides in the picture, details and offers-button containers, passing 0, 200
 * and 400. Each open method stores the behavior that startLocationBehavior later shows. Replaced
 * content goes into the further details container, and resetting the picture container does
 * nothing here.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher;

import android.content.Context;

import de.jalnora.aidu.commons.ui.animation.AnimatorEndListener;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.DescriptionTripleLocationBehavior;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.DetailedReviewTripleLocationBehavior;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.EmptyBehavior;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.FeaturesTripleLocationBehavior;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.FragmentLocationBehavior;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior.ReviewsTripleLocationBehavior;

public class TripleFragmentNavigationWatcher extends FragmentNavigationWatcher {

    public TripleFragmentNavigationWatcher(Context context) {
        super(context);
    }

    /**
     * animating picture container, details container and offers button container
     */
    @Override
    public void startScreenAnimation(ViewsPropertyDelegate viewsPropertyDelegate) {
        showOffersButton(viewsPropertyDelegate);
        animationHelper.slideInViewFromRight(viewsPropertyDelegate.getPictureFragmentContainer(), 0, null);
        animationHelper.slideInViewFromRight(viewsPropertyDelegate.getDetailsFragmentContainer(), 200, null);
        // The delegate's own listener takes precedence. Otherwise HidePicturesAnimationListener
        // runs at the end and hides the picture container only when no pictures are available.
        animationHelper.slideInViewFromRight(viewsPropertyDelegate.getOffersButtonContainer(), 400,
                viewsPropertyDelegate.getOffersAnimationEndListener() != null ? viewsPropertyDelegate.getOffersAnimationEndListener() : new HidePicturesAnimationListener(viewsPropertyDelegate));

    }

    /**
     * Shows the behavior set by the last open-method
     */
    @Override
    public void startLocationBehavior() {
        // Requires an earlier open call, since currentBehavior starts as null.
        currentBehavior.show(animationHelper);
    }

    @Override
    public void replaceFurtherContainerContent(ViewsPropertyDelegate delegate, AnimatorEndListener animatorEndListener) {
        // animates the further details container sideways
        animationHelper.animateFragmentViewSideways(delegate.getFurtherDetailsContainer(), delegate, false,
                0, animatorEndListener);
    }
    
    /**
     * Public and assignable from outside, unlike the private field in the double variant; it holds
     * the last behavior chosen.
     */
    public FragmentLocationBehavior currentBehavior;

    @Override
    public void openPhotoFragment(ViewsPropertyDelegate delegate) {
        // The photo case also gets a behavior object, so startLocationBehavior still has something
        // to show after openPhotoFragment.
        currentBehavior = new EmptyBehavior();
    }

    @Override
    public void openDescriptionFragment(ViewsPropertyDelegate delegate) {
        currentBehavior = new DescriptionTripleLocationBehavior(delegate);
    }

    @Override
    public void openReviewsFragment(ViewsPropertyDelegate delegate) {
        currentBehavior = new ReviewsTripleLocationBehavior(delegate);
    }

    @Override
    public void openFeaturesFragment(ViewsPropertyDelegate delegate) {
        currentBehavior = new FeaturesTripleLocationBehavior(delegate);
    }

    @Override
    public void openDetailedReviewsFragment(ViewsPropertyDelegate delegate) {
        currentBehavior = new DetailedReviewTripleLocationBehavior(delegate);
    }
    
    /*
     *  no action needed for triple locations
     */
    @Override
    public void resetLocationPictureFragment(ViewsPropertyDelegate delgate) {
    	//intentionally empty
    }
}
