/*
 * Serializes a detailed guest review: author data, journey info, a recommendation flag, a numeric
 * rating and a list of data items. Scalars are written and read directly, and the data list is
 * delegated to a List adapter obtained from Moshi at construction. In fromJson any key may be
 * absent while reading. After the object closes, each of the seven properties is checked, and all
 * missing ones are reported together in one NullPointerException before the constructor runs.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetDetailedGuestReviewJsonAdapter extends NamedJsonAdapter<NetDetailedGuestReview> {

    /**
     * The switch in fromJson uses these positions as case labels, for example "rating" is 5 and
     * "data" is 6.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "authorName", "authorAge", "dayOfJourney", "travelType", "recommendation", "rating", "data"
    );

    /**
     * Resolved once through Moshi, so how each data item is encoded depends on the adapter Moshi
     * supplies for that element type.
     */
    private final JsonAdapter<List<NetDetailedGuestReviewDataItem>> listOfNetDetailedGuestReviewDataItemAdapter;

    public KotshiNetDetailedGuestReviewJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetDetailedGuestReview)");
        this.listOfNetDetailedGuestReviewDataItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetDetailedGuestReviewDataItem.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetDetailedGuestReview value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("authorName");
        writer.value(value.getAuthorName());
        writer.name("authorAge");
        writer.value(value.getAuthorAge());
        writer.name("dayOfJourney");
        writer.value(value.getDayOfJourney());
        writer.name("travelType");
        writer.value(value.getTravelType());
        writer.name("recommendation");
        writer.value(value.getRecommendation());
        writer.name("rating");
        writer.value(value.getRating());
        writer.name("data");
        listOfNetDetailedGuestReviewDataItemAdapter.toJson(writer, value.getData());
        writer.endObject();
    }

    @Override
    public NetDetailedGuestReview fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        // authorAge, recommendation and rating are primitives whose defaults 0, false and 0.0 are
        // also valid values, so separate flags track whether each was really read.
        boolean hasAuthorAge = false;
        StringBuilder errors = null;
        boolean hasRecommendation = false;
        boolean hasRating = false;
        String authorName = null;
        int authorAge = 0;
        String dayOfJourney = null;
        String travelType = null;
        boolean recommendation = false;
        double rating = 0.0;
        List<NetDetailedGuestReviewDataItem> data = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        authorName = reader.nextString();
                    }
                    break;
                // nextInt fails when the number is not integral, so an age such as 31.5 aborts
                // parsing instead of being truncated.
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        authorAge = reader.nextInt();
                        hasAuthorAge = true;
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        dayOfJourney = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        travelType = reader.nextString();
                    }
                    break;
                // A null here is consumed and leaves hasRecommendation false, so it is not taken
                // as false but reported as missing.
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        recommendation = reader.nextBoolean();
                        hasRecommendation = true;
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextDouble also accepts integral numbers, so a rating of 4 is read as
                        // 4.0.
                        rating = reader.nextDouble();
                        hasRating = true;
                    }
                    break;
                case 6:
                    // The whole array is consumed by the nested adapter, which decodes each
                    // element with the adapter Moshi has for NetDetailedGuestReviewDataItem.
                    data = listOfNetDetailedGuestReviewDataItemAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Checks run in declaration order, and the message lists missing names in that order; for
        // example {"rating":null} on its own reports all seven properties, rating included.
        if (authorName == null) {
            errors = KotshiUtils.appendNullableError(errors, "authorName");
        }
        if (!hasAuthorAge) {
            errors = KotshiUtils.appendNullableError(errors, "authorAge");
        }
        if (dayOfJourney == null) {
            errors = KotshiUtils.appendNullableError(errors, "dayOfJourney");
        }
        if (travelType == null) {
            errors = KotshiUtils.appendNullableError(errors, "travelType");
        }
        if (!hasRecommendation) {
            errors = KotshiUtils.appendNullableError(errors, "recommendation");
        }
        if (!hasRating) {
            errors = KotshiUtils.appendNullableError(errors, "rating");
        }
        if (data == null) {
            errors = KotshiUtils.appendNullableError(errors, "data");
        }
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        return new NetDetailedGuestReview(authorName, authorAge, dayOfJourney, travelType, recommendation, rating, data);
    }
}
