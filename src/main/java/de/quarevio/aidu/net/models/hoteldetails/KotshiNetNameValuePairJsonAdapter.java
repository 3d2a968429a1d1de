/*
 * Converts a NetNameValuePair to and from a JSON object with the string keys name and value.
 * toJson writes both in that order. fromJson reads them in any order, ignores other keys, and
 * throws NullPointerException naming either key that was absent or null.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetNameValuePair NetNameValuePair}.
 */
public final class KotshiNetNameValuePairJsonAdapter extends NamedJsonAdapter<NetNameValuePair> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name", "value");

    public KotshiNetNameValuePairJsonAdapter() {
        super("KotshiJsonAdapter(NetNameValuePair)");
    }

    @Override
    public void toJson(JsonWriter writer, NetNameValuePair value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("name");
        writer.value(value.getName());
        writer.name("value");
        writer.value(value.getValue());
        writer.endObject();
    }

    @Override
    public NetNameValuePair fromJson(JsonReader reader) throws IOException {
        // Only a JSON null in place of the whole object gives a null result.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String name = null;
        String value = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A null name is consumed and leaves the local null, so it is reported just as
                    // a missing key would be.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        name = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        value = reader.nextString();
                    }
                    break;
                // selectName leaves unknown names unconsumed, so the name and its value are
                // skipped to keep the reader positioned.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Both checks run first, so {} produces one message naming both name and value.
        if (name == null) {
            error = KotshiUtils.appendNullableError(error, "name");
        }
        if (value == null) {
            error = KotshiUtils.appendNullableError(error, "value");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetNameValuePair(
                name,
                value
        );
    }
}
