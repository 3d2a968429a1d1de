/*
 * Converts NetReservationStep to and from a flat JSON object of six strings. Reading treats title
 * and text1 as required and the other four as optional, with an empty-string default. Once the
 * object is consumed, any missing required names are combined into one NullPointerException.
 * Writing emits all six names in a fixed order.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetReservationStepJsonAdapter extends NamedJsonAdapter<NetReservationStep> {
  public KotshiNetReservationStepJsonAdapter() {
    super("KotshiJsonAdapter(NetReservationStep)");
  }

  /**
   * Case labels in fromJson follow this order: title is 0, text1 is 1, and so on through picture
   * at 5.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("title", "text1", "text2", "text3", "text4", "picture");

  @Override public void toJson(JsonWriter writer, NetReservationStep value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("text1");
    writer.value(value.getText1());
    writer.name("text2");
    writer.value(value.getText2());
    writer.name("text3");
    writer.value(value.getText3());
    writer.name("text4");
    writer.value(value.getText4());
    writer.name("picture");
    writer.value(value.getPicture());
    writer.endObject();
  }

  @Override public NetReservationStep fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    StringBuilder nullError = null;
    reader.beginObject();
    // title and text1 start as null so that their absence can be detected after the loop.
    String title = null;
    String text1 = null;
    // Optional fields default to "" rather than null; for {"title":"T","text1":"A"}, the step gets
    // text2, text3, text4 and picture all empty.
    String text2 = "";
    String text3 = "";
    String text4 = "";
    String picture = "";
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
            text1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            text2 = reader.nextString();
          } else {
            // A JSON null keeps the empty default instead of storing null.
            reader.nextNull();
          }
          break;
        case 3:
          if (reader.peek() != JsonReader.Token.NULL) {
            text3 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 4:
          if (reader.peek() != JsonReader.Token.NULL) {
            text4 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 5:
          if (reader.peek() != JsonReader.Token.NULL) {
            picture = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case -1:
          // Skips unrecognised names and their values so that extra fields do not break parsing.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // For {"text2":"x"}, both checks fire and the message names title and text1 together.
    if (title == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "title");
    }
    if (text1 == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "text1");
    }
    if (nullError != null) {
      throw new NullPointerException(nullError.toString());
    }
    return new NetReservationStep(title, text1, text2, text3, text4, picture);
  }
}
