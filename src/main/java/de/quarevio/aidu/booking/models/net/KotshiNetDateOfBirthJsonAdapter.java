/*
 * Maps NetDateOfBirth to and from a JSON object with boolean keys "adult" and "child". Booleans
 * cannot be null, so fromJson tracks presence with a separate missing flag per key. It throws one
 * NullPointerException naming every key that was absent or null.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetDateOfBirthJsonAdapter extends NamedJsonAdapter<NetDateOfBirth> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "adult",
    "child");

  public KotshiNetDateOfBirthJsonAdapter() {
    super("KotshiJsonAdapter(NetDateOfBirth)");
  }

  @Override
  public void toJson(JsonWriter writer, NetDateOfBirth value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("adult");
    writer.value(value.getAdult());
    writer.name("child");
    writer.value(value.getChild());
    writer.endObject();
  }

  @Override
  public NetDateOfBirth fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Each boolean starts false with its flag set; the flag clears only when an actual boolean is
    // read, so the false default never reaches the constructor unnoticed.
    boolean adult = false;
    boolean missing_adult = true;
    boolean child = false;
    boolean missing_child = true;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null keeps missing_adult true, so {"adult":null,"child":true} fails with
          // "adult" named.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            adult = reader.nextBoolean();
            missing_adult = false;
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            child = reader.nextBoolean();
            missing_child = false;
          }
          break;
        default:
          // Unmatched keys are consumed along with their values.
          reader.nextName();
          reader.skipValue();
          break;
        }
    }
    reader.endObject();
    StringBuilder missingProperties = null;
    // With neither key present, both names go into the same message.
    if (missing_adult) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "adult");
    }
    if (missing_child) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "child");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new NetDateOfBirth(adult, child);
  }
}
