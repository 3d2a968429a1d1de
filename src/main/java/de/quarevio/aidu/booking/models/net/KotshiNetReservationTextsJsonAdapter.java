/*
 * Converts NetReservationTexts to and from a JSON object with title, paragraph1 and paragraph2.
 * Reading never rejects input: each field starts as the placeholder "missing!" and keeps it when
 * absent or null, so {} yields three placeholders.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetReservationTextsJsonAdapter extends NamedJsonAdapter<NetReservationTexts> {
  public KotshiNetReservationTextsJsonAdapter() {
    super("KotshiJsonAdapter(NetReservationTexts)");
  }

  /**
   * Index order matches the case labels in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("title", "paragraph1", "paragraph2");

  @Override public void toJson(JsonWriter writer, NetReservationTexts value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("paragraph1");
    writer.value(value.getParagraph1());
    writer.name("paragraph2");
    writer.value(value.getParagraph2());
    writer.endObject();
  }

  @Override public NetReservationTexts fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String title = "missing!";
    String paragraph1 = "missing!";
    String paragraph2 = "missing!";
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            title = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            paragraph1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            paragraph2 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case -1:
          // Unknown names are consumed together with their values, which keeps the reader on the
          // next name.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // No required-field check runs here, because every field already holds a value.
    return new NetReservationTexts(title, paragraph1, paragraph2);
  }
}
