/*
 * Converts UserData to and from JSON using Moshi streams, and hands the nested address to an
 * Address adapter taken from the Moshi instance given to the constructor. toJson writes the seven
 * string properties and then the address. fromJson reads names by their index in OPTIONS, skips
 * unknown ones, and throws if any property ends up null. The OPTIONS order has to match the switch
 * cases in fromJson.
 */
package de.quarevio.companion.net.models.userdata;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import de.quarevio.companion.net.models.common.Address;

import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class KotshiUserDataJsonAdapter extends NamedJsonAdapter<UserData> {
  /**
   * Resolved once at construction, so both toJson and fromJson reuse it instead of looking it up
   * on each call.
   */
  private final JsonAdapter<Address> addressAdapter;

  /**
   * selectName returns the position in this list, so "userId" is case 0 and "address" is case 7.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "userId",
      "salutation",
      "firstName",
      "lastName",
      "company",
      "phone",
      "email",
      "address"
  );

  public KotshiUserDataJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(UserData)");
    this.addressAdapter = moshi.adapter(Address.class);
  }

  @Override public void toJson(JsonWriter writer, UserData value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("userId");
    writer.value(value.getUserId());
    writer.name("salutation");
    writer.value(value.getSalutation());
    writer.name("firstName");
    writer.value(value.getFirstName());
    writer.name("lastName");
    writer.value(value.getLastName());
    writer.name("company");
    writer.value(value.getCompany());
    writer.name("phone");
    writer.value(value.getPhone());
    writer.name("email");
    writer.value(value.getEmail());
    writer.name("address");
    // The address is written by the delegate adapter, so its JSON shape and its null handling come
    // from that adapter.
    addressAdapter.toJson(writer, value.getAddress());
    writer.endObject();
  }

  @Override public UserData fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A top-level JSON null gives a null UserData.
      return reader.nextNull();
    }

    // The string properties use set flags. address has none, and its presence is judged by whether
    // it is non-null after the loop.
    String userId = null;
    boolean setUserId = false;
    String salutation = null;
    boolean setSalutation = false;
    String firstName = null;
    boolean setFirstName = false;
    String lastName = null;
    boolean setLastName = false;
    String company = null;
    boolean setCompany = false;
    String phone = null;
    boolean setPhone = false;
    String email = null;
    boolean setEmail = false;
    Address address = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null is consumed without setting the flag, so it counts as missing. If a name
          // repeats, the last value wins.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            userId = reader.nextString();
            setUserId = true;
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            salutation = reader.nextString();
            setSalutation = true;
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            firstName = reader.nextString();
            setFirstName = true;
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            lastName = reader.nextString();
            setLastName = true;
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            company = reader.nextString();
            setCompany = true;
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            phone = reader.nextString();
            setPhone = true;
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            email = reader.nextString();
            setEmail = true;
          }
          break;
        case 7:
          // Null handling for "address" is left to addressAdapter. Whatever it returns, null
          // included, replaces any earlier address.
          address = addressAdapter.fromJson(reader);
          break;
        case -1:
          reader.skipName();
          // Unknown fields are skipped whole, including any nested content.
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // All missing names are collected first, so a payload lacking both "phone" and "address"
    // reports both in one exception.
    StringBuilder missingProperties = null;
    if (!setUserId) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "userId");
    }
    if (!setSalutation) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "salutation");
    }
    if (!setFirstName) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "firstName");
    }
    if (!setLastName) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "lastName");
    }
    if (!setCompany) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "company");
    }
    if (!setPhone) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "phone");
    }
    if (!setEmail) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "email");
    }
    // Checked by value rather than by flag, so an address key that is present but decodes to null
    // is treated as missing.
    if (address == null) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "address");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    // Reached only when all eight values are non-null.
    UserData result = new UserData(userId, salutation, firstName, lastName, company, phone, email, address);
    return result;
  }
}
