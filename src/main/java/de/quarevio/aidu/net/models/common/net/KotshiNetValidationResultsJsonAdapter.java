/*
 * Converts NetValidationResults to and from a JSON object whose fields property is an array of
 * NetValidationResult entries. The list is read and written by the adapter Moshi builds for
 * List<NetValidationResult>, which handles each element with that type's adapter; this class only
 * frames the object and demands that fields be present and non-null.
 */
package de.quarevio.aidu.net.models.common.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetValidationResults NetValidationResults}.
 */
public final class KotshiNetValidationResultsJsonAdapter extends NamedJsonAdapter<NetValidationResults> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("fields");

    private final JsonAdapter<java.util.List<de.quarevio.aidu.net.models.common.net.NetValidationResult>> fieldsAdapter;

    public KotshiNetValidationResultsJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetValidationResults)");
        // The parameterized List type lets Moshi pick a list adapter that knows the element type,
        // rather than one for a raw List.
        this.fieldsAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.net.models.common.net.NetValidationResult.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetValidationResults value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("fields");
        fieldsAdapter.toJson(writer, value.getFields());
        writer.endObject();
    }

    @Override
    public NetValidationResults fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        java.util.List<de.quarevio.aidu.net.models.common.net.NetValidationResult> fields = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // An empty array yields an empty list and passes the check below; only a
                    // missing key or a null result fails.
                    fields = fieldsAdapter.fromJson(reader);
                    break;
                case -1:
                    // Consumes the unmatched name so skipValue can drop its value.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (fields == null) {
            error = KotshiUtils.appendNullableError(error, "fields");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetValidationResults(
                fields
        );
    }
}
