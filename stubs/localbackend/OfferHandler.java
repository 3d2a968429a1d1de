// Local replacement of the app's travel web service (a server that can't be had): offers.
// Prices every offer from the travellers, the dates and duration, the organizer, catering and room
// and the arrival mode (port 654 with flight, 654 with transferFilter=1 transfer included only, 653
// own arrival), and answers search-offers, search-pricechart, search-vacancy (which opens a
// booking session), search-flighttimes-modular and booking-alternative-flights-modular.
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;

import localbackend.LocalBackend.ApiError;
import localbackend.LocalBackend.Req;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static localbackend.LocalBackend.hash;
import static localbackend.LocalBackend.list;
import static localbackend.LocalBackend.obj;

final class OfferHandler {

    private static final DateTimeFormatter ID_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final int MAX_DATES = 10;

    private final Catalog c;

    OfferHandler(Catalog catalog) {
        this.c = catalog;
    }

    void register(Map<String, LocalBackend.Method> methods) {
        methods.put("search-offers", this::offers);
        methods.put("search-pricechart", this::priceChart);
        methods.put("search-vacancy", this::vacancy);
        methods.put("search-flighttimes-modular", this::flightTimes);
        methods.put("booking-alternative-flights-modular", this::alternativeFlights);
    }

    // ---- the search parameters (keys of the app's ObjectToGetParameterMapper) ----

    static final class Search {
        boolean ownArrival;
        boolean transferOnly;
        int adults;
        final List<Integer> kids = new ArrayList<>();
        LocalDate from;
        LocalDate to;
        LocalDate requestedDeparture;
        List<Integer> nights;
        List<String> airports;
        Set<String> meals;
        Set<String> rooms;
        Set<String> organizers;
        Integer destination;
        Integer hotelId;
        String village;
        Integer minCategory;
        Double minRating;
        final Set<String> attributes = new HashSet<>();
        Integer minPrice;
        Integer maxPrice;
        int[] departureTimes;
        int[] returnTimes;
        boolean oceanView;
        String sort;
        boolean descending;
        int page;
        int limit;

        static Search from(Req r, Catalog c) {
            Search s = new Search();
            String port = r.p("port", "654");
            String transferFilter = r.p("transferFilter", "0");
            if (!port.equals("654") && !port.equals("653")) {
                throw ApiError.invalid("port");
            }
            s.ownArrival = port.equals("653") || transferFilter.equals("2");
            s.transferOnly = !s.ownArrival && transferFilter.equals("1");
            s.adults = r.intP("adult", 2);
            if (s.adults < 1 || s.adults > 6) {
                throw ApiError.invalid("adult");
            }
            for (int i = 1; i <= 6; i++) {
                Integer age = r.optInt("child" + i);
                if (age != null) {
                    if (age < 0 || age > 17) {
                        throw ApiError.invalid("child" + i);
                    }
                    s.kids.add(age);
                }
            }
            LocalDate earliest = Catalog.today().plusDays(1);
            s.requestedDeparture = date(r, "depDate");
            LocalDate ret = date(r, "retDate");
            if (ret != null && !ret.isAfter(earliest)) {
                throw new ApiError(1002, "Der Reisezeitraum liegt in der Vergangenheit.", "retDate");
            }
            s.from = s.requestedDeparture == null ? Catalog.today().plusDays(14) : s.requestedDeparture;
            if (s.from.isBefore(earliest)) {
                s.from = earliest;
            }
            s.nights = nights(r.p("duration"), s.from, ret);
            int longest = Collections.max(s.nights);
            s.to = ret == null ? s.from.plusDays(longest + 14) : ret;
            if (!s.to.isAfter(s.from)) {
                throw new ApiError(1002, "Das Rückreisedatum muss nach dem Hinreisedatum liegen.", "retDate");
            }
            List<String> airports = new ArrayList<>();
            for (String key : r.p("depAirport", "-1").split(",")) {
                if (c.airports.containsKey(key.trim())) {
                    airports.add(key.trim());
                }
            }
            if (airports.isEmpty()) {
                for (JsonNode key : c.data.path("defaultAirports")) {
                    airports.add(key.asText());
                }
            }
            s.airports = airports.size() > 3 ? airports.subList(0, 3) : airports;
            s.meals = set(r.p("optMeal"), ",");
            s.rooms = set(r.p("roomtype"), ",");
            s.organizers = set(r.p("optOrganizer"), ";");
            s.hotelId = r.optInt("hotelId");
            s.destination = r.optInt("dest");
            if (s.destination == null) {
                s.destination = r.optInt("area");
            }
            if (s.destination != null && !c.isDestination(s.destination)) {
                throw new ApiError(1301, "Das Reiseziel " + s.destination + " ist nicht bekannt.", "dest");
            }
            s.village = r.p("village");
            s.minCategory = r.optInt("optCategory");
            String rating = r.p("filter[rating]");
            if (rating != null && !rating.isEmpty()) {
                double min = 6;
                for (String value : rating.split(",")) {
                    try {
                        min = Math.min(min, Double.parseDouble(value.trim()));
                    } catch (NumberFormatException e) {
                        throw ApiError.invalid("filter[rating]");
                    }
                }
                s.minRating = min;
            }
            Set<String> attributes = set(r.p("hotelAttributes"), ";");
            if (attributes != null) {
                s.attributes.addAll(attributes);
            }
            Set<String> groups = set(r.p("filter[mdAttributeGroups]"), "[,;]");
            if (groups != null) {
                s.attributes.addAll(groups);
            }
            s.minPrice = r.optInt("filterPrice[min]");
            s.maxPrice = r.optInt("filterPrice[max]");
            s.departureTimes = times(r, "departureTime");
            s.returnTimes = times(r, "returnTime");
            s.oceanView = r.params.containsKey("optOcean") || "optOcean".equals(r.p("1"));
            s.sort = r.p("sort", "price");
            s.descending = "desc".equalsIgnoreCase(r.p("order", r.p("orderdir", "asc")));
            s.page = Math.max(1, r.intP("page", 1));
            s.limit = Math.max(1, Math.min(100, r.intP("limit", 20)));
            return s;
        }

