/*
 * Converts Transport objects to and from JSON objects with ten keys, from type through toLocation,
 * and delegates both location fields to the Location adapter obtained from Moshi. fromJson
 * collects values from the keys in any order and ignores unknown keys. Once the object closes it
 * requires all ten values and reports every absent one in a single NullPointerException. toJson
 * writes the ten keys in the order they are listed in OPTIONS. Each fromJson call consumes exactly
 * one object and leaves the reader just past its closing brace.
 */
package de.quarevio.companion.net.models.transport;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import se.ansman.kotshi.NamedJsonAdapter;
import se.ansman.kotshi.KotshiUtils;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class KotshiTransportJsonAdapter extends NamedJsonAdapter<Transport> {
    private final JsonAdapter<Location> locationAdapter;

    /**
     * A key's position in this list is its switch case number in fromJson, so index 8 is
     * fromLocation and index 9 is toLocation; keep the list and the cases in step when editing.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "type",
            "segment",
            "number",
            "beginDate",
            "endDate",
            "duration",
            "supplier",
            "baggageInfo",
            "fromLocation",
            "toLocation"
    );

    public KotshiTransportJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(Transport)");
        // Location is resolved through Moshi once, at construction, and both location fields share
        // that single adapter.
        this.locationAdapter = moshi.adapter(Location.class);
    }

    @Override
    public void toJson(JsonWriter writer, Transport value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        writer.name("type");
        writer.value(value.getType());
        writer.name("segment");
        writer.value(value.getSegment());
        writer.name("number");
        writer.value(value.getNumber());
        writer.name("beginDate");
        writer.value(value.getBeginDate());
        writer.name("endDate");
        writer.value(value.getEndDate());
        writer.name("duration");
        writer.value(value.getDuration());
        writer.name("supplier");
        writer.value(value.getSupplier());
        writer.name("baggageInfo");
        writer.value(value.getBaggageInfo());
        writer.name("fromLocation");
        // Both locations go through the same adapter that fromJson uses, so written and read
        // location objects have the same shape.
        locationAdapter.toJson(writer, value.getFromLocation());
        writer.name("toLocation");
        locationAdapter.toJson(writer, value.getToLocation());
        writer.endObject();
    }

    @Override
    public Transport fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        StringBuilder missing = null;
        String type = null;
        // An int defaults to 0, so the isSet flags, not the values, decide whether segment and
        // duration arrived; "segment":0 is accepted, while an omitted segment is not.
        int segment = 0;
        boolean isSet$segment = false;
        String number = null;
        String beginDate = null;
        String endDate = null;
        int duration = 0;
        boolean isSet$duration = false;
        String supplier = null;
        String baggageInfo = null;
        Location fromLocation = null;
        Location toLocation = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // case just reassigns its local.
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A JSON null is consumed and skipped, so the field stays unset and the checks
                    // after the loop report it as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    type = reader.nextString();
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // Moshi's nextInt also parses a numeric string such as "3", but throws on a
                    // fractional value such as 2.5 or on a number outside the int range.
                    segment = reader.nextInt();
                    isSet$segment = true;
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    number = reader.nextString();
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    beginDate = reader.nextString();
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    endDate = reader.nextString();
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    duration = reader.nextInt();
                    isSet$duration = true;
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    supplier = reader.nextString();
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    baggageInfo = reader.nextString();
                    break;
                case 8:
                    // There is no null check here; a null token is passed to the Location adapter,
                    // and if the result is null it is reported as missing below.
                    fromLocation = locationAdapter.fromJson(reader);
                    break;
                case 9:
                    toLocation = locationAdapter.fromJson(reader);
                    break;
                // selectName does not consume an unmatched name, so the name and its value are
                // both skipped to keep the reader in position.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // endObject runs before validation, so even a parse that then fails on a missing field
        // leaves the reader past this object.
        reader.endObject();
        // The ten checks run in key order and each one appends its name, so a single message lists
        // all the missing fields together.
        if (type == null) {
            missing = KotshiUtils.appendNullableError(missing, "type");
        }
        if (!isSet$segment) {
            missing = KotshiUtils.appendNullableError(missing, "segment");
        }
        if (number == null) {
            missing = KotshiUtils.appendNullableError(missing, "number");
        }
        if (beginDate == null) {
            missing = KotshiUtils.appendNullableError(missing, "beginDate");
        }
        if (endDate == null) {
            missing = KotshiUtils.appendNullableError(missing, "endDate");
        }
        if (!isSet$duration) {
            missing = KotshiUtils.appendNullableError(missing, "duration");
        }
        if (supplier == null) {
            missing = KotshiUtils.appendNullableError(missing, "supplier");
        }
        if (baggageInfo == null) {
            missing = KotshiUtils.appendNullableError(missing, "baggageInfo");
        }
        if (fromLocation == null) {
            missing = KotshiUtils.appendNullableError(missing, "fromLocation");
        }
        if (toLocation == null) {
            missing = KotshiUtils.appendNullableError(missing, "toLocation");
        }
        if (missing != null) throw new NullPointerException(missing.toString());

        return new Transport(
               type,
               segment,
               number,
               beginDate,
               endDate,
               duration,
               supplier,
               baggageInfo,
               fromLocation,
               toLocation
               );
    }

}
