// Local replacement of the app's travel web service (a server that can't be had): booking and
// payment. Keeps one booking session per booking key (opened by search-vacancy) through its steps
// user data → completion → finish, validates the form fields (required fields, e-mail, names, post
// codes, dates of birth, IBAN checksum), prices insurances and credit vouchers, and answers the
// booking-*, sepa-check-iban, travellogin-credit-voucher and service-reservationinfo methods.
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;

import localbackend.LocalBackend.ApiError;
import localbackend.LocalBackend.Req;
import localbackend.OfferHandler.Offer;

import java.math.BigInteger;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static localbackend.LocalBackend.hash;
import static localbackend.LocalBackend.list;
import static localbackend.LocalBackend.obj;

/**
 * Answers the booking-* methods, sepa-check-iban, travellogin-credit-voucher and
 * service-reservationinfo against the shared Catalog. Sessions live in c.bookings and pass through
 * the step values "userdata", then "completion" (set by postUserData), then "done" (set by
 * postPayment or cron). finish answers only once the step is "done", and nearly every handler
 * first goes through session(), which also renews the session's idle timer.
 */
final class BookingHandler {

    /**
     * Booking keys take incrementAndGet, so the first key carries 1001. The counter is atomic, so
     * two bookings opened at the same moment still get different numbers.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger(1000);
    /**
     * A name starts with a letter and may go on with up to 49 letters, spaces, dots, apostrophes
     * or hyphens, so 1 to 50 characters in all. "O'Neil-Smith" passes, while "1Anna" and "" fail.
     */
    private static final Pattern NAME = Pattern.compile("^\\p{L}[\\p{L} .'-]{0,49}$");
    /**
     * A street starts with a letter or digit, followed by 1 to 59 letters, digits, spaces, dots,
     * apostrophes, slashes or hyphens, so 2 to 60 characters in all.
     */
    private static final Pattern STREET = Pattern.compile("^[\\p{L}0-9][\\p{L}0-9 .'/-]{1,59}$");
    /**
     * A house number is 1 to 5 digits, then an optional space and one letter, then an optional "-"
     * or "/" suffix of 1 to 4 letters or digits. "12", "12 a" and "12a/3" pass; "a12" fails.
     */
    private static final Pattern HOUSE_NUMBER = Pattern.compile("^[0-9]{1,5} ?[a-zA-Z]?([-/][0-9a-zA-Z]{1,4})?$");
    /**
     * Allows an optional leading plus, then 6 to 20 digits, spaces, parentheses, slashes or
     * hyphens. check also counts the digits, because a string such as "(( ))/" matches this
     * pattern without holding a single digit.
     */
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9 ()/-]{6,20}$");
    /**
     * Group 1 is the field kind and group 2 the traveller's 1-based index, so "travellerAgeDay_3"
     * gives kind AgeDay and index 3.
     */
    private static final Pattern TRAVELLER_FIELD = Pattern.compile("^traveller(Title|FirstName|LastName|Age|AgeDay|AgeMonth|AgeYear)_(\\d+)$");
    /**
     * Maps a two-letter country prefix to the full IBAN length. ibanError checks the length only
     * for countries listed here; any other prefix passes on format and checksum alone.
     */
    private static final Map<String, Integer> IBAN_LENGTHS = new HashMap<>();

    static {
        // In each entry the first two characters are the country and the rest is the length, so
        // "DE22" maps DE to 22.
        String[] lengths = {"DE22", "AT20", "CH21", "NL18", "BE16", "LU20", "FR27", "ES24", "IT27", "GB22"};
        for (String entry : lengths) {
            IBAN_LENGTHS.put(entry.substring(0, 2), Integer.parseInt(entry.substring(2)));
        }
    }

    /** One booking session, kept under its booking key. */
    static final class Booking {
        /**
         * The lookup key in c.bookings; it also feeds the derived session id, the auth hash and
         * the booking id.
         */
        final String key;
        final Offer offer;
        final String sessionId;
        /**
         * Set on creation and renewed by session() and keepAlive. The volatile fields let a change
         * made while one request is handled be seen by the next.
         */
        volatile long lastSeen = System.currentTimeMillis();
        /**
         * Stays "userdata" until postUserData succeeds; the checks in completion, postPayment,
         * cron and finish all read this value.
         */
        volatile String step = "userdata";
        /**
         * Holds the fields of the last accepted booking form. postUserData replaces the whole map,
         * so a second submission leaves nothing from the first.
         */
        final Map<String, String> userData = new LinkedHashMap<>();
        /**
         * Holds the fields of the accepted payment form, replaced as a whole by postPayment.
         * finish reads baggage counts and insurance choices from it.
         */
        final Map<String, String> payment = new LinkedHashMap<>();
        /**
         * Every insurance priced for this booking, keyed by its offerId. The insurance fields are
         * accepted only when they name one of these ids, so a product must be offered through
         * additionals or completion before it can be chosen.
         */
        final Map<String, Map<String, Object>> insurances = new LinkedHashMap<>();
        /**
         * Appended to by psdMessage; a copy-on-write list allows adding while another request
         * reads it.
         */
        final List<String> psdMessages = new CopyOnWriteArrayList<>();
        /**
         * Stays null until postPayment or cron completes the booking.
         */
        volatile String bookingId;
        /**
         * The coupon code, uppercased, taken from the booking form; its value falls back to 0.0
         * when creditCodes has no value for it.
         */
        volatile String creditCode;
        volatile double creditValue;
        volatile boolean sentToCron;

        Booking(String key, Offer offer) {
            this.key = key;
            this.offer = offer;
            // Two hex hashes joined; both depend only on the key, so the same key always gives the
            // same session id.
            this.sessionId = Integer.toHexString(hash(key + "session")) + Integer.toHexString(hash(key));
        }
    }

    private final Catalog c;
    private final OfferHandler offers;

    BookingHandler(Catalog catalog) {
        this.c = catalog;
        // This handler's own OfferHandler; offerData uses it only to get the outbound flight
        // number.
        this.offers = new OfferHandler(catalog);
    }

    /**
     * Each method name is bound to a handler that takes the request. booking-formsheet checks only
     * that the key names a live session before it returns the formsheet data.
     */
    void register(Map<String, LocalBackend.Method> methods) {
        methods.put("travellogin-credit-voucher", this::creditVoucher);
        methods.put("service-reservationinfo", this::reservationInfo);
        methods.put("booking-userdata-get", this::formData);
        methods.put("booking-additionals", this::additionals);
        methods.put("booking-validate", this::validate);
        methods.put("booking-userdata-post", this::postUserData);
        methods.put("booking-completion-get", this::completion);
        methods.put("sepa-check-iban", this::bankData);
        methods.put("booking-completion-post", this::postPayment);
        methods.put("booking-psd-message", this::psdMessage);
        methods.put("booking-cron", this::cron);
        methods.put("booking-finish-get", this::finish);
        methods.put("booking-keepalive", this::keepAlive);
        methods.put("booking-formsheet", r -> {
            session(c, r.required("key"), "key");
            return c.data.path("formsheet");
        });
    }

    /**
     * Builds a new session for an offer and stores it in c.bookings under a key of "BK", the
     * counter and a hex hash of the offer id and nanoTime. The session starts at step "userdata".
     */
    static Booking open(Catalog c, Offer offer) {
        String key = "BK" + COUNTER.incrementAndGet() + Integer.toHexString(hash(offer.id + System.nanoTime()));
        Booking booking = new Booking(key, offer);
        c.bookings.put(key, booking);
        return booking;
    }

    /** The booking of a key; unknown keys and sessions idle longer than sessionMinutes fail. */
    static Booking session(Catalog c, String key, String relate) {
        // An unknown key fails with 1100 before any expiry check can run.
        Booking booking = c.bookings.get(key);
        if (booking == null) {
            throw new ApiError(1100, "Die Buchungssitzung ist nicht bekannt.", relate);
        }
        // A session is idle too long when more than sessionMinutes (30 if not configured) have
        // passed since lastSeen. With 30 minutes, a completion-step session last used 31 minutes
        // ago fails with 1101. Finished bookings never expire, so the summary can still be fetched
        // later.
        if (System.currentTimeMillis() - booking.lastSeen > c.data.path("sessionMinutes").asLong(30) * 60000L
                && !"done".equals(booking.step)) {
            throw new ApiError(1101, "Ihre Buchungssitzung ist abgelaufen. Bitte starten Sie die Buchung erneut.", relate);
        }
        // Each successful lookup counts as activity, so every call through this method extends the
        // session.
        booking.lastSeen = System.currentTimeMillis();
        return booking;
    }

    /**
     * Rounds to cents, with halves going up: 123.456 becomes 12345.6, which Math.round turns into
     * 12346, giving 123.46.
     */
    private double euros(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // ---- before the form ----

    private Object creditVoucher(Req r) {
        // The code is trimmed and uppercased before the lookup, so it matches only creditCodes
        // keys written in uppercase.
        String code = r.required("ghc").trim().toUpperCase(Locale.ROOT);
        String priceText = r.required("price");
        double price;
        try {
            // A price that cannot be parsed is reported as an invalid "price" parameter rather
            // than as a parse error.
            price = Double.parseDouble(priceText);
        } catch (NumberFormatException e) {
            throw ApiError.invalid("price");
        }
        String currency = r.p("currency", c.currency);
        // get, not path, so that a missing code gives null and the 404 branch below can catch it.
        JsonNode voucher = c.data.path("creditCodes").get(code);
        if (voucher == null) {
            throw new ApiError(404, c.text("creditvoucher.404"), "ghc");
        }
        // A code counts as used when the data marks it so, or when postPayment has recorded it as
        // a spent single-use code.
        if (voucher.path("used").asBoolean() || c.usedCreditCodes.containsKey(code)) {
            throw new ApiError(410, c.text("creditvoucher.410"), "ghc");
        }
        // A voucher without minPrice reads as 0.0, so it accepts any non-negative price.
        if (price < voucher.path("minPrice").asDouble()) {
            throw new ApiError(412, c.text("creditvoucher.412"), "price");
        }
        double value = voucher.path("value").asDouble();
        // The same value is returned under both value names; the currency is the request's own or
        // the catalog's default.
        return obj("voucherCode", code, "currency", currency, "voucherValue", value, "creditCodeValue", value);
    }

    private Object reservationInfo(Req r) {
        String type = r.required("type");
        int hours;
        // "24Option", "24S" and "24" mean 24 hours. "dayOption" becomes 18, because it does not
        // start with "17"; "17" and "17S" become 17, and "18" and "18S" become 18. Any other type
        // is invalid.
        if (type.equals("24Option") || type.equals("24S") || type.equals("24")) {
            hours = 24;
        } else if (type.equals("dayOption") || type.matches("1[78]S?")) {
            hours = type.startsWith("17") ? 17 : 18;
        } else {
            throw ApiError.invalid("type");
        }
        JsonNode info = c.data.path("reservationInfo");
        List<Object> steps = new ArrayList<>();
        int i = 0;
        // The steps are counted from 1 to name their pictures. The response below takes the first
        // three, so the data must list at least three steps or get(2) throws.
        for (JsonNode step : info.path("steps")) {
            i++;
            steps.add(reservationStep(step, "reservation-step-" + i));
        }
        // The heading reads either as a 24-hour hold or as a hold until 17 or 18 o'clock on the
        // following day.
        String heading = hours == 24 ? "24 Stunden kostenlos reservieren" : "Kostenlos reservieren bis " + hours + " Uhr am Folgetag";
        return obj("title", info.path("title").asText(), "heading1", heading, "heading2", info.path("heading2").asText(),
                "picture", c.picture("reservation-" + hours, "320x215"),
                "step1", steps.get(0), "step2", steps.get(1), "step3", steps.get(2),
                "conditions", reservationStep(info.path("conditions"), "reservation-conditions"));
    }

    private Map<String, Object> reservationStep(JsonNode step, String picture) {
        return obj("title", step.path("title").asText(), "text1", step.path("text1").asText(), "text2", step.path("text2").asText(""),
                "text3", step.path("text3").asText(""), "text4", step.path("text4").asText(""), "picture", c.picture(picture, "118x100"));
    }

    // ---- step 1: the booking form ----

    private Map<String, Object> offerData(Booking b) {
        // The flight line is "Eigene Anreise" for offers without flights. Otherwise it names the
        // departure airport, the region's airport and the first outbound flight number from
        // flightData, priced at the adult price. The cast assumes "outbound" holds a list of maps.
        Offer o = b.offer;
        String flights = "Eigene Anreise";
        if (!o.ownArrival()) {
            Map<String, Object> data = offers.flightData(o, b.key, o.adultPrice);
            @SuppressWarnings("unchecked")
            Map<String, Object> out = (Map<String, Object>) ((List<Object>) data.get("outbound")).get(0);
            flights = o.airport.path("name").asText() + " – " + o.region.path("airportName").asText() + ", Flug "
                    + out.get("flightNumber");
        }
        // Both dates are formatted in the German style for display and also sent as epoch seconds
        // narrowed to int.
        return obj("sessionId", b.sessionId,
                "organizerName", o.organizer.path("name").asText(),
                "organizerImage", c.picture("organizer-" + o.organizer.path("code").asText(), "120x40"),
                "provider", o.organizer.path("short").asText(),
                "accommodation", o.hotel.path("name").asText() + ", " + o.room.path("name").asText(),
                "catering", o.catering.path("name").asText(),
                "price", obj("travelPrice", o.total, "paymentFee", 0.0, "paymentInfo", "Gesamtpreis für " + o.persons() + " Reisende"),
                "duration", o.nights,
                "bookingInfo", o.nights + " Nächte im " + o.room.path("name").asText() + ", " + o.catering.path("name").asText()
                        + (o.transfer ? ", Transfer inklusive" : ""),
                "rentalCar", o.organizer.path("rentalCar").asBoolean(),
                "transfer", o.transfer,
                "trainToFlight", !o.ownArrival() && o.organizer.path("railAndFly").asBoolean(),
                "adults", o.adults,
                "children", o.kids.size(),
                "flights", flights,
                "arrivalDate", o.departure.format(Catalog.GERMAN_DATE),
                "departureDate", o.returnDate().format(Catalog.GERMAN_DATE),
                "arrivalDateTimestamp", (int) OfferHandler.epoch(o.departure),
                "departureDateTimestamp", (int) OfferHandler.epoch(o.returnDate()),
                "isBQ", false,
                "bindingBqText", "",
                "tourOperatorId", o.organizer.path("code").asText());
    }

    private List<Object> paymentOptions(Booking b) {
        List<Object> options = new ArrayList<>();
        // Each configured option becomes one entry. Its cards are [code, name] pairs, turned into
        // entries with zero price and empty card types.
        for (JsonNode option : c.data.path("paymentOptions")) {
            List<Object> cards = new ArrayList<>();
            for (JsonNode card : option.path("cards")) {
                cards.add(obj("code", card.path(0).asText(), "name", card.path(1).asText(), "price", 0.0, "priceChange", 0.0,
                        "information", "", "image", c.picture("card-" + card.path(0).asText(), "60x40"), "imageResId", 0,
                        "cardTypes", new ArrayList<>()));
            }
            // The fee is the option's rate times the offer total, rounded to cents: a total of
            // 1234.50 at a rate of 0.015 gives 18.5175, which rounds to 18.52.
            double fee = euros(b.offer.total * option.path("fee").asDouble());
            options.add(obj("code", option.path("code").asText(), "name", option.path("name").asText(), "price", fee,
                    "priceChange", fee, "information", option.path("information").asText(),
                    "image", c.picture("payment-" + option.path("code").asText(), "60x40"), "imageResId", 0, "cardTypes", cards));
        }
        return options;
    }

    private List<Object> baggage(Booking b) {
        List<Object> result = new ArrayList<>();
        // Baggage is offered only when the offer includes flights; own-arrival offers get an empty
        // list.
        if (!b.offer.ownArrival()) {
            for (JsonNode bag : c.data.path("baggage")) {
                result.add(obj("ssrType", bag.path("ssrType").asText(), "title", bag.path("title").asText(),
                        "price", obj("value", bag.path("price").asDouble(), "currency", c.currency)));
            }
        }
        return result;
    }

    private Object formData(Req r) throws java.io.IOException {
        Booking b = session(c, r.required("key"), "key");
        Offer o = b.offer;
        // 0 means the hotel cannot be reserved. Otherwise the value is an hour count such as 24,
        // and the form sends it as reservationValue "24S".
        int until = o.hotel.path("reservation").asInt(0);
        List<Object> countries = new ArrayList<>();
        for (JsonNode country : c.data.path("customerCountries")) {
            countries.add(obj("code", country.path("code").asText(), "countryCode", country.path("code").asText(),
                    "name", country.path("name").asText()));
        }
        LocalDate today = Catalog.today();
        // A departure 30 days away or less, including one already past, calls for full payment
        // today. Otherwise 20 % is due today and 80 % falls due 30 days before departure. With a
        // departure 45 days ahead and a total of 2000, the deposit is 400.00 and the final payment
        // is due 15 days from today.
        long daysLeft = ChronoUnit.DAYS.between(today, o.departure);
        boolean fullNow = daysLeft <= 30;
        LocalDate finalDue = fullNow ? today : o.departure.minusDays(30);
        // The region's numeric country selects an entry from c.countries, and its code,
        // lowercased, builds the entry-rules link.
        String countryCode = c.countries.get(o.region.path("country").asInt()).path("code").asText();
        // A transfer offer appears only for offers with flights whose transfer is not already
        // included; its total is the region's per-person price times the number of persons. The
        // cancellation option costs 5 % of the total and is not offered for own-arrival trips.
        Map<String, Object> form = obj(
                "dob", obj("adult", false, "child", true),
                "countries", countries,
                "voucherText", "Haben Sie einen Gutscheincode? Geben Sie ihn hier ein.",
                "wishText", "Besondere Wünsche leiten wir an den Veranstalter weiter (ohne Gewähr).",
                "organizerInfo", "<p>Veranstalter dieser Reise ist die " + o.organizer.path("name").asText() + ", "
                        + o.organizer.path("street").asText() + " " + o.organizer.path("streetNr").asText() + ", "
                        + o.organizer.path("zip").asText() + " " + o.organizer.path("city").asText() + ".</p>",
                "terms", obj("securityURL", c.portal("/sicherungsschein"), "dataPrivacyURL", c.portal("/datenschutz"),
                        "organizerLink", c.portal("/reisebedingungen/" + o.organizer.path("code").asText())),
                "offer", offerData(b),
                "reservation", obj("reservationUntil", until, "reservationValue", until == 0 ? "0" : until + "S",
                        "reservationText", obj("title", until == 0 ? "Keine Reservierung möglich" : "Kostenlos reservieren",
                                "paragraph1", until == 0 ? "Dieses Angebot kann nur direkt gebucht werden."
                                        : c.text("flexible.hotelinfoText." + until + ".app"),
                                "paragraph2", "Die Reservierung ist unverbindlich.")),
                "baggageInfo", o.ownArrival() ? "" : c.text("ultluggage.tariff.regulations"),
                "baggage", baggage(b),
                "ultTransfer", o.ownArrival() || o.transfer ? null : obj("pricePerPerson", o.region.path("transfer").asDouble(),
                        "priceTotal", o.region.path("transfer").asDouble() * o.persons(),
                        "description", "Transfer Flughafen – Hotel – Flughafen"),
                "suitableForLimitedMobility", true,
                "visaLink", c.portal("/einreise/" + countryCode.toLowerCase(Locale.ROOT)),
                "organizer", HotelHandler.organizerJson(c, o.organizer),
                "paymentInfo", obj("depositPercentage", fullNow ? 100.0 : 20.0,
                        "depositDue", today.atStartOfDay(ZoneId.of("Europe/Berlin")).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                        "finalPercentage", fullNow ? 0.0 : 80.0,
                        "finalDue", finalDue.atStartOfDay(ZoneId.of("Europe/Berlin")).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                        "deposit", obj("value", euros(o.total * (fullNow ? 1.0 : 0.2)))),
                "payment", paymentOptions(b),
                "organizerSpecialInformation", o.organizer.path("code").asText().equals("ALP")
                        ? list(obj("hint", "Angebot des Veranstalters", "text", "Kostenlose Umbuchung bis 30 Tage vor Abreise.", "type", "rebooking"))
                        : new ArrayList<>(),
                "cancellationOption", o.ownArrival() ? null : obj("title", "Storno-Option",
                        "text", "Stornieren Sie bis 14 Tage vor Abreise gegen eine geringe Gebühr.",
                        "list", list("Erstattung des Reisepreises abzüglich Gebühr", "Keine Angabe von Gründen nötig"),
                        "promoName", "Flex-Storno", "fee", euros(o.total * 0.05), "feeInEuro", euros(o.total * 0.05),
                        "included", false));
        return form;
    }

    private Map<String, Object> insurance(Booking b, JsonNode product, List<Integer> ages) {
        double total = b.offer.total;
        // persons counts only travellers aged 2 or more, so infants are free under per-person
        // pricing. senior turns true if anyone is 65 or older.
        int persons = 0;
        boolean senior = false;
        for (int age : ages) {
            persons += age >= 2 ? 1 : 0;
            senior |= age >= 65;
        }
        double price;
        // A product is priced by the first key it has: "rate", then "fixed", then "perPerson". A
        // rate price is rounded to whole euros before the minimum applies: a total of 1500 at rate
        // 0.04 with a minimum of 29 gives 60, or 78 with the 1.3 senior factor. A fixed price
        // rises by half for more than two travellers.
        if (product.has("rate")) {
            price = Math.max(product.path("min").asDouble(), Math.round(total * product.path("rate").asDouble())) * (senior ? 1.3 : 1);
        } else if (product.has("fixed")) {
            price = product.path("fixed").asDouble() * (ages.size() > 2 ? 1.5 : 1);
        } else {
            price = product.path("perPerson").asDouble() * persons;
        }
        price = euros(price);
        // The offerId depends only on the booking key and the product key. Pricing the same
        // product again, for instance with other ages, therefore replaces the stored entry under
        // the same id.
        String offerId = "INS-" + product.path("productKey").asText() + "-" + Integer.toHexString(hash(b.key + product.path("productKey").asText()));
        String supplier = c.data.path("insuranceSuppliers").path(product.path("supplier").asText()).asText();
        Map<String, Object> json = obj("offerId", offerId, "productKey", product.path("productKey").asText(),
                "annual", product.path("annual").asBoolean(), "supplier", supplier, "title", product.path("title").asText(),
                "price", price, "priceEuro", price, "priceNotEuro", false,
                "renewalPrice", product.path("annual").asBoolean() ? price : 0.0,
                "renewalPriceEuro", product.path("annual").asBoolean() ? price : 0.0,
                "information", product.path("title").asText() + " für " + ages.size() + " Reisende",
                "bookedText", "Sie haben den " + product.path("title").asText() + " gebucht.",
                "termsAndConditions", c.portal("/versicherung/" + product.path("productKey").asText() + "/bedingungen.pdf"),
                "description", c.portal("/versicherung/" + product.path("productKey").asText() + "/produktinfo.pdf"));
        // Recording the priced product is what lets check accept this offerId later in the
        // insurance fields.
        b.insurances.put(offerId, json);
        return json;
    }

    private List<Integer> ages(Booking b) {
        List<Integer> ages = new ArrayList<>();
        // Adults are counted as 30, so they never make the booking senior and are never free as
        // infants; children keep the ages from the offer.
        for (int i = 0; i < b.offer.adults; i++) {
            ages.add(30);
        }
        ages.addAll(b.offer.kids);
        return ages;
    }

    private Object additionals(Req r) {
        // This method needs a JSON object body; without one, the error reports the key as missing.
        if (r.json == null || !r.json.isObject()) {
            throw ApiError.missing("key");
        }
        Booking b = session(c, r.required("key"), "key");
        String country = r.p("customerCountry", "DE");
        boolean known = false;
        for (JsonNode entry : c.data.path("customerCountries")) {
            known |= entry.path("code").asText().equals(country);
        }
        if (!known) {
            throw ApiError.invalid("customerCountry");
        }
        List<Integer> ages = new ArrayList<>();
        for (JsonNode traveller : r.json.path("travellers")) {
            // Each traveller's value must be an int from 0 to 120, or the whole list is rejected.
            if (!traveller.path("value").canConvertToInt() || traveller.path("value").asInt() < 0 || traveller.path("value").asInt() > 120) {
                throw ApiError.invalid("travellers");
            }
            ages.add(traveller.path("value").asInt());
        }
        // When no travellers are sent, the offer's own ages are used instead.
        if (ages.isEmpty()) {
            ages = ages(b);
        }
        // The five slots start as empty objects, so a slot without a configured product still
        // appears. A product whose slot is not among these five adds a new key.
        Map<String, Object> insurance = obj("special", obj(), "yearly", obj(), "allround", obj(), "top", obj(), "cleverHoliday", obj());
        for (JsonNode product : c.data.path("insurances")) {
            insurance.put(product.path("slot").asText(), insurance(b, product, ages));
        }
        return obj("insurance", insurance);
    }

    // ---- field validation ----

    /** null when the field's value is valid, else the message. */
    private String check(String field, String value, Booking b, Map<String, String> all) {
        // A null value counts as "" and all values are trimmed, so a required field that is empty
        // or only spaces fails its format rule.
        String v = value == null ? "" : value.trim();
        Matcher traveller = TRAVELLER_FIELD.matcher(field);
        if (traveller.matches()) {
            String kind = traveller.group(1);
            int index = Integer.parseInt(traveller.group(2));
            // The index range is checked only when a booking is known; validate without a key
            // skips it.
            if (b != null && (index < 1 || index > b.offer.persons())) {
                return "Zu diesem Angebot gehören nur " + b.offer.persons() + " Reisende.";
            }
            if (kind.equals("Title")) {
                // The accepted titles are matched exactly, so "mr" or "herr" fail.
                return v.matches("MR|MRS|Herr|Frau") ? null : "Bitte wählen Sie eine Anrede.";
            }
            if (kind.equals("FirstName") || kind.equals("LastName")) {
                return NAME.matcher(v).matches() ? null : "Bitte geben Sie den Namen wie im Reisepass an.";
            }
            // Only adults have an Age field, so the range starts at 18.
            if (kind.equals("Age")) {
                try {
                    int age = Integer.parseInt(v);
                    return age >= 18 && age <= 120 ? null : "Erwachsene Reisende müssen mindestens 18 Jahre alt sein.";
                } catch (NumberFormatException e) {
                    return "Bitte geben Sie das Alter an.";
                }
            }
            // The whole date is checked once, under the AgeDay field. AgeMonth and AgeYear pass on
            // their own, so an invalid date is reported only once.
            return kind.equals("AgeDay") ? checkBirthDate(index, all, b) : null;
        }
        // Fields not named here pass, so extra form fields never cause errors.
        switch (field) {
            case "customerTitle":
                return v.matches("MR|MRS|Herr|Frau") ? null : "Bitte wählen Sie eine Anrede.";
            case "customerFirstName":
            case "customerLastName":
            case "customerCity":
                return NAME.matcher(v).matches() ? null : "Bitte prüfen Sie Ihre Eingabe.";
            case "customerEmail":
                return StartHandler.EMAIL.matcher(v).matches() ? null : "Bitte geben Sie eine gültige E-Mail-Adresse an.";
            case "customerStreet":
                return STREET.matcher(v).matches() ? null : "Bitte geben Sie die Straße an.";
            case "customerStreetNumber":
                return HOUSE_NUMBER.matcher(v).matches() ? null : "Bitte geben Sie die Hausnummer an.";
            case "customerZipCode":
                // The post code rule follows the customerCountry sent in the same form, or DE when
                // none was sent.
                return zipCodeError(v, all.containsKey("customerCountry") ? all.get("customerCountry") : "DE");
            case "customerCountry":
                for (JsonNode country : c.data.path("customerCountries")) {
                    if (country.path("code").asText().equals(v)) {
                        return null;
                    }
                }
                return "Aus diesem Land ist keine Buchung möglich.";
            case "customerPhonePrivate":
                // Besides the pattern, at least six actual digits are required.
                return PHONE.matcher(v).matches() && v.replaceAll("[^0-9]", "").length() >= 6 ? null
                        : "Bitte geben Sie eine gültige Telefonnummer an.";
            case "customerAgb":
                return v.equals("1") ? null : "Bitte bestätigen Sie die Reisebedingungen.";
            case "bindingBQ":
            case "ulttransferselect":
            case "cancellationOption":
                return v.matches("[01]") ? null : "Ungültige Auswahl.";
            case "bookIbeTransfer":
                return v.equals("0") || v.isEmpty() ? null : "Dieser Transfer ist nicht buchbar.";
            case "reservation":
                // Without a booking, until is -1, so any of the four well-formed values passes.
                // With a booking only "0" or the hotel's own value passes: a hotel with 18 accepts
                // "0" and "18S" but not "24S".
                int until = b == null ? -1 : b.offer.hotel.path("reservation").asInt(0);
                if (!v.matches("0|17S|18S|24S")) {
                    return "Ungültige Reservierung.";
                }
                return until < 0 || v.equals("0") || v.equals(until + "S") ? null : "Diese Reservierung ist für das Angebot nicht möglich.";
            case "customerCouponCode":
                if (v.isEmpty()) {
                    return null;
                }
                // An empty coupon is allowed. A non-empty one must exist in uppercase and must be
                // neither marked used nor recorded as spent.
                JsonNode code = c.data.path("creditCodes").get(v.toUpperCase(Locale.ROOT));
                return code != null && !code.path("used").asBoolean() && !c.usedCreditCodes.containsKey(v.toUpperCase(Locale.ROOT))
                        ? null : c.text("creditvoucher.404");
            case "insurance":
            case "insuranceCleverHoliday":
                // Empty, "false" and "0" mean no insurance. Any other value must be an offerId
                // already priced for this booking, unless no booking is known.
                return v.isEmpty() || v.equals("false") || v.equals("0") || b == null || b.insurances.containsKey(v) ? null
                        : "Diese Versicherung wurde für die Buchung nicht angeboten.";
            default:
                return null;
        }
    }

    private static String zipCodeError(String zip, String country) {
        // DE needs five digits; AT, CH, BE and LU need four. NL needs four digits and two letters
        // with an optional space, as in "1012 AB". Any other country allows 3 to 10 letters,
        // digits, spaces or hyphens.
        String pattern = country.equals("DE") ? "\\d{5}" : country.matches("AT|CH|BE|LU") ? "\\d{4}"
                : country.equals("NL") ? "\\d{4} ?[A-Za-z]{2}" : "[A-Za-z0-9 -]{3,10}";
        return zip.matches(pattern) ? null : "Bitte prüfen Sie die Postleitzahl.";
    }

    /** A child's date of birth: a real past date; under 18 at the return date and matching a booked child's age. */
    private String checkBirthDate(int index, Map<String, String> all, Booking b) {
        LocalDate birth;
        try {
            // A missing part causes a NullPointerException, a non-number a NumberFormatException,
            // and an impossible date such as 30.02. a DateTimeException. All three give the same
            // message.
            birth = LocalDate.of(Integer.parseInt(all.get("travellerAgeYear_" + index).trim()),
                    Integer.parseInt(all.get("travellerAgeMonth_" + index).trim()),
                    Integer.parseInt(all.get("travellerAgeDay_" + index).trim()));
        } catch (NumberFormatException | NullPointerException | DateTimeException e) {
            return "Bitte geben Sie ein gültiges Geburtsdatum an.";
        }
        if (birth.isAfter(Catalog.today())) {
            return "Das Geburtsdatum liegt in der Zukunft.";
        }
        // Age is counted in whole years up to the return date, or up to today when there is no
        // booking.
        LocalDate reference = b == null ? Catalog.today() : b.offer.returnDate();
        long age = ChronoUnit.YEARS.between(birth, reference);
        if (age >= 18) {
            return "Kinder müssen bei Rückreise jünger als 18 Jahre sein.";
        }
        if (b != null) {
            for (int booked : b.offer.kids) {
                // The age may differ by one year from some booked child's age: a booked 7 accepts
                // a computed 6, 7 or 8, but not 9.
                if (Math.abs(booked - age) <= 1) {
                    return null;
                }
            }
            return "Das Alter passt nicht zu den gebuchten Kindern.";
        }
        return null;
    }

    /**
     * Checks every submitted field, in submission order, and collects one 1103 error for each
     * field that fails.
     */
    private List<Map<String, Object>> invalidFields(Map<String, String> fields, Booking b) {
        List<Map<String, Object>> errors = new ArrayList<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String message = check(field.getKey(), field.getValue(), b, fields);
            if (message != null) {
                errors.add(LocalBackend.error(1103, message, field.getKey()));
            }
        }
        return errors;
    }

    private Object validate(Req r) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> param : r.params.entrySet()) {
            if (param.getKey().startsWith("fields[") && param.getKey().endsWith("]")) {
                // The "fields[" prefix is 7 characters long, so "fields[customerEmail]" gives
                // "customerEmail". Only the first value of a repeated parameter is checked.
                fields.put(param.getKey().substring(7, param.getKey().length() - 1), param.getValue().get(0));
            }
        }
        if (fields.isEmpty()) {
            throw ApiError.missing("fields");
        }
        // "key" wins over "bookingKey". With neither, fields are checked without a booking; a key
        // that is given must name a live session, or the request fails.
        String key = r.p("key", r.p("bookingKey"));
        Booking b = key == null ? null : session(c, key, "key");
        List<Object> results = new ArrayList<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            // status is true when the field is valid.
            results.add(obj("fieldName", field.getKey(), "status", check(field.getKey(), field.getValue(), b, fields) == null));
        }
        return obj("fields", results);
    }

    private Object postUserData(Req r) {
        Map<String, String> fields = new LinkedHashMap<>(r.form);
        Booking b = session(c, r.required("key"), "key");
        if ("done".equals(b.step)) {
            throw new ApiError(1105, "Diese Buchung ist bereits abgeschlossen.", "key");
        }
        List<String> required = new ArrayList<>(java.util.Arrays.asList("customerTitle", "customerFirstName", "customerLastName",
                "customerEmail", "customerStreet", "customerStreetNumber", "customerZipCode", "customerCity", "customerCountry",
                "customerPhonePrivate", "customerAgb"));
        // Travellers 1 up to the number of adults are adults and need an age; the rest are
        // children and need a birth date. Two adults and one child need travellerAge_1,
        // travellerAge_2 and travellerAgeDay_3.
        for (int i = 1; i <= b.offer.persons(); i++) {
            required.add("travellerTitle_" + i);
            required.add("travellerFirstName_" + i);
            required.add("travellerLastName_" + i);
            required.add(i <= b.offer.adults ? "travellerAge_" + i : "travellerAgeDay_" + i);
        }
        List<Map<String, Object>> errors = new ArrayList<>();
        for (String name : required) {
            if (!fields.containsKey(name) || fields.get(name).trim().isEmpty()) {
                errors.add(LocalBackend.error(1103, "Bitte füllen Sie dieses Feld aus.", name));
            }
        }
        // Missing required fields and format errors are gathered into one list, so the user sees
        // all problems at once.
        errors.addAll(invalidFields(fields, b));
        if (!errors.isEmpty()) {
            // All field errors travel in one ApiError, which also carries 200.
            throw new ApiError(200, errors);
        }
        String coupon = fields.get("customerCouponCode");
        if (coupon != null && !coupon.trim().isEmpty()) {
            // Recorded now so that postPayment can later mark a single-use code as spent.
            b.creditCode = coupon.trim().toUpperCase(Locale.ROOT);
            b.creditValue = c.data.path("creditCodes").path(b.creditCode).path("value").asDouble();
        }
        // Accepting the form replaces the stored user data and opens the payment step; a later
        // resubmission from the payment step is still accepted.
        b.userData.clear();
        b.userData.putAll(fields);
        b.step = "completion";
        return obj("nextStep", "completion");
    }

    // ---- step 2: payment ----

    private Map<String, Object> paymentParams(Booking b) {
        // The query string is sent plain in up_getparams and Base64-encoded in "encoded".
        String getParams = "key=" + b.key + "&price=" + euros(b.offer.total);
        // up_paymenttype stays empty until a payment form has been accepted. up_expiry is the
        // lastSeen time in seconds plus the session length, so the moment the session would lapse
        // if left idle.
        return obj("authHash", Integer.toHexString(hash(b.key + "auth")) + Integer.toHexString(hash(b.sessionId)),
                "UPAY_PROXY_COOKIES", "AIDU=" + b.sessionId,
                "up_getparams", getParams,
                "up_bookingid", b.key,
                "up_booktype", b.offer.ownArrival() ? "hotel" : "package",
                "up_paymenttype", b.payment.containsKey("paymentType") ? b.payment.get("paymentType") : "",
                "up_price", String.valueOf(euros(b.offer.total)),
                "up_ervprice", "0",
                "up_expiry", String.valueOf((b.lastSeen / 1000) + c.data.path("sessionMinutes").asLong(30) * 60),
                "key", b.key,
                "encoded", Base64.getEncoder().encodeToString(getParams.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    private Object completion(Req r) {
        Booking b = session(c, r.required("key"), "key");
        // Payment can start only after the booking form was accepted.
        if ("userdata".equals(b.step)) {
            throw new ApiError(1104, "Bitte geben Sie zuerst die Reisedaten ein.", "key");
        }
        List<Integer> ages = ages(b);
        List<Object> travel = new ArrayList<>();
        List<Object> clever = new ArrayList<>();
        // Pricing every product here also records its offerId for the later insurance checks.
        // Products are sorted into the two lists by type; products of any other type are priced
        // but not listed.
        for (JsonNode product : c.data.path("insurances")) {
            Map<String, Object> insurance = insurance(b, product, ages);
            if (product.path("type").asText().equals("insurance")) {
                travel.add(insurance);
            } else if (product.path("type").asText().equals("cleverholiday")) {
                clever.add(insurance);
            }
        }
        Offer o = b.offer;
        // The region's airline array holds the code at index 0 and the name at index 1, as used by
        // ultLuggage below.
        String airline = o.region.path("airline").path(0).asText();
        Map<String, Object> params = paymentParams(b);
        return obj("params", params,
                "targetUrl", c.base + "/media/payment-frame.png",
                "targetOrigin", c.base,
                "payment", paymentOptions(b),
                "notice", "Bitte prüfen Sie Ihre Angaben, bevor Sie zahlungspflichtig buchen.",
                "insurancesFiltered", list(obj("type", "insurance", "items", travel), obj("type", "cleverholiday", "items", clever)),
                "insuranceSuppliers", list(list(list(
                        obj("name", c.data.path("insuranceSuppliers").path("aga").asText(), "procurerLink", c.portal("/versicherung/vermittler"))))),
                "reasons", "Sichern Sie Ihre Reise gegen unvorhergesehene Ereignisse ab.",
                "baggage", baggage(b),
                "baggageInfo", o.ownArrival() ? "" : c.text("ultluggage.tariff.regulations"),
                "ultLuggage", o.ownArrival() ? null : obj("airline", o.region.path("airline").path(1).asText(), "airlineCode", airline,
                        "luggageWeight", "20 kg", "carryOnBaggageWeight", "8 kg",
                        "price", String.valueOf(c.data.path("baggage").path(0).path("price").asDouble()), "currency", c.currency,
                        "optionTextKeys", list("ultluggage.hint.1", "ultluggage.hint.2", "ultluggage.hint.3")),
                "scaUrl", c.base + "/media/sca.png",
                "insuranceCCPayment", obj("targetUrl", c.base + "/media/payment-frame.png", "targetOrigin", c.base,
                        "scaUrl", c.base + "/media/sca.png", "params", params),
                "bookedCancellationOption", "1".equals(b.userData.get("cancellationOption")) ? obj("title", "Storno-Option",
                        "text", "Sie haben die Storno-Option gebucht.", "list", list("Stornierung bis 14 Tage vor Abreise"),
                        "promoName", "Flex-Storno", "fee", euros(o.total * 0.05), "feeInEuro", euros(o.total * 0.05), "included", true)
                        : null);
    }

    /** null for a valid IBAN (format, country length and mod-97 checksum), else the message. */
    static String ibanError(String iban) {
        // Spaces are removed and letters uppercased first. The format then requires two letters,
        // two check digits and 10 to 30 letters or digits, so 14 to 34 characters in all.
        String s = iban == null ? "" : iban.replace(" ", "").toUpperCase(Locale.ROOT);
        if (!s.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}")) {
            return "Die IBAN hat kein gültiges Format.";
        }
        Integer length = IBAN_LENGTHS.get(s.substring(0, 2));
        if (length != null && s.length() != length) {
            return "Eine IBAN aus diesem Land hat " + length + " Stellen.";
        }
        StringBuilder digits = new StringBuilder();
        // The first four characters move to the end and each letter becomes two digits (A=10
        // through Z=35), so "DE" turns into "1314". A valid IBAN leaves remainder 1 when the
        // resulting number is divided by 97; BigInteger holds the up to 68 digits.
        for (char ch : (s.substring(4) + s.substring(0, 4)).toCharArray()) {
            digits.append(Character.isDigit(ch) ? String.valueOf(ch) : String.valueOf(ch - 'A' + 10));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1 ? null
                : "Die Prüfziffer der IBAN stimmt nicht.";
    }

    private Object bankData(Req r) {
        String iban = r.required("iban").replace(" ", "").toUpperCase(Locale.ROOT);
        String error = ibanError(iban);
        if (error != null) {
            throw new ApiError(1201, error, "iban");
        }
        // Only German IBANs are looked up, by the eight characters after the check digits; any
        // other country, or an unknown code, fails with 1202.
        JsonNode bank = iban.startsWith("DE") ? c.data.path("banks").get(iban.substring(4, 12)) : null;
        if (bank == null) {
            throw new ApiError(1202, "Zu dieser IBAN ist uns keine Bank bekannt. Bitte geben Sie Bank und BIC an.", "iban");
        }
        return obj("bankName", bank.path("name").asText(), "bic", bank.path("bic").asText());
    }

    /**
     * Returns the first field, in map order, whose lowercased name ends with the lowercased
     * suffix, so "paymentSepaIban" and "sepaiban" both match "SepaIban".
     */
    private static String findField(Map<String, String> fields, String suffix) {
        for (String name : fields.keySet()) {
            if (name.toLowerCase(Locale.ROOT).endsWith(suffix.toLowerCase(Locale.ROOT))) {
                return name;
            }
        }
        return null;
    }

    private Object postPayment(Req r) {
        Map<String, String> fields = new LinkedHashMap<>(r.form);
        Booking b = session(c, r.required("key"), "key");
        // Payment needs the step "completion": before it the error is 1104, after it 1105.
        if ("userdata".equals(b.step)) {
            throw new ApiError(1104, "Bitte geben Sie zuerst die Reisedaten ein.", "key");
        }
        if ("done".equals(b.step)) {
            throw new ApiError(1105, "Diese Buchung ist bereits abgeschlossen.", "key");
        }
        List<Map<String, Object>> errors = new ArrayList<>();
        String type = fields.get("paymentType");
        boolean knownType = false;
        for (JsonNode option : c.data.path("paymentOptions")) {
            knownType |= option.path("code").asText().equals(type);
        }
        // The payment type must be one of the configured option codes; the sepa and cc branches
        // run only then.
        if (!knownType) {
            errors.add(LocalBackend.error(1103, "Bitte wählen Sie eine Zahlart.", "paymentType"));
        } else if (type.equals("sepa")) {
            String ibanField = findField(fields, "SepaIban");
            // An IBAN is required for SEPA. A bank name and a BIC are checked only when those
            // fields were sent, and a BIC must have 8 or 11 characters.
            String ibanMessage = ibanField == null ? "Bitte geben Sie Ihre IBAN an." : ibanError(fields.get(ibanField));
            if (ibanMessage != null) {
                errors.add(LocalBackend.error(1103, ibanMessage, ibanField == null ? "paymentSepaIban" : ibanField));
            }
            String bankField = findField(fields, "SepaBankName");
            if (bankField != null && fields.get(bankField).trim().isEmpty()) {
                errors.add(LocalBackend.error(1103, "Bitte geben Sie den Namen Ihrer Bank an.", bankField));
            }
            String bicField = findField(fields, "SepaBic");
            if (bicField != null && !fields.get(bicField).trim().toUpperCase(Locale.ROOT).matches("[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?")) {
                errors.add(LocalBackend.error(1103, "Bitte prüfen Sie die BIC.", bicField));
            }
        } else if (type.equals("cc")) {
            // A card type is checked only when sent, against the four accepted codes.
            String cardField = findField(fields, "CcType");
            if (cardField != null && !fields.get(cardField).matches("VI|EC|AX|DC")) {
                errors.add(LocalBackend.error(1103, "Diese Kreditkarte wird nicht angenommen.", cardField));
            }
        }
        // The insurance choices are checked again, since any offerId they name must have been
        // priced for this booking.
        for (String field : new String[]{"insurance", "insuranceCleverHoliday"}) {
            if (fields.containsKey(field) && check(field, fields.get(field), b, fields) != null) {
                errors.add(LocalBackend.error(1103, check(field, fields.get(field), b, fields), field));
            }
        }
        if (!errors.isEmpty()) {
            throw new ApiError(200, errors);
        }
        // On success the payment fields replace any earlier ones.
        b.payment.clear();
        b.payment.putAll(fields);
        // The booking id depends only on the key, so cron gives the same id that this method would
        // for the same booking.
        b.bookingId = "AIDU-" + (10000000 + hash(b.key + "booking") % 90000000);
        // Only codes marked singleUse are recorded as spent; creditVoucher and check then reject
        // them, while other codes stay usable.
        if (b.creditCode != null && c.data.path("creditCodes").path(b.creditCode).path("singleUse").asBoolean()) {
            c.usedCreditCodes.put(b.creditCode, b.key);
        }
        b.step = "done";
        return obj("nextStep", "finish");
    }

    private Object psdMessage(Req r) {
        Booking b = session(c, r.required("key"), "key");
        String message = r.required("message");
        b.psdMessages.add(message);
        // Returns how many messages the session has received so far.
        return obj("received", b.psdMessages.size());
    }

    private Object cron(Req r) {
        Booking b = session(c, r.required("key"), "key");
        if ("userdata".equals(b.step)) {
            throw new ApiError(1104, "Bitte geben Sie zuerst die Reisedaten ein.", "key");
        }
        // asked for after a failed card challenge: the booking is noted, the hotline calls back for the payment
        if (!"done".equals(b.step)) {
            // The same booking id as postPayment would give, so a booking completed this way
            // matches one completed by payment.
            b.bookingId = "AIDU-" + (10000000 + hash(b.key + "booking") % 90000000);
            b.step = "done";
        }
        // Set whether or not the booking was already done.
        b.sentToCron = true;
        return obj("bookingKey", b.key);
    }

    private Object keepAlive(Req r) {
        // keepAlive reads c.bookings directly instead of calling session(), so an expired session
        // answers status false instead of failing.
        String key = r.p("bookingKey", r.p("key"));
        if (key == null) {
            throw ApiError.missing("bookingKey");
        }
        Booking b = c.bookings.get(key);
        if (b == null) {
            throw new ApiError(1100, "Die Buchungssitzung ist nicht bekannt.", "bookingKey");
        }
        boolean active = "done".equals(b.step)
                || System.currentTimeMillis() - b.lastSeen <= c.data.path("sessionMinutes").asLong(30) * 60000L;
        // Only a live session is renewed; once lapsed it stays lapsed, while a finished booking
        // always counts as active.
        if (active) {
            b.lastSeen = System.currentTimeMillis();
        }
        return obj("status", active);
    }

    // ---- step 3: the booking summary ----

    private Map<String, Object> bookedInsurance(Booking b, String field) {
        // The payment form's choice wins over the booking form's; an absent or unknown id gives an
        // empty object.
        Map<String, Object> insurance = b.insurances.get(b.payment.containsKey(field) ? b.payment.get(field) : b.userData.get(field));
        return insurance == null ? obj() : insurance;
    }

    private Object finish(Req r) {
        Booking b = session(c, r.required("key"), "key");
        if (!"done".equals(b.step)) {
            throw new ApiError(1106, "Die Buchung ist noch nicht abgeschlossen.", "key");
        }
        Offer o = b.offer;
        Map<String, String> u = b.userData;
        List<Object> travellers = new ArrayList<>();
        for (int i = 1; i <= o.persons(); i++) {
            boolean child = i > o.adults;
            // Children take their ages from the offer in order: with 2 adults and kids [5, 9],
            // traveller 3 is 5 and traveller 4 is 9. An adult without a stored age is shown as 18.
            int age = child ? o.kids.get(i - o.adults - 1) : Integer.parseInt(u.containsKey("travellerAge_" + i) ? u.get("travellerAge_" + i) : "18");
            travellers.add(obj("child", child, "age", age, "title", u.get("travellerTitle_" + i),
                    "firstname", u.get("travellerFirstName_" + i), "lastname", u.get("travellerLastName_" + i)));
        }
        List<Object> services = new ArrayList<>();
        for (JsonNode bag : c.data.path("baggage")) {
            // A baggage item counts as booked when the payment form holds a single digit from 1 to
            // 9 under its ssrType. Its price is the unit price times that count, and the item is
            // assigned to traveller 1.
            String count = b.payment.get(bag.path("ssrType").asText());
            if (count != null && count.matches("[1-9]")) {
                services.add(obj("ssrType", bag.path("ssrType").asText(), "title", bag.path("title").asText(),
                        "passengerName", u.get("travellerFirstName_1") + " " + u.get("travellerLastName_1"), "paxId", "1",
                        "quantity", Integer.parseInt(count), "price", bag.path("price").asDouble() * Integer.parseInt(count)));
            }
        }
        // Renders the finished booking: offer data, the stored customer and travellers, the
        // voucher, hotel, insurance and baggage details, and a thank-you voucher.
        JsonNode city = c.cityOf(o.hotel);
        String notice = u.get("customerNotice");
        // The customer e-mail is lowercased to build a numeric id below 1000000, and "new" is true
        // when crmTrackingIds does not know it. postUserData requires the e-mail, so it is present
        // once the booking is done.
        return obj("bookingId", b.bookingId,
                "offer", offerData(b),
                "customer", obj("title", u.get("customerTitle"), "firstName", u.get("customerFirstName"), "lastName", u.get("customerLastName"),
                        "street", u.get("customerStreet"), "streetnumber", u.get("customerStreetNumber"), "zipcode", u.get("customerCity"),
                        "zipCode", u.get("customerZipCode"), "country", u.get("customerCountry"), "phone", u.get("customerPhonePrivate"),
                        "email", u.get("customerEmail")),
                "usedVoucherInformation", obj("valid", b.creditCode != null,
                        "message", b.creditCode == null ? null : "Gutschein " + b.creditCode + " über " + b.creditValue + " " + c.currency + " eingelöst.",
                        "terms", b.creditCode == null ? null : c.portal("/gutscheinbedingungen")),
                "hotel", obj("iff", o.hotel.path("id").asInt(), "name", o.hotel.path("name").asText(), "city", city.path("name").asText(),
                        "country", c.countryOf(o.hotel).path("name").asText(), "category", o.hotel.path("category").asDouble(),
                        "imagelink", c.hotelPicture(o.hotel.path("id").asInt(), 1, "528x292"), "region", o.region.path("name").asText()),
                "userInformation", obj("id", hash(u.get("customerEmail").toLowerCase(Locale.ROOT)) % 1000000, "new",
                        !c.crmTrackingIds.containsKey(u.get("customerEmail").toLowerCase(Locale.ROOT))),
                "travellers", travellers,
                "customerNotice", notice == null || notice.isEmpty() ? null : notice,
                "travelGuideLink", c.portal("/reisefuehrer/" + Catalog.slug(o.region.path("name").asText())),
                "generatedVoucherInformation", obj("code", "DANKE-" + Integer.toHexString(hash(b.bookingId)).toUpperCase(Locale.ROOT)
                        + " (gültig bis " + Catalog.today().plusYears(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) + ")", "value", 25.0),
                "bookedSpecialServices", services,
                "travelType", o.ownArrival() ? "Hotel" : "Package",
                "bookedInsurance", bookedInsurance(b, "insurance"),
                "bookedCleverHoliday", bookedInsurance(b, "insuranceCleverHoliday"),
                "organizerSpecialInformation", new ArrayList<>(),
                "bookedCancellationOption", "1".equals(u.get("cancellationOption")) ? obj("title", "Storno-Option",
                        "text", "Sie haben die Storno-Option gebucht.", "list", list("Stornierung bis 14 Tage vor Abreise"),
                        "promoName", "Flex-Storno", "fee", euros(o.total * 0.05), "feeInEuro", euros(o.total * 0.05), "included", true)
                        : null);
    }
}
