/*
 * Converts NetHotel to and from JSON with Moshi. The integer id travels under the key iff and the
 * image URL under imagelink; the other keys match the field names. Reading accepts keys in any
 * order and skips unknown ones, then requires all seven fields. Strings must be non-null, and the
 * numeric id and category must have been read, which separate flags record because their primitive
 * defaults of 0 and 0.0 look like real values. All missing fields are gathered into one
 * NullPointerException.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetHotel NetHotel}.
 */
public final class KotshiNetHotelJsonAdapter extends NamedJsonAdapter<NetHotel> {
    /**
     * Index order here (iff at 0 through region at 6) must match the case labels in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("iff", "name", "city", "country", "category", "imagelink", "region");

    public KotshiNetHotelJsonAdapter() {
        super("KotshiJsonAdapter(NetHotel)");
    }

    @Override
    public void toJson(JsonWriter writer, NetHotel value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("iff");
        // The id is written under iff, the same key that case 0 reads it back from.
        writer.value(value.getId());
        writer.name("name");
        writer.value(value.getName());
        writer.name("city");
        writer.value(value.getCity());
        writer.name("country");
        writer.value(value.getCountry());
        writer.name("category");
        writer.value(value.getCategory());
        writer.name("imagelink");
        writer.value(value.getImageUrl());
        writer.name("region");
        writer.value(value.getRegion());
        writer.endObject();
    }

    @Override
    public NetHotel fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        int id = 0;
        // Set only when a non-null number was read for iff, so {"iff":0} passes the check after
        // the loop but {"iff":null} fails it.
        boolean id_set = false;
        String name = null;
        String city = null;
        String country = null;
        double category = 0.0;
        // Plays the same role for category that id_set plays for id.
        boolean category_set = false;
        String imageUrl = null;
        String region = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt needs a whole number that fits an int; Moshi throws for a value
                        // such as 3.5 rather than truncating it.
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
                        // Category is read as a double, so fractional values such as 4.5 are kept.
                        category = reader.nextDouble();
                        category_set = true;
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        imageUrl = reader.nextString();
                    }
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        region = reader.nextString();
                    }
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Error messages use field names such as id and imageUrl, not the JSON keys iff and
        // imagelink, so a message about a missing id points at the iff key.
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
        if (imageUrl == null) {
            error = KotshiUtils.appendNullableError(error, "imageUrl");
        }
        if (region == null) {
            error = KotshiUtils.appendNullableError(error, "region");
        }
        // One exception covers every field that failed the checks above, listed in field order.
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetHotel(
                id,
                name,
                city,
                country,
                category,
                imageUrl,
                region
        );
    }
}
