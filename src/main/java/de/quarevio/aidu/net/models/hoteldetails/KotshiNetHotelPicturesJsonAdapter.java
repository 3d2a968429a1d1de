/*
 * Converts a NetHotelPictures to and from a JSON object with an int under pictureCount and a list
 * of NetPicture under listPicture. The constructor obtains a Moshi list adapter for NetPicture,
 * which both directions use for the list. fromJson throws NullPointerException if either value is
 * absent or null. The error names the properties count and pictures rather than the JSON keys.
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
 * JsonAdapter for {@link NetHotelPictures NetHotelPictures}.
 */
public final class KotshiNetHotelPicturesJsonAdapter extends NamedJsonAdapter<NetHotelPictures> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("pictureCount", "listPicture");

    private final JsonAdapter<java.util.List<de.quarevio.aidu.net.models.hoteldetails.NetPicture>> picturesAdapter;

    public KotshiNetHotelPicturesJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetHotelPictures)");
        this.picturesAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.net.models.hoteldetails.NetPicture.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetHotelPictures value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("pictureCount");
        // count is written independently of the list, so nothing here keeps it equal to the list
        // size.
        writer.value(value.getCount());
        writer.name("listPicture");
        picturesAdapter.toJson(writer, value.getPictures());
        writer.endObject();
    }

    @Override
    public NetHotelPictures fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        // count is a primitive, so count_set records that a number was actually read.
        // {"pictureCount":0,"listPicture":[]} is accepted, while omitting pictureCount or sending
        // null leaves the flag false and fails.
        int count = 0;
        boolean count_set = false;
        java.util.List<de.quarevio.aidu.net.models.hoteldetails.NetPicture> pictures = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        count = reader.nextInt();
                        count_set = true;
                    }
                    break;
                case 1:
                    pictures = picturesAdapter.fromJson(reader);
                    break;
                // Unknown names stay unconsumed after selectName, hence the explicit nextName and
                // skipValue.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Checks run in full before throwing, so both missing names appear together.
        if (!count_set) {
            error = KotshiUtils.appendNullableError(error, "count");
        }
        if (pictures == null) {
            error = KotshiUtils.appendNullableError(error, "pictures");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetHotelPictures(
                count,
                pictures
        );
    }
}
