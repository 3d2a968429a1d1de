/*
 * Converts Payload objects to and from a JSON object holding only correlationId. toJson writes
 * that one key. fromJson skips any other keys and throws a NullPointerException when correlationId
 * is absent or null.
 */
package de.quarevio.companion.net.models.common;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class KotshiPayloadJsonAdapter extends NamedJsonAdapter<Payload> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("correlationId");

  public KotshiPayloadJsonAdapter() {
    super("KotshiJsonAdapter(Payload)");
  }

  @Override public void toJson(JsonWriter writer, Payload value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("correlationId");
    writer.value(value.getCorrelationId());
    writer.endObject();
  }

  @Override public Payload fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (Payload) reader.nextNull();
    }
    reader.beginObject();
    String _correlationId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null is consumed but leaves _correlationId null, so it fails the check below
          // like a missing key. A repeated key keeps its last string.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _correlationId = reader.nextString();
          break;
        // selectName returns -1 without consuming an unknown name, so the name is read before its
        // value is skipped.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    if (_correlationId == null) {
      missing = KotshiUtils.appendNullableError(missing, "correlationId");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new Payload(_correlationId);
  }
}
