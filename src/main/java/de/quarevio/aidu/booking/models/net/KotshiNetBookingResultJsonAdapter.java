/*
 * Converts booking results between JSON and NetBookingResult using Moshi. The constructor gets one
 * delegate adapter from the given Moshi instance for each object- or list-typed property, and
 * string properties are read and written directly. toJson emits all fourteen keys in a fixed
 * order. fromJson accepts keys in any order and skips unknown ones. After reading, it replaces
 * absent or null object and list values, except bookedCancellationOption, with defaults from
 * companion providers, then calls the constructor. The delegates are resolved once in the
 * constructor and reused on every call.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import de.quarevio.aidu.payment.models.net.NetPaymentOption;
import de.quarevio.aidu.payment.models.net.NetPaymentParams;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetBookingResultJsonAdapter extends NamedJsonAdapter<NetBookingResult> {
  /**
   * The position of each name is the index selectName returns, so the case numbers in fromJson
   * depend on this order; for example, "payment" is index 3. Adding or reordering a name needs
   * matching changes to the cases.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "params",
    "targetUrl",
    "targetOrigin",
    "payment",
    "notice",
    "insurancesFiltered",
    "insuranceSuppliers",
    "reasons",
    "baggage",
    "baggageInfo",
    "ultLuggage",
    "scaUrl",
    "insuranceCCPayment",
    "bookedCancellationOption");

  private final JsonAdapter<NetPaymentParams> paramsAdapter;

  private final JsonAdapter<List<NetPaymentOption>> paymentAdapter;

  private final JsonAdapter<List<NetInsuranceGroup>> insurancesFilteredAdapter;

  /**
   * Three levels of nesting, a list of lists of lists of suppliers, matching the type built in the
   * constructor.
   */
  private final JsonAdapter<List<List<List<NetInsuranceSupplier>>>> insuranceSuppliersAdapter;

  private final JsonAdapter<List<NetBaggage>> baggageAdapter;

  private final JsonAdapter<NetUltLuggage> ultLuggageAdapter;

  private final JsonAdapter<NetInsuranceCCPayment> insuranceCCPaymentAdapter;

  private final JsonAdapter<NetCancellationOption> bookedCancellationOptionAdapter;

  /**
   * The Type passed to moshi.adapter must match each field's generic type; for example,
   * List<NetBaggage> is built with Types.newParameterizedType(List.class, NetBaggage.class).
   */
  public KotshiNetBookingResultJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetBookingResult)");
    this.paramsAdapter = moshi.adapter(NetPaymentParams.class);
    this.paymentAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetPaymentOption.class));
    this.insurancesFilteredAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetInsuranceGroup.class));
    this.insuranceSuppliersAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(List.class, Types.newParameterizedType(List.class, NetInsuranceSupplier.class))));
    this.baggageAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetBaggage.class));
    this.ultLuggageAdapter = moshi.adapter(NetUltLuggage.class);
    this.insuranceCCPaymentAdapter = moshi.adapter(NetInsuranceCCPayment.class);
    this.bookedCancellationOptionAdapter = moshi.adapter(NetCancellationOption.class);
  }

  @Override
  public void toJson(JsonWriter writer, NetBookingResult value) throws IOException {
    // A null result is written as a bare JSON null instead of an object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Every key is written even when its value is null; Moshi drops a name followed by null unless
    // the writer serializes nulls.
    writer.beginObject();
    writer.name("params");
    this.paramsAdapter.toJson(writer, value.getParams());
    writer.name("targetUrl");
    writer.value(value.getTargetUrl());
    writer.name("targetOrigin");
    writer.value(value.getTargetOrigin());
    writer.name("payment");
    this.paymentAdapter.toJson(writer, value.getPayment());
    writer.name("notice");
    writer.value(value.getNotice());
    writer.name("insurancesFiltered");
    this.insurancesFilteredAdapter.toJson(writer, value.getInsurancesFiltered());
    writer.name("insuranceSuppliers");
    this.insuranceSuppliersAdapter.toJson(writer, value.getInsuranceSuppliers());
    writer.name("reasons");
    writer.value(value.getReasons());
    writer.name("baggage");
    this.baggageAdapter.toJson(writer, value.getBaggage());
    writer.name("baggageInfo");
    writer.value(value.getBaggageInfo());
    writer.name("ultLuggage");
    this.ultLuggageAdapter.toJson(writer, value.getUltLuggage());
    writer.name("scaUrl");
    writer.value(value.getScaUrl());
    writer.name("insuranceCCPayment");
    this.insuranceCCPaymentAdapter.toJson(writer, value.getInsuranceCCPayment());
    writer.name("bookedCancellationOption");
    this.bookedCancellationOptionAdapter.toJson(writer, value.getBookedCancellationOption());
    writer.endObject();
  }

  @Override
  public NetBookingResult fromJson(JsonReader reader) throws IOException {
    // A JSON null maps to a null result, and nextNull consumes the token.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // String locals start as "missing!", so a key that is absent or null leaves that exact text in
    // the built object. Object and list locals start as null so the default checks after the loop
    // can detect them.
    NetPaymentParams params = null;
    String targetUrl = "missing!";
    String targetOrigin = "missing!";
    List<NetPaymentOption> payment = null;
    String notice = "missing!";
    List<NetInsuranceGroup> insurancesFiltered = null;
    List<List<List<NetInsuranceSupplier>>> insuranceSuppliers = null;
    String reasons = "missing!";
    List<NetBaggage> baggage = null;
    String baggageInfo = "missing!";
    NetUltLuggage ultLuggage = null;
    String scaUrl = "missing!";
    NetInsuranceCCPayment insuranceCCPayment = null;
    NetCancellationOption bookedCancellationOption = null;
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its OPTIONS index. With no match it
      // returns -1 without consuming, which is why the default branch still calls nextName before
      // skipValue.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null result from a delegate is replaced by a default after the loop.
          params = this.paramsAdapter.fromJson(reader);
          break;
        case 1:
          // An explicit JSON null is consumed and ignored, so {"targetUrl":null} yields targetUrl
          // equal to "missing!".
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            targetUrl = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            targetOrigin = reader.nextString();
          }
          break;
        case 3:
          payment = this.paymentAdapter.fromJson(reader);
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            notice = reader.nextString();
          }
          break;
        case 5:
          insurancesFiltered = this.insurancesFilteredAdapter.fromJson(reader);
          break;
        case 6:
          insuranceSuppliers = this.insuranceSuppliersAdapter.fromJson(reader);
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            reasons = reader.nextString();
          }
          break;
        case 8:
          baggage = this.baggageAdapter.fromJson(reader);
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            baggageInfo = reader.nextString();
          }
          break;
        case 10:
          ultLuggage = this.ultLuggageAdapter.fromJson(reader);
          break;
        case 11:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            scaUrl = reader.nextString();
          }
          break;
        case 12:
          insuranceCCPayment = this.insuranceCCPaymentAdapter.fromJson(reader);
          break;
        case 13:
          bookedCancellationOption = this.bookedCancellationOptionAdapter.fromJson(reader);
          break;
        // Unknown keys are read and their whole value is skipped, nested objects and arrays
        // included, so extra fields do not fail parsing.
        default:
          reader.nextName();
          reader.skipValue();
          break;
        }
    }
    // Closes the object so the reader is left after the closing brace for the caller.
    reader.endObject();
    // Absent or null params fall back to the companion default. A provider that itself returns
    // null ends parsing with a NullPointerException instead of passing null on.
    if (params == null) {
      params = NetBookingResult.Companion.getDefaultPaymentParams();
      if (params == null) {
          throw new NullPointerException("The default value provider returned null");
      }
    }
    if (payment == null) {
      // This default comes from NetPaymentOption's companion, not from NetBookingResult's.
      payment = NetPaymentOption.Companion.getDefaultCardTypes();
      if (payment == null) {
          throw new NullPointerException("The default value provider returned null");
      }
    }
    if (insurancesFiltered == null) {
      insurancesFiltered = NetBookingResult.Companion.getDefaultInsurancesFiltereds();
      if (insurancesFiltered == null) {
          throw new NullPointerException("The default value provider returned null");
      }
    }
    if (insuranceSuppliers == null) {
      insuranceSuppliers = NetBookingResult.Companion.getDefaultInsuranceSuppliers();
      if (insuranceSuppliers == null) {
          throw new NullPointerException("The default value provider returned null");
      }
    }
    if (baggage == null) {
      baggage = NetBookingResult.Companion.getDefaultBaggage();
      if (baggage == null) {
          throw new NullPointerException("The default value provider returned null");
      }
    }
    if (ultLuggage == null) {
      // This default comes from NetUltLuggage's companion.
      ultLuggage = NetUltLuggage.Companion.getDefaultValue();
      if (ultLuggage == null) {
          throw new NullPointerException("The default value provider returned null");
      }
    }
    if (insuranceCCPayment == null) {
      insuranceCCPayment = NetBookingResult.Companion.getDefaultInsuranceCCPayment();
      if (insuranceCCPayment == null) {
          throw new NullPointerException("The default value provider returned null");
      }
    }
    // bookedCancellationOption has no default and reaches the constructor as null when absent. The
    // argument order must match the constructor's parameters.
    return new NetBookingResult(params, targetUrl, targetOrigin, payment, notice, insurancesFiltered, insuranceSuppliers, reasons, baggage, baggageInfo, ultLuggage, scaUrl, insuranceCCPayment, bookedCancellationOption);
  }
}
