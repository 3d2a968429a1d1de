/*
 * Converts a NetSubAttribute to and from a JSON object whose single key is "headline", which maps
 * to the model's name. Writing emits that one key. Reading walks the object's keys against a fixed
 * option table, keeps the string it finds, and skips every other key together with its value. It
 * refuses to build the object when no non-null string arrived.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetSubAttributeJsonAdapter extends NamedJsonAdapter<NetSubAttribute> {
    /**
     * The key's position in this table is the case number that selectName returns, so "headline"
     * is 0. Keep the switch in step if keys are added or reordered.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("headline");

    public KotshiNetSubAttributeJsonAdapter() {
        super("KotshiJsonAdapter(NetSubAttribute)");
    }

    @Override
    public void toJson(JsonWriter writer, NetSubAttribute value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("headline");
        writer.value(value.getName());
        writer.endObject();
    }

    @Override
    public NetSubAttribute fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        StringBuilder error = null;
        String name = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A JSON null is consumed and ignored, which leaves name null so that it is
                    // reported after the object closes.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    name = reader.nextString();
                    break;
                case -1:
                    // selectName returns -1 without consuming an unmatched name, so the name and
                    // its value must both be read off here. Otherwise the loop would meet the same
                    // token again and never end.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (name == null) {
            error = KotshiUtils.appendNullableError(error, "name");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }

        return new NetSubAttribute(
                name
        );
    }
}