        /** The search the start screen shows: 2 adults, in two weeks for one week, default airports. */
        static Search defaults(Catalog c, Integer destination) {
            Search s = new Search();
            s.adults = 2;
            s.from = Catalog.today().plusDays(14);
            s.to = s.from.plusDays(14);
            s.requestedDeparture = s.from;
            s.nights = Collections.singletonList(7);
            s.airports = new ArrayList<>();
            for (JsonNode key : c.data.path("defaultAirports")) {
                s.airports.add(key.asText());
            }
            s.destination = destination;
            s.sort = "price";
            s.page = 1;
            s.limit = 20;
            return s;
        }

        private static LocalDate date(Req r, String name) {
            String value = r.p(name);
            if (value == null || value.isEmpty() || "null".equals(value)) {
                return null;
            }
            try {
                return LocalDate.parse(value.trim(), Catalog.GERMAN_DATE);
            } catch (DateTimeParseException e) {
                throw new ApiError(1002, "Das Datum " + value + " ist ungültig (TT.MM.JJJJ).", name);
            }
        }

        /** "7" exactly, "5_8" a range, "-1" any (7 or 14 nights, or what fits between the dates). */
        private static List<Integer> nights(String spec, LocalDate from, LocalDate to) {
            List<Integer> result = new ArrayList<>();
            int window = to == null ? Integer.MAX_VALUE : (int) ChronoUnit.DAYS.between(from, to);
            try {
                if (spec == null || spec.isEmpty() || spec.equals("-1")) {
                    for (int n : new int[]{7, 14}) {
                        if (n <= window) {
                            result.add(n);
                        }
                    }
                    if (result.isEmpty() && window >= 1) {
                        result.add(window);
                    }
                } else if (spec.contains("_")) {
                    String[] range = spec.split("_");
                    int low = Integer.parseInt(range[0]);
                    int high = Math.min(Integer.parseInt(range[1]), Math.min(window, 28));
                    int step = Math.max(1, (high - low) / 3);
                    for (int n = Math.max(1, low); n <= high; n += step) {
                        result.add(n);
                    }
                    if (high >= low && !result.contains(high)) {
                        result.add(high);
                    }
                } else {
                    int n = Integer.parseInt(spec);
                    if (n < 1 || n > 28) {
                        throw ApiError.invalid("duration");
                    }
                    result.add(n);
                }
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                throw ApiError.invalid("duration");
            }
            if (result.isEmpty()) {
                throw new ApiError(1002, "Die Reisedauer passt nicht in den Reisezeitraum.", "duration");
            }
            return result;
        }

