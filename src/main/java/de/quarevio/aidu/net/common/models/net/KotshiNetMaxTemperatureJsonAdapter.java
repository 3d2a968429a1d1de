/*
 * Converts NetMaxTemperature to and from a JSON object with one integer property, air, using
 * Moshi's streaming reader and writer. fromJson requires a non-null air and throws
 * NullPointerException when it is absent or null, while unknown properties are skipped.
 */
package de.quarevio.aidu.net.common.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetMaxTemperature NetMaxTemperature}.
 */
public final class KotshiNetMaxTemperatureJsonAdapter extends NamedJsonAdapter<NetMaxTemperature> {
    /**
     * Index 0 of these options is what selectName returns for air; any other name gives -1.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("air");

    public KotshiNetMaxTemperatureJsonAdapter() {
        super("KotshiJsonAdapter(NetMaxTemperature)");
    }

    @Override
    public void toJson(JsonWriter writer, NetMaxTemperature value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("air");
        writer.value(value.getAir());
        writer.endObject();
    }

    @Override
    public NetMaxTemperature fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        int air = 0;
        // A flag is needed because 0 is a valid reading: {"air":0} returns 0, while {} leaves the
        // flag false and throws.
        boolean air_set = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        // A JSON null is consumed but leaves the flag false, so {"air":null} fails
                        // like a missing key, unless an earlier duplicate air already set it.
                        reader.nextNull();
                    } else {
                        air = reader.nextInt();
                        air_set = true;
                    }
                    break;
                case -1:
                    // selectName does not consume an unmatched name, so it is read here before its
                    // value is skipped.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (!air_set) {
            error = KotshiUtils.appendNullableError(error, "air");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetMaxTemperature(
                air
        );
    }
}
