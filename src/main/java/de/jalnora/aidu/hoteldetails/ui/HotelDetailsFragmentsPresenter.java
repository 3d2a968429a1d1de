/*
 * Coordinates which hotel-detail panes are on screen: the offers list, the features, reviews,
 * description and pictures panes, and a detailed review. It swaps fragments into container views
 * and animates those containers sideways or by scaling. Visibility is tracked in boolean flags
 * that each show, hide and reset method updates, and the flags are saved to and restored from the
 * instance-state Bundle so restoreFragmentsViewState can rebuild the panes. Calls must come in
 * order: afterInject, then addNavigationWatcher and setListeners (which creates toolbarHelper),
 * then onStart, which resolves the details container used by every animation. Booking events
 * arrive over EventBus only between onStart and onStop.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.quarevio.aidu.hoteldescription.ui.HotelDescriptionFragment;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.commons.ui.animation.AnimationEndListener;
import de.jalnora.aidu.commons.ui.animation.AnimatorEndListener;
import de.jalnora.aidu.commons.ui.animation.HideViewOnAnimationEndListener;
import de.jalnora.aidu.hoteldetails.FullFeaturesFragment;
import de.jalnora.aidu.hoteldetails.FullFeaturesFragment_;
import de.jalnora.aidu.hoteldetails.HotelDetailsFragment;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.HotelFeatures;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.reviews.DetailedReviewFragment;
import de.jalnora.aidu.hoteldetails.reviews.DetailedReviewFragment_;
import de.jalnora.aidu.hoteldetails.reviews.ui.ReviewsFragment;
import de.jalnora.aidu.hoteldetails.reviews.ui.ReviewsFragment_;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.FragmentNavigationWatcher;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.ViewsPropertyDelegate;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.logging.fabric.CrashLogEntity;
import de.jalnora.aidu.offers.OffersFragment;
import de.jalnora.aidu.offers.OffersFragment_;
import de.jalnora.aidu.offers.OffersListFragment;
import de.jalnora.aidu.offers.model.OffersResponse;
import de.jalnora.aidu.offers.model.OffersSortingOptions;
import de.jalnora.aidu.offers.ui.OffersSortingOptionsMenu;
import de.jalnora.aidu.offers.ui.events.StartBookingEvent;
import de.jalnora.aidu.pictures.HotelPicturesFragment;
import de.jalnora.aidu.pictures.HotelPicturesFragment_;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.ActivityLifeCycleDelegate;
import de.jalnora.commons.lifecycle.annotations.InjectBean;
import de.jalnora.commons.lifecycle.annotations.InjectView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for managing the Show and Hide of {@link OffersFragment} and the various further details fragments
 * which extend the hotel details.
 * <p>
 * Through external events this component shows the various hotel details and the {@link OffersFragment}.
 * <p>
 * On tablets this component takes care of animations for showing the pictures, the hotel details and the further details
 * to the left. It further on takes care of the state management to be coherent with the view.
 * <p>
 * To access the fragments inside this component view dependency injection is used.
 */
public class HotelDetailsFragmentsPresenter extends ActivityLifeCycleDelegate implements HotelDetailsToolbarHelper.ToolBarOnClickListener, ViewsPropertyDelegate {

    /**
     * key to save if {@code offersFragment} is currently visible
     */
    public static final String OFFERS_VISIBLE_KEY = "OFFERS_VISIBLE_KEY";
    /**
     * Keys for the remaining flags. Each one is written in onSaveInstanceState and read back in
     * onRestoreInstanceState, so a new flag needs both.
     */
    public static final String REVIEWS_VISIBLE_KEY = "REVIEWS_VISIBLE_KEY";
    public static final String FEATURES_VISIBLE_KEY = "FEATURES_VISIBLE_KEY";
    public static final String DESCRIPTION_VISIBLE_KEY = "DESCRIPTION_VISIBLE_KEY";
    public static final String DETAILED_REVIEW_VISIBLE_KEY = "DETAILED_REVIEW_VISIBLE_KEY";
    public static final String PICTURES_VISIBLE_KEY = "PICTURES_VISIBLE_KEY";
    /**
     * The value stored under this key is noPicturesAvailable, so true means the hotel has no
     * pictures.
     */
    public static final String PICTURES_AVAILABLE_KEY = "PICTURES_AVAILABLE_KEY";


    /**
     * The hotel is also overwritten by setInitialOffersResponse and setHotelData. Its id and first
     * image url feed the pictures, description and detailed review fragments.
     */
    @InjectBean
    Hotel hotel;

    @InjectBean
    HotelDescription hotelDescription;

    @InjectBean
    RatingOverview ratingOverview;

    @InjectView
    HotelDetailsFragment hotelDetailsFragment;

    /**
     * Container for the features, reviews and description fragments. They are swapped in with
     * replace using this view's id, so only one of them lives here at a time.
     */
    @InjectView
    View llFurtherDetails;

    /**
     * Container for the detailed review fragment. That fragment is added here, not replaced, and
     * the container is animated apart from the further-details one.
     */
    @InjectView
    LinearLayout llDetailedReview;

    /**
     * With more than two columns, resolvePicturesFragment takes this from the pictures fragment's
     * parent view if injection left it null.
     */
    @InjectView
    View llHotelPicContainer;

    /**
     * Container for the offers fragment. showOffersFragment scales it in and hideOffers scales it
     * out.
     */
    @InjectView
    LinearLayout llOffersFrame;

    /**
     * Slid out vertically while the offers are shown and slid back in by hideOffers.
     */
    @InjectView
    GoToOffersButton vOffersButton;

    Context context;

