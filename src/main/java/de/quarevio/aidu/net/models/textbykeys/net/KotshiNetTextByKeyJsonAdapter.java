/*
 * Maps NetTextByKey to and from a JSON object with "textKey" and "value" string properties. toJson
 * writes both in a fixed order. fromJson accepts them in any order, skips unknown names, and
 * collects every missing or null property before failing, so one exception can name both. A
 * top-level JSON null yields a Java null.
 */
package de.quarevio.aidu.net.models.textbykeys.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetTextByKey}.
 */
public final class KotshiNetTextByKeyJsonAdapter extends NamedJsonAdapter<NetTextByKey> {
    /**
     * Index 0 is "textKey" and index 1 is "value", and these indexes must match the case labels in
     * fromJson.
     */
    private final static JsonReader.Options OPTIONS = JsonReader.Options.of("textKey", "value");

    public KotshiNetTextByKeyJsonAdapter() {
        super("KotshiJsonAdapter(NetTextByKey)");
    }

    @Override public void toJson(JsonWriter writer, NetTextByKey value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("textKey");
        writer.value(value.getTextKey());
        writer.name("value");
        writer.value(value.getValue());
        writer.endObject();
    }

    @Override public NetTextByKey fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String textKey = null;
        String value = null;
        StringBuilder errorBuilder = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // A key that appears twice is simply assigned again, so the last occurrence wins.
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        textKey = reader.nextString(); }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        value = reader.nextString(); }
                    break;
                // selectName consumes nothing when no option matches, so the unmatched name is
                // read here and its value is then skipped, which leaves the reader at the next
                // name.
                case -1:
                    // Unknown name, skip it.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        if (textKey == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "textKey");
        }
        if (value == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "value");
        }
        // Example: {"textKey":"a"} leaves value null, so only "value" is appended and the
        // exception message names that one property.
        if (errorBuilder != null) {
            throw new NullPointerException(errorBuilder.toString());
        }
        return new NetTextByKey(
            textKey,
            value
        );
    }
}
