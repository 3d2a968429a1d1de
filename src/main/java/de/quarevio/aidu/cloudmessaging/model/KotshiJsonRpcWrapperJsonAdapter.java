/*
 * Converts generic JsonRpcWrapper objects, which carry an int id, the strings jsonrpc and method,
 * and a params value of type T, to and from JSON. The constructor gets the adapter for T from
 * Moshi once. toJson and fromJson both hand the params value to that adapter, while the other keys
 * are read and written directly. fromJson accepts keys in any order and skips unknown keys. It
 * throws one NullPointerException that names every key that was absent or null.
 */
package de.quarevio.aidu.cloudmessaging.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiJsonRpcWrapperJsonAdapter<T> extends NamedJsonAdapter<JsonRpcWrapper<T>> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
        "id",
        "jsonrpc",
        "method",
        "params"
    );

    /**
     * Adapter for the wrapper's type argument, built once and reused by every toJson and fromJson
     * call on this instance.
     */
    private final JsonAdapter<T> paramsAdapter;

    @SuppressWarnings("unchecked")
    public KotshiJsonRpcWrapperJsonAdapter(Moshi moshi, Type[] types) {
        super("KotshiJsonAdapter(JsonRpcWrapper)");
        // types holds the wrapper's actual type arguments and only the first is used, so for
        // JsonRpcWrapper<Foo> params goes through Moshi's adapter for Foo; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        this.paramsAdapter = (JsonAdapter<T>)moshi.adapter(types[0]);
    }

    @Override public void toJson(JsonWriter writer, JsonRpcWrapper<T> value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id");
        writer.value(value.getId());
        writer.name("jsonrpc");
        writer.value(value.getJsonrpc());
        writer.name("method");
        writer.value(value.getMethod());
        writer.name("params");
        // params is written by paramsAdapter rather than by the writer directly, so its JSON shape
        // is whatever the adapter for T produces.
        paramsAdapter.toJson(writer, value.getParams());
        writer.endObject();
    }

    @Override public JsonRpcWrapper<T> fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        int id = 0;
        // Flag needed because the int id defaults to 0 and could not otherwise show that the key
        // was missing.
        boolean idSet = false;
        String jsonrpc = null;
        String method = null;
        T params = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        continue;
                    }
                    id = reader.nextInt();
                    idSet = true;
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        continue;
                    }
                    jsonrpc = reader.nextString();
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        continue;
                    }
                    method = reader.nextString();
                    break;
                case 3:
                    // Unlike the other keys, a JSON null here is not skipped but passed to
                    // paramsAdapter; if that yields null, the check below reports params as
                    // missing.
                    params = paramsAdapter.fromJson(reader);
                    break;
                default:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        StringBuilder errors = null;
        if (!idSet) {
            errors = KotshiUtils.appendNullableError(errors, "id");
        }
        if (jsonrpc == null) {
            errors = KotshiUtils.appendNullableError(errors, "jsonrpc");
        }
        if (method == null) {
            errors = KotshiUtils.appendNullableError(errors, "method");
        }
        if (params == null) {
            errors = KotshiUtils.appendNullableError(errors, "params");
        }
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        JsonRpcWrapper<T> replacement = new JsonRpcWrapper<>(id, jsonrpc, method, params);
        return replacement;
    }
}
