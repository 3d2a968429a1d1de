/*
 * Converts NetOrganizerSpecialInformation to and from a JSON object with the string keys hint,
 * text and type. toJson writes all three keys in that order. fromJson reads the keys in any order,
 * ignores unknown ones and treats an explicit null the same as an absent key. Only after the whole
 * object is consumed does it check that text and type were present, and it throws
 * NullPointerException if either is missing. hint is optional and may reach the constructor as
 * null.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetOrganizerSpecialInformation NetOrganizerSpecialInformation}.
 */
public final class KotshiNetOrganizerSpecialInformationJsonAdapter extends NamedJsonAdapter<NetOrganizerSpecialInformation> {
    /**
     * The key order fixes the indices that selectName returns: 0 is hint, 1 is text and 2 is type.
     * The switch in fromJson relies on this order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("hint", "text", "type");

    public KotshiNetOrganizerSpecialInformationJsonAdapter() {
        super("KotshiJsonAdapter(NetOrganizerSpecialInformation)");
    }

    @Override
    public void toJson(JsonWriter writer, NetOrganizerSpecialInformation value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("hint");
        writer.value(value.getHint());
        writer.name("text");
        writer.value(value.getText());
        writer.name("type");
        writer.value(value.getType());
        writer.endObject();
    }

    @Override
    public NetOrganizerSpecialInformation fromJson(JsonReader reader) throws IOException {
        // A top-level JSON null yields a null result instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String hint = null;
        String text = null;
        String type = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        hint = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        text = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        type = reader.nextString();
                    }
                    break;
                // selectName returns -1 without consuming an unmatched name, so the name is read
                // here and its value, whatever its shape, is skipped.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Both missing names go into one builder, so input lacking text and type fails with a
        // single exception that names both.
        if (text == null) {
            error = KotshiUtils.appendNullableError(error, "text");
        }
        if (type == null) {
            error = KotshiUtils.appendNullableError(error, "type");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetOrganizerSpecialInformation(
                hint,
                text,
                type
        );
    }
}
