/*
 * Maps NetTextsByKeys to and from a JSON object whose "texts" property holds an array of
 * NetTextByKey entries. This adapter handles the outer object and hands the array and its elements
 * to a list adapter taken from the Moshi instance passed to the constructor. Reading fails when
 * "texts" is absent or comes back null.
 */
package de.quarevio.aidu.net.models.textbykeys.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetTextsByKeys}.
 */
public final class KotshiNetTextsByKeysJsonAdapter extends NamedJsonAdapter<NetTextsByKeys> {
    private final static JsonReader.Options OPTIONS = JsonReader.Options.of("texts");
    /**
     * Resolved once at construction and reused for every read and write.
     */
    private final JsonAdapter<List<NetTextByKey>> textListAdapter;

    public KotshiNetTextsByKeysJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetTextsByKeys)");
        // Types.newParameterizedType builds the List<NetTextByKey> type so that Moshi can choose
        // an element adapter for NetTextByKey.
        this.textListAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetTextByKey.class));
    }

    @Override public void toJson(JsonWriter writer, NetTextsByKeys value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("texts");
        textListAdapter.toJson(writer, value.getTextList());
        writer.endObject();
    }

    @Override public NetTextsByKeys fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        List<NetTextByKey> textList = null;
        StringBuilder errorBuilder = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A JSON null is not filtered here but left to the list adapter; if that
                    // adapter returns null, the check after the loop rejects it.
                    textList = textListAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        if (textList == null) {
            // The error names the Java property "textList", not the JSON key "texts".
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "textList");
        }
        if (errorBuilder != null) {
            throw new NullPointerException(errorBuilder.toString());
        }
        return new NetTextsByKeys(
            textList
        );
    }
}
