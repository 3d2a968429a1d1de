package de.jalnora.aidu.hotels;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.animation.HideViewOnAnimationEndListener;
import de.jalnora.aidu.hotels.model.HotelMapToggleState;
import de.jalnora.aidu.hotels.ui.events.MapToggleStateChangeEvent;
import de.jalnora.commons.lifecycle.ActivityLifeCycleDelegate;
import de.jalnora.commons.lifecycle.annotations.InjectView;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.IntegerRes;
import org.greenrobot.eventbus.EventBus;

/**
 * this class provides the logic for toggling between the map and the list views
 */
@EBean
public class HandheldHotelsMapPresenter extends ActivityLifeCycleDelegate {

    /**
     * Bundle key holding the toggle state's ordinal, or -1 when the state is null.
     */
    private static final String TOGGLE_STATE_BUNDLE_KEY = "TOGGLE_STATE_BUNDLE_KEY";

    // respective menu item
    private MenuItem toggleMenuItem;

    /**
     * The initial state is MAP; toggleMap() moves it on through getOtherState().
     */
    private HotelMapToggleState currentToggleState = HotelMapToggleState.MAP;

    // number of columns in which the page is divided
    @IntegerRes(R.integer.number_of_columns)
    protected int numberOfColumns;

    // layer holding the map fragment
    @InjectView
    private RelativeLayout rlMapLayer;

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The ordinal is stored rather than the name, so reordering the HotelMapToggleState
        // constants changes what an old bundle restores to.
        bundle.putInt(TOGGLE_STATE_BUNDLE_KEY, currentToggleState != null
                ? currentToggleState.ordinal()
                : -1);

        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        // A missing key and a saved null both read as -1 and restore to a null state.
        final int valueOrdianlState = bundle.getInt(TOGGLE_STATE_BUNDLE_KEY, -1);
        currentToggleState = valueOrdianlState > -1
                ? HotelMapToggleState.values()[valueOrdianlState]
                : null;

        // The menu is updated before the map view; updateMenuItem hides the item when the state is
        // null.
        updateMenuItem();
        updateMapView(currentToggleState.isShouldShowMap());

        super.onRestoreInstanceState(bundle);
    }

    /**
     * sets the menu item and calls {@link #updateMenuItem()} afterwards
     *
     * @param toggleMenuItem the menu item for toggling between list and map
     */
    public void setToggleMenuItem(MenuItem toggleMenuItem) {
        this.toggleMenuItem = toggleMenuItem;

        updateMenuItem();
    }

    /**
     * returns true if the current view shows the map, or false if it shows the hotel list
     *
     * @return true if the map layer is visible, false otherwise
     */
    public boolean isShowingMapLayer() {
        // This reads the layer's real visibility, not currentToggleState; on multi-column layouts
        // this class never changes that visibility.
        return rlMapLayer.getVisibility() == View.VISIBLE;
    }

    /**
     * toggles the map if the current toggle state is {@link HotelMapToggleState#LIST}
     */
    void toggleMapIfOpened() {
        // Acts only in LIST state, so calling this repeatedly never toggles back and forth.
        if (currentToggleState == HotelMapToggleState.LIST) {
            toggleMap();
        }
    }

    /**
     * method toggles between the map and the list views
     */
    void toggleMap() {

        currentToggleState = currentToggleState.getOtherState();
        // Posted after the state changes, so subscribers receive the new state.
        EventBus.getDefault().post(new MapToggleStateChangeEvent(currentToggleState));

        updateMenuItem();
        updateMapView(currentToggleState.isShouldShowMap());
    }

    /**
     * updates the menu item in the action bar. The title and icon changes with the respective toggle state
     */
    private void updateMenuItem() {
        if (this.toggleMenuItem == null) {
            return;
        }

        // Hidden for a null state and on layouts with more than one column; the title and icon are
        // only set when the item is shown.
        if (currentToggleState == null || numberOfColumns > 1) {
            // with more than one column there is no map-list-toggle button
            toggleMenuItem.setVisible(false);
        } else {
            toggleMenuItem.setVisible(true);
            toggleMenuItem.setTitle(currentToggleState.getTitleResId());
            toggleMenuItem.setIcon(currentToggleState.getIconResId());
        }
    }

    /**
     * updates the map region visibility.
     *
     * @param shouldShowMap flag that determines whether the map region or the list is shown
     */
    private void updateMapView(boolean shouldShowMap) {
        // with more than one column no need to change the visibility of the map
        if (numberOfColumns > 1) {
            return;
        }

        changeVisibilityWithAnimation(rlMapLayer, shouldShowMap);
    }

    /**
     * method to control visibility of given view with an alpha animation.
     *
     * @param view   view whose visibility is controlled
     * @param show   should view be shown
     * @param duration duration of animation in milliseconds, or -1 to use the default duration.
     */
    private void changeViewVisibility(View view, boolean show, long duration) {
        // Any running fade is stopped first, so an earlier alpha target and listener do not
        // compete with this one.
        ViewPropertyAnimator animator = view.animate();
        view.clearAnimation();
        animator.cancel();

        if (show) {
            // Showing makes the view visible before the fade-in so the alpha change can be seen;
            // hiding is left to the end listener.
            view.setVisibility(View.VISIBLE);
        }

        // -1 leaves the animator's duration as it is; any other value, including 0, replaces it.
        if (duration != -1) {
            animator.setDuration(duration);
        }
        // The listener is replaced on every call; null on show clears a hide listener left over
        // from an earlier hide.
        animator.setListener(show ? null : new HideViewOnAnimationEndListener(view));
        animator.alpha(show ? 1 : 0);
        animator.start();
    }

    /**
     * method to hide a view
     *
     * @param view view to hide
     */
    void hideView(View view) {
        // Duration 0 still goes through the animator, so the hide listener sets the final
        // visibility.
        changeViewVisibility(view, false, 0);
    }

    /**
     * method to control visibility of given view. Will apply alpha animation with default duration.
     *
     * @param view view whose visibility is controlled
     * @param show should view be shown
     */
    void changeVisibilityWithAnimation(View view, boolean show) {
        changeViewVisibility(view, show, -1);
    }
}
