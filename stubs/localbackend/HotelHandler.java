// Local replacement of the app's travel web service (a server that can't be had): hotel details.
// Answers the hib-hotel-* methods (description per organizer, organizers, attributes, rating
// overview, paged and filtered reviews, detailed review, target groups, expert review, guest
// opinions, pictures) from the hotels and reviews of data.json.
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;

import localbackend.LocalBackend.ApiError;
import localbackend.LocalBackend.Req;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static localbackend.LocalBackend.list;
import static localbackend.LocalBackend.obj;

final class HotelHandler {

    private static final String[] TRAVEL_TYPES = {"beach", "business", "conference", "city", "wellness", "winter", "stop", "other"};

    private final Catalog c;

    HotelHandler(Catalog catalog) {
        this.c = catalog;
    }

    void register(Map<String, LocalBackend.Method> methods) {
        methods.put("hib-hotel-description", this::description);
        methods.put("hib-hotel-organizer", this::organizers);
        methods.put("hib-hotel-attributes", this::attributes);
        methods.put("hib-hotel-ratingoverview", this::ratingOverview);
        methods.put("hib-hotel-review", this::reviews);
        methods.put("hib-hotel-detailedreview", this::detailedReview);
        methods.put("hib-hotel-targetgroup", this::targetGroup);
        methods.put("hib-hotel-expertreview", this::expertReview);
        methods.put("hib-hotel-guestopinion", this::guestOpinions);
        methods.put("hib-hotel-media", this::media);
        methods.put("hib-hotel-pictures", this::pictures);
    }

    private JsonNode hotel(Req r) {
        return c.hotel(r.requiredInt("iff"));
    }

    /** Mean of the hotel's review ratings (scale 1 to 6), one decimal; 0 without reviews. */
    static double averageRating(Catalog c, int hotelId) {
        List<JsonNode> reviews = c.reviewsOf(hotelId);
        double sum = 0;
        for (JsonNode review : reviews) {
            sum += review.path("rating").asDouble();
        }
        return reviews.isEmpty() ? 0 : Math.round(10 * sum / reviews.size()) / 10.0;
    }

    private Object description(Req r) {
        JsonNode hotel = hotel(r);
        String organizer = r.p("organizer");
        JsonNode descriptions = hotel.path("descriptions");
        if (organizer == null || organizer.isEmpty()) {
            organizer = hotel.path("organizers").path(0).asText();
        } else if (!descriptions.has(organizer)) {
            throw new ApiError(1302, "Der Veranstalter " + organizer + " bietet dieses Hotel nicht an.", "organizer");
        }
        return obj("organizer", organizer, "language", "de", "snippet", hotel.path("snippet").asText(),
                "description", descriptions.path(organizer).asText());
    }

    private Object organizers(Req r) throws IOException {
        JsonNode hotel = hotel(r);
        List<Object> result = new ArrayList<>();
        for (JsonNode code : hotel.path("organizers")) {
            result.add(organizerJson(c, c.organizers.get(code.asText())));
        }
        return result;
    }

    /** An organizer as NetOrganizer reads it, with its logo as a Base64 PNG in its colour. */
    static Map<String, Object> organizerJson(Catalog c, JsonNode o) throws IOException {
        String logo = Base64.getEncoder().encodeToString(
                LocalBackend.png(120, 40, Integer.parseInt(o.path("color").asText("888888"), 16)));
        return obj("name", o.path("name").asText(), "code", o.path("code").asText(), "maincode", o.path("code").asText(),
                "logos", list(obj("b64image", logo, "type", "png", "width", 120, "height", 40)),
                "address", obj("street", o.path("street").asText(), "streetNr", o.path("streetNr").asText(),
                        "city", o.path("city").asText(), "zipCode", o.path("zip").asText(), "country", o.path("country").asText()),
                "tel", obj("mobile", o.path("mobile").asText(), "landline", o.path("tel").asText()),
                "email", o.path("email").asText());
    }

    private Object attributes(Req r) {
        JsonNode hotel = hotel(r);
        List<String> owned = new ArrayList<>();
        for (JsonNode attribute : hotel.path("attrs")) {
            owned.add(attribute.asText());
        }
        List<Object> attributes = new ArrayList<>();
        List<Object> tops = new ArrayList<>();
        for (JsonNode group : c.data.path("attributeGroups")) {
            List<Object> subs = new ArrayList<>();
            for (JsonNode set : group.path("sets")) {
                if (owned.contains(set.path("aref").asText())) {
                    attributes.add(obj("name", set.path("name").asText(), "value", "ja", "type", "bool",
                            "categoryName", group.path("name").asText(), "categoryId", 3));
                    subs.add(obj("headline", set.path("name").asText()));
                }
            }
            if (!subs.isEmpty()) {
                tops.add(obj("headline", group.path("name").asText(), "listSubAttribute", subs));
            }
        }
        for (JsonNode pair : c.data.path("hotelAttributes")) {
            if (owned.contains(pair.path("value").asText())) {
                attributes.add(obj("name", pair.path("name").asText(), "value", "ja", "type", "bool",
                        "categoryName", "Lage", "categoryId", 1));
            }
        }
        List<Object> hoteltour = new ArrayList<>();
        for (JsonNode code : hotel.path("organizers")) {
            hoteltour.add(obj("headline", "Ausstattung laut " + c.organizers.get(code.asText()).path("short").asText(),
                    "attributeCategoryId", 3, "listTopAttribute", tops));
        }
        JsonNode city = c.cityOf(hotel);
        return obj("information", hotel.path("name").asText() + " in " + city.path("name").asText() + ", "
                        + c.regionOf(hotel).path("name").asText() + ". " + hotel.path("snippet").asText(),
                "hoteltour", hoteltour, "attributes", attributes);
    }

