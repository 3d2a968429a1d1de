/*
 * Converts a NetHotelDescription to and from a JSON object of four strings: description,
 * organizer, language and snippet. toJson writes them in that order. fromJson reads them in any
 * order, ignores other keys, keeps the last value of a repeated key, and throws
 * NullPointerException naming every one of the four that was absent or null. No nested adapters
 * are needed, so the constructor only passes the adapter name.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetHotelDescription NetHotelDescription}.
 */
public final class KotshiNetHotelDescriptionJsonAdapter extends NamedJsonAdapter<NetHotelDescription> {
    /**
     * Indices 0 to 3 of these names are the case labels in fromJson, so any change here must be
     * mirrored there.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("description", "organizer", "language", "snippet");

    public KotshiNetHotelDescriptionJsonAdapter() {
        super("KotshiJsonAdapter(NetHotelDescription)");
    }

    @Override
    public void toJson(JsonWriter writer, NetHotelDescription value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("description");
        writer.value(value.getDescription());
        writer.name("organizer");
        writer.value(value.getOrganizer());
        writer.name("language");
        writer.value(value.getLanguage());
        writer.name("snippet");
        writer.value(value.getSnippet());
        writer.endObject();
    }

    @Override
    public NetHotelDescription fromJson(JsonReader reader) throws IOException {
        // A top-level null becomes a null result; nulls for individual keys are rejected later.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String description = null;
        String organizer = null;
        String language = null;
        String snippet = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // Each string key follows the same pattern: a JSON null is consumed and leaves
                    // the local null, so {"description":null} reports description as missing just
                    // as omitting it would.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        description = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        organizer = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        language = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        snippet = reader.nextString();
                    }
                    break;
                // selectName does not consume an unmatched name, so both the name and its value,
                // which may be a nested object or array, are skipped.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Checks accumulate into one builder, so input holding only description yields a single
        // error listing organizer, language and snippet.
        if (description == null) {
            error = KotshiUtils.appendNullableError(error, "description");
        }
        if (organizer == null) {
            error = KotshiUtils.appendNullableError(error, "organizer");
        }
        if (language == null) {
            error = KotshiUtils.appendNullableError(error, "language");
        }
        if (snippet == null) {
            error = KotshiUtils.appendNullableError(error, "snippet");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetHotelDescription(
                description,
                organizer,
                language,
                snippet
        );
    }
}
