/*
 * Converts a NetSessionId to and from a JSON object with a single "sessionId" string property,
 * using Moshi's streaming reader and writer. Writing emits the property straight from the getter.
 * Reading scans the object, ignores other names, and builds a result only when a non-null session
 * id was found. A JSON null in place of the whole object maps to a Java null in both directions.
 */
package de.quarevio.aidu.net.models.sessionid.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetSessionId}.
 */
public final class KotshiNetSessionIdJsonAdapter extends NamedJsonAdapter<NetSessionId> {
    /**
     * Precomputed name table: selectName returns 0 for "sessionId" and -1 for any other name.
     */
    private final static JsonReader.Options OPTIONS = JsonReader.Options.of("sessionId");

    public KotshiNetSessionIdJsonAdapter() {
        super("KotshiJsonAdapter(NetSessionId)");
    }

    @Override public void toJson(JsonWriter writer, NetSessionId value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("sessionId");
        writer.value(value.getSessionId());
        writer.endObject();
    }

    @Override public NetSessionId fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String sessionId = null;
        StringBuilder errorBuilder = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // A JSON null value is consumed but leaves sessionId null, so
                        // {"sessionId":null} fails just like an absent key.
                        sessionId = reader.nextString(); }
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        if (sessionId == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "sessionId");
        }
        if (errorBuilder != null) {
            throw new NullPointerException(errorBuilder.toString());
        }
        return new NetSessionId(
            sessionId
        );
    }
}
