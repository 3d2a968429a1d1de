/*
 * Drives the local backend and the app's booking singletons into the state the booking flow
 * reaches before the payment screen, so that tests can start the payment or summary screen
 * directly. toPayment queries the JSON service layer through call for offers and vacancy, builds
 * the app models from both answers, and fills the global session objects. It then posts the user
 * data through BookingClient and stores the completion result. All of this state lives in
 * process-wide INSTANCE objects, so toPayment must run before a screen that reads it is started,
 * and pay needs the key that toPayment returns.
 */
package de.jalnora.aidu.payment;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.host.LocalBackendRule;
import de.quarevio.aidu.booking.BookingSession;
import de.quarevio.aidu.booking.BookingSessionLiveData;
import de.quarevio.aidu.booking.debugger.HotelsConfiguration;
import de.quarevio.aidu.booking.debugger.OffersConfiguration;
import de.quarevio.aidu.booking.debugger.TravellersInputFormsConfiguration;
import de.quarevio.aidu.booking.models.app.ArrivalMode;
import de.quarevio.aidu.booking.models.app.BookingFormData;
import de.quarevio.aidu.booking.models.app.Customer;
import de.quarevio.aidu.booking.models.app.Hotel;
import de.quarevio.aidu.booking.models.app.Offer;
import de.quarevio.aidu.booking.models.app.RadioGroupSelectionType;
import de.quarevio.aidu.booking.models.app.Traveller;
import de.quarevio.aidu.booking.models.converters.NetToAppConvertersKt;
import de.quarevio.aidu.booking.webservice.BookingClient;
import de.quarevio.aidu.net.AiduClient;
import de.quarevio.aidu.net.common.models.app.Price;
import de.quarevio.aidu.net.models.legalinformation.app.LegalInformation;
import de.quarevio.core.extensions.DateTimeExtensionsKt;

/**
 * Brings a booking to the payment step the way the app does: the offers list checks the vacancy of
 * an offer (search-vacancy opens the booking key) and fills the session's offer, hotel and
 * travellers; booking step 1 loads the form (booking-userdata-get), posts the user data
 * (booking-userdata-post) and loads the completion (booking-completion-get) into the session.
 */
public final class BookingSessionSteps {
    /**
     * One shared mapper serves every call, because only readTree is used.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * Private constructor, since the class holds only static steps.
     */
    private BookingSessionSteps() {
    }

