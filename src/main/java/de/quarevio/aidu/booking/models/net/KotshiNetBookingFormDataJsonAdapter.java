/*
 * Converts NetBookingFormData to and from a twenty-key JSON object. The constructor fetches
 * fourteen nested adapters from one Moshi instance, five of them for lists, and both directions
 * route object and list values through them while strings and the boolean are handled directly.
 * toJson writes every key in OPTIONS order. fromJson reads keys in any order into locals, skips
 * unknown keys, then requires sixteen of the values before calling the constructor. Several JSON
 * keys differ from the model's property names, such as voucherText for couponDescription, so a
 * field change has to keep both names in step.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import de.quarevio.aidu.hoteldescription.models.net.NetOrganizer;
import de.quarevio.aidu.payment.models.net.NetPaymentInfo;
import de.quarevio.aidu.payment.models.net.NetPaymentOption;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetBookingFormDataJsonAdapter extends NamedJsonAdapter<NetBookingFormData> {
  /**
   * Each name's index is the case number it selects in fromJson. For example, index 16, payment,
   * fills paymentOptions, so this list and the switch must stay aligned.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("dob",
      "countries",
      "voucherText",
      "wishText",
      "organizerInfo",
      "terms",
      "offer",
      "reservation",
      "baggageInfo",
      "baggage",
      "ultTransfer",
      "ibeTransfer",
      "suitableForLimitedMobility",
      "visaLink",
      "organizer",
      "paymentInfo",
      "payment",
      "organizerSpecialInformation",
      "hygieneInformation",
      "cancellationOption");

  private final JsonAdapter<NetDateOfBirth> dobAdapter;

  private final JsonAdapter<List<NetCountry>> countriesAdapter;

  private final JsonAdapter<NetTerms> termsAdapter;

  private final JsonAdapter<NetOfferData> offerAdapter;

  private final JsonAdapter<NetReservation> reservationAdapter;

  private final JsonAdapter<List<NetBaggage>> baggageAdapter;

  private final JsonAdapter<NetUltTransfer> ultTransferAdapter;

  private final JsonAdapter<List<NetIbeTransfer>> ibeTransferAdapter;

  private final JsonAdapter<NetOrganizer> organizerAdapter;

  private final JsonAdapter<NetPaymentInfo> paymentInfoAdapter;

  private final JsonAdapter<List<NetPaymentOption>> paymentOptionsAdapter;

  /**
   * Serves the JSON key organizerSpecialInformation, whose model property is
   * offerSpecialInformation.
   */
  private final JsonAdapter<List<NetOrganizerSpecialInformation>> offerSpecialInformationAdapter;

  private final JsonAdapter<NetHygieneInformation> hygieneInformationAdapter;

  private final JsonAdapter<NetCancellationOption> cancellationOptionAdapter;

  /**
   * Adapters are looked up once here and reused on every call. The list-typed ones are requested
   * with a parameterized List type because List.class alone carries no element type.
   */
  public KotshiNetBookingFormDataJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetBookingFormData)");
    this.dobAdapter = moshi.adapter(NetDateOfBirth.class);
    this.countriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetCountry.class));
    this.termsAdapter = moshi.adapter(NetTerms.class);
    this.offerAdapter = moshi.adapter(NetOfferData.class);
    this.reservationAdapter = moshi.adapter(NetReservation.class);
    this.baggageAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetBaggage.class));
    this.ultTransferAdapter = moshi.adapter(NetUltTransfer.class);
    this.ibeTransferAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetIbeTransfer.class));
    this.organizerAdapter = moshi.adapter(NetOrganizer.class);
    this.paymentInfoAdapter = moshi.adapter(NetPaymentInfo.class);
    this.paymentOptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetPaymentOption.class));
    this.offerSpecialInformationAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetOrganizerSpecialInformation.class));
    this.hygieneInformationAdapter = moshi.adapter(NetHygieneInformation.class);
    this.cancellationOptionAdapter = moshi.adapter(NetCancellationOption.class);
  }

  /**
   * Every key is written on each call in OPTIONS order, with no check of the values; the
   * required-field checks exist only in fromJson.
   */
  @Override public void toJson(JsonWriter writer, NetBookingFormData value)
      throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("dob");
    dobAdapter.toJson(writer, value.getDob());
    writer.name("countries");
    countriesAdapter.toJson(writer, value.getCountries());
    writer.name("voucherText");
    // JSON names and getters differ here: voucherText carries couponDescription, wishText carries
    // noteDescription and organizerInfo carries organizerInfoHtml.
    writer.value(value.getCouponDescription());
    writer.name("wishText");
    writer.value(value.getNoteDescription());
    writer.name("organizerInfo");
    writer.value(value.getOrganizerInfoHtml());
    writer.name("terms");
    termsAdapter.toJson(writer, value.getTerms());
    writer.name("offer");
    offerAdapter.toJson(writer, value.getOffer());
    writer.name("reservation");
    reservationAdapter.toJson(writer, value.getReservation());
    writer.name("baggageInfo");
    writer.value(value.getBaggageInfo());
    writer.name("baggage");
    baggageAdapter.toJson(writer, value.getBaggage());
    writer.name("ultTransfer");
    ultTransferAdapter.toJson(writer, value.getUltTransfer());
    writer.name("ibeTransfer");
    ibeTransferAdapter.toJson(writer, value.getIbeTransfer());
    writer.name("suitableForLimitedMobility");
    writer.value(value.getSuitableForLimitedMobility());
    writer.name("visaLink");
    // The key visaLink carries the visaInfoUrl property.
    writer.value(value.getVisaInfoUrl());
    writer.name("organizer");
    organizerAdapter.toJson(writer, value.getOrganizer());
    writer.name("paymentInfo");
    paymentInfoAdapter.toJson(writer, value.getPaymentInfo());
    writer.name("payment");
    // The key payment holds the list of payment options, and organizerSpecialInformation below
    // holds offerSpecialInformation.
    paymentOptionsAdapter.toJson(writer, value.getPaymentOptions());
    writer.name("organizerSpecialInformation");
    offerSpecialInformationAdapter.toJson(writer, value.getOfferSpecialInformation());
    writer.name("hygieneInformation");
    hygieneInformationAdapter.toJson(writer, value.getHygieneInformation());
    writer.name("cancellationOption");
    cancellationOptionAdapter.toJson(writer, value.getCancellationOption());
    writer.endObject();
  }

  @Override public NetBookingFormData fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the object yields null rather than an instance.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Every local starts null so that the checks after the loop can tell which keys were absent or
    // null. The boolean needs its own isSet flag because a primitive false cannot signal absence.
    NetDateOfBirth dob = null;
    List<NetCountry> countries = null;
    String couponDescription = null;
    String noteDescription = null;
    String organizerInfoHtml = null;
    NetTerms terms = null;
    NetOfferData offer = null;
    NetReservation reservation = null;
    String baggageInfo = null;
    List<NetBaggage> baggage = null;
    NetUltTransfer ultTransfer = null;
    List<NetIbeTransfer> ibeTransfer = null;
    boolean suitableForLimitedMobility = false;
    boolean isSetSuitableForLimitedMobility = false;
    String visaInfoUrl = null;
    NetOrganizer organizer = null;
    NetPaymentInfo paymentInfo = null;
    List<NetPaymentOption> paymentOptions = null;
    List<NetOrganizerSpecialInformation> offerSpecialInformation = null;
    NetHygieneInformation hygieneInformation = null;
    NetCancellationOption cancellationOption = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
        // Nested values go straight to their adapters, which consume the whole value; a null
        // result for a required field fails the check after the loop.
        dob = dobAdapter.fromJson(reader);
        break;
        case 1:
        countries = countriesAdapter.fromJson(reader);
        break;
        case 2:
        // String fields consume a JSON null explicitly and leave the local null, which the checks
        // below treat the same as an absent key.
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          couponDescription = reader.nextString();
        }
        break;
        case 3:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          noteDescription = reader.nextString();
        }
        break;
        case 4:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          organizerInfoHtml = reader.nextString();
        }
        break;
        case 5:
        terms = termsAdapter.fromJson(reader);
        break;
        case 6:
        offer = offerAdapter.fromJson(reader);
        break;
        case 7:
        reservation = reservationAdapter.fromJson(reader);
        break;
        case 8:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          baggageInfo = reader.nextString();
        }
        break;
        case 9:
        baggage = baggageAdapter.fromJson(reader);
        break;
        case 10:
        // Neither ultTransfer nor ibeTransfer is checked after the loop, so an absent or null
        // value reaches the constructor as null.
        ultTransfer = ultTransferAdapter.fromJson(reader);
        break;
        case 11:
        ibeTransfer = ibeTransferAdapter.fromJson(reader);
        break;
        case 12:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          // A JSON null here leaves isSetSuitableForLimitedMobility false, so the field is
          // reported missing even though suitableForLimitedMobility already holds false.
          suitableForLimitedMobility = reader.nextBoolean();
          isSetSuitableForLimitedMobility = true;
        }
        break;
        case 13:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          visaInfoUrl = reader.nextString();
        }
        break;
        case 14:
        organizer = organizerAdapter.fromJson(reader);
        break;
        case 15:
        paymentInfo = paymentInfoAdapter.fromJson(reader);
        break;
        case 16:
        // The key payment fills paymentOptions, and the next case maps organizerSpecialInformation
        // to offerSpecialInformation.
        paymentOptions = paymentOptionsAdapter.fromJson(reader);
        break;
        case 17:
        offerSpecialInformation = offerSpecialInformationAdapter.fromJson(reader);
        break;
        case 18:
        // Like the transfers, hygieneInformation and cancellationOption are never checked, so
        // either can stay null.
        hygieneInformation = hygieneInformationAdapter.fromJson(reader);
        break;
        case 19:
        cancellationOption = cancellationOptionAdapter.fromJson(reader);
        break;
        default: {
          // selectName returns -1 for an unmatched name without consuming it, so the name is read
          // here and its value skipped to keep the reader at the next key.
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    {
      // Sixteen of the twenty values are checked, and every failure is collected before a single
      // NullPointerException is thrown. The message uses property names, not JSON keys: a body
      // missing voucherText and wishText reports couponDescription and noteDescription.
      StringBuilder missingPropertiesException0 = null;
      if (dob == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "dob");
      }
      if (countries == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "countries");
      }
      if (couponDescription == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "couponDescription");
      }
      if (noteDescription == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "noteDescription");
      }
      if (organizerInfoHtml == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "organizerInfoHtml");
      }
      if (terms == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "terms");
      }
      if (offer == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "offer");
      }
      if (reservation == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "reservation");
      }
      if (baggageInfo == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "baggageInfo");
      }
      if (baggage == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "baggage");
      }
      // The boolean is checked through its flag rather than its value, since false is a valid
      // result of reading the key.
      if (!isSetSuitableForLimitedMobility) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "suitableForLimitedMobility");
      }
      if (visaInfoUrl == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "visaInfoUrl");
      }
      if (organizer == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "organizer");
      }
      if (paymentInfo == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "paymentInfo");
      }
      if (paymentOptions == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "paymentOptions");
      }
      if (offerSpecialInformation == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "offerSpecialInformation");
      }
      if (missingPropertiesException0 != null) {
        throw new NullPointerException(missingPropertiesException0.toString());
      }
    }
    // Arguments follow the constructor's parameter order, which matches OPTIONS order.
    // ultTransfer, ibeTransfer, hygieneInformation and cancellationOption may still be null at
    // this point.
    return new NetBookingFormData(
        dob,
        countries,
        couponDescription,
        noteDescription,
        organizerInfoHtml,
        terms,
        offer,
        reservation,
        baggageInfo,
        baggage,
        ultTransfer,
        ibeTransfer,
        suitableForLimitedMobility,
        visaInfoUrl,
        organizer,
        paymentInfo,
        paymentOptions,
        offerSpecialInformation,
        hygieneInformation,
        cancellationOption
    );
  }
}
