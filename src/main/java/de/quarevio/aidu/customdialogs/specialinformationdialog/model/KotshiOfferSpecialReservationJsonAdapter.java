/*
 * Reads and writes OfferSpecialReservation as a flat JSON object with eight keys that all begin
 * with "reservation". toJson writes every key in a fixed order. fromJson stores each known key in
 * a local variable, skips unknown keys and builds the object from what it found, so an absent
 * field and an explicit null both end up as null. The key order in OPTIONS fixes the case numbers
 * in fromJson, and the two must change together.
 */
package de.quarevio.aidu.customdialogs.specialinformationdialog.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link OfferSpecialReservation OfferSpecialReservation}.
 */
public final class KotshiOfferSpecialReservationJsonAdapter extends NamedJsonAdapter<OfferSpecialReservation> {
    /**
     * The position in this list is what selectName returns: the first five keys (0 to 4) are read
     * as strings, reservationIncluded (5) as a boolean, and the two fee keys (6 and 7) as doubles.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("reservationType", "reservationUntil", "reservationText", "reservationHint", "reservationName", "reservationIncluded", "reservationTotalFee", "reservationTotalFeeInEuro");

    public KotshiOfferSpecialReservationJsonAdapter() {
        // Sets the label the adapter reports as its name.
        super("KotshiJsonAdapter(OfferSpecialReservation)");
    }

    @Override
    public void toJson(JsonWriter writer, OfferSpecialReservation value) throws IOException {
        // A null value becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("reservationType");
        // The JSON keys differ from the getter names: reservationUntil takes getAvailable, and the
        // two fee keys take getTotalFree and getTotalFreeInEuro.
        writer.value(value.getType());
        writer.name("reservationUntil");
        writer.value(value.getAvailable());
        writer.name("reservationText");
        writer.value(value.getText());
        writer.name("reservationHint");
        writer.value(value.getHint());
        writer.name("reservationName");
        writer.value(value.getName());
        writer.name("reservationIncluded");
        writer.value(value.getIncluded());
        writer.name("reservationTotalFee");
        writer.value(value.getTotalFree());
        writer.name("reservationTotalFeeInEuro");
        writer.value(value.getTotalFreeInEuro());
        writer.endObject();
    }

    @Override
    public OfferSpecialReservation fromJson(JsonReader reader) throws IOException {
        // A JSON null in place of the object is consumed and returns null without calling
        // beginObject.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        String type = null;
        String available = null;
        String text = null;
        String hint = null;
        String name = null;
        Boolean included = null;
        Double totalFree = null;
        Double totalFreeInEuro = null;
        // Keys may arrive in any order. A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // An explicit null must still be consumed to move the reader forward; the
                    // local keeps its null, just as for a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        type = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        available = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        text = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        hint = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        name = reader.nextString();
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextBoolean accepts only true or false; a string such as "yes" makes
                        // Moshi throw a JsonDataException.
                        included = reader.nextBoolean();
                    }
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextDouble also parses a numeric string, so both 12.5 and "12.5" yield
                        // 12.5.
                        totalFree = reader.nextDouble();
                    }
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        totalFreeInEuro = reader.nextDouble();
                    }
                    break;
                // A result of -1 means the name is not in OPTIONS. selectName leaves such a name
                // unread, so nextName must consume it before skipValue discards its value.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        // No key is required: an empty object {} reaches this point with all eight locals null and
        // passes all of them to the constructor.
        reader.endObject();
        return new OfferSpecialReservation(
                type,
                available,
                text,
                hint,
                name,
                included,
                totalFree,
                totalFreeInEuro
        );
    }
}
