/*
 * Converts NetRatingByCategory to and from a JSON object with a numeric "rating" and a string
 * "name". toJson writes both keys in a fixed order. fromJson accepts the keys in any order and
 * skips unknown ones. It builds the object only when both values arrived as non-null JSON values;
 * otherwise it throws a NullPointerException that names every missing property.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetRatingByCategory NetRatingByCategory}.
 */
public final class KotshiNetRatingByCategoryJsonAdapter extends NamedJsonAdapter<NetRatingByCategory> {
    /**
     * Positions in this list are the case numbers in fromJson: 0 is "rating", 1 is "name".
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("rating", "name");

    public KotshiNetRatingByCategoryJsonAdapter() {
        super("KotshiJsonAdapter(NetRatingByCategory)");
    }

    @Override
    public void toJson(JsonWriter writer, NetRatingByCategory value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("rating");
        writer.value(value.getRating());
        writer.name("name");
        writer.value(value.getName());
        writer.endObject();
    }

    @Override
    public NetRatingByCategory fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        double rating = 0.0;
        // A double cannot be null, so this flag is what tells an absent or null rating apart from
        // a real 0.0.
        boolean rating_set = false;
        String name = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A JSON null is consumed but leaves the value unset, so it counts as missing;
                    // if a key repeats, a later null keeps the earlier number.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        rating = reader.nextDouble();
                        rating_set = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        name = reader.nextString();
                    }
                    break;
                // selectName returns -1 for a key outside OPTIONS without consuming it, so the
                // name is read here before its value is skipped.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // These checks run only after the whole object is read, so one message lists every missing
        // property; for example, {"rating":4.5} fails naming only name.
        if (!rating_set) {
            error = KotshiUtils.appendNullableError(error, "rating");
        }
        if (name == null) {
            error = KotshiUtils.appendNullableError(error, "name");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetRatingByCategory(
                rating,
                name
        );
    }
}
