/*
 * Converts NetTravelPrice, two numbers and a string, to and from JSON. Reading requires all three
 * fields, skips unknown names and, once the object is consumed, reports every missing field in a
 * single NullPointerException.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetTravelPriceJsonAdapter extends NamedJsonAdapter<NetTravelPrice> {
  public KotshiNetTravelPriceJsonAdapter() {
    super("KotshiJsonAdapter(NetTravelPrice)");
  }

  /**
   * Case labels in fromJson index this list: travelPrice is 0, paymentFee is 1, paymentInfo is 2.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("travelPrice", "paymentFee", "paymentInfo");

  @Override public void toJson(JsonWriter writer, NetTravelPrice value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("travelPrice");
    writer.value(value.getTravelPrice());
    writer.name("paymentFee");
    writer.value(value.getPaymentFee());
    writer.name("paymentInfo");
    writer.value(value.getPaymentInfo());
    writer.endObject();
  }

  @Override public NetTravelPrice fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    StringBuilder nullError = null;
    reader.beginObject();
    // A primitive double cannot be null, so these flags record whether the field was present; an
    // explicit 0 is a valid amount and must not count as missing.
    boolean travelPriceSet = false;
    double travelPrice = 0.0d;
    boolean paymentFeeSet = false;
    double paymentFee = 0.0d;
    String paymentInfo = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextDouble also parses a numeric string such as "12.5".
            travelPrice = reader.nextDouble();
            // The flag is set only after a successful read, so a JSON null leaves it false and the
            // field counts as missing.
            travelPriceSet = true;
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            paymentFee = reader.nextDouble();
            paymentFeeSet = true;
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            paymentInfo = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // For {"travelPrice":0,"paymentInfo":"card"}, only paymentFee is reported: travelPrice was
    // seen even though its value is zero.
    if (!travelPriceSet) {
      nullError = KotshiUtils.appendNullableError(nullError, "travelPrice");
    }
    if (!paymentFeeSet) {
      nullError = KotshiUtils.appendNullableError(nullError, "paymentFee");
    }
    if (paymentInfo == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "paymentInfo");
    }
    if (nullError != null) {
      throw new NullPointerException(nullError.toString());
    }
    return new NetTravelPrice(travelPrice, paymentFee, paymentInfo);
  }
}
