/*
 * Binds the views of one offer row to typed final fields, so list code can fill and toggle an item
 * without calling findViewById per view. Each inflate overload inflates the row layout and hands
 * its root to bind. bind resolves every public field except llItem by looking up its id under the
 * root, in a fixed order. It stops at the first missing view and throws an exception that carries
 * that id's resource name. The instance is built only once every lookup has succeeded, through a
 * private constructor that takes all views positionally.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.quarevio.list.widget.ListView;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.HeaderListSectionView;
import de.jalnora.aidu.offers.ui.OffersListItemButton_;
import de.jalnora.commons.ui.NonScrollingListView;

public final class OffersListItemBinding implements ViewBinding {

    public final HeaderListSectionView hlsReservation;

    public final ImageView ivCalendar;

    public final ImageView ivTourOperatorImage;

    /**
     * Typed as ConstraintLayout, so the view under R.id.linearLayout must be a ConstraintLayout or
     * the assignment in bind throws ClassCastException.
     */
    public final ConstraintLayout linearLayout;

    public final LinearLayout llExpandedState;

    /**
     * Not looked up by id: bind sets it to the root view itself, so llItem and getRoot() refer to
     * the same object.
     */
    public final LinearLayout llItem;

    public final LinearLayout llOffersListLeftColumn;

    public final LinearLayout llPriceColumn;

    public final LinearLayout llPriceColumnDetailed;

    public final LinearLayout llRequestError;

    /**
     * This ListView is the de.quarevio.list.widget class, not android.widget.ListView. The view under
     * this id must be of that class, or the assignment in bind fails with ClassCastException.
     */
    public final ListView lvFlightTravelDetails;

    /**
     * Uses the same imported de.quarevio.list.widget.ListView type as lvFlightTravelDetails, so
     * the view under this id must be of that class too.
     */
    public final ListView lvOrganizerSpecialConditions;

    /**
     * Typed as NonScrollingListView, so the layout must declare that class under lv_prices for the
     * cast in bind to succeed.
     */
    public final NonScrollingListView lvPrices;

    public final TextView tvAlternativeNotice;

    public final TextView tvDates;

    public final TextView tvDaysDestination;

    public final TextView tvDurationContentExpanded;

    public final TextView tvDurationLabelExpanded;

    public final TextView tvFlight;

    public final TextView tvFlightInfoLink;

    public final TextView tvInboundContentExpanded;

    public final TextView tvInboundLabelExpanded;

    public final TextView tvOldPrice;

    public final TextView tvOperatorName;

    public final TextView tvOutboundContentExpanded;

    public final TextView tvOutboundLabelExpanded;

    public final TextView tvPrice;

    public final TextView tvPriceChangeMessage;

    public final TextView tvRailAndFly;

    public final TextView tvRentalCar;

    public final TextView tvRequestErrorP2;

    public final TextView tvRoomtype;

    public final TextView tvSpecialConditionsHeader;

    public final TextView tvTotalPrice;

    public final TextView tvTransfer;

    public final OffersListItemButton_ vOffersButton;

    /**
     * Backs getRoot(). It is set from the same cast root that also fills llItem.
     */
    private final LinearLayout rootView;

    /**
     * Parameters are positional and many neighbouring ones share the type TextView. A swapped pair
     * in the call inside bind would still compile but would wire the wrong views into the fields,
     * so the call order must match this list exactly.
     */
    private OffersListItemBinding(final LinearLayout rootView,
            final HeaderListSectionView hlsReservation,
            final ImageView ivCalendar,
            final ImageView ivTourOperatorImage,
            final ConstraintLayout linearLayout,
            final LinearLayout llExpandedState,
            final LinearLayout llItem,
            final LinearLayout llOffersListLeftColumn,
            final LinearLayout llPriceColumn,
            final LinearLayout llPriceColumnDetailed,
            final LinearLayout llRequestError,
            final ListView lvFlightTravelDetails,
            final ListView lvOrganizerSpecialConditions,
            final NonScrollingListView lvPrices,
            final TextView tvAlternativeNotice,
            final TextView tvDates,
            final TextView tvDaysDestination,
            final TextView tvDurationContentExpanded,
            final TextView tvDurationLabelExpanded,
            final TextView tvFlight,
            final TextView tvFlightInfoLink,
            final TextView tvInboundContentExpanded,
            final TextView tvInboundLabelExpanded,
            final TextView tvOldPrice,
            final TextView tvOperatorName,
            final TextView tvOutboundContentExpanded,
            final TextView tvOutboundLabelExpanded,
            final TextView tvPrice,
            final TextView tvPriceChangeMessage,
            final TextView tvRailAndFly,
            final TextView tvRentalCar,
            final TextView tvRequestErrorP2,
            final TextView tvRoomtype,
            final TextView tvSpecialConditionsHeader,
            final TextView tvTotalPrice,
            final TextView tvTransfer,
            final OffersListItemButton_ vOffersButton) {
        this.rootView = rootView;
        this.hlsReservation = hlsReservation;
        this.ivCalendar = ivCalendar;
        this.ivTourOperatorImage = ivTourOperatorImage;
        this.linearLayout = linearLayout;
        this.llExpandedState = llExpandedState;
        this.llItem = llItem;
        this.llOffersListLeftColumn = llOffersListLeftColumn;
        this.llPriceColumn = llPriceColumn;
        this.llPriceColumnDetailed = llPriceColumnDetailed;
        this.llRequestError = llRequestError;
        this.lvFlightTravelDetails = lvFlightTravelDetails;
        this.lvOrganizerSpecialConditions = lvOrganizerSpecialConditions;
        this.lvPrices = lvPrices;
        this.tvAlternativeNotice = tvAlternativeNotice;
        this.tvDates = tvDates;
        this.tvDaysDestination = tvDaysDestination;
        this.tvDurationContentExpanded = tvDurationContentExpanded;
        this.tvDurationLabelExpanded = tvDurationLabelExpanded;
        this.tvFlight = tvFlight;
        this.tvFlightInfoLink = tvFlightInfoLink;
        this.tvInboundContentExpanded = tvInboundContentExpanded;
        this.tvInboundLabelExpanded = tvInboundLabelExpanded;
        this.tvOldPrice = tvOldPrice;
        this.tvOperatorName = tvOperatorName;
        this.tvOutboundContentExpanded = tvOutboundContentExpanded;
        this.tvOutboundLabelExpanded = tvOutboundLabelExpanded;
        this.tvPrice = tvPrice;
        this.tvPriceChangeMessage = tvPriceChangeMessage;
        this.tvRailAndFly = tvRailAndFly;
        this.tvRentalCar = tvRentalCar;
        this.tvRequestErrorP2 = tvRequestErrorP2;
        this.tvRoomtype = tvRoomtype;
        this.tvSpecialConditionsHeader = tvSpecialConditionsHeader;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTransfer = tvTransfer;
        this.vOffersButton = vOffersButton;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use the root without a
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container. The caller
     * attaches it wherever the row is used.
     */
    public static OffersListItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OffersListItemBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Passes the parent only for layout params and always attaches manually afterwards. With
        // attachToParent true, a null parent fails at addView.
        final View root = inflater.inflate(R.layout.offers_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OffersListItemBinding bind(final View rootView) {
        int id;
        // The labelled block gives a single exit for every failed lookup. Each break skips the
        // constructor call and falls through to the error path with id still holding the last id
        // tried.
        missingId: {
            id = R.id.hls_reservation;
            // findChildViewById returns a generic type that is cast on assignment. A view found
            // under the id but of another class therefore throws ClassCastException here instead
            // of reaching the missing-view message.
            final HeaderListSectionView hlsReservation = ViewBindings.findChildViewById(rootView, id);
            if (hlsReservation == null) {
                break missingId;
            }

            id = R.id.iv_calendar;
            final ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.iv_tour_operator_image;
            final ImageView ivTourOperatorImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTourOperatorImage == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            // Checked for null like the other lookups, but the result must be a ConstraintLayout
            // despite the id name.
            final ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_expanded_state;
            final LinearLayout llExpandedState = ViewBindings.findChildViewById(rootView, id);
            if (llExpandedState == null) {
                break missingId;
            }

            // This is the only field taken without a lookup. The cast runs before the remaining
            // lookups, so a root that is not a LinearLayout fails here with ClassCastException
            // rather than with a missing-view error.
            final LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.ll_offers_list_left_column;
            final LinearLayout llOffersListLeftColumn = ViewBindings.findChildViewById(rootView, id);
            if (llOffersListLeftColumn == null) {
                break missingId;
            }

            id = R.id.ll_price_column;
            final LinearLayout llPriceColumn = ViewBindings.findChildViewById(rootView, id);
            if (llPriceColumn == null) {
                break missingId;
            }

            id = R.id.ll_price_column_detailed;
            final LinearLayout llPriceColumnDetailed = ViewBindings.findChildViewById(rootView, id);
            if (llPriceColumnDetailed == null) {
                break missingId;
            }

            id = R.id.ll_request_error;
            final LinearLayout llRequestError = ViewBindings.findChildViewById(rootView, id);
            if (llRequestError == null) {
                break missingId;
            }

            id = R.id.lv_flight_travel_details;
            // The target type here is de.quarevio.list.widget.ListView from the imports, not the
            // platform ListView.
            final ListView lvFlightTravelDetails = ViewBindings.findChildViewById(rootView, id);
            if (lvFlightTravelDetails == null) {
                break missingId;
            }

            id = R.id.lv_organizer_special_conditions;
            final ListView lvOrganizerSpecialConditions = ViewBindings.findChildViewById(rootView, id);
            if (lvOrganizerSpecialConditions == null) {
                break missingId;
            }

            id = R.id.lv_prices;
            // The lookup casts to NonScrollingListView. A plain list view under lv_prices would
            // throw ClassCastException.
            final NonScrollingListView lvPrices = ViewBindings.findChildViewById(rootView, id);
            if (lvPrices == null) {
                break missingId;
            }

            id = R.id.tv_alternative_notice;
            final TextView tvAlternativeNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvAlternativeNotice == null) {
                break missingId;
            }

            // Lookup order decides which id is reported. For example, if both tv_dates and
            // tv_transfer are absent, the exception names tv_dates, because the search stops
            // there.
            id = R.id.tv_dates;
            final TextView tvDates = ViewBindings.findChildViewById(rootView, id);
            if (tvDates == null) {
                break missingId;
            }

            id = R.id.tv_days_destination;
            final TextView tvDaysDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysDestination == null) {
                break missingId;
            }

            id = R.id.tv_duration_content_expanded;
            final TextView tvDurationContentExpanded = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationContentExpanded == null) {
                break missingId;
            }

            id = R.id.tv_duration_label_expanded;
            final TextView tvDurationLabelExpanded = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationLabelExpanded == null) {
                break missingId;
            }

            id = R.id.tv_flight;
            final TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
            if (tvFlight == null) {
                break missingId;
            }

            id = R.id.tv_flight_info_link;
            final TextView tvFlightInfoLink = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightInfoLink == null) {
                break missingId;
            }

            id = R.id.tv_inbound_content_expanded;
            final TextView tvInboundContentExpanded = ViewBindings.findChildViewById(rootView, id);
            if (tvInboundContentExpanded == null) {
                break missingId;
            }

            id = R.id.tv_inbound_label_expanded;
            final TextView tvInboundLabelExpanded = ViewBindings.findChildViewById(rootView, id);
            if (tvInboundLabelExpanded == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            final TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_operator_name;
            final TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
            if (tvOperatorName == null) {
                break missingId;
            }

            id = R.id.tv_outbound_content_expanded;
            final TextView tvOutboundContentExpanded = ViewBindings.findChildViewById(rootView, id);
            if (tvOutboundContentExpanded == null) {
                break missingId;
            }

            id = R.id.tv_outbound_label_expanded;
            final TextView tvOutboundLabelExpanded = ViewBindings.findChildViewById(rootView, id);
            if (tvOutboundLabelExpanded == null) {
                break missingId;
            }

            id = R.id.tv_price;
            final TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_change_message;
            final TextView tvPriceChangeMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceChangeMessage == null) {
                break missingId;
            }

            id = R.id.tv_rail_and_fly;
            final TextView tvRailAndFly = ViewBindings.findChildViewById(rootView, id);
            if (tvRailAndFly == null) {
                break missingId;
            }

            id = R.id.tv_rental_car;
            final TextView tvRentalCar = ViewBindings.findChildViewById(rootView, id);
            if (tvRentalCar == null) {
                break missingId;
            }

            id = R.id.tv_request_error_p2;
            final TextView tvRequestErrorP2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestErrorP2 == null) {
                break missingId;
            }

            id = R.id.tv_roomtype;
            final TextView tvRoomtype = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomtype == null) {
                break missingId;
            }

            id = R.id.tv_special_conditions_header;
            final TextView tvSpecialConditionsHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialConditionsHeader == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            final TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_transfer;
            final TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvTransfer == null) {
                break missingId;
            }

            id = R.id.v_offers_button;
            // Last lookup. If only this view is missing, every earlier check has passed and id
            // holds R.id.v_offers_button when the block is left.
            final OffersListItemButton_ vOffersButton = ViewBindings.findChildViewById(rootView, id);
            if (vOffersButton == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameter list one for one. The root is
            // cast again here and passed as rootView, while llItem holds the same object from the
            // earlier cast.
            return new OffersListItemBinding((LinearLayout) rootView, hlsReservation, ivCalendar, ivTourOperatorImage, linearLayout, llExpandedState, llItem, llOffersListLeftColumn, llPriceColumn, llPriceColumnDetailed, llRequestError, lvFlightTravelDetails, lvOrganizerSpecialConditions, lvPrices, tvAlternativeNotice, tvDates, tvDaysDestination, tvDurationContentExpanded, tvDurationLabelExpanded, tvFlight, tvFlightInfoLink, tvInboundContentExpanded, tvInboundLabelExpanded, tvOldPrice, tvOperatorName, tvOutboundContentExpanded, tvOutboundLabelExpanded, tvPrice, tvPriceChangeMessage, tvRailAndFly, tvRentalCar, tvRequestErrorP2, tvRoomtype, tvSpecialConditionsHeader, tvTotalPrice, tvTransfer, vOffersButton);
        }
        // Looks up the resource name for the id left by the failed step. The message therefore
        // shows the layout entry name rather than a bare integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
