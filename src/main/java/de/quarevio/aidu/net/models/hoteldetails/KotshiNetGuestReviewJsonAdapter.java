/*
 * Converts a guest review summary between JSON and NetGuestReview. The JSON key "dayOfJourney" is
 * bound to the model's timeOfTravel property in both directions, so written output parses back.
 * fromJson tracks the four primitive properties with has-flags and the three strings with null
 * checks. It then throws one NullPointerException listing every missing property before
 * constructing the model.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetGuestReviewJsonAdapter extends NamedJsonAdapter<NetGuestReview> {

    /**
     * Case labels in fromJson follow these positions, so "dayOfJourney" is case 2 even though it
     * fills timeOfTravel.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "id", "title", "dayOfJourney", "travelType", "rating", "recommendation", "trustable"
    );

    public KotshiNetGuestReviewJsonAdapter() {
        super("KotshiJsonAdapter(NetGuestReview)");
    }

    @Override
    public void toJson(JsonWriter writer, NetGuestReview value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id");
        writer.value(value.getId());
        writer.name("title");
        writer.value(value.getTitle());
        writer.name("dayOfJourney");
        // Written under "dayOfJourney", the key that fromJson reads back into timeOfTravel, so a
        // round trip keeps the value.
        writer.value(value.getTimeOfTravel());
        writer.name("travelType");
        writer.value(value.getTravelType());
        writer.name("rating");
        writer.value(value.getRating());
        writer.name("recommendation");
        writer.value(value.getRecommendation());
        writer.name("trustable");
        writer.value(value.getTrustable());
        writer.endObject();
    }

    @Override
    public NetGuestReview fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        // id, rating, recommendation and trustable are primitives, and their flags, not their
        // default values, decide whether they count as present.
        boolean hasId = false;
        StringBuilder errors = null;
        boolean hasRating = false;
        boolean hasRecommendation = false;
        boolean hasTrustable = false;
        int id = 0;
        String title = null;
        String timeOfTravel = null;
        String travelType = null;
        double rating = 0.0;
        boolean recommendation = false;
        boolean trustable = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // Keys outside OPTIONS are skipped, including one spelled "timeOfTravel", because
                // selectName matches only the names listed above.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        id = reader.nextInt();
                        hasId = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        title = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        timeOfTravel = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        travelType = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        rating = reader.nextDouble();
                        hasRating = true;
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        recommendation = reader.nextBoolean();
                        hasRecommendation = true;
                    }
                    break;
                case 6:
                    // A null for trustable is consumed and leaves hasTrustable false, so it is
                    // reported missing rather than taken as false.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        trustable = reader.nextBoolean();
                        hasTrustable = true;
                    }
                    break;
            }
        }
        reader.endObject();
        if (!hasId) {
            errors = KotshiUtils.appendNullableError(errors, "id");
        }
        if (title == null) {
            errors = KotshiUtils.appendNullableError(errors, "title");
        }
        // The message uses the property name timeOfTravel rather than the JSON key, so input that
        // lacks "dayOfJourney" is reported as missing timeOfTravel.
        if (timeOfTravel == null) {
            errors = KotshiUtils.appendNullableError(errors, "timeOfTravel");
        }
        if (travelType == null) {
            errors = KotshiUtils.appendNullableError(errors, "travelType");
        }
        if (!hasRating) {
            errors = KotshiUtils.appendNullableError(errors, "rating");
        }
        if (!hasRecommendation) {
            errors = KotshiUtils.appendNullableError(errors, "recommendation");
        }
        if (!hasTrustable) {
            errors = KotshiUtils.appendNullableError(errors, "trustable");
        }
        // For example, {"id":7,"title":"x"} with nothing else produces one exception naming
        // timeOfTravel, travelType, rating, recommendation and trustable.
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        return new NetGuestReview(id, title, timeOfTravel, travelType, rating, recommendation, trustable);
    }
}