    @InjectBean
    OffersResponse initialOffersResponse;

    /**
     * Layout column count. A value of 1 disables restoring, resetting and the booking animation,
     * and values above 2 add the picture container to the animations.
     */
    int numberOfColumns;

    int spaceNormal;

    /**
     * Toolbar titles handed to toolbarHelper when the features, reviews, description and pictures
     * panes open.
     */
    String hotelFeatures;

    String ratings;

    String hotelDescriptionDesc;

    String hotelPictures;

    /**
     * Cached by initOffersFragment and null until the offers are first shown, which
     * initSortingPopup checks.
     */
    private OffersFragment offersFragment;
    private HotelDescriptionFragment hotelDescriptionFragment;
    private HotelPicturesFragment hotelPicturesFragment;
    private AnimationHelper animationHelper;
    private FragmentManager fragmentManager;
    private View hotelDetailsContainer;
    private boolean offersVisible;
    private EventBus eventBus = EventBus.getDefault();
    private MenuItem.OnMenuItemClickListener onShareClickedListener;
    OnFilterClickedListener onFilterClickedListener;
    private EventHandler updateShareInformationListener;
    public HotelDetailsToolbarHelper toolbarHelper;
    /**
     * Both flags are cleared when showOffersFragment starts and set by the two animation
     * listeners. The list adapter is updated only once both are true.
     */
    private boolean isHideOffersButtonAnimationDone = false;
    private boolean isShowOffersFragmentAnimationDone = false;
    private boolean isShowOffersAnimationDone = false;
    /**
     * Pane flags. reviewsFragmentVisible stays true while a detailed review is shown, so closing
     * the detailed review goes back to the reviews list.
     */
    private boolean reviewsFragmentVisible;
    private boolean featuresFragmentVisible;
    private boolean descriptionFragmentVisible;
    private boolean detailedReviewsFragmentVisible;
    private boolean picturesFragmentVisible;
    private boolean noPicturesAvailable;
    /**
     * Set by startFinishAnimation. It makes hadFragmentsToReset report true and makes
     * restoreFragmentsViewState slide the views back and then clear it.
     */
    private boolean finishAnimationPlayed;
    private EventHandler onDetailedReviewClickedListener;
    private boolean isTopHotel;
    private String transferFilter;
    /**
     * Created by showOffersAfterInitialAnimation and handed out by getOffersAnimationEndListener.
     * It nulls itself after firing, so the offers open automatically only once.
     */
    private ShowOffersOnAnimationEndlistener showOffersAfterInitialAnimationEndListener;
    private FragmentNavigationWatcher navigationWatcher;

    /**
     * Stagger step in milliseconds for startFinishAnimation, giving start delays of 0, 200, 400
     * and 600.
     */
    private static final int INITIAL_ANIMATION_DELAY = 200;


    @Override
    public void afterInject() {
        // fragmentManager is assigned before resolvePicturesFragment because that method looks up
        // and may remove the pictures fragment through it.
        fragmentManager = getSupportFragmentManager();
        animationHelper = new AnimationHelper(getActivity());
        resolvePicturesFragment();

        if (numberOfColumns == 1) {
            // reset visibility states for the case that configuration change has occurred
            resetFragmentVisibilityStates();
        }
    }

    /**
     * Sets {@link FragmentNavigationWatcher} to control navigation and animation events.
     *
     * @param navigationWatcher
     */
    public void addNavigationWatcher(FragmentNavigationWatcher navigationWatcher) {
        // Must be set before startInitialAnimation, every show method, resetFragmentsViewStates
        // and setNoPicturesAvailable with more than one column, since they call it without a null
        // check.
        this.navigationWatcher = navigationWatcher;
    }

    /**
     * Resolves the details container and registers for events.
     */
    @Override
    public void onStart() {
        // Root view of the details fragment. Every sideways animation passes it to AnimationHelper
        // as the reference view, so animating before onStart passes null.
        hotelDetailsContainer = hotelDetailsFragment.getView();
        // Registering enables onEvent(StartBookingEvent). onStop unregisters, so booking events
        // arrive only while the presenter is started.
        eventBus.register(this);
    }


    @Override
    public void onStop() {
        eventBus.unregister(this);
    }


    /**
     * Saves the visibility states of the offers and the details fragments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // finishAnimationPlayed and the cached fragments are not part of the saved state; only
        // these flags are.
        outState.putBoolean(OFFERS_VISIBLE_KEY, offersVisible);
        outState.putBoolean(REVIEWS_VISIBLE_KEY, reviewsFragmentVisible);
        outState.putBoolean(FEATURES_VISIBLE_KEY, featuresFragmentVisible);
        outState.putBoolean(DESCRIPTION_VISIBLE_KEY, descriptionFragmentVisible);
        outState.putBoolean(PICTURES_VISIBLE_KEY, picturesFragmentVisible);
        outState.putBoolean(DETAILED_REVIEW_VISIBLE_KEY, detailedReviewsFragmentVisible);
        outState.putBoolean(PICTURES_AVAILABLE_KEY, noPicturesAvailable);
        super.onSaveInstanceState(outState);
    }


    /**
     * Restores state and view after activity configuration change.
     *
     * @param paramBundle
     */
    @Override
    public void onRestoreInstanceState(Bundle paramBundle) {
        // getBoolean yields false for a missing key, so a bundle without these entries restores
        // every pane as closed.
        noPicturesAvailable = paramBundle.getBoolean(PICTURES_AVAILABLE_KEY);
        detailedReviewsFragmentVisible = paramBundle.getBoolean(DETAILED_REVIEW_VISIBLE_KEY);
        picturesFragmentVisible = paramBundle.getBoolean(PICTURES_VISIBLE_KEY);
        descriptionFragmentVisible = paramBundle.getBoolean(DESCRIPTION_VISIBLE_KEY);
        featuresFragmentVisible = paramBundle.getBoolean(FEATURES_VISIBLE_KEY);
        reviewsFragmentVisible = paramBundle.getBoolean(REVIEWS_VISIBLE_KEY);
        offersVisible = paramBundle.getBoolean(OFFERS_VISIBLE_KEY);
        super.onRestoreInstanceState(paramBundle);
    }


