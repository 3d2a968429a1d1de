/*
 * Converts NetHotelDescription objects to and from JSON objects with four string keys: organizer,
 * language, snippet and description. toJson writes all four in that order. fromJson collects them
 * in any order, ignores other keys, and builds the object only once all four are present and
 * non-null; otherwise it throws one NullPointerException listing every absent key. Here organizer
 * is read with nextString, so a nested object under that key makes parsing fail rather than being
 * converted.
 */
package de.quarevio.aidu.hoteldescription.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetHotelDescriptionJsonAdapter extends NamedJsonAdapter<NetHotelDescription> {
  /**
   * Positions 0 to 3 in this list are the case labels used in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("organizer", "language", "snippet", "description");

  public KotshiNetHotelDescriptionJsonAdapter() {
    super("KotshiJsonAdapter(NetHotelDescription)");
  }

  @Override public void toJson(JsonWriter writer, NetHotelDescription value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("organizer");
    writer.value(value.getOrganizer());
    writer.name("language");
    writer.value(value.getLanguage());
    writer.name("snippet");
    writer.value(value.getSnippet());
    writer.name("description");
    writer.value(value.getDescription());
    writer.endObject();
  }

  @Override public NetHotelDescription fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null is consumed and returned as null instead of being parsed as an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return (NetHotelDescription) reader.nextNull();
    }
    reader.beginObject();
    String organizer_ = null;
    String language_ = null;
    String snippet_ = null;
    String description_ = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            organizer_ = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            language_ = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            snippet_ = reader.nextString();
          }
          break;
        case 3:
          // JSON null counts as missing: it is consumed but leaves description_ null for the check
          // after the loop.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            description_ = reader.nextString();
          }
          break;
        case -1:
          // selectName leaves an unknown name unread when it returns -1, so the name is consumed
          // here and its value skipped, whatever its shape.
          reader.nextName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // For {"language":"de","snippet":"x"}, both organizer and description are added to this
    // builder before the single throw.
    StringBuilder errors_ = null;
    if (organizer_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "organizer");
    }
    if (language_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "language");
    }
    if (snippet_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "snippet");
    }
    if (description_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "description");
    }
    if (errors_ != null) {
      throw new NullPointerException(errors_.toString());
    }
    return new NetHotelDescription(organizer_, language_, snippet_, description_);
  }
}
