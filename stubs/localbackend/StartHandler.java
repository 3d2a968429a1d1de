// Local replacement of the app's travel web service (a server that can't be had): start screen,
// search and service calls. Answers the version check, session id, default search parameters,
// top destinations, promotions, deals, destination autocomplete, filter attributes, texts by key,
// region and hotel lists (filtered, sorted and paged), countries, client features, CRM ids, deep
// links, legal texts, vouchers, feedback and the push JSON-RPC endpoint.
package localbackend;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

import localbackend.LocalBackend.ApiError;
import localbackend.LocalBackend.Req;
import localbackend.OfferHandler.Offer;
import localbackend.OfferHandler.Search;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import static localbackend.LocalBackend.hash;
import static localbackend.LocalBackend.obj;

/**
 * Turns each named request into a reply map built from the shared Catalog, with register putting
 * one handler per method name into the given map. Search replies rely on OfferHandler, which picks
 * the cheapest offer per hotel for a Search; the region and hotel lists then count, price, sort
 * and page those hotels. The CRM, voucher, feedback and push calls write into the Catalog's maps
 * and lists. crm-trackingid and service-voucher read those maps back, so a repeated call for the
 * same email gets the stored id or alreadyRequested true. Rejected input ends in a thrown
 * ApiError, except in jsonRpc, which returns its errors as JSON-RPC error objects.
 */
final class StartHandler {

    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$");

    private final Catalog c;
    private final OfferHandler offers;

    StartHandler(Catalog catalog) {
        this.c = catalog;
        this.offers = new OfferHandler(catalog);
    }

    void register(Map<String, LocalBackend.Method> methods) {
        methods.put("app-checkversion", this::checkVersion);
        methods.put("app-sessionId", r -> obj("sessionId", UUID.randomUUID().toString().replace("-", "")));
        methods.put("search-defaultparams", this::defaultParams);
        methods.put("search-topdestinations", this::topDestinations);
        methods.put("search-promotions", this::promotions);
        methods.put("app-magazineoffers", this::deals);
        methods.put("autocompleter", this::autocomplete);
        methods.put("search-params-attributes", this::paramsAttributes);
        methods.put("text-compile", this::texts);
        methods.put("search-regions", this::regions);
        methods.put("search-hotelsmulti", this::hotels);
        methods.put("countries", this::countries);
        methods.put("feature-clientfeatures", r -> obj("featureList", c.data.path("features")));
        methods.put("crm-trackingid", this::crmTrackingId);
        methods.put("app-deeplink", this::deeplink);
        methods.put("service-info", r -> c.data.path("legal"));
        methods.put("service-voucher-active", r -> c.data.path("voucherInfo"));
        methods.put("service-voucher", this::voucher);
        methods.put("crm-mdc", this::mediaConsent);
        methods.put("service-feedback", this::feedback);
    }

    // ---- start ----