    /**
     * Returns {@code true} if any kind of offer view is visible {@code false} otherwise.
     *
     * @return
     */
    public Boolean areOffersVisible() {
        // Boxes the primitive field, so the result is never null.
        return offersVisible;
    }


    /**
     * Set {@code OnMenuItemClickListener} and the other listeners.
     */
    public void setListeners(MenuItem.OnMenuItemClickListener onShareClickListener,
                             OnFilterClickedListener onFilterClickedListener,
                             EventHandler updateShareInformationListener,
                             EventHandler onDetailedReviewClickedListener) {
        // The share-update handler is passed to the offers fragment in initOffersFragment, and the
        // detailed-review handler to each new reviews fragment.
        this.onShareClickedListener = onShareClickListener;
        this.updateShareInformationListener = updateShareInformationListener;
        this.onFilterClickedListener = onFilterClickedListener;
        this.onDetailedReviewClickedListener = onDetailedReviewClickedListener;

        // Create toolbar and menu.
        toolbarHelper = new HotelDetailsToolbarHelper(this);
        // Creates toolbarHelper. The show methods use it without a null check, so setListeners has
        // to run before any of them.
        toolbarHelper.initOffersToolbar(null, onShareClickListener);
    }


    /**
     * Start the initial animation of all fragment views contained in this component.
     *
     */
    public void startInitialAnimation() {
        // The whole entry animation is left to the watcher. It gets this object as
        // ViewsPropertyDelegate to read the containers and the offers end listener.
        navigationWatcher.startScreenAnimation(this);

    }


    /**
     * Starts animations for finishing the component, e.g. online booking.
     *
     * @param animationEnd Callback to be notified once animation routine is finished.
     */
    public void startFinishAnimation(AnimatorEndListener animationEnd) {
        // Worked trace with 3 columns and a detailed review open: pictures slide at 0 ms, details
        // at 200, the detailed review at 400 and the offers frame at 600, carrying animationEnd.
        // With no pane open the offers frame starts at 400.
        if (numberOfColumns > 2) {
            slideOutViewToLeft(llHotelPicContainer, 0, null);
        }

        slideOutViewToLeft(hotelDetailsContainer, INITIAL_ANIMATION_DELAY, null);

        if (isAnyFurtherDetailsFragmentVisible()) {
            int animationDelay;
            if (detailedReviewsFragmentVisible) {
                animationDelay = INITIAL_ANIMATION_DELAY * 2;
                slideOutViewToLeft(llDetailedReview, animationDelay, null);
            } else {
                // hide the furtherDetails container
                animationDelay = INITIAL_ANIMATION_DELAY * 2;
                slideOutViewToLeft(llFurtherDetails, animationDelay, null);
            }
            // The completion callback is attached only to the offers frame slide, the last one
            // started.
            slideOutViewToLeft(llOffersFrame, animationDelay + INITIAL_ANIMATION_DELAY, animationEnd);
        } else {
            slideOutViewToLeft(llOffersFrame, INITIAL_ANIMATION_DELAY * 2, animationEnd);
        }

        // Set as soon as the animations start, not when they end.
        finishAnimationPlayed = true;
    }


    /**
     * Resets fragments view stated by checking current view setting and hiding the visible fragments.
     *
     * @return {@code true} if any view state was modified, {code false} otherwise.
     */
    public boolean hadFragmentsToReset() {
        // this never works for 1-column layouts;
        if (numberOfColumns == 1) {
            // Priority order: a played finish animation, then visible offers, then open detail
            // panes. Each call handles one level, so with offers and reviews open the first call
            // hides the offers, the second closes reviews and the third returns false.
            return false;
        }

        if (finishAnimationPlayed) {
            // Returns true without changing anything; restoreFragmentsViewState is what undoes the
            // finish animation.
            return true;
        }

        if (offersVisible) {
            hideOffers();
            return true;
        }

        // if any details fragments are visible hide them otherwise - no modification to fragments views.
        if (isAnyFurtherDetailsFragmentVisible()) {
            resetFragmentsViewStates();
            return true;
        }

        return false;
    }


