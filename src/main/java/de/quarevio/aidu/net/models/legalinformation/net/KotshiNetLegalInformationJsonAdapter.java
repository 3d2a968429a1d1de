/*
 * Maps a NetLegalInformation to and from a flat JSON object of seven string fields. Writing emits
 * all seven keys in a fixed order. Reading accepts the keys in any order, matches each one against
 * the option table by index, skips keys it does not know, and treats a JSON null like an absent
 * key. All seven strings are required. After the object closes, every one still null is added to a
 * single error message, and a NullPointerException is thrown instead of building the object.
 */
package de.quarevio.aidu.net.models.legalinformation.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetLegalInformationJsonAdapter extends NamedJsonAdapter<NetLegalInformation> {
    /**
     * Order matters here, because each key's position is the case number used in fromJson. For
     * example, "agb" is 3 and lands in terms, and "serviceNumber" is 6.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("contact", "imprint", "privacy", "agb", "agbpdf", "serviceText", "serviceNumber");

    public KotshiNetLegalInformationJsonAdapter() {
        super("KotshiJsonAdapter(NetLegalInformation)");
    }

    @Override
    public void toJson(JsonWriter writer, NetLegalInformation value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("contact");
        writer.value(value.getContact());
        writer.name("imprint");
        writer.value(value.getImprint());
        writer.name("privacy");
        writer.value(value.getPrivacy());
        // The JSON keys "agb" and "agbpdf" carry the terms and the link to the terms PDF. Because
        // the names differ between the JSON and the model, renaming a key means changing both this
        // writer and the option table.
        writer.name("agb");
        writer.value(value.getTerms());
        writer.name("agbpdf");
        writer.value(value.getTermsPdfLink());
        writer.name("serviceText");
        writer.value(value.getServiceText());
        writer.name("serviceNumber");
        writer.value(value.getServiceNumber());
        writer.endObject();
    }

    @Override
    public NetLegalInformation fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        StringBuilder error = null;
        String contact = null;
        String imprint = null;
        String privacy = null;
        String terms = null;
        String termsPdfLink = null;
        String serviceText = null;
        String serviceNumber = null;
        // A key that appears twice keeps the last non-null value read. A later JSON null for the
        // same key does not clear an earlier value, because the null branch leaves the local
        // untouched.
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    contact = reader.nextString();
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    imprint = reader.nextString();
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    privacy = reader.nextString();
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    terms = reader.nextString();
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    termsPdfLink = reader.nextString();
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    serviceText = reader.nextString();
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    serviceNumber = reader.nextString();
                    break;
                // selectName does not consume unmatched names, so nextName and skipValue together
                // drop the whole pair, whatever its value type, nested objects and arrays
                // included.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // These checks run only after endObject, so the reader has already moved past the whole
        // object even when construction then fails. For example, an object with only "contact" and
        // "imprint" yields one error naming the other five properties in this order.
        if (contact == null) {
            error = KotshiUtils.appendNullableError(error, "contact");
        }
        if (imprint == null) {
            error = KotshiUtils.appendNullableError(error, "imprint");
        }
        if (privacy == null) {
            error = KotshiUtils.appendNullableError(error, "privacy");
        }
        if (terms == null) {
            error = KotshiUtils.appendNullableError(error, "terms");
        }
        if (termsPdfLink == null) {
            error = KotshiUtils.appendNullableError(error, "termsPdfLink");
        }
        if (serviceText == null) {
            error = KotshiUtils.appendNullableError(error, "serviceText");
        }
        if (serviceNumber == null) {
            error = KotshiUtils.appendNullableError(error, "serviceNumber");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }

        return new NetLegalInformation(
                contact,
                imprint,
                privacy,
                terms,
                termsPdfLink,
                serviceText,
                serviceNumber
        );
    }
}
