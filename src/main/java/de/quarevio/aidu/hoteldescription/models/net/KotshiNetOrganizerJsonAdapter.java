/*
 * Converts NetOrganizer objects to and from JSON. It combines four string keys with three nested
 * values, which it hands to adapters obtained from Moshi: a list of Logo, an Address, and a Phones
 * value under "tel". Unlike the flat adapters beside it, it does not reject missing data. Absent
 * or null strings stay empty, and absent nested values are replaced by defaults held on the model
 * classes. Errors raised while a nested adapter parses its part still propagate out of fromJson.
 * The Moshi instance must be able to supply all three adapters when this one is constructed.
 */
package de.quarevio.aidu.hoteldescription.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetOrganizerJsonAdapter extends NamedJsonAdapter<NetOrganizer> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name", "code", "maincode", "logos", "address", "tel", "email");

  /**
   * Looked up once in the constructor and reused for every call. The list type is built with
   * Types.newParameterizedType because a class literal cannot carry the Logo element type.
   */
  private final JsonAdapter<List<Logo>> logosAdapter;

  private final JsonAdapter<Address> addressAdapter;

  private final JsonAdapter<Phones> phonesAdapter;

  public KotshiNetOrganizerJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetOrganizer)");
    logosAdapter = moshi.adapter(Types.newParameterizedType(List.class, Logo.class));
    addressAdapter = moshi.adapter(Address.class);
    phonesAdapter = moshi.adapter(Phones.class);
  }

  @Override public void toJson(JsonWriter writer, NetOrganizer value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    // The model's company name goes out under the JSON key "name", matching case 0 in fromJson.
    writer.value(value.getCompanyName());
    writer.name("code");
    writer.value(value.getCode());
    writer.name("maincode");
    writer.value(value.getMainCode());
    writer.name("logos");
    logosAdapter.toJson(writer, value.getLogos());
    writer.name("address");
    addressAdapter.toJson(writer, value.getAddress());
    writer.name("tel");
    phonesAdapter.toJson(writer, value.getPhones());
    writer.name("email");
    writer.value(value.getEmail());
    writer.endObject();
  }

  @Override public NetOrganizer fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (NetOrganizer) reader.nextNull();
    }
    reader.beginObject();
    // Strings start as "" rather than null, so an absent key or a JSON null yields an empty string
    // and never fails.
    String name_ = "";
    String code_ = "";
    String mainCode_ = "";
    List<Logo> logos_ = null;
    Address address_ = null;
    Phones phones_ = null;
    String email_ = "";
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name_ = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            code_ = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            mainCode_ = reader.nextString();
          }
          break;
        case 3:
          // There is no null check here. The nested adapter receives the token as is, and whatever
          // it returns, including null, is stored for the fallback below.
          logos_ = logosAdapter.fromJson(reader);
          break;
        case 4:
          address_ = addressAdapter.fromJson(reader);
          break;
        case 5:
          phones_ = phonesAdapter.fromJson(reader);
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            email_ = reader.nextString();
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
    // Missing nested values fall back to the model's defaults
    if (logos_ == null) {
      logos_ = Logo.defaultLogos;
      if (logos_ == null) {
        // Reached only when the model's shared default is itself null.
        throw new NullPointerException("The default value provider returned null");
      }
    }
    if (address_ == null) {
      address_ = Address.defaultAddress;
      if (address_ == null) {
        throw new NullPointerException("The default value provider returned null");
      }
    }
    if (phones_ == null) {
      phones_ = Phones.defaultPhones;
      if (phones_ == null) {
        throw new NullPointerException("The default value provider returned null");
      }
    }
    return new NetOrganizer(name_, code_, mainCode_, logos_, address_, phones_, email_);
  }
}
