/*
 * Converts a NetOperatorAttribute to and from a JSON object with a string headline, an int
 * attributeCategoryId and a list of NetTopAttribute under listTopAttribute. The constructor
 * creates a Moshi list adapter for NetTopAttribute, and both directions use it for that key.
 * fromJson reads keys in any order and skips unknown ones. It throws NullPointerException naming
 * each value that was absent or null, using topAttributes rather than the JSON key
 * listTopAttribute.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetOperatorAttribute NetOperatorAttribute}.
 */
public final class KotshiNetOperatorAttributeJsonAdapter extends NamedJsonAdapter<NetOperatorAttribute> {
    /**
     * The index of each name is its case label in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("headline", "attributeCategoryId", "listTopAttribute");

    private final JsonAdapter<java.util.List<de.quarevio.aidu.net.models.hoteldetails.NetTopAttribute>> topAttributesAdapter;

    public KotshiNetOperatorAttributeJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetOperatorAttribute)");
        this.topAttributesAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.net.models.hoteldetails.NetTopAttribute.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetOperatorAttribute value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("headline");
        writer.value(value.getHeadline());
        writer.name("attributeCategoryId");
        writer.value(value.getAttributeCategoryId());
        writer.name("listTopAttribute");
        topAttributesAdapter.toJson(writer, value.getTopAttributes());
        writer.endObject();
    }

    @Override
    public NetOperatorAttribute fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String headline = null;
        // attributeCategoryId is a primitive, so the flag tells a read value from the default.
        // {"attributeCategoryId":0} sets it, while a missing key or a null leaves 0 with the flag
        // false and is rejected.
        int attributeCategoryId = 0;
        boolean attributeCategoryId_set = false;
        java.util.List<de.quarevio.aidu.net.models.hoteldetails.NetTopAttribute> topAttributes = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        headline = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt throws for a fractional number or one beyond int range rather
                        // than rounding.
                        attributeCategoryId = reader.nextInt();
                        attributeCategoryId_set = true;
                    }
                    break;
                case 2:
                    // A JSON null yields a null list and an error below; an empty array is
                    // accepted.
                    topAttributes = topAttributesAdapter.fromJson(reader);
                    break;
                // Names outside OPTIONS are not consumed by selectName, so both the name and its
                // value are skipped.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // All three checks complete before the throw, so the message lists every missing property
        // at once.
        if (headline == null) {
            error = KotshiUtils.appendNullableError(error, "headline");
        }
        if (!attributeCategoryId_set) {
            error = KotshiUtils.appendNullableError(error, "attributeCategoryId");
        }
        if (topAttributes == null) {
            error = KotshiUtils.appendNullableError(error, "topAttributes");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetOperatorAttribute(
                headline,
                attributeCategoryId,
                topAttributes
        );
    }
}
