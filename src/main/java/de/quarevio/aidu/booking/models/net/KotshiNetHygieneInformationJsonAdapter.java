/*
 * Converts NetHygieneInformation to and from a JSON object with a string url and a nested summary
 * object. The summary is written and read through a NetHygieneSummary adapter obtained from the
 * Moshi instance given to the constructor, so that adapter decides its shape. Neither field is
 * required: an absent or null url stays null, unknown keys are skipped, and the object is always
 * built once its end is reached.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetHygieneInformation NetHygieneInformation}.
 */
public final class KotshiNetHygieneInformationJsonAdapter extends NamedJsonAdapter<NetHygieneInformation> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("url", "summary");

    /**
     * Fetched once in the constructor and reused for every summary written or read.
     */
    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetHygieneSummary> summaryAdapter;

    public KotshiNetHygieneInformationJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetHygieneInformation)");
        this.summaryAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetHygieneSummary.class);
    }

    @Override
    public void toJson(JsonWriter writer, NetHygieneInformation value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("url");
        writer.value(value.getUrl());
        writer.name("summary");
        // Delegating to the nested adapter writes the summary as a JSON object rather than as a
        // scalar value.
        summaryAdapter.toJson(writer, value.getSummary());
        writer.endObject();
    }

    @Override
    public NetHygieneInformation fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        String url = null;
        de.quarevio.aidu.booking.models.net.NetHygieneSummary summary = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        url = reader.nextString();
                    }
                    break;
                case 1:
                    // The nested adapter consumes the entire summary value, including any null
                    // token it accepts, so the outer loop continues at the next key without
                    // advancing the reader here.
                    summary = summaryAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new NetHygieneInformation(
                url,
                summary
        );
    }
}
