/*
 * Converts NetDeposit to and from a JSON object holding one numeric key, value. Reading requires
 * that key with a non-null number and otherwise throws a NullPointerException that names it;
 * unknown keys are skipped, and a top-level JSON null reads as null.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetDeposit NetDeposit}.
 */
public final class KotshiNetDepositJsonAdapter extends NamedJsonAdapter<NetDeposit> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("value");

    public KotshiNetDepositJsonAdapter() {
        super("KotshiJsonAdapter(NetDeposit)");
    }

    @Override
    public void toJson(JsonWriter writer, NetDeposit value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("value");
        writer.value(value.getValue());
        writer.endObject();
    }

    @Override
    public NetDeposit fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        double value = 0.0;
        // A primitive double cannot be null, so this flag is what tells a missing value from a
        // real 0.0: {"value":0} sets it and returns 0.0, while {} or {"value":null} leave it false
        // and throw.
        boolean value_set = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        value = reader.nextDouble();
                        value_set = true;
                    }
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (!value_set) {
            error = KotshiUtils.appendNullableError(error, "value");
        }
        // Thrown only after the object has been fully consumed, so the reader is positioned past
        // it.
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetDeposit(
                value
        );
    }
}
