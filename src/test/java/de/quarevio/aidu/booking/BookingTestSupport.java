/*
 * Prepares booking tests the way the offers list prepares a booking: fetches an offer and its
 * details from the backend through the app's client, converts them to booking models and writes
 * them into the BookingSessionLiveData singleton. openBooking fills the session before building
 * the activity, since the activity starts from that session, and then waits until the backend's
 * options are shown. fillForm types a complete, valid booking into the form through type and edit,
 * which find the text field inside each form view.
 */
package de.quarevio.aidu.booking;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import de.jalnora.aidu.BookingActivity_;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetailsData;
import de.jalnora.aidu.offers.model.availabilitycheck.Price;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.quarevio.aidu.booking.debugger.HotelsConfiguration;
import de.quarevio.aidu.booking.debugger.OffersConfiguration;
import de.quarevio.aidu.booking.debugger.TravellersInputFormsConfiguration;
import de.quarevio.aidu.booking.models.app.Customer;
import de.quarevio.aidu.booking.models.app.Hotel;
import de.quarevio.aidu.booking.models.app.Traveller;
import de.quarevio.aidu.booking.viewmodels.CleverHolidayInsuranceViewModel;
import de.quarevio.core.extensions.DateTimeExtensionsKt;

/** Booking tests' steps: the booking session filled as the offers list fills it, the booking opened, the form filled. */
final class BookingTestSupport {

    private BookingTestSupport() {
    }

    /** Checks the first offer of hotel 4711 for two adults (search-offers, search-vacancy) and fills the session. */
    static void checkOfferAndFillSession(Context context) {
        // The client's calls return their answers directly, so the offer and its details are in
        // hand before the session is filled.
        AiduClientWrapper_ client = AiduClientWrapper_.getInstance_(context);
        SearchParams searchParams = new SearchParams();
        searchParams.setHotelId(4711);
        searchParams.setAdult(2);
        de.jalnora.aidu.offers.model.OffersResponseWrapper offers = client.getOffers(searchParams, ArrivalMode.INCLUDING_FLIGHT, 0, 10);
        if (offers.getResponse() == null) {
            // Without a response the backend's errors become the failure message.
            throw new AssertionError("search-offers: " + offers.getErrors());
        }
        // The first offer of the list; an empty list makes get(0) throw.
        Offer offer = offers.getResponse().getOffers().get(0);
        OfferDetails offerDetails = client.getOfferDetails(new OfferDetailsData(offer.getVacancyData(), false)).getResponse();

        // The details' prices are copied into the booking's own price type, one for one.
        List<de.quarevio.aidu.net.common.models.app.Price> prices = new ArrayList<>();
        for (Price price : offerDetails.getPrices()) {
            prices.add(new de.quarevio.aidu.net.common.models.app.Price(price.getHint(), price.getValue()));
        }
        // Builds the booking's offer from the search offer and its details; departure and return
        // dates are converted from seconds, and the arrival mode is mapped through its port.
        de.quarevio.aidu.booking.models.app.Offer newOffer = new de.quarevio.aidu.booking.models.app.Offer(
                offer.getId(), 4711, offerDetails.getBookingKey(), offerDetails.getPrice(), offerDetails.getTotalPrice(),
                prices, offerDetails.getRoomType(), offerDetails.getCatering(), offer.getDuration(),
                DateTimeExtensionsKt.toZonedDateTimeFromSeconds(offerDetails.getDepartureDate()),
                DateTimeExtensionsKt.toZonedDateTimeFromSeconds(offerDetails.getReturnDate()),
                offerDetails.getDepartureAirportName(), offerDetails.getDepartureAirportIataCode(),
                offerDetails.getArrivalAirportName(), offerDetails.getArrivalAirportIataCode(),
                offerDetails.isTransferIncluded(), offer.isRentalCarIncluded(), offer.isRailAndFlyIncluded(),
                de.quarevio.aidu.booking.models.app.ArrivalMode.Companion.fromPort(ArrivalMode.INCLUDING_FLIGHT.port),
                1011, "Palma", false, null, new ArrayList<>());
        List<Hotel> hotels = new ArrayList<>();
        hotels.add(new Hotel(4711, "Hotel Sol de Palma", "Palma", "Spanien", 4.0, "", ""));
        // Two travellers, matching the two adults searched for and the counts set below.
        List<Traveller> travellers = new ArrayList<>();
        travellers.add(Traveller.create(false));
        travellers.add(Traveller.create(false));

        // These session values are what the booking activity reads when it opens.
        BookingSessionLiveData.INSTANCE.getOffersConfig().set(new OffersConfiguration(newOffer));
        BookingSessionLiveData.INSTANCE.getHotelsConfig().set(new HotelsConfiguration(hotels));
        BookingSessionLiveData.INSTANCE.setTravellersAdultCount(2);
        BookingSessionLiveData.INSTANCE.setTravellersChildCount(0);
        // An empty customer and blank travellers, so every field starts empty.
        BookingSessionLiveData.INSTANCE.getTravellersConfig().set(
                new TravellersInputFormsConfiguration(new Customer(), travellers, "", new ArrayList<>()));
    }

