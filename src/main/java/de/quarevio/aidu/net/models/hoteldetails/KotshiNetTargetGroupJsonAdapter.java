/*
 * Maps a NetTargetGroup to and from a JSON object with the keys "group" (the name) and "percent"
 * (an int). Reading scans the keys in any order and ignores unknown keys and JSON nulls. It then
 * checks that both fields were seen and throws one NullPointerException naming every missing
 * field. The message uses the model's property names rather than the JSON keys.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetTargetGroupJsonAdapter extends NamedJsonAdapter<NetTargetGroup> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("group", "percent");

    public KotshiNetTargetGroupJsonAdapter() {
        super("KotshiJsonAdapter(NetTargetGroup)");
    }

    @Override
    public void toJson(JsonWriter writer, NetTargetGroup value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("group");
        writer.value(value.getName());
        writer.name("percent");
        writer.value(value.getPercent());
        writer.endObject();
    }

    @Override
    public NetTargetGroup fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        StringBuilder error = null;
        String name = null;
        // An int cannot be null, so this flag records whether "percent" was actually read; without
        // it, a missing value would silently become 0.
        boolean optional__percent = false;
        int percent = 0;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    name = reader.nextString();
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    optional__percent = true;
                    // nextInt fails on a value that is not representable as an int, such as 12.5,
                    // rather than truncating it.
                    percent = reader.nextInt();
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (name == null) {
            error = KotshiUtils.appendNullableError(error, "name");
        }
        // For example, {"group":null,"percent":40} leaves name null with the flag set, so the
        // exception names only "name". An empty object {} names both fields.
        if (!optional__percent) {
            error = KotshiUtils.appendNullableError(error, "percent");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }

        return new NetTargetGroup(
                name,
                percent
        );
    }
}
