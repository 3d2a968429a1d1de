/*
 * Converts a NetHotelRatings to and from a JSON object with an int count, an int
 * recommendationCount, a double rating and a list of NetRatingByCategory under categories. The
 * constructor builds the list adapter through Moshi. toJson and fromJson use that adapter for the
 * categories key and handle the three numbers directly. fromJson reads keys in any order, skips
 * unknown ones, and throws NullPointerException listing each value that was absent or null.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetHotelRatings NetHotelRatings}.
 */
public final class KotshiNetHotelRatingsJsonAdapter extends NamedJsonAdapter<NetHotelRatings> {
    /**
     * Positions in this list are the case numbers matched in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("count", "recommendationCount", "rating", "categories");

    private final JsonAdapter<java.util.List<de.quarevio.aidu.net.models.hoteldetails.NetRatingByCategory>> categoriesAdapter;

    public KotshiNetHotelRatingsJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetHotelRatings)");
        this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.net.models.hoteldetails.NetRatingByCategory.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetHotelRatings value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("count");
        writer.value(value.getCount());
        writer.name("recommendationCount");
        writer.value(value.getRecommendationCount());
        writer.name("rating");
        writer.value(value.getRating());
        writer.name("categories");
        categoriesAdapter.toJson(writer, value.getCategories());
        writer.endObject();
    }

    @Override
    public NetHotelRatings fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        // Each primitive pairs with a _set flag because its default cannot mark absence.
        // {"count":0,"recommendationCount":0,"rating":0.0,"categories":[]} passes, while dropping
        // rating leaves rating_set false and fails even though rating holds 0.0.
        int count = 0;
        boolean count_set = false;
        int recommendationCount = 0;
        boolean recommendationCount_set = false;
        double rating = 0.0;
        boolean rating_set = false;
        java.util.List<de.quarevio.aidu.net.models.hoteldetails.NetRatingByCategory> categories = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt rejects numbers with a fractional part or outside int range, so
                        // a count of 3.5 throws instead of truncating.
                        count = reader.nextInt();
                        count_set = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        recommendationCount = reader.nextInt();
                        recommendationCount_set = true;
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextDouble accepts integer literals too, so "rating":4 reads as 4.0.
                        rating = reader.nextDouble();
                        rating_set = true;
                    }
                    break;
                case 3:
                    // A JSON null here gives a null list that fails the check below; an empty
                    // array passes.
                    categories = categoriesAdapter.fromJson(reader);
                    break;
                // Unmatched names are left unread by selectName, so the name and its value are
                // skipped here.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Every check runs before the throw, so one message names all missing properties.
        if (!count_set) {
            error = KotshiUtils.appendNullableError(error, "count");
        }
        if (!recommendationCount_set) {
            error = KotshiUtils.appendNullableError(error, "recommendationCount");
        }
        if (!rating_set) {
            error = KotshiUtils.appendNullableError(error, "rating");
        }
        if (categories == null) {
            error = KotshiUtils.appendNullableError(error, "categories");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetHotelRatings(
                count,
                recommendationCount,
                rating,
                categories
        );
    }
}
