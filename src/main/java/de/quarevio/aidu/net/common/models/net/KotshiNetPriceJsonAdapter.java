/*
 * Converts NetPrice to and from a JSON object whose title property carries the hint and whose
 * value property carries a double. Both are required on read: a missing or null entry for either
 * adds that property's name to one error, which is thrown as a NullPointerException after the
 * whole object has been read, so a response lacking both reports both.
 */
package de.quarevio.aidu.net.common.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetPrice NetPrice}.
 */
public final class KotshiNetPriceJsonAdapter extends NamedJsonAdapter<NetPrice> {
    /**
     * Option 0 is the JSON key title, which fills hint; option 1 is value.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("title", "value");

    public KotshiNetPriceJsonAdapter() {
        super("KotshiJsonAdapter(NetPrice)");
    }

    @Override
    public void toJson(JsonWriter writer, NetPrice value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        // The hint is written under the key title, matching what fromJson reads back.
        writer.value(value.getHint());
        writer.name("value");
        writer.value(value.getValue());
        writer.endObject();
    }

    @Override
    public NetPrice fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String hint = null;
        double value = 0.0;
        // Presence is tracked separately because 0.0 is a legal price.
        boolean value_set = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        hint = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        value = reader.nextDouble();
                        value_set = true;
                    }
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (hint == null) {
            // The error names the property hint, not the JSON key title.
            error = KotshiUtils.appendNullableError(error, "hint");
        }
        if (!value_set) {
            error = KotshiUtils.appendNullableError(error, "value");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetPrice(
                hint,
                value
        );
    }
}
