/*
 * Converts ImageSize objects to and from a JSON object with integer width and height. The read
 * fails with one NullPointerException when either is absent or null.
 */
package de.quarevio.companion.net.models.common;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class KotshiImageSizeJsonAdapter extends NamedJsonAdapter<ImageSize> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("width", "height");

  public KotshiImageSizeJsonAdapter() {
    super("KotshiJsonAdapter(ImageSize)");
  }

  @Override public void toJson(JsonWriter writer, ImageSize value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("width");
    writer.value(value.getWidth());
    writer.name("height");
    writer.value(value.getHeight());
    writer.endObject();
  }

  @Override public ImageSize fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (ImageSize) reader.nextNull();
    }
    reader.beginObject();
    // 0 is a possible dimension, so width_Set and height_Set mark which values were actually read.
    int _width = 0;
    boolean width_Set = false;
    int _height = 0;
    boolean height_Set = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null width is consumed without setting the flag and is therefore reported as
          // missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextInt throws a JsonDataException for values that are not whole numbers fitting an
          // int, such as 12.5.
          _width = reader.nextInt();
          width_Set = true;
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _height = reader.nextInt();
          height_Set = true;
          break;
        // selectName does not consume unmatched names, so they are read and their values skipped.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // For {"width": 640}, the message names only height. With neither key, both are listed.
    StringBuilder missing = null;
    if (!width_Set) {
      missing = KotshiUtils.appendNullableError(missing, "width");
    }
    if (!height_Set) {
      missing = KotshiUtils.appendNullableError(missing, "height");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new ImageSize(_width, _height);
  }
}
