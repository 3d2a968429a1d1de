/*
 * Converts NetIbeTransfer to and from JSON with Moshi, covering eight scalar keys and a nested
 * information object. The information value goes through a NetIbeInformation adapter taken from
 * the Moshi instance passed to the constructor; all other values are written and read directly.
 * Reading takes keys in any order and skips unknown ones. It then requires all nine fields, using
 * a flag for the primitive price, and throws one NullPointerException that lists whichever fields
 * are missing.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetIbeTransfer NetIbeTransfer}.
 */
public final class KotshiNetIbeTransferJsonAdapter extends NamedJsonAdapter<NetIbeTransfer> {
    /**
     * Positions 0 to 8 here correspond to the case labels in fromJson, with information at index
     * 2.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("label", "description", "information", "offerId", "price", "supplier", "transferCategory", "type", "terms");

    /**
     * Obtained once from the Moshi instance given to the constructor and used both for writing and
     * for reading the information object.
     */
    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetIbeInformation> informationAdapter;

    public KotshiNetIbeTransferJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetIbeTransfer)");
        this.informationAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetIbeInformation.class);
    }

    @Override
    public void toJson(JsonWriter writer, NetIbeTransfer value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("label");
        writer.value(value.getLabel());
        writer.name("description");
        writer.value(value.getDescription());
        writer.name("information");
        // Written through the nested adapter so that the information value is emitted as a full
        // JSON value rather than as a string.
        informationAdapter.toJson(writer, value.getInformation());
        writer.name("offerId");
        writer.value(value.getOfferId());
        writer.name("price");
        writer.value(value.getPrice());
        writer.name("supplier");
        writer.value(value.getSupplier());
        writer.name("transferCategory");
        writer.value(value.getTransferCategory());
        writer.name("type");
        writer.value(value.getType());
        writer.name("terms");
        writer.value(value.getTerms());
        writer.endObject();
    }

    @Override
    public NetIbeTransfer fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        // Collects the names of missing fields so that a single exception can report all of them.
        StringBuilder error = null;
        String label = null;
        String description = null;
        de.quarevio.aidu.booking.models.net.NetIbeInformation information = null;
        String offerId = null;
        double price = 0.0;
        // Needed because price is a primitive double: {"price":0} sets the flag and yields 0.0,
        // while an absent or null price leaves it false and is reported.
        boolean price_set = false;
        String supplier = null;
        String transferCategory = null;
        String type = null;
        String terms = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        label = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        description = reader.nextString();
                    }
                    break;
                case 2:
                    // The nested adapter reads the value, including a null token if it accepts
                    // one. If the key is absent or the adapter returns null, information stays
                    // null and fails the check after the loop.
                    information = informationAdapter.fromJson(reader);
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        offerId = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        price = reader.nextDouble();
                        price_set = true;
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        supplier = reader.nextString();
                    }
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        transferCategory = reader.nextString();
                    }
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        type = reader.nextString();
                    }
                    break;
                case 8:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        terms = reader.nextString();
                    }
                    break;
                // The unknown name is consumed explicitly because selectName does not consume it,
                // and then its value is skipped.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // String fields fail when absent or null, and for an object with only label set, the other
        // eight names are all appended.
        if (label == null) {
            error = KotshiUtils.appendNullableError(error, "label");
        }
        if (description == null) {
            error = KotshiUtils.appendNullableError(error, "description");
        }
        if (information == null) {
            error = KotshiUtils.appendNullableError(error, "information");
        }
        if (offerId == null) {
            error = KotshiUtils.appendNullableError(error, "offerId");
        }
        // Price is checked through its flag, not its value, so a real 0.0 is accepted.
        if (!price_set) {
            error = KotshiUtils.appendNullableError(error, "price");
        }
        if (supplier == null) {
            error = KotshiUtils.appendNullableError(error, "supplier");
        }
        if (transferCategory == null) {
            error = KotshiUtils.appendNullableError(error, "transferCategory");
        }
        if (type == null) {
            error = KotshiUtils.appendNullableError(error, "type");
        }
        if (terms == null) {
            error = KotshiUtils.appendNullableError(error, "terms");
        }
        // Raised after the object has been fully read, so the reader sits past its closing brace.
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        // Reached only when every string field and information are non-null and a price was read.
        return new NetIbeTransfer(
                label,
                description,
                information,
                offerId,
                price,
                supplier,
                transferCategory,
                type,
                terms
        );
    }
}
