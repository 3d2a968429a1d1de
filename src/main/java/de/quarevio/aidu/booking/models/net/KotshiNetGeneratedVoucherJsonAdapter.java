/*
 * Converts NetGeneratedVoucher to and from a JSON object with a string code and a numeric value.
 * Reading accepts the two keys in any order and skips unknown keys. It then requires both: code
 * must be a non-null string, and value must be a number that was actually read. Any missing field
 * produces one NullPointerException.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetGeneratedVoucher NetGeneratedVoucher}.
 */
public final class KotshiNetGeneratedVoucherJsonAdapter extends NamedJsonAdapter<NetGeneratedVoucher> {
    /**
     * Position 0 is code and position 1 is value, matching the case labels in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("code", "value");

    public KotshiNetGeneratedVoucherJsonAdapter() {
        super("KotshiJsonAdapter(NetGeneratedVoucher)");
    }

    @Override
    public void toJson(JsonWriter writer, NetGeneratedVoucher value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("code");
        writer.value(value.getCode());
        writer.name("value");
        writer.value(value.getValue());
        writer.endObject();
    }

    @Override
    public NetGeneratedVoucher fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String code = null;
        double value = 0.0;
        // Records whether value was read, since the double's 0.0 default cannot show that the key
        // was absent.
        boolean value_set = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        code = reader.nextString();
                    }
                    break;
                case 1:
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
        // Both checks run before anything is thrown, so {} yields one exception naming code and
        // then value, while {"code":"X"} names only value.
        if (code == null) {
            error = KotshiUtils.appendNullableError(error, "code");
        }
        if (!value_set) {
            error = KotshiUtils.appendNullableError(error, "value");
        }
        // A non-null error means at least one required field was missing or null.
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetGeneratedVoucher(
                code,
                value
        );
    }
}
