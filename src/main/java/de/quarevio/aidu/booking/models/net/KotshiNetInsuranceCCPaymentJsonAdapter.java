/*
 * Converts NetInsuranceCCPayment to and from JSON with three strings and a nested "params" object.
 * The strings never cause a failure: absent or null ones keep the literal "missing!". The nested
 * object is read through a delegate. If it is absent or null, it is replaced by the payment-params
 * default from NetBookingResult's companion, the same provider the booking result adapter uses for
 * its own params.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import de.quarevio.aidu.payment.models.net.NetPaymentParams;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetInsuranceCCPaymentJsonAdapter extends NamedJsonAdapter<NetInsuranceCCPayment> {
  /**
   * Index order matches cases 0 to 3 in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "targetUrl",
    "targetOrigin",
    "scaUrl",
    "params");

  private final JsonAdapter<NetPaymentParams> paramsAdapter;

  public KotshiNetInsuranceCCPaymentJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetInsuranceCCPayment)");
    this.paramsAdapter = moshi.adapter(NetPaymentParams.class);
  }

  @Override
  public void toJson(JsonWriter writer, NetInsuranceCCPayment value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("targetUrl");
    writer.value(value.getTargetUrl());
    writer.name("targetOrigin");
    writer.value(value.getTargetOrigin());
    writer.name("scaUrl");
    writer.value(value.getScaUrl());
    writer.name("params");
    // params is written last, through the delegate, after the three strings.
    this.paramsAdapter.toJson(writer, value.getParams());
    writer.endObject();
  }

  @Override
  public NetInsuranceCCPayment fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // For example, an empty object {} produces all three strings equal to "missing!" and params
    // taken from the default.
    String targetUrl = "missing!";
    String targetOrigin = "missing!";
    String scaUrl = "missing!";
    NetPaymentParams params = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            targetUrl = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            targetOrigin = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            scaUrl = reader.nextString();
          }
          break;
        case 3:
          // A null result from the delegate falls through to the default check after the loop.
          params = this.paramsAdapter.fromJson(reader);
          break;
        default:
          // Unmatched keys are consumed with their values.
          reader.nextName();
          reader.skipValue();
          break;
        }
    }
    reader.endObject();
    if (params == null) {
      params = NetBookingResult.Companion.getDefaultPaymentParams();
      // A null from the default provider throws instead of building the object with null params.
      if (params == null) {
          throw new NullPointerException("The default value provider returned null");
      }
    }
    return new NetInsuranceCCPayment(targetUrl, targetOrigin, scaUrl, params);
  }
}
