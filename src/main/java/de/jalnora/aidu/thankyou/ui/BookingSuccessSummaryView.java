/*
 * Fills a booking confirmation summary from a Hotel and an Offer. setData stores the hotel and
 * booking key, then updateViews fills the bound views with hotel details, stay length, traveller
 * count, included services, operator, dates, price and a flight-data link. The two clickable-span
 * listeners read this state when tapped, so setData must run before a span can be used. The flight
 * string is kept in a field and applied again in onAttachedToWindow, so the flight row follows the
 * last value whenever the view is attached. The views and strings are assigned by the underscore
 * subclass before setData can use them.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.quarevio.aidu.hoteldescription.ui.HotelDescriptionActivity;
import de.quarevio.flightdetails.ui.FlightsDetailsActivity;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.aidu.commons.ui.TextViews;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.thankyou.model.Hotel;
import de.jalnora.aidu.thankyou.model.Offer;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.strings.Strings;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.booking_success_summary_view)
public class BookingSuccessSummaryView extends LinearLayout {

    @ViewById
    ImageView ivHotelImage;

    @ViewById
    TextView tvHotelName;

    @ViewById
    RatingBar vHotelRating;

    @ViewById
    TextView tvHotelLocation;

    @ViewById
    TextView tvHotelInformation;

    @ViewById
    TextView tvDuration;

    @ViewById
    TextView tvTravellers;

    @ViewById
    TextView tvFlight;

    @ViewById
    TextView tvCatering;

    @ViewById
    TextView tvAccomodation;

    @ViewById
    TextView tvTransfer;

    @ViewById
    TextView tvRailAndFly;

    @ViewById
    TextView tvRentalCar;

    @ViewById
    TextView tvOperator;

    @ViewById
    TextView tvArrival;

    @ViewById
    TextView tvDeparture;

    @ViewById
    TextView tvTravelPrice;

    @ViewById
    TextView tvFlightData;

    /**
     * Serves as both the full text and the clickable part of the flight link, so the whole text is
     * tappable.
     */
    @StringRes
    String expectedFlightData;

    @StringRes
    String hotelInformation;

    /**
     * Last flight string given to updateFlightDataViews, kept so onAttachedToWindow can rebuild
     * the flight row.
     */
    private String flights;

    /**
     * Read by FlightDataClickedListener at tap time for logging the hotel id.
     */
    protected Hotel hotel;

    /**
     * Passed to the flight details screen when the flight link is tapped.
     */
    protected String bookingKey;

    public BookingSuccessSummaryView(Context context) {
        super(context);
    }

    public BookingSuccessSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the stored flight string again, so the link's visibility matches the latest data
        // after a re-attach.
        updateFlightDataViews(flights);
    }

    /**
     * Both fields are stored before updateViews because the flight listener reads them later, not
     * a copy taken now.
     */
    public void setData(Hotel hotel, Offer offer, String bookingKey) {
        this.hotel = hotel;
        this.bookingKey = bookingKey;
        updateViews(hotel, offer);
    }

    protected void updateViews(Hotel hotel, Offer offer) {
        ImageLoader.getInstance().displayImage(hotel.getImagelink(), ivHotelImage);

        updateHotelInformationViews(hotel, offer);
        updateServicesViews(offer);
        updateNumberOfTravellersViews(offer);

        TextViews.setText(tvOperator, offer.getOrganizer().getName());
        TextViews.setText(tvArrival, offer.getArrivalDate());
        TextViews.setText(tvDeparture, offer.getDepartureDate());

        updateAdditionalServicesViews(offer);

        TextViews.setText(tvTravelPrice, Strings.formatPrice(offer.getPrice().getTravelPrice().doubleValue()));

        // Runs last; it both sets the flight row and records this offer's flight string for later
        // re-attaches.
        updateFlightDataViews(offer.getFlights());
    }

    private void updateHotelInformationViews(Hotel hotel, Offer offer) {
        tvHotelName.setText(hotel.getName());
        vHotelRating.setCount(hotel.getCategory());
        // For example, city "Palma" and region "Mallorca" give "Palma, Mallorca".
        String location = hotel.getCity() + ", " + hotel.getRegion();
        tvHotelLocation.setText(location);

        // The listener keeps this hotel and offer, so a tap opens the description for exactly the
        // pair shown.
        SpannableStringBuilder hotelInformationSb =
                ClickableSpanBuilder.createSpan(hotelInformation, hotelInformation, new HotelInformationClickedListener(hotel, offer));
        tvHotelInformation.setText(hotelInformationSb);
        // Without LinkMovementMethod the ClickableSpan is drawn but taps never reach its onClick.
        tvHotelInformation.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateServicesViews(Offer offer) {
        // The plural form follows the duration's int value; a duration of 7 gives "7 " plus the
        // plural form for 7.
        String days = getResources().getQuantityString(R.plurals.days, offer.getDuration().intValue());
        tvDuration.setText(offer.getDuration() + " " + days);

        updateNumberOfTravellersViews(offer);

        TextViews.setText(tvFlight, offer.getFlights());
        TextViews.setText(tvCatering, offer.getCatering());
        TextViews.setText(tvAccomodation, offer.getAccommodation());
    }

    private void updateNumberOfTravellersViews(Offer offer) {
        // Adults plus children; 2 adults and 1 child give 3 and the plural form for 3.
        int travellers = offer.getAdults() + offer.getChildren();
        String person = getResources().getQuantityString(R.plurals.person, travellers);
        tvTravellers.setText(travellers + " " + person);
    }

    private void updateAdditionalServicesViews(Offer offer) {
        // GONE removes each unbooked service row from the layout, so no blank gap is left.
        tvTransfer.setVisibility(offer.isTransfer() ? VISIBLE : GONE);
        tvRailAndFly.setVisibility(offer.isTrainToFlight() ? VISIBLE : GONE);
        tvRentalCar.setVisibility(offer.isRentalCar() ? VISIBLE : GONE);
    }

    private void updateFlightDataViews(String flights) {
        this.flights = flights;
        // A non-empty flight string shows a tappable link; an empty one hides the row.
        if (!Strings.isEmpty(flights)) {
            SpannableStringBuilder sb =
                    ClickableSpanBuilder.createSpan(expectedFlightData, expectedFlightData, new FlightDataClickedListener());
            tvFlightData.setText(sb);
            tvFlightData.setMovementMethod(LinkMovementMethod.getInstance());
            tvFlightData.setVisibility(LinearLayout.VISIBLE);
        } else {
            tvFlightData.setVisibility(LinearLayout.GONE);
        }
    }

    /**
     * Logs the hotel id, then opens the flight details screen for the stored booking key, using
     * the outer fields as they are at tap time.
     */
    private class FlightDataClickedListener extends ClickableSpan {

        @Override
        public void onClick(View view) {
            final String TAG = getClass().getName();
            AiduLogger.logHotelId(TAG, FlightsDetailsActivity.class.getSimpleName(), hotel.getId());

            // The cast requires the view's context to be an AppCompatActivity; any other context
            // throws ClassCastException here.
            FlightsDetailsActivity.Companion.start((AppCompatActivity) getContext(), bookingKey);
        }

    }

    /**
     * Unlike the flight listener, holds its own hotel and offer references captured when the span
     * was built.
     */
    private class HotelInformationClickedListener extends ClickableSpan {

        Hotel hotel;
        Offer offer;

        public HotelInformationClickedListener(Hotel hotel, Offer offer) {
            this.hotel = hotel;
            this.offer = offer;
        }

        @Override
        public void onClick(@NonNull View widget) {
            HotelDescriptionActivity.Companion.start(getContext(), hotel.getId(), offer.getOrganizerCode());
        }
    }
}
