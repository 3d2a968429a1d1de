/*
 * Moshi adapter for NetHotelDetails: toJson writes all thirteen properties in a fixed order, and
 * fromJson reads them back with each one required. Numbers and booleans are read inline and each
 * has a set flag. Strings are checked against null. Coordinates, weather and images are passed to
 * adapters taken from the Moshi given to the constructor. Fields that are missing or null are
 * collected and reported together in one NullPointerException once the whole object has been read.
 */
package de.quarevio.aidu.net.common.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetHotelDetails NetHotelDetails}.
 */
public final class KotshiNetHotelDetailsJsonAdapter extends NamedJsonAdapter<NetHotelDetails> {
    /**
     * The index of each name is its case number in fromJson, so adding or reordering a name means
     * renumbering those cases.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "name", "city", "country", "category", "isAlternative", "coordinates", "reviewCount", "recommendationPercent", "airportId", "rating", "weather", "images");

    /**
     * Looked up once in the constructor, so the Moshi passed in decides how the nested objects are
     * read and written.
     */
    private final JsonAdapter<de.quarevio.aidu.net.common.models.net.NetGeoLocation> coordinatesAdapter;

    private final JsonAdapter<de.quarevio.aidu.net.common.models.net.NetWeather> weatherAdapter;

    private final JsonAdapter<java.util.List<String>> imagesAdapter;

    public KotshiNetHotelDetailsJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetHotelDetails)");
        this.coordinatesAdapter = moshi.adapter(de.quarevio.aidu.net.common.models.net.NetGeoLocation.class);
        this.weatherAdapter = moshi.adapter(de.quarevio.aidu.net.common.models.net.NetWeather.class);
        // Types.newParameterizedType builds List<String>, because a class literal cannot carry the
        // element type.
        this.imagesAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, String.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetHotelDetails value) throws IOException {
        if (value == null) {
            // A null hotel is written as JSON null.
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id");
        writer.value(value.getId());
        writer.name("name");
        writer.value(value.getName());
        writer.name("city");
        writer.value(value.getCity());
        writer.name("country");
        writer.value(value.getCountry());
        writer.name("category");
        writer.value(value.getCategory());
        writer.name("isAlternative");
        writer.value(value.isAlternative());
        writer.name("coordinates");
        // Nested values go through the adapters from the constructor, so their JSON form follows
        // those adapters.
        coordinatesAdapter.toJson(writer, value.getCoordinates());
        writer.name("reviewCount");
        writer.value(value.getReviewCount());
        writer.name("recommendationPercent");
        writer.value(value.getRecommendationPercent());
        writer.name("airportId");
        // JsonWriter.value writes null for a null String, so the String properties need no extra
        // check here.
        writer.value(value.getAirportId());
        writer.name("rating");
        writer.value(value.getRating());
        writer.name("weather");
        weatherAdapter.toJson(writer, value.getWeather());
        writer.name("images");
        imagesAdapter.toJson(writer, value.getImages());
        writer.endObject();
    }

    @Override
    public NetHotelDetails fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        // Each primitive field has a _set flag because its default (0, 0.0 or false) is also a
        // legal value; reference fields use null to mark absence.
        int id = 0;
        boolean id_set = false;
        String name = null;
        String city = null;
        String country = null;
        double category = 0.0;
        boolean category_set = false;
        boolean isAlternative = false;
        boolean isAlternative_set = false;
        de.quarevio.aidu.net.common.models.net.NetGeoLocation coordinates = null;
        int reviewCount = 0;
        boolean reviewCount_set = false;
        double recommendationPercent = 0.0;
        boolean recommendationPercent_set = false;
        String airportId = null;
        double rating = 0.0;
        boolean rating_set = false;
        de.quarevio.aidu.net.common.models.net.NetWeather weather = null;
        java.util.List<String> images = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // An explicit JSON null is skipped like an absent key, so it is reported as
                    // missing below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt fails if the number cannot be held exactly in an int, such as
                        // 1.5.
                        id = reader.nextInt();
                        id_set = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        name = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        city = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        country = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        category = reader.nextDouble();
                        category_set = true;
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        isAlternative = reader.nextBoolean();
                        isAlternative_set = true;
                    }
                    break;
                case 6:
                    // No null check here: the nested adapter decides how JSON null is read, and a
                    // null result is caught later by the coordinates check.
                    coordinates = coordinatesAdapter.fromJson(reader);
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        reviewCount = reader.nextInt();
                        reviewCount_set = true;
                    }
                    break;
                case 8:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        recommendationPercent = reader.nextDouble();
                        recommendationPercent_set = true;
                    }
                    break;
                case 9:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        airportId = reader.nextString();
                    }
                    break;
                case 10:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        rating = reader.nextDouble();
                        rating_set = true;
                    }
                    break;
                case 11:
                    // As with coordinates, the weather adapter decides how JSON null is read, and
                    // a null result is caught by the weather check below.
                    weather = weatherAdapter.fromJson(reader);
                    break;
                case 12:
                    // images must be a JSON array of strings; an empty array passes, and only a
                    // missing or null value fails.
                    images = imagesAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown keys are consumed with their values, so new server fields do not
                    // break reading.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Every field is checked before throwing, so one error lists every gap. Example: a body
        // with "rating": null and no weather or images gets an error naming rating, weather and
        // images, in that order.
        if (!id_set) {
            error = KotshiUtils.appendNullableError(error, "id");
        }
        if (name == null) {
            error = KotshiUtils.appendNullableError(error, "name");
        }
        if (city == null) {
            error = KotshiUtils.appendNullableError(error, "city");
        }
        if (country == null) {
            error = KotshiUtils.appendNullableError(error, "country");
        }
        if (!category_set) {
            error = KotshiUtils.appendNullableError(error, "category");
        }
        if (!isAlternative_set) {
            error = KotshiUtils.appendNullableError(error, "isAlternative");
        }
        if (coordinates == null) {
            error = KotshiUtils.appendNullableError(error, "coordinates");
        }
        if (!reviewCount_set) {
            error = KotshiUtils.appendNullableError(error, "reviewCount");
        }
        if (!recommendationPercent_set) {
            error = KotshiUtils.appendNullableError(error, "recommendationPercent");
        }
        if (airportId == null) {
            error = KotshiUtils.appendNullableError(error, "airportId");
        }
        if (!rating_set) {
            error = KotshiUtils.appendNullableError(error, "rating");
        }
        if (weather == null) {
            error = KotshiUtils.appendNullableError(error, "weather");
        }
        if (images == null) {
            error = KotshiUtils.appendNullableError(error, "images");
        }
        if (error != null) {
            // An incomplete hotel reaches callers as a NullPointerException carrying the collected
            // field names.
            throw new NullPointerException(error.toString());
        }
        // The arguments are positional and follow the order of OPTIONS, so they must match the
        // order of the NetHotelDetails constructor's parameters.
        return new NetHotelDetails(
                id,
                name,
                city,
                country,
                category,
                isAlternative,
                coordinates,
                reviewCount,
                recommendationPercent,
                airportId,
                rating,
                weather,
                images
        );
    }
}
