/*
 * Converts JsonRpcResultWrapper objects to and from JSON objects with the keys result, id and
 * jsonrpc, where result is an int and the other two are strings. toJson writes all three keys in
 * that order. fromJson reads the keys in any order and skips unknown ones, then requires all three
 * to be present and non-null before it builds the object.
 */
package de.quarevio.aidu.cloudmessaging.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiJsonRpcResultWrapperJsonAdapter extends NamedJsonAdapter<JsonRpcResultWrapper> {

    /**
     * selectName returns the position of a matched key in this list, so the case numbers 0, 1 and
     * 2 in fromJson depend on this exact order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
        "result",
        "id",
        "jsonrpc"
    );

    public KotshiJsonRpcResultWrapperJsonAdapter() {
        super("KotshiJsonAdapter(JsonRpcResultWrapper)");
    }

    @Override public void toJson(JsonWriter writer, JsonRpcResultWrapper value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("result");
        writer.value(value.getResult());
        writer.name("id");
        writer.value(value.getId());
        writer.name("jsonrpc");
        writer.value(value.getJsonrpc());
        writer.endObject();
    }

    @Override public JsonRpcResultWrapper fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        int result = 0;
        // An int cannot be null, so this flag records whether result was read; without it a
        // missing result would silently become 0.
        boolean resultSet = false;
        String id = null;
        String jsonrpc = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // An explicit JSON null is consumed and treated like an absent key, so the
                    // field stays unset and is reported as missing below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        continue;
                    }
                    result = reader.nextInt();
                    resultSet = true;
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        continue;
                    }
                    id = reader.nextString();
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        continue;
                    }
                    jsonrpc = reader.nextString();
                    break;
                // selectName returns -1 for a key not in OPTIONS; both the name and its whole
                // value are skipped, so extra fields are tolerated.
                default:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Every missing key is collected before throwing, for example {"id":"7"} leaves result
        // unset and jsonrpc null, so one NullPointerException names both result and jsonrpc.
        StringBuilder errors = null;
        if (!resultSet) {
            errors = KotshiUtils.appendNullableError(errors, "result");
        }
        if (id == null) {
            errors = KotshiUtils.appendNullableError(errors, "id");
        }
        if (jsonrpc == null) {
            errors = KotshiUtils.appendNullableError(errors, "jsonrpc");
        }
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        JsonRpcResultWrapper replacement = new JsonRpcResultWrapper(result, id, jsonrpc);
        return replacement;
    }
}