    /**
     * Restores the visible fragments on configuration changes.
     *
     * @param hotelFeatures
     * @param ratingOverview
     * @param missedInitialAnimation whether the initial animation was missed.
     */
    public void restoreFragmentsViewState(HotelFeatures hotelFeatures, RatingOverview ratingOverview, boolean missedInitialAnimation, int detailedReviewId) {
        // unless the initial animation was missed, make the containers visible.
        if (!missedInitialAnimation) {
            // The picture container is shown only at exactly 3 columns, while other methods test
            // for more than 2.
            if (numberOfColumns == 3) {
                resolvePicturesFragment();
                llHotelPicContainer.setVisibility(View.VISIBLE);
            }
            hotelDetailsContainer.setVisibility(View.VISIBLE);
            vOffersButton.setVisibility(View.VISIBLE);
        }

        // Each open pane is rebuilt and the left side is slid as if the pane had just been opened.
        // The toolbar title comes from the matching title field.
        if (featuresFragmentVisible) {
            Fragment fragment = initFeaturesFragment(hotelFeatures);
            animateFragmentsLeft(fragment, "FEATURES_FRAGMENT", this.hotelFeatures);
        }

        if (reviewsFragmentVisible) {
            Fragment fragment = initReviewsFragment(ratingOverview);
            animateFragmentsLeft(fragment, "REVIEWS_FRAGMENT", this.ratings);
        }

        if (descriptionFragmentVisible) {
            Fragment fragment = initDescriptionFragment();
            animateFragmentsLeft(fragment, "DETAILED_DESCRIPTION_FRAGMENT", this.hotelDescriptionDesc);

        }

        // Runs after the other pane checks because showDetailedReviewFragment clears every pane
        // flag before setting the detailed and reviews flags.
        if (detailedReviewsFragmentVisible) {
            showDetailedReviewFragment(detailedReviewId);
        }

        // showOffersFragment adds the offers fragment if it is missing and replays the scale-in,
        // so restored offers animate again.
        if (offersVisible) {
            showOffersFragment();
        }

        if (finishAnimationPlayed) {
            // animate the current offers view and the details container sideways
            animateFragmentViewSideways(offersVisible ? llOffersFrame : vOffersButton, true, 0, null);
            // The details container uses margin -1 when there are no pictures and 0 otherwise,
            // then all panes are reset and the flag cleared.
            animateFragmentViewSideways(hotelDetailsContainer, true, noPicturesAvailable ? -1 : 0, null);
            resetFragmentsViewStates();
            finishAnimationPlayed = false;
        }

    }


    /**
     * Animate all container which belong to Hotel details.
     *
     * @param animateContainerWithInitialWidth if the further details container should be animated as well.
     */
    public void slideAllFragmentsLeft(boolean animateContainerWithInitialWidth) {

        if (numberOfColumns > 2) {
            // The picture container moves right while the details and further-details containers
            // move left, and the detailed review container also moves right.
            animateFragmentViewSideways(llHotelPicContainer, false, -1, null);
        }


        animateFragmentViewSideways(hotelDetailsContainer, true, -1, null);
        if (animateContainerWithInitialWidth) {
            animateFragmentViewSideways(llFurtherDetails, true, -1, null);
        }

        if (detailedReviewsFragmentVisible) {
            animateFragmentViewSideways(llDetailedReview, false, -1, null);
        }
    }


    public void animateFragmentViewSideways(View fragmentView, boolean toLeft, int initialMarginEnd,
                                            AnimatorEndListener animationEnd) {
        // Passes hotelDetailsContainer as the reference view for every sideways animation.
        animationHelper.animateFragmentViewSideways(fragmentView, hotelDetailsContainer, toLeft, initialMarginEnd
                , animationEnd);
    }


    /**
     * Resets fragments view modification to default state before animations, also updates the corresponding variables
     * that keep track of the state.
     */
    public void resetFragmentsViewStates() {
        // reset location picture fragment view
        if (numberOfColumns > 2) {
            // With a detailed review open, checkStateAndAnimate moves the details container;
            // otherwise it moves the picture container. Both move left.
            checkStateAndAnimate(hotelDetailsContainer, llHotelPicContainer);
        }

        // determine furtherDetails container needs to animated
        // to its default position or to the further details container.
        checkStateAndAnimate(llFurtherDetails, hotelDetailsContainer);

        // reset the location picture fragment
        navigationWatcher.resetLocationPictureFragment(this);

        // The container holding the open pane slides right with margin 0 and gets a
        // HideViewOnAnimationEndListener for the same view.
        View container = detailedReviewsFragmentVisible ? llDetailedReview : llFurtherDetails;
        animateFragmentViewSideways(container, false, 0, new HideViewOnAnimationEndListener
                (container));
        if (detailedReviewsFragmentVisible) {
            resetFragmentVisibilityStates();
            // After a detailed review closes, reviews stays flagged open. A second reset then
            // closes the list, and showReviewsFragment ignores requests until then.
            reviewsFragmentVisible = true;
        } else {
            resetFragmentVisibilityStates();
        }
    }


    /**
     * Callers pass different pairs. The first argument moves left with margin -1 when a detailed
     * review is open; otherwise the second moves left with margin 0.
     */
    private void checkStateAndAnimate(View detailedReviewContainer, View furtherDetailsContainer) {
        // with a visible detailed review animate the first view, otherwise the second one
        if (detailedReviewsFragmentVisible) {
            animateFragmentViewSideways(detailedReviewContainer, true, -1,
                    null);
        } else {
            animateFragmentViewSideways(furtherDetailsContainer, true, 0, null);
        }
    }


    public HotelDescriptionFragment showDescriptionFragment() {
        if (descriptionFragmentVisible) {
            // fragment is already visible - do not handle the request.
            return hotelDescriptionFragment;
        }
        navigationWatcher.openDescriptionFragment(this);
        Fragment fragment = initDescriptionFragment();
        // The flag is set after initFragmentAnimation because that call clears every pane flag.
        // Setting it earlier would leave the pane untracked.
        initFragmentAnimation(fragment, "DETAILED_DESCRIPTION_FRAGMENT", llFurtherDetails.getId());

        toolbarHelper.initializeDetailsToolbar(hotelDescriptionDesc);
        descriptionFragmentVisible = true;
        return hotelDescriptionFragment;
    }


