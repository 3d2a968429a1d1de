/*
 * Converts a hotel attribute, four strings plus a numeric category id, between JSON and
 * NetHotelAttribute. toJson writes each property under the key of the same name. fromJson accepts
 * the keys in any order, skips unknown ones and requires all five to be present and non-null.
 * Missing ones are gathered and reported in a single NullPointerException, so callers see every
 * gap at once rather than only the first.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetHotelAttributeJsonAdapter extends NamedJsonAdapter<NetHotelAttribute> {

    /**
     * Index order matters: "value" is 1 and "categoryId" is 4, matching the case labels in
     * fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "name", "value", "type", "categoryName", "categoryId"
    );

    public KotshiNetHotelAttributeJsonAdapter() {
        super("KotshiJsonAdapter(NetHotelAttribute)");
    }

    @Override
    public void toJson(JsonWriter writer, NetHotelAttribute value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("name");
        writer.value(value.getName());
        writer.name("value");
        writer.value(value.getValue());
        writer.name("type");
        writer.value(value.getType());
        writer.name("categoryName");
        writer.value(value.getCategoryName());
        writer.name("categoryId");
        writer.value(value.getCategoryId());
        writer.endObject();
    }

    @Override
    public NetHotelAttribute fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        // categoryId is the only primitive, so it alone needs a flag, and the strings use null to
        // mark "not seen".
        boolean hasCategoryId = false;
        StringBuilder errors = null;
        String name = null;
        String value = null;
        String type = null;
        String categoryName = null;
        int categoryId = 0;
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
                        name = reader.nextString();
                    }
                    break;
                case 1:
                    // nextString takes a JSON string or number, but a nested object or array here
                    // makes it throw.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        value = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        type = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        categoryName = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt also accepts a numeric string such as "12" but rejects 12.5,
                        // throwing instead of rounding.
                        categoryId = reader.nextInt();
                        hasCategoryId = true;
                    }
                    break;
            }
        }
        reader.endObject();
        // For example, {"name":"Pool","categoryId":3} leaves value, type and categoryName null, so
        // the message names those three and no object is built.
        if (name == null) {
            errors = KotshiUtils.appendNullableError(errors, "name");
        }
        if (value == null) {
            errors = KotshiUtils.appendNullableError(errors, "value");
        }
        if (type == null) {
            errors = KotshiUtils.appendNullableError(errors, "type");
        }
        if (categoryName == null) {
            errors = KotshiUtils.appendNullableError(errors, "categoryName");
        }
        if (!hasCategoryId) {
            errors = KotshiUtils.appendNullableError(errors, "categoryId");
        }
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        return new NetHotelAttribute(name, value, type, categoryName, categoryId);
    }
}
