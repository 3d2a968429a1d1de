/*
 * Maps NetVoucher to and from a JSON object with voucherCode, currency, voucherValue and
 * creditCodeValue. toJson writes all four keys, while fromJson gathers them in any order and skips
 * unknown keys. It then checks that each of the four arrived with a non-null value, and throws one
 * NullPointerException covering every gap before any NetVoucher is built. The string fields use
 * null to mean "not seen", but the two doubles need separate flags because 0.0 is a legitimate
 * value.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetVoucherJsonAdapter extends NamedJsonAdapter<NetVoucher> {

  /**
   * Positions 0 to 3 here are the case numbers in fromJson, so the two lists must stay in step.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "voucherCode",
      "currency",
      "voucherValue",
      "creditCodeValue"
  );

  public KotshiNetVoucherJsonAdapter() {
    super("KotshiJsonAdapter(NetVoucher)");
  }

  @Override
  public void toJson(JsonWriter writer, NetVoucher value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("voucherCode");
    writer.value(value.getVoucherCode());
    writer.name("currency");
    writer.value(value.getCurrency());
    writer.name("voucherValue");
    writer.value(value.getVoucherValue());
    writer.name("creditCodeValue");
    writer.value(value.getCreditCodeValue());
    writer.endObject();
  }

  @Override
  public NetVoucher fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // These flags separate "key absent or null" from a real 0.0, which the double locals alone
    // cannot show.
    boolean voucherValueSet = false;
    boolean creditCodeValueSet = false;
    double voucherValue_ = 0.0d;
    double creditCodeValue_ = 0.0d;
    String voucherCode_ = null;
    String currency_ = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null is consumed but leaves the local null, so it is later reported as missing
          // exactly like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            voucherCode_ = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            currency_ = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            voucherValue_ = reader.nextDouble();
            voucherValueSet = true;
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            creditCodeValue_ = reader.nextDouble();
            creditCodeValueSet = true;
          }
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Errors are collected rather than thrown at the first gap, so input {"currency":"EUR"} yields
    // a single exception built from voucherCode, voucherValue and creditCodeValue;
    // missingProperties stays null only when nothing is missing.
    StringBuilder missingProperties = null;
    if (voucherCode_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "voucherCode");
    }
    if (currency_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "currency");
    }
    if (!voucherValueSet) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "voucherValue");
    }
    if (!creditCodeValueSet) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "creditCodeValue");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new NetVoucher(voucherCode_, currency_, voucherValue_, creditCodeValue_);
  }
}
