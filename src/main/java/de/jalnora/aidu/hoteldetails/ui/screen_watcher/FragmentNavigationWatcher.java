package de.jalnora.aidu.hoteldetails.ui.screen_watcher;

import android.content.Context;

import de.jalnora.aidu.commons.ui.animation.AnimatorEndListener;
import de.jalnora.aidu.hoteldetails.ui.AnimationHelper;

/**
 * Defines all methods (regarding animation) which are needed to navigate between fragments
 */
public abstract class FragmentNavigationWatcher {

    /**
     * Shared by all subclasses and created once per watcher.
     */
    public AnimationHelper animationHelper;
    
    /**
     * Read when the offers animation ends, not when the listener is created. A later call to
     * setNoPictureAvailable still takes effect if it comes before that end.
     */
    protected boolean isNoPicturesAvailable;
    
    public FragmentNavigationWatcher(Context ctx) {
        animationHelper = new AnimationHelper(ctx);
    }
    
	/* +++++++++++++++++++++++++++++++++++++++ */ 
	/* 				public API */ 
	/* ++++++++++++++++++++++++++++++++++++++++ */ 

    public void setNoPictureAvailable(boolean isNoPicturesAvailable) {
        this.isNoPicturesAvailable=isNoPicturesAvailable;
    }

	/**
	 * Different cases animate different views in different order
	 */
	public abstract void startScreenAnimation(final ViewsPropertyDelegate viewsPropertyDelegate);

    /**
     * Animates the different Layout-Container for this defined behavior
     */
    public abstract void startLocationBehavior();

    /**
     * Animates the container whose content gets replaced
     */
    public abstract void replaceFurtherContainerContent(ViewsPropertyDelegate delegate, AnimatorEndListener animatorEndListener);

    /**
     * Shows the button for getting offers 
     */
    protected void showOffersButton(final ViewsPropertyDelegate viewsPropertyDelgate) {
        // Alpha is reset to fully opaque before the container slides in, so it is visible during
        // the animation.
        viewsPropertyDelgate.getOffersButtonContainer().setAlpha(1f);
    }
    
    
    /**
     * Slides the picture container and the details container sideways
     *
     * @param delegate provides the containers to animate
     */
    public void hidePictureContainer(ViewsPropertyDelegate delegate) {
        // Both containers move together, and no end listener is attached to either.
        animationHelper.animateFragmentViewSideways(delegate.getPictureFragmentContainer(), delegate, false, -1, null);
        animationHelper.animateFragmentViewSideways(delegate.getDetailsFragmentContainer(), delegate, true, -1, null);
    }

    
    // set the behavior for the fragment that is opened
    public abstract void openPhotoFragment(ViewsPropertyDelegate delegate);

    public abstract void openDescriptionFragment(ViewsPropertyDelegate delegate);

    public abstract void openReviewsFragment(ViewsPropertyDelegate delegate);

    public abstract void openFeaturesFragment(ViewsPropertyDelegate delegate);

    public abstract void openDetailedReviewsFragment(ViewsPropertyDelegate delegate);

    
    
    // only for doublelocationbehavior
    public abstract void resetLocationPictureFragment(ViewsPropertyDelegate viewsDelgatePropertyGetter);
    
    
	/* +++++++++++++++++++++++++++++++++++++++ */ 
	/* 				End of public API */ 
	/* ++++++++++++++++++++++++++++++++++++++++ */ 
    
    /**
     * Hides the picture container when the animation ends,
     * if no pictures are available
     */
    protected class HidePicturesAnimationListener extends AnimatorEndListener {
            /**
             * Inner, non-static class, so it reads the watcher's current isNoPicturesAvailable.
             */
            public HidePicturesAnimationListener(ViewsPropertyDelegate del) {
                delegate=del;
            }
            ViewsPropertyDelegate delegate;
            /**
             * in this case called when "Get Offer button" is animated in
             */
            @Override
            public void onAnimationEnd() {
                // With pictures available, the end of the animation changes nothing.
                if (isNoPicturesAvailable) {
                    hidePictureContainer(delegate);
                } 
            }
        }
}
