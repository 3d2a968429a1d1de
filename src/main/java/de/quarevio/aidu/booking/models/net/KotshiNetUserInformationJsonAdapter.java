/*
 * Converts NetUserInformation to and from a JSON object with an int under id and a boolean under
 * new, which maps to the isNewUser property. Both values are required. fromJson skips unknown keys
 * and treats an explicit null like an absent key, then throws NullPointerException naming every
 * missing property.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetUserInformation NetUserInformation}.
 */
public final class KotshiNetUserInformationJsonAdapter extends NamedJsonAdapter<NetUserInformation> {
    /**
     * Index 0 is id and 1 is new, matching the case labels in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "new");

    public KotshiNetUserInformationJsonAdapter() {
        super("KotshiJsonAdapter(NetUserInformation)");
    }

    @Override
    public void toJson(JsonWriter writer, NetUserInformation value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id");
        writer.value(value.getId());
        writer.name("new");
        writer.value(value.isNewUser());
        writer.endObject();
    }

    @Override
    public NetUserInformation fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        // Zero and false are real values here, so the _set flags, not the defaults, record whether
        // a key was read.
        int id = 0;
        boolean id_set = false;
        boolean isNewUser = false;
        boolean isNewUser_set = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt throws if the number is not a whole int, for example a
                        // fractional or out-of-range id.
                        id = reader.nextInt();
                        id_set = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        isNewUser = reader.nextBoolean();
                        isNewUser_set = true;
                    }
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Example: {"id":7} leaves isNewUser_set false and fails with a message naming isNewUser.
        // The message uses the property's name, not the JSON key new.
        if (!id_set) {
            error = KotshiUtils.appendNullableError(error, "id");
        }
        if (!isNewUser_set) {
            error = KotshiUtils.appendNullableError(error, "isNewUser");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetUserInformation(
                id,
                isNewUser
        );
    }
}
