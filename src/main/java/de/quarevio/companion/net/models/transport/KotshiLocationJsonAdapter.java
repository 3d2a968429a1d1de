/*
 * Converts Location objects to and from JSON objects with the keys name, address, latitude,
 * longitude and iata, and hands the nested address to an Address adapter obtained from Moshi.
 * fromJson reads the keys in any order into locals and skips unknown keys. Only after the closing
 * brace does it check that all five values arrived, throwing one NullPointerException that names
 * every absent field. toJson writes the five keys in a fixed order.
 */
package de.quarevio.companion.net.models.transport;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import de.quarevio.companion.net.models.common.Address;

import se.ansman.kotshi.NamedJsonAdapter;
import se.ansman.kotshi.KotshiUtils;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class KotshiLocationJsonAdapter extends NamedJsonAdapter<Location> {
    private final JsonAdapter<Address> addressAdapter;

    /**
     * Each index in this list is a case number in fromJson's switch, so reordering or inserting a
     * key means renumbering those cases to match.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "name",
            "address",
            "latitude",
            "longitude",
            "iata"
    );

    public KotshiLocationJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(Location)");
        // The Address adapter is looked up once per adapter instance and reused by every toJson
        // and fromJson call.
        this.addressAdapter = moshi.adapter(Address.class);
    }

    @Override
    public void toJson(JsonWriter writer, Location value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        writer.name("name");
        writer.value(value.getName());
        writer.name("address");
        // Null handling for the address is left to the Address adapter; this method adds no check
        // of its own.
        addressAdapter.toJson(writer, value.getAddress());
        writer.name("latitude");
        // Moshi's writer rejects NaN or infinite doubles with an IllegalArgumentException unless
        // it is lenient.
        writer.value(value.getLatitude());
        writer.name("longitude");
        writer.value(value.getLongitude());
        writer.name("iata");
        writer.value(value.getIata());
        writer.endObject();
    }

    @Override
    public Location fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        StringBuilder missing = null;
        String name = null;
        Address address = null;
        double latitude = 0;
        // A double cannot be null, so this flag tells a sent 0.0 apart from an absent latitude:
        // {"latitude":0} counts as set, while an omitted key does not.
        boolean isSet$latitude = false;
        double longitude = 0;
        boolean isSet$longitude = false;
        String iata = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // An explicit JSON null is consumed and leaves the field as if absent, so the
                    // check after the loop reports it as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    name = reader.nextString();
                    break;
                case 1:
                    // If a key appears twice, the later value overwrites the earlier one, because
                    // each case simply reassigns its local.
                    address = addressAdapter.fromJson(reader);
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    latitude = reader.nextDouble();
                    isSet$latitude = true;
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    longitude = reader.nextDouble();
                    isSet$longitude = true;
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    iata = reader.nextString();
                    break;
                // selectName returns -1 without consuming the name, so both the name and its value
                // must be skipped to keep the reader aligned.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Each check adds the field name to the shared builder, creating the builder on the first
        // hit, so one error lists every missing field rather than only the first.
        if (name == null) {
            missing = KotshiUtils.appendNullableError(missing, "name");
        }
        if (address == null) {
            missing = KotshiUtils.appendNullableError(missing, "address");
        }
        if (!isSet$latitude) {
            missing = KotshiUtils.appendNullableError(missing, "latitude");
        }
        if (!isSet$longitude) {
            missing = KotshiUtils.appendNullableError(missing, "longitude");
        }
        if (iata == null) {
            missing = KotshiUtils.appendNullableError(missing, "iata");
        }
        if (missing != null) throw new NullPointerException(missing.toString());

        return new Location(
               name,
               address,
               latitude,
               longitude,
               iata
               );
    }

}
