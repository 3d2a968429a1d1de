/*
 * Converts NetDestination to and from a JSON object with a nested airport object and a time
 * string. The airport goes through the NetAirport adapter obtained from Moshi, while time is read
 * and written directly; both must be present and non-null, and each missing one is named in a
 * single NullPointerException thrown after the object ends.
 */
package de.quarevio.aidu.net.models.flightdetails.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetDestination NetDestination}.
 */
public final class KotshiNetDestinationJsonAdapter extends NamedJsonAdapter<NetDestination> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("airport", "time");

    /**
     * Resolved once in the constructor; any exception the nested airport parse raises propagates
     * out of fromJson before the checks here run.
     */
    private final JsonAdapter<de.quarevio.aidu.net.models.flightdetails.net.NetAirport> airportAdapter;

    public KotshiNetDestinationJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetDestination)");
        this.airportAdapter = moshi.adapter(de.quarevio.aidu.net.models.flightdetails.net.NetAirport.class);
    }

    @Override
    public void toJson(JsonWriter writer, NetDestination value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("airport");
        // The airport is written as a nested object by its adapter, then time as a plain string.
        airportAdapter.toJson(writer, value.getAirport());
        writer.name("time");
        writer.value(value.getTime());
        writer.endObject();
    }

    @Override
    public NetDestination fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        de.quarevio.aidu.net.models.flightdetails.net.NetAirport airport = null;
        // time is kept as the raw string; no date parsing happens here.
        String time = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    airport = airportAdapter.fromJson(reader);
                    break;
                case 1:
                    // A JSON null for time is consumed and treated as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        time = reader.nextString();
                    }
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (airport == null) {
            error = KotshiUtils.appendNullableError(error, "airport");
        }
        // Checked after airport so both failures can appear in one message.
        if (time == null) {
            error = KotshiUtils.appendNullableError(error, "time");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetDestination(
                airport,
                time
        );
    }
}
