/*
 * Moshi adapter that writes a NetGeoLocation as an object with latitude and longitude and reads it
 * back. Both numbers are required when reading. The names of any fields that are absent or null
 * are collected, and a single NullPointerException listing all of them is thrown at the end.
 */
package de.quarevio.aidu.net.common.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetGeoLocation NetGeoLocation}.
 */
public final class KotshiNetGeoLocationJsonAdapter extends NamedJsonAdapter<NetGeoLocation> {
    /**
     * Prepared name table: selectName returns 0 or 1 for these keys and -1 for any other key.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("latitude", "longitude");

    public KotshiNetGeoLocationJsonAdapter() {
        super("KotshiJsonAdapter(NetGeoLocation)");
    }

    @Override
    public void toJson(JsonWriter writer, NetGeoLocation value) throws IOException {
        if (value == null) {
            // A null location is written as JSON null rather than as an empty object.
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("latitude");
        writer.value(value.getLatitude());
        writer.name("longitude");
        writer.value(value.getLongitude());
        writer.endObject();
    }

    @Override
    public NetGeoLocation fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A JSON null in place of the object is read as a null location, and the
            // required-field checks below are skipped.
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        double latitude = 0.0;
        // Separate flags are needed because 0.0 is a valid coordinate and cannot mark a missing
        // value.
        boolean latitude_set = false;
        double longitude = 0.0;
        boolean longitude_set = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        // An explicit null is consumed but leaves the flag false, so it is
                        // reported as missing.
                        reader.nextNull();
                    } else {
                        latitude = reader.nextDouble();
                        latitude_set = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        longitude = reader.nextDouble();
                        longitude_set = true;
                    }
                    break;
                case -1:
                    // Unknown keys are consumed together with their values, so the reader stays
                    // lined up with the next name.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (!latitude_set) {
            error = KotshiUtils.appendNullableError(error, "latitude");
        }
        if (!longitude_set) {
            error = KotshiUtils.appendNullableError(error, "longitude");
        }
        if (error != null) {
            // Example: {"latitude": 52.5, "longitude": null} sets only latitude, so the error
            // names longitude and the read fails.
            throw new NullPointerException(error.toString());
        }
        return new NetGeoLocation(
                latitude,
                longitude
        );
    }
}