    private Object ratingOverview(Req r) {
        JsonNode hotel = hotel(r);
        int id = hotel.path("id").asInt();
        List<JsonNode> reviews = c.reviewsOf(id);
        int recommended = 0;
        JsonNode names = c.data.path("ratingCategories");
        double[] sums = new double[names.size()];
        for (JsonNode review : reviews) {
            recommended += review.path("recommendation").asBoolean() ? 1 : 0;
            for (int i = 0; i < sums.length; i++) {
                sums[i] += review.path("r").path(i).asDouble();
            }
        }
        List<Object> categories = new ArrayList<>();
        for (int i = 0; i < sums.length && !reviews.isEmpty(); i++) {
            categories.add(obj("rating", Math.round(10 * sums[i] / reviews.size()) / 10.0, "name", names.path(i).asText()));
        }
        return obj("count", reviews.size(), "recommendationCount", recommended, "rating", averageRating(c, id),
                "categories", categories);
    }

    private Map<String, Object> review(JsonNode review) {
        return obj("id", review.path("id").asInt(), "title", review.path("title").asText(),
                "dayOfJourney", review.path("date").asText(), "travelType", review.path("travelType").asText(),
                "rating", review.path("rating").asDouble(), "recommendation", review.path("recommendation").asBoolean(),
                "trustable", true);
    }