    /**
     * Sends a GET with the given query string to the service-layer endpoint under the base URL
     * from LocalBackendRule.startOnce and unwraps the envelope. A refusal becomes an
     * AssertionError carrying the query and the errors node; otherwise the response node is
     * returned. toPayment relies on that AssertionError to skip offers that are not available.
     */
    private static JsonNode call(String query) throws Exception {
        URL url = new URL(LocalBackendRule.startOnce() + "/service-layer/json?" + query);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            JsonNode envelope = JSON.readTree(in);
            // path never returns null, and asBoolean on a missing node gives false, so an envelope
            // without a success field also counts as a refusal.
            if (!envelope.path("success").asBoolean()) {
                throw new AssertionError(query + ": " + envelope.path("errors"));
            }
            // A missing response yields a missing node, whose further path calls give missing
            // nodes rather than null.
            return envelope.path("response");
        }
    }

    /** Fills the session up to the payment step (2 adults, a package of the given hotel); returns the booking key. */
    public static String toPayment(int hotelId) throws Exception {
        // Two adults, matching the two travellers and the adult count set further down.
        JsonNode offers = call("method=search-offers&hotelId=" + hotelId + "&adult=2");
        JsonNode details = null;
        JsonNode offer = null;
        // Candidates are tried in list order and the first one whose vacancy check succeeds is
        // kept together with its answer. A refused check throws from call, is caught below, and
        // the loop goes on to the next offer.
        for (JsonNode candidate : offers.path("offers")) {
            try {
                // vacancyData is an opaque string from the search answer, so it is URL-encoded as
                // UTF-8 before it is put back into the query.
                details = call("method=search-vacancy&vacancyData=" + URLEncoder.encode(candidate.path("vacancyData").asText(), "UTF-8"));
                offer = candidate;
                break;
            } catch (AssertionError notAvailable) {
                // the next offer
            }
        }
        // Hotel name, city and country come from the search answer, not from the vacancy answer.
        JsonNode hotel = offers.path("hotel");
        // This booking key identifies the booking from here on: it is set on the session, used to
        // load the form and the completion, and returned.
        String key = details.path("bookingKey").asText();
        // The offer gets an empty price list; no prices are read from the answers.
        List<Price> prices = new ArrayList<>();
        // Only id and duration come from the chosen search offer; prices, room, catering, airports
        // and transfer come from the vacancy details. Dates arrive as epoch seconds and are
        // converted by toZonedDateTimeFromSeconds.
        Offer bookingOffer = new Offer(offer.path("id").asText(), hotelId, key, details.path("price").asDouble(),
                details.path("totalPrice").asDouble(), prices, details.path("roomtype").asText(), details.path("catering").asText(),
                offer.path("duration").asInt(), DateTimeExtensionsKt.toZonedDateTimeFromSeconds(details.path("departureDate").asLong()),
                DateTimeExtensionsKt.toZonedDateTimeFromSeconds(details.path("returnDate").asLong()),
                details.path("depAirportLong").asText(), details.path("depAirport").asText(),
                details.path("arrAirportLong").asText(), details.path("arrAirport").asText(),
                details.path("transferInclusive").asBoolean(), false, false, ArrivalMode.Companion.fromPort("654"),
                0, hotel.path("name").asText(), false, null, new ArrayList<>());
        // Birth dates are the epoch instant moved to the given year.
        List<Traveller> travellers = Arrays.asList(
                new Traveller(false, false, 40, DateTimeExtensionsKt.toZonedDateTimeFromSeconds(0L).withYear(1985), "MR", "Max", "Mustermann"),
                new Traveller(false, false, 38, DateTimeExtensionsKt.toZonedDateTimeFromSeconds(0L).withYear(1987), "MRS", "Erika", "Mustermann"));
        // what the offers list fills before it starts the booking
        BookingSessionLiveData.INSTANCE.getOffersConfig().set(new OffersConfiguration(bookingOffer));
        // The hotels configuration holds this one hotel only.
        BookingSessionLiveData.INSTANCE.getHotelsConfig().set(new HotelsConfiguration(Arrays.asList(new Hotel(hotelId,
                hotel.path("name").asText(), hotel.path("city").asText(), hotel.path("country").asText(), 4.0, "", ""))));
        BookingSessionLiveData.INSTANCE.setTravellersAdultCount(2);
        BookingSessionLiveData.INSTANCE.setTravellersChildCount(0);
        // The travellers form starts with an empty Customer; the entered customer is emitted
        // later.
        BookingSessionLiveData.INSTANCE.getTravellersConfig().set(new TravellersInputFormsConfiguration(new Customer(), travellers, "", new ArrayList<>()));

        // booking step 1: the form data
        BookingSession.GeneralBookingData.INSTANCE.setBookingKey(key);
        // The same Offer object goes into SharedData as well as into the offers configuration
        // above.
        BookingSession.SharedData.INSTANCE.setOffer(bookingOffer);
        // One client instance loads the form, posts the user data and loads the completion.
        BookingClient client = new BookingClient();
        // blockingGet waits for the network answer, so the test runs the steps one after another
        // without scheduling.
        BookingFormData form = NetToAppConvertersKt.toAppModel(client.loadBookingFormData(key).blockingGet());
        BookingSessionLiveData live = BookingSessionLiveData.INSTANCE;
        // The loaded form is fed into every section of the live session, one update per section.
        live.updateBookingData(form);
        live.updateTravellersData(form);
        live.updatePaymentOptions(form);
        live.updateBillingData(form);
        live.updateBindingBqData(form);
        live.updateBaggageData(form);
        // Terms are updated from the form here and again from the legal information below.
        live.updateTermsData(form);
        live.updateReservationData(form);
        live.updateTransfersData(form);
        live.updateOffersData(form);
        live.updateCancellationOptionData(form);
        BookingSession.SharedData.INSTANCE.setCountries(form.getCountries());
        // The legal information uses its own converter class, which is why the converter is
        // written with its full name.
        LegalInformation legal = de.quarevio.aidu.net.models.legalinformation.converters.NetToAppConverterKt
                .toAppModel(new AiduClient().loadLegalInformation().blockingGet());
        // This second terms update uses the legal information and comes after the form update.
        live.updateTermsData(legal);
        BookingSession.SharedData.INSTANCE.setPrivacyTermsHtml(legal.getPrivacyHtml());

        // the user's entries, then "book now": user data posted, completion loaded
        Customer customer = new Customer("MR", "Max", "Mustermann", "Hauptstraße", "12", "Berlin", "10115", "DE",
                "030 1234567", "max.mustermann@example.de");
        // The customer is emitted with onNext on the customer stream, not assigned.
        BookingSession.ClientsData.INSTANCE.getCustomer().onNext(customer);
        BookingSession.ClientsData.INSTANCE.setTravellers(travellers);
        // Valid terms and a "No" for both extras leave nothing open, so the parameter map built
        // below is complete.
        BookingSession.BookingTermsData.INSTANCE.isValid().onNext(true);
        BookingSession.CleverHolidayData.INSTANCE.getUserSelection().onNext(RadioGroupSelectionType.No.INSTANCE);
        BookingSession.SharedData.INSTANCE.setCleverHolidayInsurance(null); // what the clever holiday "No" does
        BookingSession.TransfersData.INSTANCE.getUserSelection().onNext(RadioGroupSelectionType.No.INSTANCE);
        // The parameter map is built from everything set above, so all earlier steps must precede
        // this post. The server's answer names the next step.
        String next = client.postBookingUserData(BookingSession.INSTANCE.getBookingHttParametersMap(false)).blockingGet().getNextStep();
        // Any other step, null included, fails; calling equals on the literal keeps a null answer
        // from throwing.
        if (!"completion".equals(next)) {
            throw new AssertionError("next step " + next);
        }
        // After the post, the travellers data is refreshed with the entered customer.
        live.updateTravellersData(customer, travellers);
        // The completion answer is stored as the booking result.
        BookingSession.SharedData.INSTANCE.setBookingResult(NetToAppConvertersKt.toAppModel(client.loadBookingCompletion(key).blockingGet()));
        return key;
    }

    /** Step 2 confirmed: the payment (by transfer) posted as the payment screen posts it (booking-completion-post). */
    public static void pay(String key) {
        // A LinkedHashMap keeps the fields in insertion order.
        java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
        fields.put("version", "5");
        fields.put("key", key);
        fields.put("paymentType", "invoice");
        // The answer's field list is treated as the list of rejected fields, so any entry counts
        // as a refusal and an empty list as accepted.
        if (!new de.quarevio.aidu.payment.webservice.PaymentClient().validatePaymentData(fields).blockingGet().getFields().isEmpty()) {
            throw new AssertionError("payment refused");
        }
    }
}
