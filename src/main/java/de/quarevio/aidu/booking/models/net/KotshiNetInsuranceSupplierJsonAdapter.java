/*
 * Converts a NetInsuranceSupplier to and from a JSON object with the keys "name" and
 * "procurerLink". Writing emits both keys in that order. Reading accepts them in any order, skips
 * any other key and then calls the constructor.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetInsuranceSupplierJsonAdapter extends NamedJsonAdapter<NetInsuranceSupplier> {
  /**
   * Index 0 is "name" and index 1 is "procurerLink", matching the switch cases in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name", "procurerLink");

  public KotshiNetInsuranceSupplierJsonAdapter() {
    super("KotshiJsonAdapter(NetInsuranceSupplier)");
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public void toJson(JsonWriter writer, NetInsuranceSupplier value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    writer.value(value.getName());
    writer.name("procurerLink");
    writer.value(value.getProcurerLink());
    writer.endObject();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public NetInsuranceSupplier fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    // An absent or JSON null key leaves this placeholder in place instead of failing, so reading
    // {} gives both fields the value "missing!".
    java.lang.String nameValue = "missing!";
    java.lang.String procurerLinkValue = "missing!";

    // A JSON null leaves the default value in place
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            nameValue = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            procurerLinkValue = reader.nextString();
          }
          break;
        default:
          // selectName returned -1 without consuming the key, so the name is read off before its
          // value is skipped.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new NetInsuranceSupplier(
        nameValue,
        procurerLinkValue
    );
  }
}