    private Object reviews(Req r) {
        JsonNode hotel = hotel(r);
        int limit = r.intP("limit", 10);
        int page = Math.max(1, r.intP("page", 1));
        if (limit < 1) {
            throw LocalBackend.ApiError.invalid("limit");
        }
        String sort = r.p("sort", "date");
        if (!sort.equals("date") && !sort.equals("rating")) {
            throw LocalBackend.ApiError.invalid("sort");
        }
        String travelType = r.p("travelType");
        if (travelType != null && !travelType.isEmpty() && !java.util.Arrays.asList(TRAVEL_TYPES).contains(travelType)) {
            throw LocalBackend.ApiError.invalid("travelType");
        }
        List<JsonNode> reviews = new ArrayList<>();
        for (JsonNode review : c.reviewsOf(hotel.path("id").asInt())) {
            if (travelType == null || travelType.isEmpty() || travelType.equals(review.path("travelType").asText())) {
                reviews.add(review);
            }
        }
        Comparator<JsonNode> order = sort.equals("rating")
                ? Comparator.comparingDouble((JsonNode review) -> review.path("rating").asDouble())
                : Comparator.comparing((JsonNode review) -> review.path("date").asText());
        reviews.sort("asc".equalsIgnoreCase(r.p("direction")) ? order : order.reversed());
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(reviews.size(), page * limit); i++) {
            items.add(review(reviews.get(i)));
        }
        return obj("page", page, "pageCount", Math.max(1, (reviews.size() + limit - 1) / limit), "review", items);
    }

    private Object detailedReview(Req r) {
        int id = r.requiredInt("reviewId");
        JsonNode review = c.reviews.get(id);
        if (review == null) {
            throw new ApiError(1303, "Die Bewertung " + id + " ist nicht bekannt.", "reviewId");
        }
        JsonNode names = c.data.path("ratingCategories");
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            String name = names.path(i).asText();
            List<Object> texts = i == 0 ? list(obj("name", "Allgemein", "value", review.path("text").asText())) : new ArrayList<>();
            data.add(obj("name", name, "texts", texts,
                    "ratings", list(obj("name", name, "value", String.valueOf(review.path("r").path(i).asDouble()))),
                    "questions", new ArrayList<>()));
        }
        Map<String, Object> json = review(review);
        json.remove("id");
        json.remove("trustable");
        json.put("authorName", review.path("author").asText());
        json.put("authorAge", review.path("age").asInt());
        json.put("data", data);
        return json;
    }

    private Object targetGroup(Req r) {
        JsonNode hotel = hotel(r);
        List<JsonNode> reviews = c.reviewsOf(hotel.path("id").asInt());
        Map<String, Integer> ages = new LinkedHashMap<>();
        for (String bucket : new String[]{"bis 30", "31-45", "46-60", "über 60"}) {
            ages.put(bucket, 0);
        }
        Map<String, Integer> groups = new LinkedHashMap<>();
        for (String group : new String[]{"single", "couple", "family", "friends"}) {
            groups.put(group, 0);
        }
        for (JsonNode review : reviews) {
            int age = review.path("age").asInt();
            String bucket = age <= 30 ? "bis 30" : age <= 45 ? "31-45" : age <= 60 ? "46-60" : "über 60";
            ages.put(bucket, ages.get(bucket) + 1);
            String group = review.path("group").asText();
            if (groups.containsKey(group)) {
                groups.put(group, groups.get(group) + 1);
            }
        }
        return obj("age", shares(ages, reviews.size()), "constellation", shares(groups, reviews.size()));
    }

    private static List<Object> shares(Map<String, Integer> counts, int total) {
        List<Object> result = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            result.add(obj("group", entry.getKey(), "percent", total == 0 ? 0 : Math.round(100f * entry.getValue() / total)));
        }
        return result;
    }

    private Object expertReview(Req r) {
        JsonNode hotel = hotel(r);
        JsonNode expert = c.data.path("expertReviews").get(hotel.path("id").asText());
        if (expert == null) {
            throw new ApiError(1304, "Zu diesem Hotel gibt es keine Expertenbewertung.", "iff");
        }
        return obj("title", expert.path("title").asText(), "text", expert.path("text").asText(),
                "conclusion", expert.path("conclusion").asText());
    }

    private Object guestOpinions(Req r) {
        JsonNode hotel = hotel(r);
        JsonNode names = c.data.path("ratingCategories");
        List<Object> positive = new ArrayList<>();
        List<Object> negative = new ArrayList<>();
        List<JsonNode> reviews = c.reviewsOf(hotel.path("id").asInt());
        for (int i = 0; i < names.size(); i++) {
            List<Object> good = new ArrayList<>();
            List<Object> bad = new ArrayList<>();
            for (JsonNode review : reviews) {
                double rating = review.path("r").path(i).asDouble();
                (rating >= 5 ? good : rating < 4 ? bad : new ArrayList<>()).add(review.path("title").asText());
            }
            if (!good.isEmpty()) {
                positive.add(obj("categoryId", i + 1, "categoryName", names.path(i).asText(), "opinions", good));
            }
            if (!bad.isEmpty()) {
                negative.add(obj("categoryId", i + 1, "categoryName", names.path(i).asText(), "opinions", bad));
            }
        }
        return obj("positive", positive, "negative", negative);
    }

    /** hib-hotel-media (the old picture gallery) and hib-hotel-pictures share the picture list. */
    private Object media(Req r) {
        JsonNode hotel = hotel(r);
        int id = hotel.path("id").asInt();
        String size = size(r);
        List<Object> pictures = new ArrayList<>();
        for (int i = 1; i <= hotel.path("pictures").asInt(1); i++) {
            pictures.add(obj("file", "hotel-" + id + "-" + i + ".png", "agentId", 0, "position", i,
                    "thumbUrl", c.hotelPicture(id, i, "118x100"), "pictureUrl", c.hotelPicture(id, i, size),
                    "imageUrl", c.hotelPicture(id, i, size), "categoryId", 1,
                    "description", hotel.path("name").asText() + " – Bild " + i));
        }
        List<Object> guest = new ArrayList<>();
        List<JsonNode> reviews = c.reviewsOf(id);
        for (int i = 0; i < reviews.size(); i++) {
            String name = "guest-" + reviews.get(i).path("id").asInt();
            guest.add(obj("file", name + ".png", "agentId", 0, "position", i + 1,
                    "thumbUrl", c.picture(name, "118x100"), "imageUrl", c.picture(name, size), "categoryId", 2,
                    "description", reviews.get(i).path("title").asText()));
        }
        return obj("hotelId", id, "guestPictureCount", guest.size(), "pictureCount", pictures.size(),
                "listPicture", pictures, "listGuestPicture", guest);
    }

    private Object pictures(Req r) {
        JsonNode hotel = hotel(r);
        int id = hotel.path("id").asInt();
        String size = size(r);
        List<Object> pictures = new ArrayList<>();
        for (int i = 1; i <= hotel.path("pictures").asInt(1); i++) {
            pictures.add(obj("thumbUrl", c.hotelPicture(id, i, "118x100"), "pictureUrl", c.hotelPicture(id, i, size)));
        }
        return obj("pictureCount", pictures.size(), "listPicture", pictures);
    }

    private static String size(Req r) {
        String size = r.p("size", "1024x768");
        if (!size.matches("\\d{1,4}x\\d{1,4}")) {
            throw ApiError.invalid("size");
        }
        return size;
    }
}
