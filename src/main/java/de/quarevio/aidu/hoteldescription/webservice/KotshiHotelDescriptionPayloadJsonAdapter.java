/*
 * Converts HotelDescriptionPayload to and from a JSON object with the keys hotelId and organizer.
 * toJson writes both keys in a fixed order. fromJson accepts them in any order, skips keys it does
 * not know, and then requires both to have non-null values before it builds the payload. A JSON
 * null for the whole value reads as a Java null, and a null payload writes as JSON null.
 */
package de.quarevio.aidu.hoteldescription.webservice;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiHotelDescriptionPayloadJsonAdapter extends NamedJsonAdapter<HotelDescriptionPayload> {
    /**
     * The order of the names sets the index selectName returns: 0 for hotelId, 1 for organizer,
     * and -1 for any other key.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
        "hotelId",
        "organizer");

    public KotshiHotelDescriptionPayloadJsonAdapter() {
        super("KotshiJsonAdapter(HotelDescriptionPayload)");
    }

    @Override 
    public void toJson(JsonWriter writer, HotelDescriptionPayload value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("hotelId");
        writer.value(value.getHotelId());
        writer.name("organizer");
        writer.value(value.getOrganizer());
        writer.endObject();
    }

    @Override 
    public HotelDescriptionPayload fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        int hotelId = 0;
        // hotelId is a primitive int, so this flag is what tells a missing key apart from a real
        // value of 0.
        boolean isPresent_hotelId = false;
        String organizer = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // An explicit null is consumed and ignored, so it fails the check below just
                    // as a missing key would.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    hotelId = reader.nextInt();
                    isPresent_hotelId = true;
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    organizer = reader.nextString();
                    break;
                // The unknown key's name is consumed, then its value is skipped, even a nested
                // object or array, so the loop resumes at the next key.
                default:
                    reader.nextName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Missing fields are gathered into one message before throwing, so an empty object {}
        // reports both hotelId and organizer in a single NullPointerException.
        StringBuilder error = null;
        if (!isPresent_hotelId) {
            error = KotshiUtils.appendNullableError(error, "hotelId");
        }
        if (organizer == null) {
            error = KotshiUtils.appendNullableError(error, "organizer");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new HotelDescriptionPayload(hotelId, organizer);
    }
}
