/*
 * Maps VoucherCreationPayload to and from a JSON object with creditCode, price, currency, portal
 * and travelType. Currency is a custom type, so its conversion goes through an adapter taken from
 * the Moshi instance passed to the constructor, while the other fields go straight through the
 * reader and writer. fromJson accepts keys in any order and ignores unknown ones. It requires all
 * five to be present and non-null, throwing one NullPointerException that covers every gap.
 */
package de.quarevio.aidu.booking.webservice;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import de.quarevio.companion.commons.Currency;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiVoucherCreationPayloadJsonAdapter extends NamedJsonAdapter<VoucherCreationPayload> {

  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "creditCode",
      "price",
      "currency",
      "portal",
      "travelType"
  );

  /**
   * This adapter is resolved once in the constructor; toJson and fromJson both call it for the
   * currency field without any further lookup.
   */
  private final JsonAdapter<Currency> currencyAdapter;

  public KotshiVoucherCreationPayloadJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(VoucherCreationPayload)");
    this.currencyAdapter = moshi.adapter(Currency.class);
  }

  @Override
  public void toJson(JsonWriter writer, VoucherCreationPayload value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("creditCode");
    writer.value(value.getCreditCode());
    writer.name("price");
    writer.value(value.getPrice());
    writer.name("currency");
    // The nested adapter decides the JSON form written for the currency value, including how a
    // null currency is written.
    currencyAdapter.toJson(writer, value.getCurrency());
    writer.name("portal");
    writer.value(value.getPortal());
    writer.name("travelType");
    writer.value(value.getTravelType());
    writer.endObject();
  }

  @Override
  public VoucherCreationPayload fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Because price is a primitive double, this flag is the only way to tell a missing or null
    // price from a real 0.0; for example, {"price":0} sets it and passes validation.
    boolean price_Set = false;
    double price_ = 0.0d;
    Currency currency_ = null;
    String creditCode_ = null;
    String portal_ = null;
    String travelType_ = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            creditCode_ = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            price_ = reader.nextDouble();
            price_Set = true;
          }
          break;
        case 2:
          // Unlike the other cases, a null token is handed to currencyAdapter rather than skipped
          // here; if the adapter yields null, currency is reported missing below.
          currency_ = currencyAdapter.fromJson(reader);
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            portal_ = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            travelType_ = reader.nextString();
          }
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Every check runs before anything is thrown, so input lacking both portal and travelType
    // produces one exception covering both.
    StringBuilder missingProperties = null;
    if (creditCode_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "creditCode");
    }
    if (!price_Set) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "price");
    }
    if (currency_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "currency");
    }
    if (portal_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "portal");
    }
    if (travelType_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "travelType");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new VoucherCreationPayload(creditCode_, price_, currency_, portal_, travelType_);
  }
}
