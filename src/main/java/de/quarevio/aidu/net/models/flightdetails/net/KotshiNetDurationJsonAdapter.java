/*
 * Converts NetDuration to and from a JSON object with the string properties outbound and inbound.
 * Both strings are passed through unchanged, with no parsing of their content. On read each must
 * be present and non-null; every failure is added to one error that is thrown as a
 * NullPointerException once the object has been consumed, and unknown keys are skipped.
 */
package de.quarevio.aidu.net.models.flightdetails.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetDuration NetDuration}.
 */
public final class KotshiNetDurationJsonAdapter extends NamedJsonAdapter<NetDuration> {
    /**
     * outbound is option 0 and inbound option 1, so the case numbers below follow this order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("outbound", "inbound");

    public KotshiNetDurationJsonAdapter() {
        super("KotshiJsonAdapter(NetDuration)");
    }

    @Override
    public void toJson(JsonWriter writer, NetDuration value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("outbound");
        writer.value(value.getOutbound());
        writer.name("inbound");
        writer.value(value.getInbound());
        writer.endObject();
    }

    @Override
    public NetDuration fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        String outbound = null;
        String inbound = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        outbound = reader.nextString();
                    }
                    break;
                case 1:
                    // A null inbound is consumed so the reader stays aligned, then reported as
                    // missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        inbound = reader.nextString();
                    }
                    break;
                case -1:
                    // selectName leaves an unmatched name unread, so it is taken here before the
                    // value is skipped.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (outbound == null) {
            error = KotshiUtils.appendNullableError(error, "outbound");
        }
        // {"outbound":"x"} reaches here with inbound null and throws naming only inbound.
        if (inbound == null) {
            error = KotshiUtils.appendNullableError(error, "inbound");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetDuration(
                outbound,
                inbound
        );
    }
}