    /**
     * A new reviews fragment is built on each open through initReviewsFragment, so the given
     * overview always replaces the earlier data.
     */
    public void showReviewsFragment(RatingOverview ratingOverview) {
        if (reviewsFragmentVisible) {
            // fragment is already visible - do not handle the request.
            return;
        }
        navigationWatcher.openReviewsFragment(this);
        Fragment fragment = initReviewsFragment(ratingOverview);
        initFragmentAnimation(fragment, "REVIEWS_FRAGMENT", llFurtherDetails.getId());
        toolbarHelper.initializeDetailsToolbar(ratings);
        resetFragmentVisibilityStates();
        reviewsFragmentVisible = true;
    }


    public void showFeaturesFragment(HotelFeatures hotelFeatures) {
        if (featuresFragmentVisible) {
            // fragment is already visible - do not handle the request.
            return;
        }
        // Unlike reviews, the existing features fragment is reused and only given the new
        // features.
        navigationWatcher.openFeaturesFragment(this);
        Fragment fragment = initFeaturesFragment(hotelFeatures);
        initFragmentAnimation(fragment, "FEATURES_FRAGMENT", llFurtherDetails.getId());
        toolbarHelper.initializeDetailsToolbar(this.hotelFeatures);
        featuresFragmentVisible = true;
    }


    /**
     * There is no already-open guard; the pictures fragment is created only if none has the
     * PICTURES_FRAGMENT tag.
     */
    public HotelPicturesFragment showPicturesFragment() {
        initPicturesFragment();
        resetFragmentVisibilityStates();

        // With more than two columns pictures have their own column, so only the toolbar changes
        // and no pane flag is set. Otherwise pictures count as an open pane.
        if (numberOfColumns > 2) {
            toolbarHelper.initPicturesToolbar(hotelPictures);
        } else {
            picturesFragmentVisible = true;
            toolbarHelper.initializeDetailsToolbar(hotelPictures, R.id.tb_hotel_pic);
        }
        navigationWatcher.openPhotoFragment(this);
        navigationWatcher.startLocationBehavior();

        return hotelPicturesFragment;
    }


    /**
     * Sets state if no pictures are available
     *
     * @param noPicturesAvailable
     */
    public void setNoPicturesAvailable(boolean noPicturesAvailable) {
        // The watcher is told only when there is more than one column. The flag itself is always
        // stored for hidePictures and restoreFragmentsViewState.
        if (numberOfColumns > 1) {
            navigationWatcher.setNoPictureAvailable(noPicturesAvailable);
        }

        this.noPicturesAvailable = noPicturesAvailable;
    }


    /*--------------------------------------------------------------------------------*
     *------------------------------ OFFERS ------------------------------------------*
     *--------------------------------------------------------------------------------*/

    /**
     * Shows the offers fragment on the right and also triggers the animation
     * routines to scale the left side and make the offers visible.
     */
    public void showOffersFragment() {
        // An existing tagged offers fragment is not re-added. initOffersFragment is still called
        // to refresh the cached field and its share listener.
        Fragment fragment = fragmentManager.findFragmentByTag("OFFERS_FRAGMENT_TAG");
        if (fragment == null) {
            replaceFragment(initOffersFragment(), "OFFERS_FRAGMENT_TAG", llOffersFrame.getId());
        } else {
            initOffersFragment();
        }

        // Both gate flags are cleared before the two animations start, so the adapter update waits
        // for this run's animations.
        isShowOffersFragmentAnimationDone = false;
        isHideOffersButtonAnimationDone = false;
        animationHelper.scaleLayout(llOffersFrame, true, new ShowOffersFragmentAnimationEndListener());
        animationHelper.slideViewVertical(vOffersButton, false, new HideOffersButtonAnimationListener());
        // Set at once rather than when the animations end, so areOffersVisible is true during the
        // scale-in.
        offersVisible = true;
    }

    public void showDetailedReviewFragment(int reviewId) {
        // The fragment goes into its own container next to the reviews list instead of replacing
        // it.
        initDetailedReviewFragment(reviewId);
        navigationWatcher.openDetailedReviewsFragment(this);
        navigationWatcher.startLocationBehavior();

        resetFragmentVisibilityStates();
        // reset detailedReviewsFragmentVisible to false , if a view was previously visible
        toolbarHelper.initializeDetailedReviewToolbar(ratings);
        detailedReviewsFragmentVisible = true;
        // mark as visible, when back to review list, hide detailed review
        reviewsFragmentVisible = true;
    }


    private DetailedReviewFragment initDetailedReviewFragment(int reviewId) {
        // An existing detailed review fragment is refreshed through updateData; otherwise a new
        // one is built and added synchronously.
        DetailedReviewFragment detailedReviewFragment = (DetailedReviewFragment) fragmentManager.findFragmentByTag("DETAILED_REVIEWS_FRAGMENT");

        // check if a view of a detailed review already exists
        if (detailedReviewFragment == null) {
            // create detailed reviews fragment
            detailedReviewFragment = DetailedReviewFragment_.builder().reviewId(reviewId).hotelImageUrl(hotel.getFirstImageUrl()).build();
            addFragment(detailedReviewFragment, "DETAILED_REVIEWS_FRAGMENT", llDetailedReview.getId());
        } else {
            // update Data if a detailed review already exists
            detailedReviewFragment.updateData(reviewId, hotel.getFirstImageUrl());
        }
        // A new fetch-failure handler is set on every call, replacing the one from an earlier
        // review.
        detailedReviewFragment.setFetchFailedHandler(new onDetailedReviewFetchFailedHandler());
        return detailedReviewFragment;
    }


    /**
     * On a failed fetch the panes are reset. Since the detailed flag is still set, its container
     * slides away and reviews stays flagged open.
     */
    private class onDetailedReviewFetchFailedHandler implements EventHandler {
        @Override
        public void handleEvent(Object event) {
            resetFragmentsViewStates();
        }
    }


