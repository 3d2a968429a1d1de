/*
 * Converts Address objects to and from JSON objects with the five string keys street, streetNr,
 * city, zipCode and country. Serialization writes every key in that fixed order. Parsing reads
 * keys in any order, drops unknown ones, and then requires all five, so a parsed Address never
 * holds a null field. A JSON null in place of the whole object maps to a null Address in both
 * directions.
 */
package de.quarevio.aidu.hoteldescription.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAddressJsonAdapter extends NamedJsonAdapter<Address> {
  /**
   * The index order here is the contract for the switch in fromJson, with street at 0 and country
   * at 4, so reordering or inserting a name must be mirrored in the case numbers.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("street", "streetNr", "city", "zipCode", "country");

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
    writer.name("streetNr");
    writer.value(value.getStreetNumber());
    writer.name("city");
    writer.value(value.getCity());
    writer.name("zipCode");
    writer.value(value.getZipCode());
    writer.name("country");
    writer.value(value.getCountry());
    writer.endObject();
  }

  @Override public Address fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (Address) reader.nextNull();
    }
    reader.beginObject();
    String street_ = null;
    String streetNumber_ = null;
    String city_ = null;
    String zipCode_ = null;
    String country_ = null;
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in OPTIONS without consuming it, which is why that
      // case reads the name before skipping its value.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit JSON null is consumed but leaves the field null, so it fails the same
          // check below as an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            street_ = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            streetNumber_ = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            city_ = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            zipCode_ = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            country_ = reader.nextString();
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
    // Every missing field is added to one builder before throwing, so {"street":"A","city":null}
    // yields a single exception naming streetNumber, city, zipCode and country; the message says
    // streetNumber where the JSON key is streetNr.
    StringBuilder errors_ = null;
    if (street_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "street");
    }
    if (streetNumber_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "streetNumber");
    }
    if (city_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "city");
    }
    if (zipCode_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "zipCode");
    }
    if (country_ == null) {
      errors_ = KotshiUtils.appendNullableError(errors_, "country");
    }
    if (errors_ != null) {
      throw new NullPointerException(errors_.toString());
    }
    return new Address(street_, streetNumber_, city_, zipCode_, country_);
  }
}
