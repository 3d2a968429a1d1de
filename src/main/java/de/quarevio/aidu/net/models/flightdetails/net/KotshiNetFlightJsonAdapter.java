/*
 * Converts a NetFlight to and from a JSON object with the keys airline, departure, arrival,
 * flightNumber, class and stopoverDuration, using Moshi. The constructor asks the Moshi instance
 * for one adapter for NetAirline and one for NetDestination, and both directions hand nested
 * objects to them. The destination adapter serves both departure and arrival. toJson writes every
 * key in the OPTIONS order. fromJson accepts keys in any order, skips unknown ones, and throws
 * NullPointerException listing every required property that ended up absent or null.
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
 * JsonAdapter for {@link NetFlight NetFlight}.
 */
public final class KotshiNetFlightJsonAdapter extends NamedJsonAdapter<NetFlight> {
    /**
     * The position of each name fixes the index that selectName returns and that the switch in
     * fromJson matches, so inserting or reordering a name means renumbering those cases.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("airline", "departure", "arrival", "flightNumber", "class", "stopoverDuration");

    private final JsonAdapter<de.quarevio.aidu.net.models.flightdetails.net.NetAirline> airlineAdapter;

    private final JsonAdapter<de.quarevio.aidu.net.models.flightdetails.net.NetDestination> departureAdapter;

    public KotshiNetFlightJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetFlight)");
        this.airlineAdapter = moshi.adapter(de.quarevio.aidu.net.models.flightdetails.net.NetAirline.class);
        this.departureAdapter = moshi.adapter(de.quarevio.aidu.net.models.flightdetails.net.NetDestination.class);
    }

    @Override
    public void toJson(JsonWriter writer, NetFlight value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("airline");
        airlineAdapter.toJson(writer, value.getAirline());
        writer.name("departure");
        departureAdapter.toJson(writer, value.getDeparture());
        writer.name("arrival");
        departureAdapter.toJson(writer, value.getArrival());
        writer.name("flightNumber");
        writer.value(value.getFlightNumber());
        writer.name("class");
        writer.value(value.getFlightClass());
        writer.name("stopoverDuration");
        writer.value(value.getStopoverDuration());
        writer.endObject();
    }

    @Override
    public NetFlight fromJson(JsonReader reader) throws IOException {
        // A JSON null in place of the whole object yields a null NetFlight rather than an
        // exception; only nulls inside the object are rejected.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        de.quarevio.aidu.net.models.flightdetails.net.NetAirline airline = null;
        de.quarevio.aidu.net.models.flightdetails.net.NetDestination departure = null;
        de.quarevio.aidu.net.models.flightdetails.net.NetDestination arrival = null;
        String flightNumber = null;
        String flightClass = null;
        // A primitive int cannot signal absence, so stopoverDuration_set records whether a value
        // was read. {"stopoverDuration":0} sets the flag and passes, while omitting the key leaves
        // 0 with the flag false and is rejected below.
        int stopoverDuration = 0;
        boolean stopoverDuration_set = false;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    airline = airlineAdapter.fromJson(reader);
                    break;
                case 1:
                    departure = departureAdapter.fromJson(reader);
                    break;
                case 2:
                    arrival = departureAdapter.fromJson(reader);
                    break;
                case 3:
                    // An explicit JSON null is consumed and leaves the local null, which the
                    // checks after the loop turn into an error just like a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        flightNumber = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        flightClass = reader.nextString();
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        stopoverDuration = reader.nextInt();
                        stopoverDuration_set = true;
                    }
                    break;
                // selectName returns -1 for a name outside OPTIONS without consuming it, so the
                // name and its whole value must be skipped here or the reader would stay on the
                // unread name.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Every check runs before the throw, so one message names all missing properties at once;
        // these use property names such as flightClass, not the JSON key class.
        if (airline == null) {
            error = KotshiUtils.appendNullableError(error, "airline");
        }
        if (departure == null) {
            error = KotshiUtils.appendNullableError(error, "departure");
        }
        if (arrival == null) {
            error = KotshiUtils.appendNullableError(error, "arrival");
        }
        if (flightNumber == null) {
            error = KotshiUtils.appendNullableError(error, "flightNumber");
        }
        if (flightClass == null) {
            error = KotshiUtils.appendNullableError(error, "flightClass");
        }
        if (!stopoverDuration_set) {
            error = KotshiUtils.appendNullableError(error, "stopoverDuration");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetFlight(
                airline,
                departure,
                arrival,
                flightNumber,
                flightClass,
                stopoverDuration
        );
    }
}
