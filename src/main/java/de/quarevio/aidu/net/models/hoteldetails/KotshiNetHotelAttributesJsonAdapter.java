/*
 * Converts a NetHotelAttributes to and from a JSON object with a string under information, a list
 * of NetOperatorAttribute under hoteltour and a list of NetHotelAttribute under attributes. The
 * constructor builds one Moshi list adapter per element type with Types.newParameterizedType, and
 * both toJson and fromJson hand the lists to them. fromJson reads keys in any order, skips unknown
 * ones, and throws NullPointerException if any of the three values is absent or null.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetHotelAttributes NetHotelAttributes}.
 */
public final class KotshiNetHotelAttributesJsonAdapter extends NamedJsonAdapter<NetHotelAttributes> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("information", "hoteltour", "attributes");

    /**
     * Handles the list stored under the JSON key hoteltour, which the model exposes as
     * fromOrganizer.
     */
    private final JsonAdapter<java.util.List<de.quarevio.aidu.net.models.hoteldetails.NetOperatorAttribute>> fromOrganizerAdapter;

    private final JsonAdapter<java.util.List<de.quarevio.aidu.net.models.hoteldetails.NetHotelAttribute>> fromHotelAdapter;

    public KotshiNetHotelAttributesJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetHotelAttributes)");
        // The parameterized type carries the element type, so Moshi returns an adapter that builds
        // List<NetOperatorAttribute> rather than a list of untyped maps.
        this.fromOrganizerAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.net.models.hoteldetails.NetOperatorAttribute.class));
        this.fromHotelAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.net.models.hoteldetails.NetHotelAttribute.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetHotelAttributes value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("information");
        writer.value(value.getInformation());
        writer.name("hoteltour");
        fromOrganizerAdapter.toJson(writer, value.getFromOrganizer());
        writer.name("attributes");
        fromHotelAdapter.toJson(writer, value.getFromHotel());
        writer.endObject();
    }

    @Override
    public NetHotelAttributes fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String information = null;
        java.util.List<de.quarevio.aidu.net.models.hoteldetails.NetOperatorAttribute> fromOrganizer = null;
        java.util.List<de.quarevio.aidu.net.models.hoteldetails.NetHotelAttribute> fromHotel = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A null information value is consumed and left null, and is rejected after
                    // the loop.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        information = reader.nextString();
                    }
                    break;
                case 1:
                    // The list adapter gives null for a JSON null, which the check below turns
                    // into an error; an empty array gives an empty list and passes.
                    fromOrganizer = fromOrganizerAdapter.fromJson(reader);
                    break;
                case 2:
                    fromHotel = fromHotelAdapter.fromJson(reader);
                    break;
                // Unknown keys must be read and skipped because selectName leaves them unconsumed.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (information == null) {
            error = KotshiUtils.appendNullableError(error, "information");
        }
        // Reported under the property name fromOrganizer, not the JSON key hoteltour; likewise
        // fromHotel stands for the attributes key.
        if (fromOrganizer == null) {
            error = KotshiUtils.appendNullableError(error, "fromOrganizer");
        }
        if (fromHotel == null) {
            error = KotshiUtils.appendNullableError(error, "fromHotel");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetHotelAttributes(
                information,
                fromOrganizer,
                fromHotel
        );
    }
}
