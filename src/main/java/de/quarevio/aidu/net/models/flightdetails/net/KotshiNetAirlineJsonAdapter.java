/*
 * Converts NetAirline to and from a JSON object with two string properties, code and name. Both
 * are required on read: each one absent or null extends the same error, which is thrown as a
 * NullPointerException once the object is fully consumed; keys other than these two are skipped.
 */
package de.quarevio.aidu.net.models.flightdetails.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetAirline NetAirline}.
 */
public final class KotshiNetAirlineJsonAdapter extends NamedJsonAdapter<NetAirline> {
    /**
     * Index 0 is code and index 1 is name, matching the switch cases below.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("code", "name");

    public KotshiNetAirlineJsonAdapter() {
        super("KotshiJsonAdapter(NetAirline)");
    }

    @Override
    public void toJson(JsonWriter writer, NetAirline value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("code");
        writer.value(value.getCode());
        writer.name("name");
        writer.value(value.getName());
        writer.endObject();
    }

    @Override
    public NetAirline fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String code = null;
        String name = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A JSON null is consumed so parsing continues, but code stays null and is
                    // reported below; an empty string counts as present.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        code = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        name = reader.nextString();
                    }
                    break;
                case -1:
                    // Unmatched keys must be read by name before skipValue, since selectName
                    // leaves them unconsumed.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Both checks run before throwing, so {} reports code and name together.
        if (code == null) {
            error = KotshiUtils.appendNullableError(error, "code");
        }
        if (name == null) {
            error = KotshiUtils.appendNullableError(error, "name");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetAirline(
                code,
                name
        );
    }
}
