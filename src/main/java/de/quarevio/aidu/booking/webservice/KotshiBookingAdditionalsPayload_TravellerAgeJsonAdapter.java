/*
 * Converts BookingAdditionalsPayload.TravellerAge to and from a JSON object holding a string name
 * and an int value. fromJson reads the keys in any order, skips unknown keys and treats an
 * explicit null like an absent key. It then throws NullPointerException naming each of the two
 * keys that was missing.
 */
package de.quarevio.aidu.booking.webservice;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link BookingAdditionalsPayload.TravellerAge TravellerAge}.
 */
public final class KotshiBookingAdditionalsPayload_TravellerAgeJsonAdapter extends NamedJsonAdapter<BookingAdditionalsPayload.TravellerAge> {
    /**
     * Index 0 is name and 1 is value, matching the switch in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name", "value");

    public KotshiBookingAdditionalsPayload_TravellerAgeJsonAdapter() {
        super("KotshiJsonAdapter(TravellerAge)");
    }

    @Override
    public void toJson(JsonWriter writer, BookingAdditionalsPayload.TravellerAge value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("name");
        writer.value(value.getName());
        writer.name("value");
        writer.value(value.getValue());
        writer.endObject();
    }

    @Override
    public BookingAdditionalsPayload.TravellerAge fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String name = null;
        // value_set marks that an int was read, since 0 is itself a valid value:
        // {"name":"a","value":0} succeeds, while {"name":"a"} throws.
        int value = 0;
        boolean value_set = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        name = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        value = reader.nextInt();
                        value_set = true;
                    }
                    break;
                // selectName leaves an unmatched name unread, so it is taken here and its value is
                // skipped whatever its type.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Both checks run before the throw, so an empty object reports name and value in one
        // message.
        if (name == null) {
            error = KotshiUtils.appendNullableError(error, "name");
        }
        if (!value_set) {
            error = KotshiUtils.appendNullableError(error, "value");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new BookingAdditionalsPayload.TravellerAge(
                name,
                value
        );
    }
}