        private static Set<String> set(String value, String separator) {
            if (value == null || value.isEmpty() || value.equals("-1")) {
                return null;
            }
            Set<String> result = new LinkedHashSet<>();
            for (String item : value.split(separator)) {
                if (!item.trim().isEmpty() && !item.trim().equals("-1")) {
                    result.add(item.trim());
                }
            }
            return result.isEmpty() ? null : result;
        }

        /** departureTime[min]/[max] as "HH:mm" or hours, in minutes of the day. */
        private static int[] times(Req r, String name) {
            String min = r.p(name + "[min]");
            String max = r.p(name + "[max]");
            if ((min == null || min.isEmpty()) && (max == null || max.isEmpty())) {
                return null;
            }
            return new int[]{minutes(min, 0, name + "[min]"), minutes(max, 24 * 60, name + "[max]")};
        }

        private static int minutes(String value, int fallback, String name) {
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                String[] parts = value.split(":");
                return Integer.parseInt(parts[0].trim()) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
            } catch (NumberFormatException e) {
                throw ApiError.invalid(name);
            }
        }
    }

    // ---- offers ----

    static final class Offer {
        JsonNode hotel;
        JsonNode region;
        JsonNode organizer;
        JsonNode catering;
        JsonNode room;
        JsonNode airport;
        LocalDate departure;
        int nights;
        int adults;
        List<Integer> kids = new ArrayList<>();
        boolean transfer;
        int slot;
        int outMinutes;
        int backMinutes;
        double adultPrice;
        double total;
        double flightPerPerson;
        double transferPerPerson;
        final List<Object> priceList = new ArrayList<>();
        String id;

        LocalDate returnDate() {
            return departure.plusDays(nights);
        }

        int persons() {
            return adults + kids.size();
        }

        boolean ownArrival() {
            return airport == null;
        }
    }

    Offer offer(JsonNode hotel, LocalDate departure, int nights, JsonNode organizer, JsonNode catering, JsonNode room,
                JsonNode airport, int adults, List<Integer> kids, boolean transfer, int slot) {
        Offer o = new Offer();
        o.hotel = hotel;
        o.region = c.regionOf(hotel);
        o.organizer = organizer;
        o.catering = catering;
        o.room = room;
        o.airport = airport;
        o.departure = departure;
        o.nights = nights;
        o.adults = adults;
        o.kids.addAll(kids);
        o.transfer = transfer;
        o.slot = slot;
        StringBuilder kidsText = new StringBuilder();
        for (Integer age : kids) {
            kidsText.append(kidsText.length() == 0 ? "" : "_").append(age);
        }
        o.id = hotel.path("id").asInt() + "-" + departure.format(ID_DATE) + "-" + nights + "-"
                + organizer.path("code").asText() + "-" + catering.path("code").asText() + "-" + room.path("code").asText()
                + "-" + (airport == null ? "OWN" : airport.path("key").asText()) + "-" + adults + "-"
                + (kids.isEmpty() ? "x" : kidsText) + "-" + (transfer ? 1 : 0) + "-" + slot;
        String flightKey = hotel.path("id").asText() + (airport == null ? "" : airport.path("key").asText()) + departure + slot;
        o.outMinutes = 6 * 60 + (hash(flightKey) % 48) * 15;
        o.backMinutes = 8 * 60 + (hash(flightKey + "back") % 48) * 15;

        int month = departure.getMonthValue();
        double season = month == 7 || month == 8 ? 1.3 : month == 6 || month == 9 ? 1.15 : month == 5 || month == 10 ? 1.0 : 0.85;
        int weekday = departure.getDayOfWeek().getValue();
        double weekend = (weekday >= 5 ? 1.04 : 1.0) * (0.97 + (hash(hotel.path("id").asText() + departure) % 7) / 100.0);
        double night = hotel.path("basePrice").asDouble() * catering.path("factor").asDouble(1)
                * room.path("factor").asDouble(1) * organizer.path("factor").asDouble(1) * season * weekend;
        double stay = night * nights;
        o.flightPerPerson = airport == null ? 0
                : o.region.path("flightPrice").asDouble() * airport.path("factor").asDouble(1) * (season > 1 ? 1.1 : 1.0)
                * (slot == 0 ? 1.0 : 1.0 + 0.04 * slot);
        o.transferPerPerson = transfer ? o.region.path("transfer").asDouble() : 0;
        o.adultPrice = Math.round(stay + o.flightPerPerson + o.transferPerPerson);
        o.total = o.adultPrice * adults;
        o.priceList.add(obj("title", "Reisepreis pro Erwachsener", "value", o.adultPrice, "inclusive", false));
        for (int age : kids) {
            double child = age < 2 ? Math.round(0.1 * o.flightPerPerson)
                    : age < 12 ? Math.round(0.5 * stay + 0.75 * o.flightPerPerson + o.transferPerPerson)
                    : Math.round(0.8 * stay + o.flightPerPerson + o.transferPerPerson);
            o.total += child;
            o.priceList.add(obj("title", "Reisepreis Kind (" + age + " Jahre)", "value", child, "inclusive", false));
        }
        if (transfer) {
            o.priceList.add(obj("title", "Transfer Flughafen – Hotel – Flughafen", "value",
                    o.transferPerPerson * o.persons(), "inclusive", true));
        }
        return o;
    }

    /** Rebuilds an offer from its id (which the app sends back as vacancyData). */
    Offer parse(String id, String parameter) {
        try {
            String[] f = id.split("-");
            JsonNode hotel = c.hotels.get(Integer.parseInt(f[0]));
            JsonNode organizer = c.organizers.get(f[3]);
            JsonNode catering = c.caterings.get(f[4]);
            JsonNode room = c.rooms.get(f[5]);
            JsonNode airport = f[6].equals("OWN") ? null : c.airports.get(f[6]);
            List<Integer> kids = new ArrayList<>();
            if (!f[8].equals("x")) {
                for (String age : f[8].split("_")) {
                    kids.add(Integer.parseInt(age));
                }
            }
            if (hotel == null || organizer == null || catering == null || room == null || (airport == null && !f[6].equals("OWN"))) {
                throw ApiError.invalid(parameter);
            }
            return offer(hotel, LocalDate.parse(f[1], ID_DATE), Integer.parseInt(f[2]), organizer, catering, room, airport,
                    Integer.parseInt(f[7]), kids, f[9].equals("1"), f.length > 10 ? Integer.parseInt(f[10]) : 0);
        } catch (RuntimeException e) {
            if (e instanceof ApiError) {
                throw e;
            }
            throw ApiError.invalid(parameter);
        }
    }

    /** The offers of one hotel that fit the search; allDates uses every departure day of the window. */
    List<Offer> offersOf(JsonNode hotel, Search s, boolean allDates) {
        List<Offer> result = new ArrayList<>();
        List<JsonNode> airports = new ArrayList<>();
        if (s.ownArrival) {
            airports.add(null);
        } else {
            for (String key : s.airports) {
                airports.add(c.airports.get(key));
            }
        }
        for (int nights : s.nights) {
            List<LocalDate> dates = new ArrayList<>();
            for (LocalDate d = s.from; !d.plusDays(nights).isAfter(s.to); d = d.plusDays(1)) {
                dates.add(d);
            }
            if (!allDates && dates.size() > MAX_DATES) {
                List<LocalDate> sample = new ArrayList<>();
                for (int i = 0; i < MAX_DATES; i++) {
                    sample.add(dates.get(i * (dates.size() - 1) / (MAX_DATES - 1)));
                }
                dates = sample;
            }
            for (JsonNode code : hotel.path("organizers")) {
                JsonNode organizer = c.organizers.get(code.asText());
                if (s.organizers != null && !s.organizers.contains(code.asText())) {
                    continue;
                }
                boolean transfer = !s.ownArrival && !organizer.path("noTransfer").asBoolean();
                if (s.transferOnly && !transfer) {
                    continue;
                }
                for (JsonNode meal : hotel.path("caterings")) {
                    if (s.meals != null && !s.meals.contains(meal.asText())) {
                        continue;
                    }
                    for (JsonNode room : hotel.path("rooms")) {
                        if (s.rooms != null && !s.rooms.contains(room.asText())) {
                            continue;
                        }
                        for (JsonNode airport : airports) {
                            for (LocalDate date : dates) {
                                Offer o = offer(hotel, date, nights, organizer, c.caterings.get(meal.asText()),
                                        c.rooms.get(room.asText()), airport, s.adults, s.kids, transfer, 0);
                                if (fitsTimes(o, s)) {
                                    result.add(o);
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    private static boolean fitsTimes(Offer o, Search s) {
        if (o.ownArrival()) {
            return true;
        }
        return (s.departureTimes == null || (o.outMinutes >= s.departureTimes[0] && o.outMinutes <= s.departureTimes[1]))
                && (s.returnTimes == null || (o.backMinutes >= s.returnTimes[0] && o.backMinutes <= s.returnTimes[1]));
    }

    Offer cheapest(JsonNode hotel, Search s) {
        Offer best = null;
        for (Offer o : offersOf(hotel, s, false)) {
            if (best == null || o.adultPrice < best.adultPrice) {
                best = o;
            }
        }
        return best;
    }

    /** The hotel filters of the hotel list (destination, stars, guest rating, attributes, sea view). */
    boolean hotelMatches(JsonNode hotel, Search s) {
        if (s.destination != null && !c.belongsTo(hotel, s.destination)) {
            return false;
        }
        if (s.hotelId != null && hotel.path("id").asInt() != s.hotelId) {
            return false;
        }
        if (s.village != null && !s.village.isEmpty()) {
            JsonNode city = c.cityOf(hotel);
            if (!s.village.equalsIgnoreCase(city.path("name").asText()) && !s.village.equals(city.path("id").asText())) {
                return false;
            }
        }
        if (s.minCategory != null && hotel.path("category").asDouble() < s.minCategory) {
            return false;
        }
        if (s.minRating != null && HotelHandler.averageRating(c, hotel.path("id").asInt()) < s.minRating) {
            return false;
        }
        if (s.oceanView && !hotel.path("oceanView").asBoolean()) {
            return false;
        }
        Set<String> attributes = new HashSet<>();
        for (JsonNode attribute : hotel.path("attrs")) {
            attributes.add(attribute.asText());
        }
        return attributes.containsAll(s.attributes);
    }

    // ---- JSON of hotels and offers ----

    static long epoch(LocalDate date) {
        return date.atTime(12, 0).toEpochSecond(ZoneOffset.UTC);
    }

    Map<String, Object> hotelJson(JsonNode hotel, Offer cheapest) {
        int id = hotel.path("id").asInt();
        JsonNode region = c.regionOf(hotel);
        List<Object> images = new ArrayList<>();
        for (int i = 1; i <= hotel.path("pictures").asInt(1); i++) {
            images.add(c.hotelPicture(id, i, "528x292"));
        }
        List<JsonNode> reviews = c.reviewsOf(id);
        int recommended = 0;
        for (JsonNode review : reviews) {
            recommended += review.path("recommendation").asBoolean() ? 1 : 0;
        }
        Map<String, Object> json = obj(
                "id", id,
                "name", hotel.path("name").asText(),
                "city", c.cityOf(hotel).path("name").asText(),
                "country", c.countryOf(hotel).path("name").asText(),
                "category", hotel.path("category").asDouble(),
                "isAlternative", false,
                "coordinates", obj("latitude", hotel.path("lat").asDouble(), "longitude", hotel.path("lon").asDouble()),
                "reviewCount", reviews.size(),
                "recommendationPercent", reviews.isEmpty() ? 0 : Math.round(100.0 * recommended / reviews.size()),
                "airportId", region.path("airport").asText(),
                "rating", HotelHandler.averageRating(c, id),
                "weather", obj("maxTemperature", obj("air", region.path("temperature").asInt())),
                "region", region.path("name").asText(),
                "images", images,
                "shareUrl", c.portal("/hotel/" + id + "/" + Catalog.slug(hotel.path("name").asText())));
        if (cheapest != null) {
            json.put("price", obj("value", cheapest.adultPrice, "currency", c.currency, "duration", cheapest.nights));
            json.put("organizer", cheapest.organizer.path("code").asText());
        }
        int reservation = hotel.path("reservation").asInt(0);
        if (reservation > 0) {
            json.put("reservations", list(obj("name", reservation == 24 ? "24 Stunden reservieren" : "Reservieren bis " + reservation + " Uhr",
                    "type", reservation == 24 ? "24Option" : "dayOption", "available", String.valueOf(reservation))));
        }
        return json;
    }

    Map<String, Object> offerJson(Offer o, Search s, boolean top) {
        JsonNode org = o.organizer;
        int requested = s == null || s.requestedDeparture == null ? 0
                : (int) Math.abs(ChronoUnit.DAYS.between(s.requestedDeparture, o.departure));
        int departurePro = Math.max(0, 100 - 5 * requested);
        int durationPro = s == null || s.nights.size() == 1 ? 100 : 90;
        Map<String, Object> json = obj(
                "id", o.id,
                "vacancyData", o.id,
                "price", obj("value", o.adultPrice, "currency", c.currency),
                "totalPrice", obj("value", o.total, "currency", c.currency),
                "duration", o.nights,
                "tourOperator", obj("Name", org.path("name").asText(), "NameKurz", org.path("short").asText(),
                        "Bild", c.picture("organizer-" + org.path("code").asText(), "120x40")),
                "tourOperatorId", org.path("code").asText(),
                "departureDate", epoch(o.departure),
                "returnDate", epoch(o.returnDate()),
                "catering", o.catering.path("name").asText(),
                "roomtype", o.room.path("name").asText(),
                "roomcode", o.room.path("code").asText(),
                "isAlternative", false,
                "supplier", org.path("code").asText(),
                "airportId", o.ownArrival() ? null : o.airport.path("key").asText(),
                "airport", o.ownArrival() ? null : obj("AirportCityCodeCityName", o.region.path("airportName").asText(),
                        "AirportCityCodeCityNameDe", o.region.path("airportName").asText(),
                        "AirportCountryCode", c.countries.get(o.region.path("country").asInt()).path("code").asText()),
                "persons", o.persons(),
                "category", (int) o.hotel.path("category").asDouble(),
                "topOffer", top,
                "transferPrice", (int) Math.round(o.transferPerPerson),
                "dynamicePriceChange", 0,
                "rbiPossible", false,
                "transfer", o.transfer,
                "supplierData", obj("organizer", org.path("code").asText(), "offer", o.id),
                "links", obj("hotelinfo", c.portal("/hotel/" + o.hotel.path("id").asInt()),
                        "mobileLink", c.portal("/m/angebot/" + o.id), "hibLink", c.portal("/hib/" + o.hotel.path("id").asInt())),
                "oceanView", o.hotel.path("oceanView").asBoolean(),
                "accuracy", obj("departurePro", departurePro, "arrivalPro", departurePro, "durationPro", durationPro,
                        "roomPro", 100, "cateringPro", 100, "pricePro", 100, "totalPro", (departurePro + durationPro + 300) / 5),
                "includedServices", obj("rentalCar", org.path("rentalCar").asBoolean(), "railAndFly",
                        !o.ownArrival() && org.path("railAndFly").asBoolean(), "trainTicket", false, "skiPass", false));
        Map<String, Object> reservation = reservationJson(o.hotel);
        if (reservation != null) {
            json.put("reservation", reservation);
        }
        return json;
    }

    Map<String, Object> reservationJson(JsonNode hotel) {
        int until = hotel.path("reservation").asInt(0);
        if (until == 0) {
            return null;
        }
        String key = until == 24 ? "24" : String.valueOf(until);
        return obj("reservationType", until == 24 ? "24Option" : "dayOption", "reservationUntil", String.valueOf(until),
                "reservationText", c.text("flexible.hotelinfoText." + key + ".app"),
                "reservationHint", c.text("benefitBanner.reservationText.app"),
                "reservationName", c.text("benefitBanner.reservationTitle.app"),
                "reservationIncluded", true, "reservationTotalFee", 0.0, "reservationTotalFeeInEuro", 0.0);
    }

    // ---- methods ----

    private Object offers(Req r) {
        Search s = Search.from(r, c);
        if (s.hotelId == null) {
            throw ApiError.missing("hotelId");
        }
        JsonNode hotel = c.hotel(s.hotelId);
        List<Offer> offers = offersOf(hotel, s, false);
        Comparator<Offer> order;
        if (s.sort.equals("termin")) {
            order = Comparator.comparing((Offer o) -> o.departure);
        } else if (s.sort.equals("dauer")) {
            order = Comparator.comparingInt((Offer o) -> o.nights);
        } else {
            order = Comparator.comparingDouble((Offer o) -> o.adultPrice);
        }
        order = order.thenComparingDouble(o -> o.adultPrice).thenComparing(o -> o.id);
        offers.sort(s.descending ? order.reversed() : order);
        Offer cheapest = null;
        for (Offer o : offers) {
            cheapest = cheapest == null || o.adultPrice < cheapest.adultPrice ? o : cheapest;
        }
        List<Object> page = new ArrayList<>();
        for (int i = (s.page - 1) * s.limit; i < Math.min(offers.size(), s.page * s.limit); i++) {
            page.add(offerJson(offers.get(i), s, offers.get(i) == cheapest));
        }
        return obj("hotel", hotelJson(hotel, cheapest),
                "availableOffers", offers.size(),
                "recommendationLink", obj("url", c.portal("/hotel/" + s.hotelId + "/angebote"), "title", "Alle Angebote im Web"),
                "upsellRequested", false,
                "offers", page,
                "selectedOrganizers", organizerPairs(s.organizers));
    }

    List<Object> organizerPairs(Set<String> codes) {
        List<Object> pairs = new ArrayList<>();
        if (codes != null) {
            for (String code : codes) {
                JsonNode organizer = c.organizers.get(code);
                if (organizer != null) {
                    pairs.add(obj("name", organizer.path("short").asText(), "value", code));
                }
            }
        }
        return pairs;
    }

    private Object priceChart(Req r) {
        Search s = Search.from(r, c);
        if (s.hotelId == null) {
            throw ApiError.missing("hotelId");
        }
        JsonNode hotel = c.hotel(s.hotelId);
        // prices at other travel dates too: a week either side of the requested window
        s.from = s.from.minusDays(7).isBefore(Catalog.today().plusDays(1)) ? Catalog.today().plusDays(1) : s.from.minusDays(7);
        s.to = s.to.plusDays(7);
        if (ChronoUnit.DAYS.between(s.from, s.to) > 45) {
            s.to = s.from.plusDays(45);
        }
        Map<String, Offer> best = new java.util.TreeMap<>();
        for (Offer o : offersOf(hotel, s, true)) {
            String key = o.departure + "/" + (100 + o.nights);
            Offer known = best.get(key);
            if (known == null || o.adultPrice < known.adultPrice) {
                best.put(key, o);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Offer o : best.values()) {
            items.add(obj("priceInEuro", o.adultPrice, "price", o.adultPrice, "priceTotalInEuro", o.total,
                    "priceTotal", o.total, "currency", c.currency, "duration", o.nights,
                    "departureDate", o.departure.toString(), "returnDate", o.returnDate().toString(),
                    "airport", o.ownArrival() ? null : obj("id", o.airport.path("key").asText(), "key", o.airport.path("key").asText())));
        }
        return obj("items", items);
    }

    private Object vacancy(Req r) {
        String vacancyData = r.required("vacancyData");
        Offer o = parse(vacancyData, "vacancyData");
        if (o.departure.isBefore(Catalog.today().plusDays(2))) {
            throw new ApiError(1020, "Für diesen Reisetermin ist keine Verfügbarkeit mehr vorhanden.", "vacancyData");
        }
        if (hash("vacancy" + o.id) % 7 == 3) {
            throw new ApiError(20, "Dieses Angebot ist leider nicht mehr verfügbar.", "vacancyData");
        }
        BookingHandler.Booking booking = BookingHandler.open(c, o);
        return offerDetails(booking);
    }

    Map<String, Object> offerDetails(BookingHandler.Booking booking) {
        Offer o = booking.offer;
        Map<String, Object> hotel = hotelJson(o.hotel, null);
        hotel.remove("shareUrl");
        hotel.remove("reservations");
        return obj(
                "arrAirport", o.ownArrival() ? "" : o.region.path("airport").asText(),
                "arrAirportLong", o.ownArrival() ? "" : o.region.path("airportName").asText(),
                "depAirport", o.ownArrival() ? "" : o.airport.path("key").asText(),
                "depAirportLong", o.ownArrival() ? "" : o.airport.path("name").asText(),
                "departureDate", epoch(o.departure),
                "returnDate", epoch(o.returnDate()),
                "price", o.adultPrice,
                "totalPrice", o.total,
                "priceList", o.priceList,
                "bookingId", booking.bookingId == null ? "" : booking.bookingId,
                "transferInclusive", o.transfer,
                "roomtype", o.room.path("name").asText(),
                "catering", o.catering.path("name").asText(),
                "sessionId", booking.sessionId,
                "persons", o.persons(),
                "vaInfo", obj("name", o.organizer.path("name").asText(), "nameShort", o.organizer.path("short").asText(),
                        "picture", c.picture("organizer-" + o.organizer.path("code").asText(), "120x40")),
                "hotel", hotel,
                "bookingKey", booking.key,
                "alternativeFlightsPossible", !o.ownArrival(),
                "flights", flightData(o, booking.key, o.adultPrice),
                "reservation", reservationJson(o.hotel));
    }

    Map<String, Object> flightData(Offer o, String bookingKey, double originalPrice) {
        List<Object> outbound = new ArrayList<>();
        List<Object> inbound = new ArrayList<>();
        String duration = "";
        if (!o.ownArrival()) {
            int minutes = o.region.path("flightMinutes").asInt();
            String airline = o.region.path("airline").path(0).asText();
            int number = 1000 + hash(o.region.path("airport").asText() + o.airport.path("key").asText() + o.slot) % 8000;
            ZoneId home = ZoneId.of(o.airport.path("group").asText().equals("Österreich") ? "Europe/Vienna"
                    : o.airport.path("group").asText().equals("Schweiz") ? "Europe/Zurich" : "Europe/Berlin");
            ZoneId away = ZoneId.of(o.region.path("zone").asText("Europe/Berlin"));
            ZonedDateTime out = o.departure.atStartOfDay(home).plusMinutes(o.outMinutes);
            ZonedDateTime back = o.returnDate().atStartOfDay(away).plusMinutes(o.backMinutes);
            outbound.add(flight(airline, o.region.path("airline").path(1).asText(), number, o.airport.path("key").asText(),
                    o.airport.path("name").asText(), out, o.region.path("airport").asText(), o.region.path("airportName").asText(),
                    out.plusMinutes(minutes).withZoneSameInstant(away)));
            inbound.add(flight(airline, o.region.path("airline").path(1).asText(), number + 1, o.region.path("airport").asText(),
                    o.region.path("airportName").asText(), back, o.airport.path("key").asText(), o.airport.path("name").asText(),
                    back.plusMinutes(minutes).withZoneSameInstant(home)));
            duration = String.format("%02d:%02d", minutes / 60, minutes % 60);
        }
        return obj("outbound", outbound, "inbound", inbound,
                "duration", obj("outbound", duration, "inbound", duration),
                "flightNumberGuarantee", obj("possible", !o.ownArrival(), "price", o.ownArrival() ? 0.0 : 25.0),
                "bookingKey", bookingKey,
                "bookingLink", bookingKey == null ? null : c.portal("/buchung?key=" + bookingKey),
                "vacancyData", o.id,
                "currency", c.currency,
                "originalPrice", originalPrice, "originalPriceInEuro", originalPrice,
                "newPrice", o.adultPrice, "newPriceInEuro", o.adultPrice);
    }

    private static Map<String, Object> flight(String airlineCode, String airlineName, int number, String fromCode, String fromName,
                                              ZonedDateTime departure, String toCode, String toName, ZonedDateTime arrival) {
        DateTimeFormatter iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        return obj("airline", obj("code", airlineCode, "name", airlineName),
                "departure", obj("airport", obj("code", fromCode, "name", fromName), "time", departure.format(iso)),
                "arrival", obj("airport", obj("code", toCode, "name", toName), "time", arrival.format(iso)),
                "flightNumber", airlineCode + " " + number,
                "class", "Economy",
                "stopoverDuration", 0);
    }

    private Object flightTimes(Req r) {
        BookingHandler.Booking booking = BookingHandler.session(c, r.required("key"), "key");
        if (booking.offer.ownArrival()) {
            throw new ApiError(1401, "Für dieses Angebot mit eigener Anreise gibt es keine Flugdaten.", "key");
        }
        return flightData(booking.offer, booking.key, booking.offer.adultPrice);
    }

    private Object alternativeFlights(Req r) {
        BookingHandler.Booking booking = BookingHandler.session(c, r.required("key"), "key");
        Offer booked = booking.offer;
        if (booked.ownArrival()) {
            throw new ApiError(1401, "Für dieses Angebot mit eigener Anreise gibt es keine Alternativflüge.", "key");
        }
        double original = booked.adultPrice;
        String price = r.p("price");
        if (price != null && !price.isEmpty()) {
            try {
                original = Double.parseDouble(price.replace(".", "").replace(',', '.'));
            } catch (NumberFormatException e) {
                throw ApiError.invalid("price");
            }
        }
        List<Object> alternatives = new ArrayList<>();
        for (JsonNode airport : c.airports.values()) {
            if (!airport.path("group").asText().equals(booked.airport.path("group").asText())) {
                continue;
            }
            for (int slot : Arrays.asList(0, 1)) {
                if (airport == booked.airport && slot == booked.slot) {
                    continue;
                }
                Offer alternative = offer(booked.hotel, booked.departure, booked.nights, booked.organizer, booked.catering,
                        booked.room, airport, booked.adults, booked.kids, booked.transfer, slot);
                alternatives.add(flightData(alternative, booking.key + "-" + alternative.airport.path("key").asText() + slot, original));
                if (alternatives.size() == 6) {
                    return alternatives;
                }
            }
        }
        return alternatives;
    }
}
