/*
 * Maps NetTravelDirectiveText to and from a JSON object with four string properties: "title",
 * "introduction", "linktext" and "description". Writing emits them from the getters in that order.
 * Reading accepts them in any order and skips unknown names. Each of the four must be present with
 * a non-null string, and the checks after the loop gather every failure into one
 * NullPointerException message instead of stopping at the first. A JSON null for the whole object
 * reads and writes as a Java null.
 */
package de.quarevio.aidu.net.models.traveldirective.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetTravelDirectiveText}.
 */
public final class KotshiNetTravelDirectiveTextJsonAdapter extends NamedJsonAdapter<NetTravelDirectiveText> {
    /**
     * Indexes 0 to 3 follow the listed order and drive the switch in fromJson, so reordering names
     * here without renumbering the cases would store values in the wrong fields.
     */
    private final static JsonReader.Options OPTIONS = JsonReader.Options.of("title", "introduction", "linktext", "description");

    public KotshiNetTravelDirectiveTextJsonAdapter() {
        super("KotshiJsonAdapter(NetTravelDirectiveText)");
    }

    @Override public void toJson(JsonWriter writer, NetTravelDirectiveText value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        writer.value(value.getTitle());
        writer.name("introduction");
        writer.value(value.getIntroduction());
        writer.name("linktext");
        writer.value(value.getLinktext());
        writer.name("description");
        writer.value(value.getDescription());
        writer.endObject();
    }

    @Override public NetTravelDirectiveText fromJson(JsonReader reader) throws IOException {
        // peek only inspects the next token, so any non-null value is left for beginObject, which
        // rejects anything that is not an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String title = null;
        String introduction = null;
        String linktext = null;
        String description = null;
        StringBuilder errorBuilder = null;

        reader.beginObject();
        // hasNext turns false at the closing brace, and endObject then consumes that brace.
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        title = reader.nextString(); }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        introduction = reader.nextString(); }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        linktext = reader.nextString(); }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        description = reader.nextString(); }
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // Example: {"title":"T","linktext":null,"description":"D"} leaves introduction and
        // linktext null, so both names are appended in that order and the thrown message lists
        // both.
        if (title == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "title");
        }
        if (introduction == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "introduction");
        }
        if (linktext == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "linktext");
        }
        if (description == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "description");
        }
        if (errorBuilder != null) {
            throw new NullPointerException(errorBuilder.toString());
        }
        return new NetTravelDirectiveText(
            title,
            introduction,
            linktext,
            description
        );
    }
}