    private Object checkVersion(Req r) {
        String version = r.required("version");
        if (!version.matches("\\d+(\\.\\d+)*")) {
            throw ApiError.invalid("version");
        }
        if (compareVersions(version, c.data.path("minAppVersion").asText("0")) < 0) {
            throw new ApiError(310, "Diese Version der App wird nicht mehr unterstützt. Bitte laden Sie die neue Version.",
                    "check version");
        }
        return obj();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int left = i < x.length ? Integer.parseInt(x[i]) : 0;
            int right = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (left != right) {
                return Integer.compare(left, right);
            }
        }
        return 0;
    }

    /** SearchParams as the app stores them (the "default" of search-defaultparams, TopRegion.params). */
    private Map<String, Object> searchParams(Search s) {
        return obj("port", s.ownArrival ? "653" : "654", "adult", s.adults,
                "depDate", s.from.format(Catalog.GERMAN_DATE), "retDate", s.to.format(Catalog.GERMAN_DATE),
                "duration", String.valueOf(s.nights.get(0)), "optCategory", "1", "depAirport", String.join(",", s.airports),
                "optMeal", "-1", "roomType", "-1", "dest", s.destination, "area", s.destination,
                "childAges", new ArrayList<>(), "extras", new ArrayList<>(), "hotelAttributes", new ArrayList<>());
    }

    private Object defaultParams(Req r) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (JsonNode airport : c.airports.values()) {
            String group = airport.path("group").asText();
            if (!groups.containsKey(group)) {
                groups.put(group, new ArrayList<>());
            }
            groups.get(group).add(obj("name", airport.path("name").asText(), "key", airport.path("key").asText()));
        }
        List<Object> airportList = new ArrayList<>();
        for (Map.Entry<String, List<Object>> group : groups.entrySet()) {
            airportList.add(obj("groupName", group.getKey(), "airports", group.getValue()));
        }
        return obj("default", searchParams(Search.defaults(c, null)),
                "airportList", airportList,
                "tripDuration", c.data.path("tripDurations"),
                "roomTypes", pairs(c.rooms.values()),
                "caterings", pairs(c.caterings.values()),
                "sportOffers", c.data.path("sportOffers"),
                "extraAttribs", c.data.path("extraAttribs"),
                "hotelAttributes", c.data.path("hotelAttributes"));
    }

    private static List<Object> pairs(Iterable<JsonNode> items) {
        List<Object> result = new ArrayList<>();
        for (JsonNode item : items) {
            result.add(obj("name", item.path("name").asText(), "value", item.path("code").asText()));
        }
        return result;
    }

    private Object topDestinations(Req r) {
        int limit = r.intP("limit", 40);
        List<Object> items = new ArrayList<>();
        for (JsonNode region : c.regions.values()) {
            Search s = Search.defaults(c, region.path("id").asInt());
            Offer best = null;
            int count = 0;
            for (JsonNode hotel : c.hotelsIn(s.destination)) {
                Offer o = offers.cheapest(hotel, s);
                if (o != null) {
                    count++;
                    best = best == null || o.adultPrice < best.adultPrice ? o : best;
                }
            }
            if (best != null && items.size() < limit) {
                items.add(obj("regionId", region.path("id").asInt(), "regionName", region.path("name").asText(),
                        "regionPrice", obj("value", best.adultPrice, "currency", c.currency, "duration", best.nights),
                        "regionImageUrl", c.picture("region-" + region.path("id").asInt(), "528x292"),
                        "hotelCount", count, "params", searchParams(s)));
            }
        }
        return obj("topDestinations", items);
    }

    private Object promotions(Req r) {
        List<Object> items = new ArrayList<>();
        int i = 0;
        for (JsonNode promotion : c.data.path("promotions")) {
            String name = "promotion-" + (++i);
            items.add(obj("title", promotion.path("title").asText(), "linkAndroid", promotion.path("linkAndroid").asText(),
                    "clipboardText", promotion.path("clipboardText").asText(),
                    "imageMobileLandscape", c.picture(name, "640x240"), "imageMobilePortrait", c.picture(name, "320x240"),
                    "imageTablet", c.picture(name, "1024x384")));
        }
        return obj("promotions", items);
    }

    private Object deals(Req r) throws JsonProcessingException {
        int limit = r.intP("limit", 33);
        List<Offer> best = new ArrayList<>();
        Search s = Search.defaults(c, null);
        for (JsonNode hotel : c.hotels.values()) {
            Offer o = offers.cheapest(hotel, s);
            if (o != null) {
                best.add(o);
            }
        }
        best.sort(Comparator.comparingDouble((Offer o) -> o.adultPrice));
        List<Object> deals = new ArrayList<>();
        for (Offer o : best.subList(0, Math.min(limit, best.size()))) {
            Map<String, Object> params = obj("hotelId", o.hotel.path("id").asText(),
                    "depDate", o.departure.format(Catalog.GERMAN_DATE), "retDate", o.returnDate().format(Catalog.GERMAN_DATE),
                    "duration", String.valueOf(o.nights), "adult", String.valueOf(o.adults), "port", "654");
            deals.add(obj("label", deals.isEmpty() ? "Preistipp" : "Top-Deal",
                    "image", c.hotelPicture(o.hotel.path("id").asInt(), 1, "528x292"),
                    "teaser", o.nights + " Nächte · " + o.catering.path("name").asText() + " · inkl. Flug ab " + o.airport.path("name").asText(),
                    "headline", o.hotel.path("name").asText(),
                    "price", o.adultPrice, "step", "hotel", "category", "packagetour",
                    "params", LocalBackend.MAPPER.writeValueAsString(params)));
        }
        return obj("offers", deals);
    }

    // ---- search ----

    private static String fold(String text) {
        return Catalog.slug(text).replace("-", " ");
    }

    private Object autocomplete(Req r) {
        String term = fold(r.required("search"));
        String type = r.p("type", "flattrip");
        if (!type.equals("flattrip") && !type.equals("ownarrival")) {
            throw ApiError.invalid("type");
        }
        List<Object> result = new ArrayList<>();
        if (term.length() < 2) {
            return result;
        }
        if (!"0".equals(r.p("countries"))) {
            for (JsonNode country : c.countries.values()) {
                if (fold(country.path("name").asText()).contains(term)) {
                    result.add(destination(country.path("id").asInt(), country.path("name").asText(), "country",
                            null, null, country.path("name").asText(), "search-regions", null));
                }
            }
        }
        for (JsonNode region : c.regions.values()) {
            String country = c.countries.get(region.path("country").asInt()).path("name").asText();
            if (!"0".equals(r.p("regions")) && fold(region.path("name").asText()).contains(term)) {
                result.add(destination(region.path("id").asInt(), region.path("name").asText(), "region",
                        null, region.path("name").asText(), country, "search-hotelsmulti", null));
            }
            for (JsonNode city : region.path("cities")) {
                if (!"0".equals(r.p("cities")) && fold(city.path("name").asText()).contains(term)) {
                    result.add(destination(city.path("id").asInt(), city.path("name").asText(), "city",
                            city.path("name").asText(), region.path("name").asText(), country, "search-hotelsmulti", null));
                }
            }
        }
        if (!"0".equals(r.p("hotels"))) {
            for (JsonNode hotel : c.hotels.values()) {
                if (fold(hotel.path("name").asText()).contains(term)) {
                    result.add(destination(hotel.path("id").asInt(), hotel.path("name").asText(), "hotel",
                            c.cityOf(hotel).path("name").asText(), c.regionOf(hotel).path("name").asText(),
                            c.countryOf(hotel).path("name").asText(), "search-offers", hotel));
                }
            }
        }
        return result.size() > 20 ? result.subList(0, 20) : result;
    }

    private Map<String, Object> destination(int id, String name, String type, String city, String region, String country,
                                            String requestMethod, JsonNode hotel) {
        return obj("id", id, "flatTripId", id, "ownArrivalId", id,
                "category", hotel == null ? null : hotel.path("category").asDouble(),
                "name", name, "type", type, "cityName", city, "regionName", region, "countryName", country,
                "image", c.picture(type + "-" + id, "118x100"),
                "stars", hotel == null ? null : String.valueOf(hotel.path("category").asDouble()),
                "requestMethod", requestMethod);
    }

    private Object paramsAttributes(Req r) {
        List<Object> groups = new ArrayList<>();
        List<Object> sets = new ArrayList<>();
        for (JsonNode group : c.data.path("attributeGroups")) {
            groups.add(obj("gref", group.path("gref").asText(), "name", group.path("name").asText()));
            for (JsonNode set : group.path("sets")) {
                sets.add(obj("gref", group.path("gref").asText(), "name", set.path("name").asText(),
                        "aref", set.path("aref").asInt(), "ids", set.path("ids")));
            }
        }
        return obj("referenceGroup", groups, "attributeSets", sets);
    }

    private Object texts(Req r) {
        String bookingKey = r.p("bookingKey");
        BookingHandler.Booking booking = bookingKey == null ? null : c.bookings.get(bookingKey);
        List<Object> texts = new ArrayList<>();
        for (String key : r.required("textKeys").split(",")) {
            String value = c.text(key.trim());
            if (value != null) {
                if (booking != null) {
                    value = value.replace("{organizer}", booking.offer.organizer.path("name").asText());
                }
                texts.add(obj("textKey", key.trim(), "value", value));
            }
        }
        return obj("texts", texts);
    }

    /** The hotels that pass the search's filters, each with its cheapest offer. */
    private Map<JsonNode, Offer> matchingHotels(Search s, Integer destination) {
        Map<JsonNode, Offer> result = new LinkedHashMap<>();
        Integer wanted = s.destination;
        s.destination = destination;
        for (JsonNode hotel : c.hotels.values()) {
            if (offers.hotelMatches(hotel, s)) {
                Offer o = offers.cheapest(hotel, s);
                if (o != null && (s.minPrice == null || o.adultPrice >= s.minPrice)
                        && (s.maxPrice == null || o.adultPrice <= s.maxPrice)) {
                    result.put(hotel, o);
                }
            }
        }
        s.destination = wanted;
        return result;
    }

    private Map<String, Object> region(int id, String name, Map<JsonNode, Offer> hotels, List<Object> children) {
        int count = 0;
        Offer best = null;
        for (Map.Entry<JsonNode, Offer> entry : hotels.entrySet()) {
            if (c.belongsTo(entry.getKey(), id)) {
                count++;
                best = best == null || entry.getValue().adultPrice < best.adultPrice ? entry.getValue() : best;
            }
        }
        return obj("id", id, "name", name, "objectCount", count, "picture", c.picture("region-" + id, "236x188"),
                "price", best == null ? null : obj("value", best.adultPrice, "currency", c.currency),
                "regions", children);
    }

    /** Destinations without matching hotels are left out, as the region list shows its empty view for none. */
    private static void addFound(List<Object> list, Map<String, Object> destination) {
        if ((Integer) destination.get("objectCount") > 0) {
            list.add(destination);
        }
    }

    private Object regions(Req r) {
        Search s = Search.from(r, c);
        Map<JsonNode, Offer> hotels = matchingHotels(s, null);
        List<Object> result = new ArrayList<>();
        Integer dest = s.destination;
        if (dest != null && c.hotels.containsKey(dest)) {
            dest = c.regionOf(c.hotels.get(dest)).path("id").asInt();
        } else if (dest != null && c.cities.containsKey(dest)) {
            dest = c.cityRegion.get(dest).path("id").asInt();
        }
        for (JsonNode country : c.countries.values()) {
            List<Object> regions = new ArrayList<>();
            for (JsonNode region : c.regions.values()) {
                if (region.path("country").asInt() != country.path("id").asInt()) {
                    continue;
                }
                List<Object> cities = new ArrayList<>();
                for (JsonNode city : region.path("cities")) {
                    addFound(cities, region(city.path("id").asInt(), city.path("name").asText(), hotels, new ArrayList<>()));
                }
                Map<String, Object> entry = region(region.path("id").asInt(), region.path("name").asText(), hotels, cities);
                if (dest != null && dest == region.path("id").asInt()) {
                    addFound(result, entry);
                }
                addFound(regions, entry);
            }
            if (dest == null) {
                addFound(result, region(country.path("id").asInt(), country.path("name").asText(), hotels, regions));
            } else if (dest == country.path("id").asInt()) {
                result.addAll(regions);
            }
        }
        return obj("topRegions", result);
    }

    private Object hotels(Req r) {
        Search s = Search.from(r, c);
        Map<JsonNode, Offer> unfiltered;
        Integer minPrice = s.minPrice;
        Integer maxPrice = s.maxPrice;
        s.minPrice = null;
        s.maxPrice = null;
        unfiltered = matchingHotels(s, s.destination);
        s.minPrice = minPrice;
        s.maxPrice = maxPrice;
        int low = Integer.MAX_VALUE;
        int high = 0;
        List<Map.Entry<JsonNode, Offer>> found = new ArrayList<>();
        for (Map.Entry<JsonNode, Offer> entry : unfiltered.entrySet()) {
            int price = (int) entry.getValue().adultPrice;
            low = Math.min(low, price);
            high = Math.max(high, price);
            if ((minPrice == null || price >= minPrice) && (maxPrice == null || price <= maxPrice)) {
                found.add(entry);
            }
        }
        Comparator<Map.Entry<JsonNode, Offer>> order;
        if (s.sort.equals("stars") || s.sort.equals("category")) {
            order = Comparator.comparingDouble(e -> e.getKey().path("category").asDouble());
        } else if (s.sort.equals("sales")) {
            order = Comparator.comparingInt(e -> c.reviewsOf(e.getKey().path("id").asInt()).size());
        } else {
            order = Comparator.comparingDouble(e -> e.getValue().adultPrice);
        }
        order = order.thenComparingInt(e -> e.getKey().path("id").asInt());
        found.sort(s.descending ? order.reversed() : order);

        List<Object> page = new ArrayList<>();
        for (int i = (s.page - 1) * s.limit; i < Math.min(found.size(), s.page * s.limit); i++) {
            page.add(offers.hotelJson(found.get(i).getKey(), found.get(i).getValue()));
        }
        Map<Integer, int[]> regionStats = new LinkedHashMap<>();
        Map<Integer, int[]> cityStats = new LinkedHashMap<>();
        for (Map.Entry<JsonNode, Offer> entry : found) {
            count(regionStats, c.regionOf(entry.getKey()).path("id").asInt(), (int) entry.getValue().adultPrice);
            count(cityStats, entry.getKey().path("city").asInt(), (int) entry.getValue().adultPrice);
        }
        List<Object> rootLocations = new ArrayList<>();
        for (Map.Entry<Integer, int[]> entry : regionStats.entrySet()) {
            JsonNode region = c.regions.get(entry.getKey());
            JsonNode first = region.path("cities").path(0);
            rootLocations.add(location(entry.getKey(), region.path("name").asText(), entry.getKey(), entry.getValue(),
                    first.path("lat").asDouble(), first.path("lon").asDouble()));
        }
        List<Object> locations = new ArrayList<>();
        for (Map.Entry<Integer, int[]> entry : cityStats.entrySet()) {
            JsonNode city = c.cities.get(entry.getKey());
            locations.add(location(entry.getKey(), city.path("name").asText(), c.cityRegion.get(entry.getKey()).path("id").asInt(),
                    entry.getValue(), city.path("lat").asDouble(), city.path("lon").asDouble()));
        }
        JsonNode region = s.destination == null ? null : c.regions.containsKey(s.destination) ? c.regions.get(s.destination)
                : c.cityRegion.get(s.destination);
        List<Object> sortings = new ArrayList<>();
        String[][] keys = {{"price", "Preis", "asc"}, {"stars", "Sterne", "desc"}, {"sales", "Beliebtheit", "desc"}};
        for (String[] key : keys) {
            boolean selected = key[0].equals(s.sort) || (key[0].equals("stars") && s.sort.equals("category"));
            sortings.add(obj("key", key[0], "label", key[1], "selected", selected,
                    "orderdir", selected ? (s.descending ? "desc" : "asc") : key[2], "text", "Sortieren nach " + key[1]));
        }
        int total = found.size();
        return obj("hotels", page,
                "paginator", obj("totalPages", (total + s.limit - 1) / s.limit, "totalItems", total, "itemCount", page.size(),
                        "limit", s.limit, "currentPage", s.page),
                "recommendationLink", obj("url", c.portal("/hotels" + (s.destination == null ? "" : "?dest=" + s.destination))),
                "region", region == null ? null : obj("id", region.path("id").asInt(), "name", region.path("name").asText()),
                "priceRange", unfiltered.isEmpty() ? null
                        : obj("minInEuro", low, "min", low, "maxInEuro", high, "max", high, "currency", c.currency),
                "cityAreaList", rootLocations,
                "cityList", locations,
                "selectedOrganizers", offers.organizerPairs(s.organizers),
                "sorting", sortings);
    }

    private static void count(Map<Integer, int[]> stats, int id, int price) {
        int[] entry = stats.get(id);
        if (entry == null) {
            stats.put(id, new int[]{1, price});
        } else {
            entry[0]++;
            entry[1] = Math.min(entry[1], price);
        }
    }

    private static Map<String, Object> location(int id, String name, int rootId, int[] stats, double lat, double lon) {
        return obj("areacode", id, "name", name, "caid", rootId, "objectCount", stats[0], "minPrice", stats[1],
                "latitude", lat, "longitude", lon, "label", name + " (" + stats[0] + ")");
    }

    private Object countries(Req r) {
        List<Object> countries = new ArrayList<>();
        Object fallback = null;
        for (JsonNode country : c.data.path("customerCountries")) {
            Map<String, Object> entry = obj("code", country.path("code").asText(), "countryCode", country.path("code").asText(),
                    "name", country.path("name").asText());
            countries.add(entry);
            if (country.path("code").asText().equals(c.data.path("defaultCustomerCountry").asText())) {
                fallback = entry;
            }
        }
        return obj("countries", countries, "defaultCountry", fallback);
    }

    // ---- CRM, deep links, service ----

    private static String email(Req r, int status) {
        String email = r.required("email").trim();
        if (!email.contains("@")) {
            try {
                String decoded = new String(Base64.getDecoder().decode(email), StandardCharsets.UTF_8).trim();
                email = decoded.contains("@") ? decoded : email;
            } catch (IllegalArgumentException e) {
                // not Base64: checked as it is
            }
        }
        if (!EMAIL.matcher(email).matches()) {
            throw new ApiError(status, Collections.singletonList(LocalBackend.error(status == 400 ? 400 : 1002,
                    "Bitte prüfen Sie die E-Mail-Adresse.", "email")));
        }
        return email.toLowerCase(java.util.Locale.ROOT);
    }

    private Object crmTrackingId(Req r) {
        String email = email(r, 200);
        String given = r.p("acrmTrackingId");
        String id = c.crmTrackingIds.get(email);
        if (id == null) {
            id = given != null && given.matches("[A-Za-z0-9-]{6,64}") ? given
                    : "crm-" + Integer.toHexString(hash(email)) + Integer.toHexString(hash(email + r.p("source", "")));
            c.crmTrackingIds.put(email, id);
        }
        return obj("trackingId", id);
    }

    private Object mediaConsent(Req r) {
        String email = email(r, 400);
        String source = r.required("source");
        if (!source.equals("bookingCustomerappAndroid") && !source.equals("NewsletterappAndroid")) {
            throw ApiError.invalid("source");
        }
        c.mediaConsents.put(email, source);
        return obj("email", email, "source", source);
    }

    private Object voucher(Req r) {
        String email = email(r, 400);
        boolean known = c.voucherRequests.containsKey(email);
        c.voucherRequests.put(email, Catalog.today().toString());
        return obj("email", email, "alreadyRequested", known);
    }

    private Object feedback(Req r) {
        JsonNode body = r.json;
        if (body == null || !body.isObject()) {
            throw ApiError.missing("grades");
        }
        if (!body.path("grades").canConvertToInt()) {
            throw ApiError.missing("grades");
        }
        int grades = body.path("grades").asInt();
        if (grades < 0 || grades > 10) {
            throw ApiError.invalid("grades");
        }
        String message = body.path("message").asText("").trim();
        if (message.isEmpty()) {
            throw ApiError.missing("message");
        }
        String mail = body.path("mail").asText("").trim();
        if (!mail.isEmpty() && !EMAIL.matcher(mail).matches()) {
            throw new ApiError(1002, "Bitte prüfen Sie die E-Mail-Adresse.", "mail");
        }
        c.feedback.add(obj("grades", grades, "message", message, "mail", mail,
                "device", body.path("device").asText(), "osVersion", body.path("osVersion").asText()));
        return obj("mailSent", true);
    }

    /** app-deeplink: a web address of the portal → the app's step and search parameters. */
    private Object deeplink(Req r) throws JsonProcessingException {
        String url = r.required("url");
        URI uri;
        try {
            uri = new URI(url.replace(" ", "%20"));
        } catch (URISyntaxException e) {
            throw ApiError.invalid("url");
        }
        Map<String, String> params = new LinkedHashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].matches("adult|depDate|retDate|duration|depAirport|port|optMeal|child\\d")) {
                    params.put(kv[0], kv[1]);
                }
            }
        }
        Set<String> segments = new LinkedHashSet<>();
        for (String segment : (uri.getPath() == null ? "" : uri.getPath()).split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment.toLowerCase(java.util.Locale.GERMAN));
            }
        }
        String step = null;
        for (String segment : segments) {
            if (segment.matches("\\d+") && c.hotels.containsKey(Integer.parseInt(segment))) {
                step = "hotel";
                params.put("hotelId", segment);
            }
        }
        for (JsonNode region : c.regions.values()) {
            if (step == null && (segments.contains(Catalog.slug(region.path("name").asText())) || segments.contains(region.path("id").asText()))) {
                step = "hotellist";
                params.put("dest", region.path("id").asText());
                params.put("regionName", region.path("name").asText());
            }
        }
        for (JsonNode country : c.countries.values()) {
            if (step == null && segments.contains(Catalog.slug(country.path("name").asText()))) {
                step = "regionlist";
                params.put("dest", country.path("id").asText());
            }
        }
        if (step == null && segments.isEmpty()) {
            step = "start";
        }
        if (step == null) {
            throw new ApiError(1501, "Zu dieser Adresse gibt es keine Seite in der App.", "url");
        }
        return obj("step", step, "params", LocalBackend.MAPPER.writeValueAsString(params));
    }

    // ---- push (JSON-RPC 2.0 on /jsonrpc.php) ----

    static Object jsonRpc(Catalog c, Req r) {
        JsonNode call = r.json;
        Object id = call == null || !call.has("id") ? null : call.path("id").asText();
        if (call == null || !call.isObject() || !call.has("method")) {
            return rpcError(id, -32600, "Ungültige Anfrage");
        }
        JsonNode params = call.path("params");
        String uuid = params.path("deviceUuid").asText("");
        String method = call.path("method").asText();
        if (!method.equals("Device.registerDevice") && !method.equals("Device.deactivateNotification")
                && !method.equals("Message.read")) {
            return rpcError(id, -32601, "Unbekannte Methode " + method);
        }
        if (uuid.isEmpty()) {
            return rpcError(id, -32602, "deviceUuid fehlt");
        }
        // the result tells the call apart, as the app's client reads it: 2 registered, 1 deactivated, 0 messages read
        int result;
        if (method.equals("Device.registerDevice")) {
            if (params.path("deviceToken").asText("").isEmpty()) {
                return rpcError(id, -32602, "deviceToken fehlt");
            }
            c.devices.put(uuid, params);
            result = 2;
        } else if (method.equals("Device.deactivateNotification")) {
            c.devices.remove(uuid);
            result = 1;
        } else {
            c.readMessages.put(uuid, Catalog.today().toString());
            result = 0;
        }
        return obj("result", result, "id", id, "jsonrpc", "2.0");
    }

    private static Object rpcError(Object id, int code, String message) {
        return obj("jsonrpc", "2.0", "id", id, "error", obj("code", code, "message", message));
    }
}
