/*
 * Gives BookingSuccessSummaryView its content. The constructors load two string resources and
 * register for view-change callbacks. onFinishInflate inflates the layout once and triggers
 * onViewChanged, which looks up each child by id and assigns the parent's fields. The build
 * factories create an instance and call onFinishInflate themselves, so a view made in code is
 * bound at once; a view inflated from XML reaches onFinishInflate through the framework instead.
 * Until onViewChanged runs, the parent's view fields are null and setData would fail.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingSuccessSummaryView_
        extends BookingSuccessSummaryView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps a repeated onFinishInflate call from adding a second copy of the layout's children.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BookingSuccessSummaryView_(Context context) {
        super(context);
        init_();
    }

    public BookingSuccessSummaryView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BookingSuccessSummaryView build(Context context) {
        BookingSuccessSummaryView_ instance = new BookingSuccessSummaryView_(context);
        // Called directly because no XML inflation happens here; without it the children and
        // fields stay unset.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.booking_success_summary_view, this);
            // Binds the parent's view fields right after the children are added.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's own notifier so the registration below attaches to it, then puts
        // the previous notifier back so an outer one in effect is not lost.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded in the constructor, so both strings are ready before setData builds the spans.
        expectedFlightData = resources_.getString(R.string.expected_flight_data);
        hotelInformation = resources_.getString(R.string.hotel_information);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected type must match the actual child, or the
        // assignment throws ClassCastException.
        return (T) findViewById(id);
    }

    public static BookingSuccessSummaryView build(Context context,
                                                  AttributeSet attrs) {
        BookingSuccessSummaryView_ instance = new BookingSuccessSummaryView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Each field comes from its layout id; an id missing from the layout leaves that field null,
     * and the parent's setters would then throw NullPointerException.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        ivHotelImage = (ImageView) hasViews.internalFindViewById(R.id.iv_hotel_image);
        tvHotelName = (TextView) hasViews.internalFindViewById(R.id.tv_hotel_name);
        vHotelRating = (RatingBar) hasViews.internalFindViewById(R.id.v_hotel_rating);
        tvHotelLocation = (TextView) hasViews.internalFindViewById(R.id.tv_hotel_location);
        tvHotelInformation = (TextView) hasViews.internalFindViewById(R.id.tv_hotel_information);
        tvDuration = (TextView) hasViews.internalFindViewById(R.id.tv_duration);
        tvTravellers = (TextView) hasViews.internalFindViewById(R.id.tv_travellers);
        tvFlight = (TextView) hasViews.internalFindViewById(R.id.tv_flight);
        tvCatering = (TextView) hasViews.internalFindViewById(R.id.tv_catering);
        tvAccomodation = (TextView) hasViews.internalFindViewById(R.id.tv_accomodation);
        tvTransfer = (TextView) hasViews.internalFindViewById(R.id.tv_transfer);
        tvRailAndFly = (TextView) hasViews.internalFindViewById(R.id.tv_rail_and_fly);
        tvRentalCar = (TextView) hasViews.internalFindViewById(R.id.tv_rental_car);
        tvOperator = (TextView) hasViews.internalFindViewById(R.id.tv_operator);
        tvArrival = (TextView) hasViews.internalFindViewById(R.id.tv_arrival);
        tvDeparture = (TextView) hasViews.internalFindViewById(R.id.tv_departure);
        tvTravelPrice = (TextView) hasViews.internalFindViewById(R.id.tv_travel_price);
        tvFlightData = (TextView) hasViews.internalFindViewById(R.id.tv_flight_data);
    }
}
