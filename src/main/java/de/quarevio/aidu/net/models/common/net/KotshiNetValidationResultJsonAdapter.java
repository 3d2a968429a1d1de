/*
 * Converts NetValidationResult to and from a JSON object with a string fieldName and a boolean
 * status. On read both are required; each absent or null one adds its name to a shared error, and
 * a single NullPointerException carrying it is thrown only after the closing brace is consumed.
 */
package de.quarevio.aidu.net.models.common.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetValidationResult NetValidationResult}.
 */
public final class KotshiNetValidationResultJsonAdapter extends NamedJsonAdapter<NetValidationResult> {
    /**
     * selectName returns 0 for fieldName, 1 for status and -1 for anything else.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("fieldName", "status");

    public KotshiNetValidationResultJsonAdapter() {
        super("KotshiJsonAdapter(NetValidationResult)");
    }

    @Override
    public void toJson(JsonWriter writer, NetValidationResult value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("fieldName");
        writer.value(value.getFieldName());
        writer.name("status");
        writer.value(value.getStatus());
        writer.endObject();
    }

    @Override
    public NetValidationResult fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String fieldName = null;
        // false is a real status, so presence is tracked by status_set:
        // {"fieldName":"x","status":false} succeeds while omitting status throws.
        boolean status = false;
        boolean status_set = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        fieldName = reader.nextString();
                    }
                    break;
                case 1:
                    // A null status is consumed and ignored; if an earlier duplicate key already
                    // set status, that earlier value is kept.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        status = reader.nextBoolean();
                        status_set = true;
                    }
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (fieldName == null) {
            error = KotshiUtils.appendNullableError(error, "fieldName");
        }
        if (!status_set) {
            error = KotshiUtils.appendNullableError(error, "status");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetValidationResult(
                fieldName,
                status
        );
    }
}
