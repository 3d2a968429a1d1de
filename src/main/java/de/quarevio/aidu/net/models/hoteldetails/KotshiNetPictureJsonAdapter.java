/*
 * Converts a NetPicture to and from a JSON object with the string keys thumbUrl and pictureUrl.
 * toJson writes both. fromJson reads them in any order, ignores other keys, keeps the last value
 * of a repeated key, and throws NullPointerException naming either one that was absent or null.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetPicture NetPicture}.
 */
public final class KotshiNetPictureJsonAdapter extends NamedJsonAdapter<NetPicture> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("thumbUrl", "pictureUrl");

    public KotshiNetPictureJsonAdapter() {
        super("KotshiJsonAdapter(NetPicture)");
    }

    @Override
    public void toJson(JsonWriter writer, NetPicture value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("thumbUrl");
        // Values are not checked for URL format in either direction; any string passes.
        writer.value(value.getThumbUrl());
        writer.name("pictureUrl");
        writer.value(value.getPictureUrl());
        writer.endObject();
    }

    @Override
    public NetPicture fromJson(JsonReader reader) throws IOException {
        // A JSON null in place of the object gives a null NetPicture.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String thumbUrl = null;
        String pictureUrl = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A JSON null is consumed and leaves thumbUrl null, so it fails the same check
                    // as a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        thumbUrl = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        pictureUrl = reader.nextString();
                    }
                    break;
                // selectName does not consume an unknown name, so the name and its value are
                // skipped.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Both checks run before the throw, so an empty object reports thumbUrl and pictureUrl
        // together.
        if (thumbUrl == null) {
            error = KotshiUtils.appendNullableError(error, "thumbUrl");
        }
        if (pictureUrl == null) {
            error = KotshiUtils.appendNullableError(error, "pictureUrl");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetPicture(
                thumbUrl,
                pictureUrl
        );
    }
}
