/*
 * Sets up the toolbars of the hotel detail screens. Each public method finds a Toolbar by ID in
 * the presenter's Activity, styles it through initToolbar and routes its navigation click to one
 * of the ToolBarOnClickListener callbacks, which the presenter passed to the constructor
 * implements. initOffersToolbar also builds filter, sort and share menu items and wires them to
 * the presenter's filter listener, its sort popup and the caller's share listener.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;

public class HotelDetailsToolbarHelper {

    private Context context;

    public interface ToolBarOnClickListener {
        public void onOffersToolbarClicked();
        public void onDetailsToolbarClicked();
        public void onDetailedReviewToolbarClicked();
    }

    private ToolBarOnClickListener toolBarOnClickListener;

    private HotelDetailsFragmentsPresenter hotelDetailsFragmentsPresenter;

    public HotelDetailsToolbarHelper(HotelDetailsFragmentsPresenter hotelDetailsFragmentsPresenter) {
        this.hotelDetailsFragmentsPresenter = hotelDetailsFragmentsPresenter;
        // The presenter's context must be an Activity, since initToolbar casts it to look up
        // toolbars; it is read once here, so a later rebind of the presenter does not reach this
        // helper.
        this.context = hotelDetailsFragmentsPresenter.context;
        this.toolBarOnClickListener = hotelDetailsFragmentsPresenter;
    }

    /**
     * Configures the Toolbar with the given ID.
     *
     * @param title
     *            Title of the Toolbar.
     * @param navigationIcon
     *            If navigationIcon is greater than 0 then show the Icon in the Toolbar.
     * @param onNavigationClickListener
     *            The Listener to call.
     * @param toolbarId
     *            The ID of the Toolbar to initialize
     * @return The configured ToolBar
     */
    private Toolbar initToolbar(String title, int navigationIcon,
            View.OnClickListener onNavigationClickListener, int toolbarId) {
        // The toolbar must exist in the Activity's current layout; otherwise findViewById yields
        // null and setTitle throws.
        Toolbar toolbar = ((Activity) context).findViewById(toolbarId);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.font_dark_bg));
        if (navigationIcon > 0) {
            toolbar.setNavigationIcon(navigationIcon);
        }
        // The listener is set even when it is null, as for the pictures toolbar, which clears any
        // earlier navigation click handler.
        toolbar.setNavigationOnClickListener(onNavigationClickListener);
        return toolbar;
    }

    public void initOffersToolbar(String hotelUrl,
            MenuItem.OnMenuItemClickListener shareOnClickListener) {
        Toolbar toolbar = initToolbar(context.getString(R.string.offers_overview),
                R.drawable.action_cancel,
                view -> toolBarOnClickListener.onOffersToolbarClicked(),
                R.id.tb_offers_toolbar);
        // Initialize the Search/Filter Button
        toolbar.inflateMenu(R.menu.filter);
        // Each inflateMenu appends to the same menu, so which item the indices 0, 1 and 2 reach
        // depends on the order of the three inflate calls.
        MenuItem searchItem = toolbar.getMenu().getItem(0);
        searchItem.setVisible(true);
        searchItem.setOnMenuItemClickListener(hotelDetailsFragmentsPresenter.onFilterClickedListener);

        // Initialize the Sorting Spinner
        toolbar.inflateMenu(R.menu.sort);
        MenuItem sortItem = toolbar.getMenu().getItem(1);
        sortItem.setVisible(true);
        // Configure the Sort Popup:
        hotelDetailsFragmentsPresenter.initSortingPopup(sortItem.getActionView());

        // Initialize the Share Button
        toolbar.inflateMenu(R.menu.share);
        MenuItem miShare = toolbar.getMenu().getItem(2);
        miShare.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        miShare.setOnMenuItemClickListener(shareOnClickListener);
        // Without a hotel URL the share item stays in the menu but is hidden.
        miShare.setVisible(hotelUrl != null);
    }

    public void initializeDetailsToolbar(String title, int toolbarId) {
        initToolbar(title, R.drawable.action_cancel,
                view -> toolBarOnClickListener.onDetailsToolbarClicked(),
                toolbarId);
    }

    public void initializeDetailsToolbar(String title) {
        this.initializeDetailsToolbar(title, R.id.tb_details_toolbar);
    }

    public void initPicturesToolbar(String title) {
        // With 0 no icon is set, and with null no navigation listener is attached.
        initToolbar(title, 0,
                null,
                R.id.tb_hotel_pic);
    }

    public void initializeDetailedReviewToolbar(String title) {
        initToolbar(title, R.drawable.action_cancel,
                view -> toolBarOnClickListener
                        .onDetailedReviewToolbarClicked(),
                R.id.tb_review_toolbar);
    }
}
