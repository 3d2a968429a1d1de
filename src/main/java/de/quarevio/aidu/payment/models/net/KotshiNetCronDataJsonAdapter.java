/*
 * Converts NetCronData to and from a JSON object with the single string key "bookingKey". fromJson
 * skips unknown keys and throws a NullPointerException when bookingKey is absent or null. A JSON
 * null in place of the whole object yields null.
 */
package de.quarevio.aidu.payment.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetCronData NetCronData}.
 */
public final class KotshiNetCronDataJsonAdapter extends NamedJsonAdapter<NetCronData> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("bookingKey");

    public KotshiNetCronDataJsonAdapter() {
        super("KotshiJsonAdapter(NetCronData)");
    }

    @Override
    public void toJson(JsonWriter writer, NetCronData value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("bookingKey");
        writer.value(value.getBookingKey());
        writer.endObject();
    }

    @Override
    public NetCronData fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String bookingKey = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A null value is read and dropped, so {"bookingKey":null} is treated like an
                    // object without the key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        bookingKey = reader.nextString();
                    }
                    break;
                // selectName does not consume an unmatched key, so the name must be read before
                // the value is skipped.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // This check runs after endObject, so the reader has already left the object when the
        // exception is thrown.
        if (bookingKey == null) {
            error = KotshiUtils.appendNullableError(error, "bookingKey");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetCronData(
                bookingKey
        );
    }
}
