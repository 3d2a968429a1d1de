/*
 * Maps NetBankData to and from a JSON object holding "bankName" and "bic" strings. toJson writes
 * both in order. fromJson reads them in any order, ignores other names, and treats a JSON null
 * like an absent key. It throws a NullPointerException naming each missing property when either
 * one is unset.
 */
package de.quarevio.aidu.payment.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetBankData}.
 */
public final class KotshiNetBankDataJsonAdapter extends NamedJsonAdapter<NetBankData> {
    /**
     * selectName returns 0 for "bankName", 1 for "bic" and -1 for anything else.
     */
    private final static JsonReader.Options OPTIONS = JsonReader.Options.of("bankName", "bic");

    public KotshiNetBankDataJsonAdapter() {
        super("KotshiJsonAdapter(NetBankData)");
    }

    @Override public void toJson(JsonWriter writer, NetBankData value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("bankName");
        writer.value(value.getBankName());
        writer.name("bic");
        writer.value(value.getBic());
        writer.endObject();
    }

    @Override public NetBankData fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String bankName = null;
        String bic = null;
        StringBuilder errorBuilder = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // The null check comes first because nextString does not accept a null token;
                    // the null is consumed here and the field stays unset.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        bankName = reader.nextString(); }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        bic = reader.nextString(); }
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        if (bankName == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "bankName");
        }
        if (bic == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "bic");
        }
        // errorBuilder stays null when both strings were found, so this throw happens only if at
        // least one check above appended a name.
        if (errorBuilder != null) {
            throw new NullPointerException(errorBuilder.toString());
        }
        return new NetBankData(
            bankName,
            bic
        );
    }
}
