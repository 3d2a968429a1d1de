/*
 * Converts NetHygieneSummary to and from a JSON object with the string keys title and text. Both
 * fields are optional: reading leaves a field null when its key is absent or null and skips
 * unknown keys, so {} yields a summary with both fields null, and a top-level JSON null reads as
 * null.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetHygieneSummary NetHygieneSummary}.
 */
public final class KotshiNetHygieneSummaryJsonAdapter extends NamedJsonAdapter<NetHygieneSummary> {
    /**
     * Title is at index 0 and text at index 1, matching the case labels in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("title", "text");

    public KotshiNetHygieneSummaryJsonAdapter() {
        super("KotshiJsonAdapter(NetHygieneSummary)");
    }

    @Override
    public void toJson(JsonWriter writer, NetHygieneSummary value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        writer.value(value.getTitle());
        writer.name("text");
        writer.value(value.getText());
        writer.endObject();
    }

    @Override
    public NetHygieneSummary fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        // Without any required-field checks, these nulls pass straight to the constructor when
        // their keys are missing.
        String title = null;
        String text = null;
        while (reader.hasNext()) {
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
                // Extra keys, such as any added by a server, are consumed here so they do not
                // break parsing.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new NetHygieneSummary(
                title,
                text
        );
    }
}
