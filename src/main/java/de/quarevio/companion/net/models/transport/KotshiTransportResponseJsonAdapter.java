/*
 * Converts TransportResponse objects to and from a JSON object holding an int bookingId and a
 * flight array of transports, delegating the array to a List<Transport> adapter from Moshi.
 * fromJson requires both keys and skips any others. After the object closes, it reports any absent
 * keys together in one NullPointerException.
 */
package de.quarevio.companion.net.models.transport;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import se.ansman.kotshi.NamedJsonAdapter;
import se.ansman.kotshi.KotshiUtils;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unchecked")
public final class KotshiTransportResponseJsonAdapter extends NamedJsonAdapter<TransportResponse> {
    private final JsonAdapter<List<Transport>> transportListAdapter;

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "bookingId",
            "flight"
    );

    public KotshiTransportResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(TransportResponse)");
        // Types.newParameterizedType builds the List<Transport> type, so Moshi returns a list
        // adapter that applies the Transport adapter to each element.
        this.transportListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Transport.class));
    }

    @Override
    public void toJson(JsonWriter writer, TransportResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        writer.name("bookingId");
        writer.value(value.getBookingId());
        writer.name("flight");
        transportListAdapter.toJson(writer, value.getFlight());
        writer.endObject();
    }

    @Override
    public TransportResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        StringBuilder missing = null;
        int bookingId = 0;
        // The flag separates a bookingId of 0 from an absent one, because the int itself cannot be
        // null.
        boolean isSet$bookingId = false;
        List<Transport> flight = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    bookingId = reader.nextInt();
                    isSet$bookingId = true;
                    break;
                case 1:
                    // An empty array yields an empty list, which passes the null check below; only
                    // an absent key or a null result fails.
                    flight = transportListAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped here.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (!isSet$bookingId) {
            missing = KotshiUtils.appendNullableError(missing, "bookingId");
        }
        if (flight == null) {
            missing = KotshiUtils.appendNullableError(missing, "flight");
        }
        // The throw comes after endObject, so the reader has already moved past the whole object
        // when the missing fields are reported.
        if (missing != null) throw new NullPointerException(missing.toString());

        return new TransportResponse(
               bookingId,
               flight
               );
    }

}