    /**
     * When button is clicked the popup can be opened.
     *
     * @param v the button clicked
     */
    public void initSortingPopup(View v) {
        // Uses the default sorting until the offers fragment has been created, then its current
        // sorting, so the popup opens on the active option.
        SortingOption sortingOption = OffersSortingOptions.getDefaultSortingOption();
        if (offersFragment != null) {
            sortingOption = offersFragment.getOffersSortingOption();
        }

        OffersSortingOptionsMenu sortingMenu = new HotelDetailsFragmentOffersSortingOptionsMenu();
        sortingMenu.init(getActivity(), v, sortingOption);

    }


    private void initFragmentAnimation(Fragment fragment, String tag, int containerViewId) {
        // When a pane is already open, the watcher animates the container out.
        // FadeInDetailsOnAnimationEnd then swaps the fragment into llFurtherDetails and slides it
        // in, ignoring containerViewId.
        if (isAnyFurtherDetailsFragmentVisible()) {
            navigationWatcher.replaceFurtherContainerContent(this, new FadeInDetailsOnAnimationEnd(fragment, tag,
                    llFurtherDetails));
        } else {
            replaceFragment(fragment, tag, containerViewId);
            navigationWatcher.startLocationBehavior();
            if (detailedReviewsFragmentVisible) {
                animateFragmentViewSideways(llDetailedReview, false, -1, null);
            }
        }
        // reset all visibility states
        resetFragmentVisibilityStates();
    }


    private boolean isAnyFurtherDetailsFragmentVisible() {
        // picturesFragmentVisible is set only by showPicturesFragment with two or fewer columns.
        return featuresFragmentVisible || descriptionFragmentVisible || picturesFragmentVisible || detailedReviewsFragmentVisible || reviewsFragmentVisible;
    }


