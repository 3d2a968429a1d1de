/*
 * Converts NetAllFlightData to and from a JSON object holding defaultFlight, one NetFlightData,
 * and alternateFlightList, a list of NetFlightData. Both values are handed to adapters Moshi
 * supplies at construction, one for the single type and one for the parameterized list, so element
 * parsing and its failures happen in those adapters. Afterwards this adapter requires both results
 * to be non-null and reports every one that is not in a single NullPointerException.
 */
package de.quarevio.aidu.net.models.flightdetails.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetAllFlightData NetAllFlightData}.
 */
public final class KotshiNetAllFlightDataJsonAdapter extends NamedJsonAdapter<NetAllFlightData> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("defaultFlight", "alternateFlightList");

    /**
     * Handles the single default flight both ways.
     */
    private final JsonAdapter<de.quarevio.aidu.net.models.flightdetails.net.NetFlightData> defaultFlightAdapter;

    /**
     * Built from List<NetFlightData> so each list element goes through the NetFlightData adapter.
     */
    private final JsonAdapter<java.util.List<de.quarevio.aidu.net.models.flightdetails.net.NetFlightData>> alternateFlightListAdapter;

    public KotshiNetAllFlightDataJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetAllFlightData)");
        this.defaultFlightAdapter = moshi.adapter(de.quarevio.aidu.net.models.flightdetails.net.NetFlightData.class);
        this.alternateFlightListAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.net.models.flightdetails.net.NetFlightData.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetAllFlightData value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("defaultFlight");
        // For a non-null value the two properties are written in this order, default flight first.
        defaultFlightAdapter.toJson(writer, value.getDefaultFlight());
        writer.name("alternateFlightList");
        alternateFlightListAdapter.toJson(writer, value.getAlternateFlightList());
        writer.endObject();
    }

    @Override
    public NetAllFlightData fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        de.quarevio.aidu.net.models.flightdetails.net.NetFlightData defaultFlight = null;
        java.util.List<de.quarevio.aidu.net.models.flightdetails.net.NetFlightData> alternateFlightList = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // Keys may arrive in either order; each case just stores what its adapter
                    // returns, and a repeated key overwrites the earlier result.
                    defaultFlight = defaultFlightAdapter.fromJson(reader);
                    break;
                case 1:
                    alternateFlightList = alternateFlightListAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (defaultFlight == null) {
            error = KotshiUtils.appendNullableError(error, "defaultFlight");
        }
        // An empty alternate list passes; only absence or null fails, so an object carrying only
        // defaultFlight throws naming alternateFlightList.
        if (alternateFlightList == null) {
            error = KotshiUtils.appendNullableError(error, "alternateFlightList");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetAllFlightData(
                defaultFlight,
                alternateFlightList
        );
    }
}
