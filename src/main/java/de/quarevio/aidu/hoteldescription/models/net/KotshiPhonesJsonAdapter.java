/*
 * Converts Phones objects to and from JSON objects with the string keys mobile and landline,
 * writing both in that order and reading them in any order. Parsing skips unknown keys and throws
 * a NullPointerException naming every key that was absent or null, so {"mobile":"1"} fails on
 * landline. A JSON null in place of the object gives a null Phones.
 */
package de.quarevio.aidu.hoteldescription.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPhonesJsonAdapter extends NamedJsonAdapter<Phones> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("mobile", "landline");

  public KotshiPhonesJsonAdapter() {
    super("KotshiJsonAdapter(Phones)");
  }

  @Override public void toJson(JsonWriter writer, Phones value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("mobile");
    writer.value(value.getMobile());
    writer.name("landline");
    writer.value(value.getLandline());
    writer.endObject();
  }

  @Override public Phones fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (Phones) reader.nextNull();
    }
    reader.beginObject();
    String mobile_ = null;
    String landline_ = null;
    while (reader.hasNext()) {
      // Index 0 is mobile and 1 is landline, following OPTIONS; -1 marks a name outside that list
      // that is still unread.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            mobile_ = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            landline_ = reader.nextString();
          }
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // The builder stays null while nothing is missing, and that is the only condition under which
    // the method returns normally.
    StringBuilder errors_ = null;
    if (mobile_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "mobile");
    }
    if (landline_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "landline");
    }
    if (errors_ != null) {
      throw new NullPointerException(errors_.toString());
    }
    return new Phones(mobile_, landline_);
  }
}
