/*
 * Maps NetPaymentInfo to and from a JSON object with two numeric percentages, two due strings and
 * a nested "deposit" object. The nested NetDeposit is read and written by an adapter that the
 * Moshi instance provides at construction, while the other properties are handled inline. Reading
 * accepts properties in any order, skips unknown ones and requires all five. Missing properties
 * are collected and reported together in one NullPointerException, and a top-level JSON null maps
 * to a Java null.
 */
package de.quarevio.aidu.payment.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import de.quarevio.aidu.booking.models.net.NetDeposit;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetPaymentInfo}.
 */
public final class KotshiNetPaymentInfoJsonAdapter extends NamedJsonAdapter<NetPaymentInfo> {
    private final static JsonReader.Options OPTIONS = JsonReader.Options.of("depositPercentage", "depositDue", "finalPercentage", "finalDue", "deposit");
    /**
     * Resolved once from Moshi in the constructor and shared by toJson and fromJson.
     */
    private final JsonAdapter<NetDeposit> depositAdapter;

    public KotshiNetPaymentInfoJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetPaymentInfo)");
        this.depositAdapter = moshi.adapter(NetDeposit.class);
    }

    @Override public void toJson(JsonWriter writer, NetPaymentInfo value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("depositPercentage");
        writer.value(value.getDepositPercentage());
        writer.name("depositDue");
        writer.value(value.getDepositDue());
        writer.name("finalPercentage");
        writer.value(value.getFinalPercentage());
        writer.name("finalDue");
        writer.value(value.getFinalDue());
        writer.name("deposit");
        depositAdapter.toJson(writer, value.getDeposit());
        writer.endObject();
    }

    @Override public NetPaymentInfo fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        // A primitive double cannot be null, so a separate flag records whether the number was
        // actually read. This keeps 0 a valid percentage: {"depositPercentage":0} sets the flag
        // and passes.
        double depositPercentage = 0;
        boolean depositPercentageSet = false;
        String depositDue = null;
        double finalPercentage = 0;
        boolean finalPercentageSet = false;
        String finalDue = null;
        NetDeposit deposit = null;
        StringBuilder errorBuilder = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        depositPercentage = reader.nextDouble();
                        depositPercentageSet = true; }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        depositDue = reader.nextString(); }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        finalPercentage = reader.nextDouble();
                        finalPercentageSet = true; }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        finalDue = reader.nextString(); }
                    break;
                case 4:
                    // Unlike the string cases there is no null check here; a JSON null goes to
                    // depositAdapter, and a null result is caught by the deposit check after the
                    // loop.
                    deposit = depositAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // Example: {"depositPercentage":30,"depositDue":"x","finalDue":"y","deposit":{...}} sets
        // every value except finalPercentage, so its flag stays false and the message names only
        // "finalPercentage".
        if (!depositPercentageSet) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "depositPercentage");
        }
        if (depositDue == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "depositDue");
        }
        if (!finalPercentageSet) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "finalPercentage");
        }
        if (finalDue == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "finalDue");
        }
        if (deposit == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "deposit");
        }
        if (errorBuilder != null) {
            throw new NullPointerException(errorBuilder.toString());
        }
        // The zero starting values of the percentages never reach the constructor, because an
        // unset flag has already caused a throw above.
        return new NetPaymentInfo(
            depositPercentage,
            depositDue,
            finalPercentage,
            finalDue,
            deposit
        );
    }
}
