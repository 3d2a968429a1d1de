/*
 * Converts NetDeals to and from a JSON object with one key, offers, holding a list of NetDeal. The
 * constructor obtains the list adapter from Moshi once, and both directions hand the array itself
 * to that adapter. Each element is therefore handled by whatever adapter Moshi resolves for
 * NetDeal. When reading, unknown keys are skipped, and the method throws a NullPointerException
 * naming offers when no list was produced.
 */
package de.quarevio.aidu.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetDealsJsonAdapter extends NamedJsonAdapter<NetDeals> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
        "offers");
    private final JsonAdapter<List<NetDeal>> offersAdapter;

    public KotshiNetDealsJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetDeals)");
        // The adapter is built once and reused for every call. A parameterized List<NetDeal> type
        // is needed because List.class alone would not carry the element type.
        this.offersAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetDeal.class));
    }

    @Override 
    public void toJson(JsonWriter writer, NetDeals value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("offers");
        offersAdapter.toJson(writer, value.getOffers());
        writer.endObject();
    }

    @Override 
    public NetDeals fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        List<NetDeal> offers = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // Unlike the scalar fields in the other adapters, there is no peek for null
                    // here. The list adapter decides what a JSON null yields, and a null result is
                    // caught by the check below.
                    offers = offersAdapter.fromJson(reader);
                    break;
                default:
                    reader.nextName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        StringBuilder error = null;
        if (offers == null) {
            error = KotshiUtils.appendNullableError(error, "offers");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetDeals(offers);
    }
}
