/*
 * Converts a NetFlightNumberGuarantee to and from a JSON object holding a boolean under possible
 * and a number under price. toJson writes both keys in that order. fromJson reads them in any
 * order, ignores other keys, and throws NullPointerException naming whichever of the two was
 * absent or null.
 */
package de.quarevio.aidu.net.models.flightdetails.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetFlightNumberGuarantee NetFlightNumberGuarantee}.
 */
public final class KotshiNetFlightNumberGuaranteeJsonAdapter extends NamedJsonAdapter<NetFlightNumberGuarantee> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("possible", "price");

    public KotshiNetFlightNumberGuaranteeJsonAdapter() {
        super("KotshiJsonAdapter(NetFlightNumberGuarantee)");
    }

    @Override
    public void toJson(JsonWriter writer, NetFlightNumberGuarantee value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("possible");
        writer.value(value.getPossible());
        writer.name("price");
        writer.value(value.getPrice());
        writer.endObject();
    }

    @Override
    public NetFlightNumberGuarantee fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        // Both fields are primitives, so each has a _set flag. {"possible":false,"price":0} passes
        // because both flags turn true, while {"possible":false} is rejected for price even though
        // price already holds 0.0.
        boolean possible = false;
        boolean possible_set = false;
        double price = 0.0;
        boolean price_set = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A null is consumed without setting the flag, so it counts the same as a
                    // missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        possible = reader.nextBoolean();
                        possible_set = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        price = reader.nextDouble();
                        price_set = true;
                    }
                    break;
                // Unknown names are not consumed by selectName, so the name and its value are
                // skipped explicitly to keep the reader in step.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Both checks run before throwing, so the message lists every missing field together.
        if (!possible_set) {
            error = KotshiUtils.appendNullableError(error, "possible");
        }
        if (!price_set) {
            error = KotshiUtils.appendNullableError(error, "price");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetFlightNumberGuarantee(
                possible,
                price
        );
    }
}
