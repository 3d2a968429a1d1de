/*
 * Converts NetPrice, a numeric value with a currency string, to and from a JSON object with the
 * keys "value" and "currency". fromJson reads the keys in any order and skips others. It throws a
 * NullPointerException naming each missing property, so a price never silently becomes 0.0.
 */
package de.quarevio.aidu.payment.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetPrice NetPrice}.
 */
public final class KotshiNetPriceJsonAdapter extends NamedJsonAdapter<NetPrice> {
    /**
     * Case 0 in fromJson is "value" and case 1 is "currency".
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("value", "currency");

    public KotshiNetPriceJsonAdapter() {
        super("KotshiJsonAdapter(NetPrice)");
    }

    @Override
    public void toJson(JsonWriter writer, NetPrice value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("value");
        writer.value(value.getValue());
        writer.name("currency");
        writer.value(value.getCurrency());
        writer.endObject();
    }

    @Override
    public NetPrice fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        double value = 0.0;
        // Because value is a primitive double, this flag is what detects an absent amount;
        // {"currency":"EUR"} fails instead of becoming 0.0 EUR.
        boolean value_set = false;
        String currency = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A null amount is consumed and leaves value_set false, so it fails like a
                    // missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        value = reader.nextDouble();
                        value_set = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        currency = reader.nextString();
                    }
                    break;
                // selectName leaves an unmatched key unread, so it is consumed here before its
                // value is skipped.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Both checks run before anything is thrown, so {} reports value and currency in one
        // message.
        if (!value_set) {
            error = KotshiUtils.appendNullableError(error, "value");
        }
        if (currency == null) {
            error = KotshiUtils.appendNullableError(error, "currency");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetPrice(
                value,
                currency
        );
    }
}