    private void addFragment(Fragment fragment, String tag, int containerViewId) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerViewId, fragment, tag);
        fragmentTransaction.commit();
        // Executing the pending transaction at once makes the fragment findable by tag right after
        // this returns.
        fragmentManager.executePendingTransactions();
    }


    private void removeFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
        // Synchronous for the same reason: later tag lookups no longer find the removed fragment.
        fragmentManager.executePendingTransactions();

    }


    /**
     * Used on restore. The left side slides first, then the fragment is placed and titled, and the
     * further-details container slides in last.
     */
    private void animateFragmentsLeft(Fragment fragment, String tag, String toolbarTitle) {
        if (numberOfColumns > 2) {
            animateFragmentViewSideways(llHotelPicContainer, false, -1, null);
        }

        animateFragmentViewSideways(hotelDetailsContainer, true, -1, null);
        replaceFragment(fragment, tag, llFurtherDetails.getId());
        toolbarHelper.initializeDetailsToolbar(toolbarTitle);

        animateFragmentViewSideways(llFurtherDetails, true, -1, null);
    }


    private void replaceFragment(Fragment fragment, String tag, int containerViewId) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(containerViewId, fragment, tag);
            fragmentTransaction.commit();
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException exception) {
            CrashLogEntity crashLogEntity = CrashLogEntity.Builder.from(exception)
                    .addStringEntry("FRAGMENT_TAG", tag).build();
            AiduLogger.reportNonFatalToFabric(crashLogEntity);
        }
    }


    /**
     * offersVisible is not touched, so clearing panes never changes the offers state.
     */
    public void resetFragmentVisibilityStates() {
        detailedReviewsFragmentVisible = false;
        reviewsFragmentVisible = false;
        descriptionFragmentVisible = false;
        featuresFragmentVisible = false;
        picturesFragmentVisible = false;
    }


    private void slideOutViewToLeft(View view, int animationDelay, AnimatorEndListener remoteComListener) {
        animationHelper.slideOutViewToLeft(view, animationDelay, remoteComListener);
    }


    /*--------------------------------------------------------------------------------*
     *------------------------------ FRAGMENT INITS ----------------------------------*
     *--------------------------------------------------------------------------------*/

    private ReviewsFragment initReviewsFragment(RatingOverview overview) {
        ReviewsFragment reviewsFragment = (ReviewsFragment) fragmentManager.findFragmentByTag("REVIEWS_FRAGMENT");

        // The old reviews fragment is removed and its handlers dropped before a fresh one is
        // built, so only one instance reacts to clicks.
        if (reviewsFragment != null) {
            removeFragment(reviewsFragment);
            reviewsFragment.removeHandlers(true);
        }
        reviewsFragment = ReviewsFragment_.builder().build();
        reviewsFragment.setData(hotel, overview);
        reviewsFragment.setOnDetailedReviewClickedHandler(onDetailedReviewClickedListener);

        return reviewsFragment;
    }


    private Fragment initDescriptionFragment() {
        // Stores the result in the field that showDescriptionFragment returns. An existing tagged
        // fragment keeps the hotel id it was created with.
        hotelDescriptionFragment = (HotelDescriptionFragment) fragmentManager.findFragmentByTag("DETAILED_DESCRIPTION_FRAGMENT");

        if (hotelDescriptionFragment == null) {
            hotelDescriptionFragment = HotelDescriptionFragment.Companion.create(hotel.getId());
        }

        return hotelDescriptionFragment;
    }


    private FullFeaturesFragment initFeaturesFragment(HotelFeatures hotelFeatures) {
        FullFeaturesFragment fragment = (FullFeaturesFragment) fragmentManager.findFragmentByTag("FEATURES_FRAGMENT");

        if (fragment == null) {
            fragment = FullFeaturesFragment_.builder().build();
        }
        // Features are pushed to both reused and new fragments.
        fragment.setHotelFeatures(hotelFeatures);

        return fragment;
    }


    private void initPicturesFragment() {
        // Creates and places a fragment only when none is tagged, so an existing one keeps its
        // earlier hotel id.
        hotelPicturesFragment = (HotelPicturesFragment) getSupportFragmentManager().findFragmentByTag("PICTURES_FRAGMENT");

        if (hotelPicturesFragment == null) {
            hotelPicturesFragment = HotelPicturesFragment_.builder().build();
            hotelPicturesFragment.setHotelId(hotel.getId());
            replaceFragment(hotelPicturesFragment, "PICTURES_FRAGMENT", llHotelPicContainer.getId());
        }

    }


    private void resolvePicturesFragment() {
        // Looks up the pictures fragment by its layout id, not by tag. With more than two columns
        // it stays and gives its parent as the container; otherwise it is removed.
        hotelPicturesFragment = (HotelPicturesFragment) fragmentManager.findFragmentById(R.id.hotel_pictures_fragment);

        // in 3-column layout try to find locationPictureFragment
        if (numberOfColumns > 2) {
            if (hotelPicturesFragment != null && llHotelPicContainer == null) {
                llHotelPicContainer = (View) hotelPicturesFragment.getView().getParent();
            }
        } else {
            if (hotelPicturesFragment != null) {
                removeFragment(hotelPicturesFragment);
            }
        }
    }


    private OffersFragment initOffersFragment() {
        Fragment offersFragmentByTag = fragmentManager.findFragmentByTag("OFFERS_FRAGMENT_TAG");

        // reuse the existing offers fragment or create a new one
        if (offersFragmentByTag != null) {
            // A reused fragment keeps its own offers, hotel, top-hotel and transfer-filter data;
            // only a new one receives the current values.
            offersFragment = (OffersFragment) offersFragmentByTag;
        } else {
            offersFragment = OffersFragment_.builder().build();
            offersFragment.setInitialOffers(initialOffersResponse);
            offersFragment.setHotel(hotel, hotelDescription, ratingOverview);
            offersFragment.setTopHotel(isTopHotel);
            offersFragment.setTransferFilter(transferFilter);
        }

        // The share listener is set in both cases, so a reused fragment gets the latest handler.
        offersFragment.setUpdateShareInformationListener(updateShareInformationListener);
        return offersFragment;

    }


    /**
     * Request to update the adapter of the offers list
     *
     * @param isOtherAnimationDone true if other animation is already finished
     */
    private void requestOffersListAdapterUpdate(boolean isOtherAnimationDone) {
        // Each animation listener passes the other animation's flag, so whichever ends second
        // triggers the update. If the button slide ends first, nothing happens; when the scale
        // then ends it passes true and the adapter updates.
        if (isOtherAnimationDone) {
            offersFragment.setShowAnimationFinished(true);
            offersFragment.updateFieldsAndAdapterAfterFragmentIsShown();
        }
    }


    /*--------------------------------------------------------------------------------*
     *------------------------------ OFFERS  -----------------------------------------*
     *--------------------------------------------------------------------------------*/

    private void hideOffers() {
        // The fragment is removed only when the scale-out ends, so it stays visible during the
        // animation. The button is made visible before it slides in.
        animationHelper.scaleLayout(llOffersFrame, false, new RemoveOffersOnAnimationEndListener());
        vOffersButton.setVisibility(View.VISIBLE);
        animationHelper.slideViewVertical(vOffersButton, true, null);
        offersVisible = false;
    }


    /**
     * Sets first avaiable offers so that the corresponding offersFragment can be initialized correctly.
     *
     * @param initialOffersResponse
     */
    public void setInitialOffersResponse(OffersResponse initialOffersResponse) {
        this.initialOffersResponse = initialOffersResponse;
        // The hotel is taken from the response and replaces any injected or earlier hotel.
        this.hotel = initialOffersResponse.getHotel();
    }


    /**
     * Prepares the listener that shows the offers fragment once the initial animation has finished.
     */
    public void showOffersAfterInitialAnimation() {
        // Only prepares the listener. The watcher fetches it through getOffersAnimationEndListener
        // and runs it when its animation ends.
        showOffersAfterInitialAnimationEndListener = new ShowOffersOnAnimationEndlistener();
    }


    private void hidePictures() {
        /*
         * If no pictures are available, animate the left side sideways, so that all containers of the left side are animated.
         * */
        if (noPicturesAvailable) {
            // Slides the whole left side over when there are no pictures, without the
            // further-details container.
            slideAllFragmentsLeft(false);
        }
    }


    public void setOffersVisible(boolean offersVisible) {
        this.offersVisible = offersVisible;
    }


    /**
     * These values are given only to offers fragments created afterwards by initOffersFragment.
     */
    public void setHotelData(Hotel hotel, HotelDescription hotelDescription, RatingOverview ratingOverview) {
        this.hotel = hotel;
        this.hotelDescription = hotelDescription;
        this.ratingOverview = ratingOverview;
    }


    @Subscribe
    public void onEvent(StartBookingEvent event) {
        // With one column nothing happens here. Otherwise the booking intent starts only after the
        // finish animation completes.
        if (numberOfColumns != 1) {
            startFinishAnimation(new StartBookingOnAnimationFinishedListener(event.getIntent()));
        }
    }


    @Override
    public void onOffersToolbarClicked() {
        hideOffers();
    }


    @Override
    public void onDetailsToolbarClicked() {
        // A single click closes both levels. The first reset hides the detailed review and leaves
        // reviews flagged; the second then closes the reviews list.
        if (detailedReviewsFragmentVisible) {
            resetFragmentsViewStates();
            detailedReviewsFragmentVisible = false;
        }
        resetFragmentsViewStates();
    }


    @Override
    public void onDetailedReviewToolbarClicked() {
        resetFragmentsViewStates();
        // The detailed review fragment is removed, so the next detailed review is built fresh by
        // initDetailedReviewFragment.
        removeFragment(fragmentManager.findFragmentByTag("DETAILED_REVIEWS_FRAGMENT"));
        detailedReviewsFragmentVisible = false;
    }

    /**
     * Listeners
     */

    private class RemoveOffersOnAnimationEndListener extends AnimationEndListener {

        @Override
        public void onAnimationEnd() {
            // Once removed, the next showOffersFragment finds no tagged fragment and builds a new
            // one.
            removeFragment(offersFragment);
        }
    }

    private class HideOffersButtonAnimationListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
            // do nothing here
        }


        @Override
        public void onAnimationEnd(Animator animation) {
            isHideOffersButtonAnimationDone = true;
            requestOffersListAdapterUpdate(isShowOffersFragmentAnimationDone);
        }


        @Override
        public void onAnimationCancel(Animator animation) {
            // do nothing here
        }


        @Override
        public void onAnimationRepeat(Animator animation) {
            // do nothing here
        }
    }

    private class ShowOffersFragmentAnimationEndListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            // Marks the offers list as not yet shown while the scale-in runs; the adapter update
            // later sets it back to true.
            offersFragment.setShowAnimationFinished(false);
        }


        @Override
        public void onAnimationEnd(Animation animation) {
            isShowOffersFragmentAnimationDone = true;
            requestOffersListAdapterUpdate(isHideOffersButtonAnimationDone);
        }


        @Override
        public void onAnimationRepeat(Animation animation) {
            // do nothing here
        }
    }

    /**
     * Deferred fragment swap. It runs when the watcher's container animation ends, places the
     * fragment, then slides the container in with margin -1.
     */
    private class FadeInDetailsOnAnimationEnd extends AnimatorEndListener {
        private final String tag;
        private final Fragment fragment;
        private final View fragmentContainer;


        public FadeInDetailsOnAnimationEnd(Fragment fragment, String tag, View fragmentContainer) {
            this.tag = tag;
            this.fragment = fragment;
            this.fragmentContainer = fragmentContainer;
        }


        @Override
        public void onAnimationEnd() {
            replaceFragment(fragment, tag, fragmentContainer.getId());
            animateFragmentViewSideways(fragmentContainer, true, -1, null);
        }
    }

    private class HotelDetailsFragmentOffersSortingOptionsMenu extends OffersSortingOptionsMenu {
        @Override
        protected void onOptionSelected(SortingOption sortingOption) {
            // Forwards the chosen option to the cached offers fragment.
            offersFragment.setSortingOption(sortingOption);
        }
    }

    private class hidePicturesOnAnimationEndListener extends AnimatorEndListener {

        @Override
        public void onAnimationEnd() {
            hidePictures();
        }
    }

    /**
     * Shows the offers fragment once the initial animation has finished.
     */
    private class ShowOffersOnAnimationEndlistener extends AnimatorEndListener {
        /**
         * Shows the offers, slides the left side when there are no pictures, and drops itself so
         * getOffersAnimationEndListener returns null afterwards.
         */
        @Override
        public void onAnimationEnd() {
            showOffersFragment();
            hidePictures();
            showOffersAfterInitialAnimationEndListener = null;
        }
    }

    private class StartBookingOnAnimationFinishedListener extends AnimatorEndListener {
        private final Intent intent;


        public StartBookingOnAnimationFinishedListener(Intent intent) {
            this.intent = intent;
        }


        @Override
        public void onAnimationEnd() {
            // Uses the booking request code from OffersListFragment so the result arrives under
            // that code, and replaces the window transition with a fade.
            getActivity().startActivityForResult(intent, OffersListFragment.REQUEST_CODE_BOOKING_INIT_RESULT);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }


    /*--------------------------------------------------------------------------------*
     *------------------------------ Getters & Setters -------------------------------*
     *--------------------------------------------------------------------------------*/

    @Override
    public View getPictureFragmentContainer() {
        // These getters implement ViewsPropertyDelegate, giving the navigation watcher the
        // containers it animates.
        return llHotelPicContainer;
    }


    @Override
    public View getDetailsFragmentContainer() {
        return hotelDetailsContainer;
    }


    @Override
    public View getOffersButtonContainer() {
        return vOffersButton;
    }


    @Override
    public View getFurtherDetailsContainer() {
        return llFurtherDetails;
    }


    @Override
    public View getDetailedReviewContainer() {
        return llDetailedReview;
    }


    @Override
    public AnimatorEndListener getOffersAnimationEndListener() {
        // Null unless showOffersAfterInitialAnimation was called and the listener has not fired
        // yet.
        return showOffersAfterInitialAnimationEndListener;
    }


    public boolean isPicturesFragmentVisible() {
        return picturesFragmentVisible;
    }


    public void setPicturesFragmentVisible(boolean picturesFragmentVisible) {
        // Lets the caller mark the pictures pane open or closed without going through
        // showPicturesFragment.
        this.picturesFragmentVisible = picturesFragmentVisible;
    }


    public void setTopHotel(boolean isTopHotel) {
        // Applies only to offers fragments created afterwards, so it must be set before the offers
        // are first shown.
        this.isTopHotel = isTopHotel;
    }


    public void setTransferFilter(String transferFilter) {
        // Like setTopHotel, read only when a new offers fragment is built.
        this.transferFilter = transferFilter;
    }
}
