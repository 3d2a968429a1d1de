package de.quarevio.aidu.booking;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import de.jalnora.aidu.commons.ArrivalMode;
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
import de.quarevio.core.extensions.DateTimeExtensionsKt;

/** Booking tests' start: consent stored, and the booking session filled as the offers list fills it. */
final class BookingTestSupport {

    private BookingTestSupport() {
    }

    /** Checks the first offer of hotel 4711 for two adults (search-offers, search-vacancy) and fills the session. */
    static void checkOfferAndFillSession(Context context) {
        AiduClientWrapper_ client = AiduClientWrapper_.getInstance_(context);
        SearchParams searchParams = new SearchParams();
        searchParams.setHotelId(4711);
        searchParams.setAdult(2);
        de.jalnora.aidu.offers.model.OffersResponseWrapper offers = client.getOffers(searchParams, ArrivalMode.INCLUDING_FLIGHT, 0, 10);
        if (offers.getResponse() == null) {
            throw new AssertionError("search-offers: " + offers.getErrors());
        }
        Offer offer = offers.getResponse().getOffers().get(0);
        OfferDetails offerDetails = client.getOfferDetails(new OfferDetailsData(offer.getVacancyData(), false)).getResponse();

        List<de.quarevio.aidu.net.common.models.app.Price> prices = new ArrayList<>();
        for (Price price : offerDetails.getPrices()) {
            prices.add(new de.quarevio.aidu.net.common.models.app.Price(price.getHint(), price.getValue()));
        }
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
        List<Traveller> travellers = new ArrayList<>();
        travellers.add(Traveller.create(false));
        travellers.add(Traveller.create(false));

        BookingSessionLiveData.INSTANCE.getOffersConfig().set(new OffersConfiguration(newOffer));
        BookingSessionLiveData.INSTANCE.getHotelsConfig().set(new HotelsConfiguration(hotels));
        BookingSessionLiveData.INSTANCE.setTravellersAdultCount(2);
        BookingSessionLiveData.INSTANCE.setTravellersChildCount(0);
        BookingSessionLiveData.INSTANCE.getTravellersConfig().set(
                new TravellersInputFormsConfiguration(new Customer(), travellers, "", new ArrayList<>()));
    }
}
