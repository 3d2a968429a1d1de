/*
 * Maps a SessionStatus to and from a JSON object whose one key, "status", carries a boolean that
 * is written from and read into isActive. Reading requires a non-null boolean under that key and
 * throws a NullPointerException naming isActive otherwise. Unknown keys are skipped.
 */
package de.quarevio.aidu.net.models.keepalive;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSessionStatusJsonAdapter extends NamedJsonAdapter<SessionStatus> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("status");

    public KotshiSessionStatusJsonAdapter() {
        super("KotshiJsonAdapter(SessionStatus)");
    }

    @Override
    public void toJson(JsonWriter writer, SessionStatus value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("status");
        writer.value(value.isActive());
        writer.endObject();
    }

    @Override
    public SessionStatus fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        StringBuilder error = null;
        // A primitive boolean defaults to false, which is also a valid status. This separate flag
        // is the only way to tell a missing or null "status" from an explicit false.
        boolean optional__isActive = false;
        boolean isActive = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    optional__isActive = true;
                    // nextBoolean accepts only a JSON boolean literal; a string such as "true" is
                    // rejected.
                    isActive = reader.nextBoolean();
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Example: {"status":false} sets the flag and yields an inactive status, while
        // {"status":null} leaves the flag clear and throws.
        if (!optional__isActive) {
            error = KotshiUtils.appendNullableError(error, "isActive");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }

        return new SessionStatus(
                isActive
        );
    }
}
