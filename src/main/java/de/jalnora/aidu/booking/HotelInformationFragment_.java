/*
 * Connects BookingBaseFragment2's hotel and flight summary views to the hotel_information_fragment
 * layout, its resources and saved state. onCreate makes this fragment's notifier current while
 * initResources loads the departure and return texts, registers the fragment as a listener and
 * restores the offer data. onViewCreated then fires the notifier, so onViewChanged binds each
 * view, attaches click handlers for the hotel row and the flight layout, and calls afterViews.
 * onSaveInstanceState and restoreState carry the offer details, search parameters, offer, flight
 * flag, image URL and accessibility flag across recreation.
 */
package de.jalnora.aidu.booking;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.thankyou.model.Offer;

public class HotelInformationFragment_
    extends BookingBaseFragment2
    implements HasViews, OnViewChangedListener
{


    /**
     * Notifier owned by this fragment. It is current only during onCreate and is fired from
     * onViewCreated.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs with this fragment's notifier active, then the previous one is restored
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // initResources runs before super.onCreate, so the texts and restored data are set when
        // the parent's onCreate runs.
        initResources(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    private View contentView;

    @Override
    public < T extends View > T internalFindViewById(int id) {
        // Lookups return null while no view exists, that is, before onCreateView and after
        // onDestroyView.
        if (contentView == null) {
            return null;
        }
        return ((T) contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins. hotel_information_fragment is inflated only when the parent
        // returns null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.hotel_information_fragment, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references frees the old view hierarchy. The fields stay null until
        // the next onViewChanged.
        contentView = null;
        hotelImage = null;
        accommodation = null;
        duration = null;
        departureDate = null;
        priceChange = null;
        departureAirport = null;
        returnDate = null;
        returnAirport = null;
        travellers = null;
        operator = null;
        transferIncluded = null;
        flightLayout = null;
        hotelName = null;
        hotelCategory = null;
        location = null;
        rentalCar = null;
        railAndFly = null;
        catering = null;
        departureImage = null;
        returnImage = null;
        departureLabel = null;
        returnLabel = null;
        flightInfos = null;
        handicappedAccessible = null;
    }

    private void initResources(Bundle savedInstanceState) {
        Resources resources = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        departureFlightText = resources.getString(R.string.departure_flight);
        returnFlightText = resources.getString(R.string.return_flight);
        departureJourneyText = resources.getString(R.string.departure_journey);
        returnJourneyText = resources.getString(R.string.return_journey);
        // Restoring comes last. With a null bundle the offer fields keep whatever they held
        // before.
        restoreState(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment now that internalFindViewById can see the
        // layout.
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hotelImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_hotel_image));
        accommodation = ((TextView) hasViews.internalFindViewById(R.id.tv_accomodation));
        duration = ((TextView) hasViews.internalFindViewById(R.id.tv_duration));
        departureDate = ((TextView) hasViews.internalFindViewById(R.id.tv_departure_date));
        priceChange = ((TextView) hasViews.internalFindViewById(R.id.tv_price_change));
        departureAirport = ((TextView) hasViews.internalFindViewById(R.id.tv_departure_airport));
        returnDate = ((TextView) hasViews.internalFindViewById(R.id.tv_return_date));
        returnAirport = ((TextView) hasViews.internalFindViewById(R.id.tv_return_airport));
        travellers = ((TextView) hasViews.internalFindViewById(R.id.tv_travellers));
        operator = ((TextView) hasViews.internalFindViewById(R.id.tv_operator));
        transferIncluded = ((TextView) hasViews.internalFindViewById(R.id.tv_transfer_included));
        flightLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_flight));
        hotelName = ((TextView) hasViews.internalFindViewById(R.id.tv_hotel_name));
        hotelCategory = ((RatingBar) hasViews.internalFindViewById(R.id.v_hotel_category));
        location = ((TextView) hasViews.internalFindViewById(R.id.tv_location));
        rentalCar = ((TextView) hasViews.internalFindViewById(R.id.tv_rental_car));
        railAndFly = ((TextView) hasViews.internalFindViewById(R.id.tv_rail_and_fly));
        catering = ((TextView) hasViews.internalFindViewById(R.id.tv_catering));
        departureImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_departure));
        returnImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_return));
        departureLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_departure_label));
        returnLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_return_label));
        flightInfos = ((TextView) hasViews.internalFindViewById(R.id.tv_flight_infos));
        handicappedAccessible = ((TextView) hasViews.internalFindViewById(R.id.tv_handicapped_accessible));
        {
            // The hotel row is not kept in a field; it is looked up only to attach the click
            // handler. If the id is absent, no handler is set.
            View view = hasViews.internalFindViewById(R.id.rl_hotel);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onHotelClicked();
                    }

                }
                );
            }
        }
        // The flight click handler depends on flightLayout having been found just above; a null
        // layout gets no handler.
        if (flightLayout!= null) {
            flightLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onFlightClicked();
                }

            }
            );
        }
        // afterViews sees every view bound and both click handlers attached.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match those in restoreState. The three model objects travel as
        // Parcelables.
        outState.putParcelable("offerDetails", offerDetails);
        outState.putParcelable("searchParams", searchParams);
        outState.putParcelable("offer", offer);
        outState.putBoolean("withFlight", withFlight);
        outState.putString("hotelImageUrl", hotelImageUrl);
        outState.putBoolean("isHandicappedAccessible", isHandicappedAccessible);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        offerDetails = ((OfferDetails) savedInstanceState.getParcelable("offerDetails"));
        searchParams = ((SearchParams) savedInstanceState.getParcelable("searchParams"));
        offer = ((Offer) savedInstanceState.getParcelable("offer"));
        // getBoolean yields false for a missing key. If "withFlight" was never saved, withFlight
        // becomes false.
        withFlight = savedInstanceState.getBoolean("withFlight");
        hotelImageUrl = savedInstanceState.getString("hotelImageUrl");
        isHandicappedAccessible = savedInstanceState.getBoolean("isHandicappedAccessible");
    }

}
