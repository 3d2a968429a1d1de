/*
 * Builds an offer list row by inflating R.layout.offers_list_item into itself and binding its
 * child views and resource values to the fields OffersListItem declares. The constructor runs
 * init_, which loads strings and colors from resources and registers the row as a listener on its
 * own notifier. build then calls onFinishInflate, which inflates the layout once and fires that
 * notifier. The notification reaches onViewChanged, which looks up each child through
 * internalFindViewById and ends with initStrikeOutPrice, so a row made with the bare constructor
 * has null view fields until onFinishInflate is called.
 */
package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.quarevio.list.widget.ListView;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.HeaderListSectionView;
import de.jalnora.commons.ui.NonScrollingListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OffersListItem_ extends OffersListItem
        implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so that later calls skip inflating and notifying, which
     * would otherwise add a second copy of the layout under this row.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Notifier owned by this row; init_ registers the row on it and onFinishInflate fires it, so
     * the notification reaches this row's onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    /**
     * Reads resources and registers the listener but inflates nothing; the view fields remain null
     * until onFinishInflate runs.
     */
    public OffersListItem_(Context context) {
        super(context);
        init_();
    }

    /**
     * Creates a row in code and completes it at once, since the framework calls onFinishInflate by
     * itself only for views inflated from XML.
     */
    public static OffersListItem build(Context context) {
        OffersListItem_ instance = new OffersListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as root attaches the layout's views as children of this row, so the
            // lookups in onViewChanged can reach them.
            inflate(getContext(), R.layout.offers_list_item, this);
            // Must follow inflate: onViewChanged looks each child up by id and would get null for
            // every field before the layout is attached.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier makes this row's notifier the current one and returns the previous one,
        // so the static registerOnViewChangedListener below binds to this row; the last line
        // restores the previous notifier so any enclosing object under construction keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        fromAirport = resources_.getString(R.string.from_airport);
        fromDuration = resources_.getString(R.string.from_duration);
        checkNow = resources_.getString(R.string.check_now);
        notAvailable = resources_.getString(R.string.not_available);
        checking = resources_.getString(R.string.checking);
        bookNow = resources_.getString(R.string.book_now);
        departureFlight = resources_.getString(R.string.departure_flight);
        returnFlight = resources_.getString(R.string.return_flight);
        departureJourney = resources_.getString(R.string.departure_journey);
        returnJourney = resources_.getString(R.string.return_journey);
        duration = resources_.getString(R.string.duration);
        priceEnding = resources_.getString(R.string.price_ending);
        priceIncreasedMessage = resources_.getString(R.string.price_increased_message);
        priceDecreasedMessage = resources_.getString(R.string.price_decreased_message);
        flightDetailLinkText = resources_.getString(R.string.flight_detail_link_text);
        flightDetailLinkTextWithAlternateFlight = resources_.getString(R.string.flight_detail_link_text_with_alternate_flight);
        // priceIncreasedColor takes the error font color and priceDecreasedColor the default font
        // color, both resolved through ContextCompat against this row's context.
        priceIncreasedColor = ContextCompat.getColor(getContext(), R.color.font_error);
        priceDecreasedColor = ContextCompat.getColor(getContext(), R.color.font_default);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a layout view whose type differs from its field fails with
        // ClassCastException at the explicit cast in onViewChanged, not here.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id is looked up in the inflated offers_list_item; an id missing from the layout
        // leaves its field null without an error.
        llItem = (LinearLayout) hasViews.internalFindViewById(R.id.ll_item);
        llOffersListLeftColumn = (LinearLayout) hasViews.internalFindViewById(R.id.ll_offers_list_left_column);
        tvDaysDestination = (TextView) hasViews.internalFindViewById(R.id.tv_days_destination);
        tvSpecialConditionsHeader = (TextView) hasViews.internalFindViewById(R.id.tv_special_conditions_header);
        hlsReservation = (HeaderListSectionView) hasViews.internalFindViewById(R.id.hls_reservation);
        tvOperatorName = (TextView) hasViews.internalFindViewById(R.id.tv_operator_name);
        tvDates = (TextView) hasViews.internalFindViewById(R.id.tv_dates);
        tvRoomtype = (TextView) hasViews.internalFindViewById(R.id.tv_roomtype);
        tvPrice = (TextView) hasViews.internalFindViewById(R.id.tv_price);
        llPriceColumn = (LinearLayout) hasViews.internalFindViewById(R.id.ll_price_column);
        llPriceColumnDetailed = (LinearLayout) hasViews.internalFindViewById(R.id.ll_price_column_detailed);
        tvTotalPrice = (TextView) hasViews.internalFindViewById(R.id.tv_total_price);
        lvPrices = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_prices);
        tvFlight = (TextView) hasViews.internalFindViewById(R.id.tv_flight);
        tvTransfer = (TextView) hasViews.internalFindViewById(R.id.tv_transfer);
        tvRentalCar = (TextView) hasViews.internalFindViewById(R.id.tv_rental_car);
        tvRailAndFly = (TextView) hasViews.internalFindViewById(R.id.tv_rail_and_fly);
        vOffersButton = (OffersListItemButton) hasViews.internalFindViewById(R.id.v_offers_button);
        llRequestError = (LinearLayout) hasViews.internalFindViewById(R.id.ll_request_error);
        tvFlightInfoLink = (TextView) hasViews.internalFindViewById(R.id.tv_flight_info_link);
        tvAlternativeNotice = (TextView) hasViews.internalFindViewById(R.id.tv_alternative_notice);
        llExpandedState = (LinearLayout) hasViews.internalFindViewById(R.id.ll_expanded_state);
        tvPriceChangeMessage = (TextView) hasViews.internalFindViewById(R.id.tv_price_change_message);
        tvOldPrice = (TextView) hasViews.internalFindViewById(R.id.tv_old_price);
        ivTourOperatorImage = (ImageView) hasViews.internalFindViewById(R.id.iv_tour_operator_image);
        tvInboundLabelExpanded = (TextView) hasViews.internalFindViewById(R.id.tv_inbound_label_expanded);
        tvOutboundLabelExpanded = (TextView) hasViews.internalFindViewById(R.id.tv_outbound_label_expanded);
        tvDurationLabelExpanded = (TextView) hasViews.internalFindViewById(R.id.tv_duration_label_expanded);
        tvInboundContentExpanded = (TextView) hasViews.internalFindViewById(R.id.tv_inbound_content_expanded);
        tvOutboundContentExpanded = (TextView) hasViews.internalFindViewById(R.id.tv_outbound_content_expanded);
        tvDurationContentExpanded = (TextView) hasViews.internalFindViewById(R.id.tv_duration_content_expanded);
        lvFlightTravelDetails = (ListView) hasViews.internalFindViewById(R.id.lv_flight_travel_details);
        lvOrganizerSpecialConditions = (ListView) hasViews.internalFindViewById(R.id.lv_organizer_special_conditions);
        // Runs after every field above is assigned, as the last step of binding.
        initStrikeOutPrice();
    }

}
