/*
 * Converts NetUsedVoucher to and from a JSON object with the keys valid, message and terms. Only
 * valid is required. fromJson skips unknown keys and treats an explicit null like an absent key.
 * After the object ends it throws NullPointerException if no valid boolean was read, while message
 * and terms may stay null.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetUsedVoucher NetUsedVoucher}.
 */
public final class KotshiNetUsedVoucherJsonAdapter extends NamedJsonAdapter<NetUsedVoucher> {
    /**
     * Index 0 is valid, 1 is message and 2 is terms, matching the switch cases in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("valid", "message", "terms");

    public KotshiNetUsedVoucherJsonAdapter() {
        super("KotshiJsonAdapter(NetUsedVoucher)");
    }

    @Override
    public void toJson(JsonWriter writer, NetUsedVoucher value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("valid");
        writer.value(value.getValid());
        writer.name("message");
        writer.value(value.getMessage());
        writer.name("terms");
        writer.value(value.getTerms());
        writer.endObject();
    }

    @Override
    public NetUsedVoucher fromJson(JsonReader reader) throws IOException {
        // A top-level JSON null returns null rather than a voucher.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        // valid_set separates a real false from an absent key: {"valid":false} builds a voucher,
        // while {} and {"valid":null} both throw.
        boolean valid = false;
        boolean valid_set = false;
        String message = null;
        String terms = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        valid = reader.nextBoolean();
                        valid_set = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        message = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        terms = reader.nextString();
                    }
                    break;
                // The unmatched name is still pending after selectName, so it is read before its
                // value is skipped.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (!valid_set) {
            error = KotshiUtils.appendNullableError(error, "valid");
        }
        // error is non-null only when valid was missing, so this is the single failure path.
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetUsedVoucher(
                valid,
                message,
                terms
        );
    }
}
