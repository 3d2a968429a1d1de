/*
 * Converts a hotel details payload between JSON and HotelDetailsPayload using Moshi streaming
 * calls. toJson writes both properties as a flat object. fromJson reads keys in any order and
 * ignores unknown ones. It builds the object only when both values were seen non-null, and
 * otherwise throws one NullPointerException that names every missing property.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiHotelDetailsPayloadJsonAdapter extends NamedJsonAdapter<HotelDetailsPayload> {

    /**
     * The position in this list is what selectName returns, so "hotelId" is 0 and "organizer" is
     * 1, and the switch cases in fromJson depend on that order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "hotelId", "organizer"
    );

    public KotshiHotelDetailsPayloadJsonAdapter() {
        super("KotshiJsonAdapter(HotelDetailsPayload)");
    }

    @Override
    public void toJson(JsonWriter writer, HotelDetailsPayload value) throws IOException {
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
    public HotelDetailsPayload fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        boolean hasHotelId = false;
        StringBuilder errors = null;
        int hotelId = 0;
        String organizer = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // For keys not in OPTIONS, selectName returns -1 without consuming the name, so
                // the name and its whole value are skipped here to keep the reader aligned.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit null is consumed but leaves hasHotelId false, so it is reported
                    // as missing just like an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        hotelId = reader.nextInt();
                        hasHotelId = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        organizer = reader.nextString();
                    }
                    break;
            }
        }
        reader.endObject();
        if (!hasHotelId) {
            errors = KotshiUtils.appendNullableError(errors, "hotelId");
        }
        if (organizer == null) {
            errors = KotshiUtils.appendNullableError(errors, "organizer");
        }
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        return new HotelDetailsPayload(hotelId, organizer);
    }
}
