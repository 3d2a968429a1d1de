/*
 * Maps a NetTopAttribute to and from a JSON object with a "headline" string and a
 * "listSubAttribute" array of NetSubAttribute objects. The array is read and written by a list
 * adapter taken from the Moshi instance in the constructor, which hands each element to the
 * adapter Moshi supplies for NetSubAttribute. Reading collects both fields in any key order and
 * skips other keys. It throws a NullPointerException naming each field that is still null.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetTopAttributeJsonAdapter extends NamedJsonAdapter<NetTopAttribute> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("headline", "listSubAttribute");

    /**
     * This adapter is resolved once per instance and reused for both reading and writing the
     * sub-attribute list.
     */
    private final com.squareup.moshi.JsonAdapter<List<de.quarevio.aidu.net.models.hoteldetails.NetSubAttribute>> subAttributeListAdapter;

    public KotshiNetTopAttributeJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetTopAttribute)");
        this.subAttributeListAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.net.models.hoteldetails.NetSubAttribute.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetTopAttribute value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("headline");
        writer.value(value.getHeadline());
        writer.name("listSubAttribute");
        subAttributeListAdapter.toJson(writer, value.getSubAttributes());
        writer.endObject();
    }

    @Override
    public NetTopAttribute fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        StringBuilder error = null;
        String headline = null;
        List<de.quarevio.aidu.net.models.hoteldetails.NetSubAttribute> subAttributes = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A null headline is swallowed here rather than rejected at once. It is then
                    // reported together with any other missing field after the object closes.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    headline = reader.nextString();
                    break;
                case 1:
                    // Whatever the list holds, element failures surface from the element adapter
                    // while this call is running, before the required-field checks below.
                    subAttributes = subAttributeListAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The error text uses property names, so {"headline":"Pool"} produces an error naming
        // "subAttributes", not "listSubAttribute".
        if (headline == null) {
            error = KotshiUtils.appendNullableError(error, "headline");
        }
        if (subAttributes == null) {
            error = KotshiUtils.appendNullableError(error, "subAttributes");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }

        return new NetTopAttribute(
                headline,
                subAttributes
        );
    }
}
