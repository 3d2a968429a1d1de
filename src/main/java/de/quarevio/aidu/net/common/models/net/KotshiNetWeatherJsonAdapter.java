/*
 * Converts NetWeather to and from a JSON object holding one nested object, maxTemperature. The
 * nested value is delegated both ways to the adapter Moshi returns for NetMaxTemperature, so that
 * adapter's rules apply inside it; this class only requires that the nested result be non-null.
 */
package de.quarevio.aidu.net.common.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetWeather NetWeather}.
 */
public final class KotshiNetWeatherJsonAdapter extends NamedJsonAdapter<NetWeather> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("maxTemperature");

    /**
     * Looked up once in the constructor and reused for every read and write.
     */
    private final JsonAdapter<de.quarevio.aidu.net.common.models.net.NetMaxTemperature> maxTemperatureAdapter;

    public KotshiNetWeatherJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetWeather)");
        this.maxTemperatureAdapter = moshi.adapter(de.quarevio.aidu.net.common.models.net.NetMaxTemperature.class);
    }

    @Override
    public void toJson(JsonWriter writer, NetWeather value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("maxTemperature");
        maxTemperatureAdapter.toJson(writer, value.getMaxTemperature());
        writer.endObject();
    }

    @Override
    public NetWeather fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        de.quarevio.aidu.net.common.models.net.NetMaxTemperature maxTemperature = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // Whatever the nested adapter returns is kept; a null result is reported as
                    // missing below, and a later duplicate key overwrites an earlier one.
                    maxTemperature = maxTemperatureAdapter.fromJson(reader);
                    break;
                case -1:
                    // An unmatched name must be consumed before skipValue can discard its value,
                    // which may be a whole nested object.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (maxTemperature == null) {
            error = KotshiUtils.appendNullableError(error, "maxTemperature");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetWeather(
                maxTemperature
        );
    }
}
