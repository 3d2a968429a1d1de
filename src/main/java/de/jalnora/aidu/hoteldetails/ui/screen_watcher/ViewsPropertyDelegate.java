package de.jalnora.aidu.hoteldetails.ui.screen_watcher;

import android.view.View;

import de.jalnora.aidu.commons.ui.animation.AnimatorEndListener;

/**
 * The different fragmentcontainers need to be visible depending on the current 
 * case block
 */
public interface ViewsPropertyDelegate {
    
    /**
     * The watchers call these on every animation, so each must return the container currently
     * shown.
     */
    public View getPictureFragmentContainer();
    public View getDetailsFragmentContainer();
    public View getDetailedReviewContainer();
    public View getOffersButtonContainer();
    /**
     * May return null. The watchers then fall back to HidePicturesAnimationListener.
     */
    public AnimatorEndListener getOffersAnimationEndListener();
    public View getFurtherDetailsContainer();
}