    /** Consent stored, offer checked, booking step 1 opened and showing the backend's options. */
    static ActivityController<BookingActivity_> openBooking(Context context) {
        // Consent is stored first, so no consent screen covers the booking.
        AppTestBase.storeConsent(context);
        checkOfferAndFillSession(context);
        ActivityController<BookingActivity_> controller = Robolectric.buildActivity(BookingActivity_.class).setup();
        // The insurance option's text shows that the backend's options have arrived.
        AppTestBase.idleUntil(() -> AppTestBase.screenText(controller.get()).contains("Clever Holiday Schutz"));
        return controller;
    }

    /** Fills both travellers and the customer as a user would, declines both options and accepts the terms. */
    static void fillForm(Activity activity, String zipCode) {
        ViewGroup travellers = activity.findViewById(R.id.bookingTravellersListContainer);
        String[] firstNames = {"Anna", "Bernd"};
        // firstNames has two entries, so the form must show at most two travellers.
        for (int i = 0; i < travellers.getChildCount(); i++) {
            type(travellers.getChildAt(i).findViewById(R.id.componentTravellerInputForm_view4), firstNames[i]);
            type(travellers.getChildAt(i).findViewById(R.id.componentTravellerInputForm_view5), "Muster");
        }
        type(activity.findViewById(R.id.peopleCustomerFormFirstName), "Anna");
        type(activity.findViewById(R.id.peopleCustomerFormLastName), "Muster");
        type(activity.findViewById(R.id.peopleCustomerFormStreet), "Hauptstrasse");
        type(activity.findViewById(R.id.peopleCustomerFormStreetNumber), "12");
        type(activity.findViewById(R.id.peopleCustomerFormZip), zipCode);
        type(activity.findViewById(R.id.peopleCustomerFormCity), "Leipzig");
        type(activity.findViewById(R.id.peopleCustomerFormPhone), "0341 1234567");
        type(activity.findViewById(R.id.peopleCustomerFormEmail), "anna@example.org");
        // OPTION_NO is the view id of the insurance's "no" choice.
        activity.findViewById(CleverHolidayInsuranceViewModel.OPTION_NO).performClick();
        activity.findViewById(R.id.cancellationButtonNo).performClick();
        // A click toggles the box; on a freshly opened form it becomes checked.
        activity.findViewById(R.id.bookingTermsCheckbox).performClick();
    }

    static void type(View field, String text) {
        // Throws if the view holds no EditText, since edit then returns null.
        edit(field).setText(text);
    }

    /**
     * Depth-first search that returns the view itself if it is an EditText, else the first one
     * among its children, else null.
     */
    static EditText edit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof check is part of the loop condition, so a view that isn't a group is
        // never cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText edit = edit(((ViewGroup) view).getChildAt(i));
            if (edit != null) {
                return edit;
            }
        }
        return null;
    }
}
