/*
 * Converts NetDeal to and from a JSON object with eight keys. toJson writes every field in the
 * same order as OPTIONS and takes the headline value from getTitle. fromJson reads the keys in any
 * order into locals and skips unknown keys. It then requires all eight to hold non-null values
 * before it calls the NetDeal constructor. A top-level JSON null reads as a Java null, and a null
 * NetDeal writes as JSON null.
 */
package de.quarevio.aidu.models;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetDealJsonAdapter extends NamedJsonAdapter<NetDeal> {
    /**
     * Each name's position is the selectName index handled in fromJson, from label at 0 through
     * params at 7. If this list is reordered without changing the switch cases to match, values
     * land in the wrong fields.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
        "label",
        "image",
        "teaser",
        "headline",
        "price",
        "step",
        "category",
        "params");

    public KotshiNetDealJsonAdapter() {
        super("KotshiJsonAdapter(NetDeal)");
    }

    @Override 
    public void toJson(JsonWriter writer, NetDeal value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("label");
        writer.value(value.getLabel());
        writer.name("image");
        writer.value(value.getImage());
        writer.name("teaser");
        writer.value(value.getTeaser());
        writer.name("headline");
        // On the wire the key is headline, but the value is read from the title property, so the
        // two names differ.
        writer.value(value.getTitle());
        writer.name("price");
        // price goes out as a JSON number, while the other seven values are the strings that
        // fromJson reads back with nextString.
        writer.value(value.getPrice());
        writer.name("step");
        writer.value(value.getStep());
        writer.name("category");
        writer.value(value.getCategory());
        writer.name("params");
        writer.value(value.getParams());
        writer.endObject();
    }

    @Override 
    public NetDeal fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String label = null;
        String image = null;
        String teaser = null;
        String title = null;
        double price = 0;
        // A primitive double cannot be null, so this flag records whether a number was read.
        // Without it, a missing price and a real price of 0.0 would both leave price at 0.
        boolean isPresent_price = false;
        String step = null;
        String category = null;
        String params = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // For an unrecognized key, the name and then its whole value are consumed, which
                // keeps the reader positioned at the next key.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null for any key is consumed and leaves the local unset. The checks
                    // after the loop treat that the same as an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    label = reader.nextString();
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    image = reader.nextString();
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    teaser = reader.nextString();
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // The headline key is stored into title, matching the constructor argument.
                    title = reader.nextString();
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // Moshi's nextDouble also parses a numeric string such as "19.99" and throws
                    // when the value cannot be read as a number.
                    price = reader.nextDouble();
                    isPresent_price = true;
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    step = reader.nextString();
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    category = reader.nextString();
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    params = reader.nextString();
                    break;
            }
        }
        reader.endObject();
        // Every missing field is appended to one builder, so an object holding only label produces
        // one exception that names the other seven. The name reported for headline is title, not
        // the JSON key.
        StringBuilder error = null;
        if (label == null) {
            error = KotshiUtils.appendNullableError(error, "label");
        }
        if (image == null) {
            error = KotshiUtils.appendNullableError(error, "image");
        }
        if (teaser == null) {
            error = KotshiUtils.appendNullableError(error, "teaser");
        }
        if (title == null) {
            error = KotshiUtils.appendNullableError(error, "title");
        }
        if (!isPresent_price) {
            error = KotshiUtils.appendNullableError(error, "price");
        }
        if (step == null) {
            error = KotshiUtils.appendNullableError(error, "step");
        }
        if (category == null) {
            error = KotshiUtils.appendNullableError(error, "category");
        }
        if (params == null) {
            error = KotshiUtils.appendNullableError(error, "params");
        }
        // Absent or null required values surface as a NullPointerException, not as a JSON parse
        // error, so callers that catch only parse errors will miss them.
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        // The argument order must match the NetDeal constructor; title, filled from headline, goes
        // fourth.
        return new NetDeal(label, image, teaser, title, price, step, category, params);
    }
}
