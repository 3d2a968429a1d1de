/*
 * Converts NetCancellationOption values to and from JSON objects with Moshi, using the keys title,
 * text, list, promoName, fee, feeInEuro and included. Writing emits all seven keys in a fixed
 * order and hands the list to a nested adapter that the constructor builds once from the given
 * Moshi instance. Reading takes keys in any order, fills local variables and builds the value once
 * the object is closed. No key is required: an absent or null key leaves its field null, and
 * unknown keys are skipped.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetCancellationOption NetCancellationOption}.
 */
public final class KotshiNetCancellationOptionJsonAdapter extends NamedJsonAdapter<NetCancellationOption> {
    /**
     * Keys are matched by position: selectName returns 0 for title up to 6 for included, and the
     * switch in fromJson depends on that order, so adding or reordering names here means
     * renumbering the cases.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("title", "text", "list", "promoName", "fee", "feeInEuro", "included");

    /**
     * Looked up once per adapter from the Moshi instance passed to the constructor, so the list is
     * encoded by whatever adapter that Moshi has for List<String>.
     */
    private final JsonAdapter<java.util.List<String>> cancellationItemsAdapter;

    public KotshiNetCancellationOptionJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetCancellationOption)");
        this.cancellationItemsAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, String.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetCancellationOption value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        writer.value(value.getTitle());
        writer.name("text");
        writer.value(value.getText());
        writer.name("list");
        // The list goes through the nested adapter rather than writer.value, because a JSON array
        // needs its own begin and end calls.
        cancellationItemsAdapter.toJson(writer, value.getCancellationItems());
        writer.name("promoName");
        writer.value(value.getPromoName());
        writer.name("fee");
        writer.value(value.getFee());
        writer.name("feeInEuro");
        writer.value(value.getFeeInEuro());
        writer.name("included");
        writer.value(value.getIncluded());
        writer.endObject();
    }

    @Override
    public NetCancellationOption fromJson(JsonReader reader) throws IOException {
        // A top-level JSON null yields a null result instead of an object, and nextNull consumes
        // that token so the reader stays in step.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        // These locals start as null and stay null when a key is absent or null, so {} produces a
        // NetCancellationOption with all seven fields null.
        String title = null;
        String text = null;
        java.util.List<String> cancellationItems = null;
        String promoName = null;
        Double fee = null;
        Double feeInEuro = null;
        Boolean included = null;
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, except that a later null is consumed
            // without clearing it: {"title":"A","title":null} keeps title as "A".
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        title = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        text = reader.nextString();
                    }
                    break;
                case 2:
                    // There is no null check here because the nested adapter is handed the token
                    // whatever it is, so how a null list is read depends on that adapter.
                    cancellationItems = cancellationItemsAdapter.fromJson(reader);
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        promoName = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        fee = reader.nextDouble();
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        feeInEuro = reader.nextDouble();
                    }
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        included = reader.nextBoolean();
                    }
                    break;
                // For a name that is not in OPTIONS, selectName returns -1 without consuming it,
                // so nextName must consume the name before skipValue discards its value, even if
                // that value is a whole object or array.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The arguments are passed in the same order as the keys in OPTIONS.
        return new NetCancellationOption(
                title,
                text,
                cancellationItems,
                promoName,
                fee,
                feeInEuro,
                included
        );
    }
}
