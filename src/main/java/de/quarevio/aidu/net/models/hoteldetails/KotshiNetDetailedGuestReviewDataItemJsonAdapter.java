/*
 * Maps a detailed review data item, a name plus two lists of name/value pairs, to and from JSON.
 * The name is read and written directly. Both lists go through one List adapter obtained from
 * Moshi in the constructor. fromJson accepts keys in any order and skips unknown ones. It throws a
 * NullPointerException naming every property that is still null when the object ends.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetDetailedGuestReviewDataItemJsonAdapter extends NamedJsonAdapter<NetDetailedGuestReviewDataItem> {

    /**
     * Indexes 0 to 2 here are the case labels in fromJson, so the names and the cases must stay in
     * step.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "name", "texts", "ratings"
    );

    /**
     * Shared by texts and ratings because both have the same element type, and looked up once per
     * adapter instance rather than on each call.
     */
    private final JsonAdapter<List<NetNameValuePair>> listOfNetNameValuePairAdapter;

    public KotshiNetDetailedGuestReviewDataItemJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetDetailedGuestReviewDataItem)");
        this.listOfNetNameValuePairAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetNameValuePair.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetDetailedGuestReviewDataItem value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("name");
        writer.value(value.getName());
        writer.name("texts");
        listOfNetNameValuePairAdapter.toJson(writer, value.getTexts());
        writer.name("ratings");
        listOfNetNameValuePairAdapter.toJson(writer, value.getRatings());
        writer.endObject();
    }

    @Override
    public NetDetailedGuestReviewDataItem fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder errors = null;
        String name = null;
        List<NetNameValuePair> texts = null;
        List<NetNameValuePair> ratings = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // Unknown keys are not consumed by selectName, so the name is read here and its
                // value is skipped, including any nested array or object.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // With a duplicate key, a later null does not clear an earlier name, but a
                    // later list value replaces texts or ratings outright.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        name = reader.nextString();
                    }
                    break;
                case 1:
                    // The token goes straight to the nested adapter, so texts is null here only if
                    // that adapter returns null for what it reads.
                    texts = listOfNetNameValuePairAdapter.fromJson(reader);
                    break;
                case 2:
                    ratings = listOfNetNameValuePairAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        if (name == null) {
            errors = KotshiUtils.appendNullableError(errors, "name");
        }
        if (texts == null) {
            errors = KotshiUtils.appendNullableError(errors, "texts");
        }
        if (ratings == null) {
            errors = KotshiUtils.appendNullableError(errors, "ratings");
        }
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        return new NetDetailedGuestReviewDataItem(name, texts, ratings);
    }
}
