/*
 * Converts Voucher objects to and from a JSON object holding a string "code" and a numeric
 * "valueInEur". fromJson reads both by their index in OPTIONS and skips other names. It throws if
 * either value is missing or null, so a Voucher is only built with both present.
 */
package de.quarevio.companion.net.models.voucher;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class KotshiVoucherJsonAdapter extends NamedJsonAdapter<Voucher> {
  /**
   * Index 0 is "code" and index 1 is "valueInEur", matching the switch cases below.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "code",
      "valueInEur"
  );

  public KotshiVoucherJsonAdapter() {
    super("KotshiJsonAdapter(Voucher)");
  }

  @Override public void toJson(JsonWriter writer, Voucher value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("code");
    writer.value(value.getCode());
    writer.name("valueInEur");
    writer.value(value.getValueInEur());
    writer.endObject();
  }

  @Override public Voucher fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    String code = null;
    boolean setCode = false;
    float valueInEur = 0;
    // The flag is needed because 0 is a valid amount: {"code":"A","valueInEur":0} succeeds while
    // {"code":"A"} throws.
    boolean setValueInEur = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            code = reader.nextString();
            setCode = true;
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // Read through KotshiUtils because Moshi's JsonReader has no float reader.
            valueInEur = se.ansman.kotshi.KotshiUtils.nextFloat(reader);
            setValueInEur = true;
          }
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder missingProperties = null;
    if (!setCode) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "code");
    }
    if (!setValueInEur) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "valueInEur");
    }
    // The message names every missing property, so an empty object reports both "code" and
    // "valueInEur".
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    Voucher result = new Voucher(code, valueInEur);
    return result;
  }
}
