/*
 * Converts Address objects to and from JSON with six string keys. toJson writes every field in
 * order. fromJson reads them in any order and ignores unknown keys. It requires street,
 * streetNumber, zip, city and country to be present and non-null before building the Address,
 * while region is optional and falls back to an empty string.
 */
package de.quarevio.companion.net.models.common;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class KotshiAddressJsonAdapter extends NamedJsonAdapter<Address> {
  /**
   * Positions here are the case labels in fromJson: street is 0 and country is 5.
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("street", "streetNumber", "zip", "city", "region", "country");

  public KotshiAddressJsonAdapter() {
    super("KotshiJsonAdapter(Address)");
  }

  @Override public void toJson(JsonWriter writer, Address value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("street");
    writer.value(value.getStreet());
    writer.name("streetNumber");
    writer.value(value.getStreetNumber());
    writer.name("zip");
    writer.value(value.getZip());
    writer.name("city");
    writer.value(value.getCity());
    writer.name("region");
    writer.value(value.getRegion());
    writer.name("country");
    writer.value(value.getCountry());
    writer.endObject();
  }

  @Override public Address fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (Address) reader.nextNull();
    }
    reader.beginObject();
    String _street = null;
    String _streetNumber = null;
    String _zip = null;
    String _city = null;
    // Because this starts as an empty string rather than null, a missing key and a JSON null both
    // produce it; the null branch in case 4 only consumes the token.
    String _region = "";
    String _country = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null is consumed and the local stays null, so for the required fields it is
          // reported the same as a missing key. A repeated key keeps the last non-null value.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _street = reader.nextString();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _streetNumber = reader.nextString();
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _zip = reader.nextString();
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _city = reader.nextString();
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _region = reader.nextString();
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _country = reader.nextString();
          break;
        // selectName gives -1 for a name outside OPTIONS without consuming it, so the name is read
        // first and then its value is skipped.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Collects the names of all absent required fields so one NullPointerException reports them
    // together. An object with only street, streetNumber and country yields zip and city.
    StringBuilder missing = null;
    if (_street == null) {
      missing = KotshiUtils.appendNullableError(missing, "street");
    }
    if (_streetNumber == null) {
      missing = KotshiUtils.appendNullableError(missing, "streetNumber");
    }
    if (_zip == null) {
      missing = KotshiUtils.appendNullableError(missing, "zip");
    }
    if (_city == null) {
      missing = KotshiUtils.appendNullableError(missing, "city");
    }
    // region has a default value, no check needed.
    if (_country == null) {
      missing = KotshiUtils.appendNullableError(missing, "country");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new Address(_street, _streetNumber, _zip, _city, _region, _country);
  }
}
