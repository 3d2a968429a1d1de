// Local replacement of the app's travel web service (a server that can't be had): its data.
// Reads stubs/localbackend/data.json (countries, regions, hotels, organizers, reviews, texts, ...)
// and keeps what the calls store in memory (booking sessions, feedback, voucher and CRM requests,
// push devices).
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class Catalog {

    static final DateTimeFormatter GERMAN_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    final String base;
    final JsonNode data;
    final String currency;
    final Map<Integer, JsonNode> hotels = new LinkedHashMap<>();
    final Map<Integer, JsonNode> regions = new LinkedHashMap<>();
    final Map<Integer, JsonNode> cities = new LinkedHashMap<>();
    final Map<Integer, JsonNode> cityRegion = new LinkedHashMap<>();
    final Map<Integer, JsonNode> countries = new LinkedHashMap<>();
    final Map<String, JsonNode> organizers = new LinkedHashMap<>();
    final Map<String, JsonNode> caterings = new LinkedHashMap<>();
    final Map<String, JsonNode> rooms = new LinkedHashMap<>();
    final Map<String, JsonNode> airports = new LinkedHashMap<>();
    final Map<Integer, JsonNode> reviews = new LinkedHashMap<>();

    // what the calls store
    final Map<String, BookingHandler.Booking> bookings = new ConcurrentHashMap<>();
    final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    final Map<String, String> voucherRequests = new ConcurrentHashMap<>();
    final Map<String, String> mediaConsents = new ConcurrentHashMap<>();
    final Map<String, String> crmTrackingIds = new ConcurrentHashMap<>();
    final Map<String, JsonNode> devices = new ConcurrentHashMap<>();
    final Map<String, String> readMessages = new ConcurrentHashMap<>();
    final Map<String, String> usedCreditCodes = new ConcurrentHashMap<>();

    private Catalog(String base, JsonNode data) {
        this.base = base;
        this.data = data;
        this.currency = data.path("currency").asText("EUR");
        for (JsonNode country : data.path("countries")) {
            countries.put(country.path("id").asInt(), country);
        }
        for (JsonNode region : data.path("regions")) {
            regions.put(region.path("id").asInt(), region);
            for (JsonNode city : region.path("cities")) {
                cities.put(city.path("id").asInt(), city);
                cityRegion.put(city.path("id").asInt(), region);
            }
        }
        for (JsonNode hotel : data.path("hotels")) {
            hotels.put(hotel.path("id").asInt(), hotel);
        }
        index(data.path("organizers"), "code", organizers);
        index(data.path("caterings"), "code", caterings);
        index(data.path("roomTypes"), "code", rooms);
        index(data.path("airports"), "key", airports);
        for (JsonNode review : data.path("reviews")) {
            reviews.put(review.path("id").asInt(), review);
        }
    }

    private static void index(JsonNode items, String key, Map<String, JsonNode> into) {
        for (JsonNode item : items) {
            into.put(item.path(key).asText(), item);
        }
    }

    /**
     * Finds data.json: the system property "localbackend.data", then the class path, then
     * stubs/localbackend/data.json below the working directory or one of its parents.
     */
    static Catalog load(String base) throws IOException {
        String configured = System.getProperty("localbackend.data");
        if (configured != null) {
            return new Catalog(base, LocalBackend.MAPPER.readTree(new File(configured)));
        }
        InputStream resource = Catalog.class.getResourceAsStream("data.json");
        if (resource != null) {
            try {
                return new Catalog(base, LocalBackend.MAPPER.readTree(resource));
            } finally {
                resource.close();
            }
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, "stubs/localbackend/data.json");
            if (file.isFile()) {
                return new Catalog(base, LocalBackend.MAPPER.readTree(file));
            }
        }
        throw new IOException("stubs/localbackend/data.json not found");
    }

    // ---- lookups ----

    JsonNode hotel(int id) {
        JsonNode hotel = hotels.get(id);
        if (hotel == null) {
            throw new LocalBackend.ApiError(1300, "Das Hotel " + id + " ist nicht bekannt.", "iff");
        }
        return hotel;
    }

    JsonNode cityOf(JsonNode hotel) {
        return cities.get(hotel.path("city").asInt());
    }

    JsonNode regionOf(JsonNode hotel) {
        return cityRegion.get(hotel.path("city").asInt());
    }

    JsonNode countryOf(JsonNode hotel) {
        return countries.get(regionOf(hotel).path("country").asInt());
    }

    List<JsonNode> reviewsOf(int hotelId) {
        List<JsonNode> result = new ArrayList<>();
        for (JsonNode review : reviews.values()) {
            if (review.path("hotel").asInt() == hotelId) {
                result.add(review);
            }
        }
        return result;
    }

    String text(String key) {
        JsonNode text = data.path("texts").get(key);
        return text == null ? null : text.asText();
    }

    /** All hotels of a country, region or city id (or the hotel itself); null means all. */
    List<JsonNode> hotelsIn(Integer destination) {
        List<JsonNode> result = new ArrayList<>();
        for (JsonNode hotel : hotels.values()) {
            if (destination == null || belongsTo(hotel, destination)) {
                result.add(hotel);
            }
        }
        return result;
    }

    boolean belongsTo(JsonNode hotel, int destination) {
        JsonNode region = regionOf(hotel);
        return hotel.path("id").asInt() == destination
                || hotel.path("city").asInt() == destination
                || region.path("id").asInt() == destination
                || region.path("country").asInt() == destination;
    }

    boolean isDestination(int id) {
        return countries.containsKey(id) || regions.containsKey(id) || cities.containsKey(id) || hotels.containsKey(id);
    }

    String destinationName(int id) {
        if (countries.containsKey(id)) {
            return countries.get(id).path("name").asText();
        }
        if (regions.containsKey(id)) {
            return regions.get(id).path("name").asText();
        }
        if (cities.containsKey(id)) {
            return cities.get(id).path("name").asText();
        }
        return hotels.containsKey(id) ? hotels.get(id).path("name").asText() : null;
    }

    // ---- URLs of this server ----

    String picture(String name, String size) {
        return base + "/media/" + name + ".png?size=" + (size == null ? "320x215" : size);
    }

    String hotelPicture(int hotelId, int number, String size) {
        return picture("hotel-" + hotelId + "-" + number, size);
    }

    String portal(String path) {
        return data.path("portalUrl").asText() + path;
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String slug(String text) {
        String lower = text.toLowerCase(java.util.Locale.GERMAN)
                .replace("ä", "ae").replace("ö", "oe").replace("ü", "ue").replace("ß", "ss")
                .replace("á", "a").replace("ú", "u").replace("í", "i").replace("é", "e");
        return lower.replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }
}
