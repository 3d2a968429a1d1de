/*
 * Converts Logo objects to and from JSON objects holding two strings, b64image and type, and two
 * integers, width and height. Serialization writes all four keys in fixed order. Parsing accepts
 * keys in any order, skips unknown ones, and throws unless all four were given non-null values. A
 * JSON null instead of the object maps to a null Logo.
 */
package de.quarevio.aidu.hoteldescription.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLogoJsonAdapter extends NamedJsonAdapter<Logo> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("b64image", "type", "width", "height");

  public KotshiLogoJsonAdapter() {
    super("KotshiJsonAdapter(Logo)");
  }

  @Override public void toJson(JsonWriter writer, Logo value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("b64image");
    writer.value(value.getB64image());
    writer.name("type");
    writer.value(value.getType());
    writer.name("width");
    writer.value(value.getWidth());
    writer.name("height");
    writer.value(value.getHeight());
    writer.endObject();
  }

  @Override public Logo fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (Logo) reader.nextNull();
    }
    reader.beginObject();
    String b64image_ = null;
    String type_ = null;
    int width_ = 0;
    // An int field cannot signal absence with null, so a separate flag records whether a value was
    // read; this keeps an explicit 0 valid, e.g. {"width":0} sets width_isSet and passes the
    // check.
    boolean width_isSet = false;
    int height_ = 0;
    boolean height_isSet = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            b64image_ = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            type_ = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt fails on a value that is not exactly representable as an int, such as 1.5,
            // rather than truncating it.
            width_ = reader.nextInt();
            width_isSet = true;
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            height_ = reader.nextInt();
            height_isSet = true;
          }
          break;
        // An unknown key makes selectName return -1 without consuming it, so the name is read here
        // and its value, nested objects included, is skipped.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    StringBuilder errors_ = null;
    if (b64image_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "b64image");
    }
    if (type_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "type");
    }
    // A width given as JSON null leaves the flag false and is reported here the same way as a
    // missing key.
    if (!width_isSet) {
      errors_ = KotshiUtils.appendNullableError(errors_, "width");
    }
    if (!height_isSet) {
      errors_ = KotshiUtils.appendNullableError(errors_, "height");
    }
    if (errors_ != null) {
      throw new NullPointerException(errors_.toString());
    }
    return new Logo(b64image_, type_, width_, height_);
  }
}
