/*
 * Converts NetCountry to and from a JSON object with three string keys: "code", "countryCode" and
 * "name". Reading requires all three as non-null strings and reports every one that is absent or
 * null in a single NullPointerException. Writing emits the three getters in a fixed order.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetCountryJsonAdapter extends NamedJsonAdapter<NetCountry> {
  /**
   * Indices 0 to 2 match the switch cases in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "code",
    "countryCode",
    "name");

  public KotshiNetCountryJsonAdapter() {
    super("KotshiJsonAdapter(NetCountry)");
  }

  @Override
  public void toJson(JsonWriter writer, NetCountry value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("code");
    writer.value(value.getCode());
    writer.name("countryCode");
    writer.value(value.getCountryCode());
    writer.name("name");
    writer.value(value.getName());
    writer.endObject();
  }

  @Override
  public NetCountry fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String code = null;
    String countryCode = null;
    String name = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null leaves code null, so it is treated like an absent key and reported after
          // the loop.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            code = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            countryCode = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        // A name that selectName does not match returns -1, and both the name and its value are
        // consumed and discarded.
        default:
          reader.nextName();
          reader.skipValue();
          break;
        }
    }
    reader.endObject();
    // The builder stays null until the first absent property. For example, with only "name"
    // present, both "code" and "countryCode" are appended and one exception names both.
    StringBuilder missingProperties = null;
    if (code == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "code");
    }
    if (countryCode == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "countryCode");
    }
    if (name == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "name");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new NetCountry(code, countryCode, name);
  }
}
