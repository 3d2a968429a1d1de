/*
 * Converts NetOfferData, the details of a single offer, to and from a JSON object with twenty-two
 * keys. toJson writes every key in OPTIONS order and hands "price" to the NetTravelPrice adapter
 * obtained from Moshi. fromJson reads the keys in any order and skips unknown ones, then checks
 * that every key arrived with a non-null value. Reference fields are checked against null. Each
 * int or boolean field has a companion IsSet flag, because its default of 0 or false could also be
 * a real value. All failures are collected into one NullPointerException.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetOfferDataJsonAdapter extends NamedJsonAdapter<NetOfferData> {
  /**
   * These indexes are the switch cases in fromJson; "bindingBqText" (20) and "tourOperatorId" (21)
   * map to properties with other names, bindingBqHtml and organizerCode.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("sessionId", "organizerName", "organizerImage", "provider", "accommodation", "catering", "price", "duration", "bookingInfo", "rentalCar", "transfer", "trainToFlight", "adults", "children", "flights", "arrivalDate", "departureDate", "arrivalDateTimestamp", "departureDateTimestamp", "isBQ", "bindingBqText", "tourOperatorId");

  /**
   * Looked up once in the constructor and used for the nested "price" object when both reading and
   * writing.
   */
  private final JsonAdapter<NetTravelPrice> netTravelPriceAdapter;

  public KotshiNetOfferDataJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetOfferData)");
    this.netTravelPriceAdapter = moshi.adapter(NetTravelPrice.class);
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public void toJson(JsonWriter writer, NetOfferData value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("sessionId");
    writer.value(value.getSessionId());
    writer.name("organizerName");
    writer.value(value.getOrganizerName());
    writer.name("organizerImage");
    writer.value(value.getOrganizerImage());
    writer.name("provider");
    writer.value(value.getProvider());
    writer.name("accommodation");
    writer.value(value.getAccommodation());
    writer.name("catering");
    writer.value(value.getCatering());
    writer.name("price");
    // Price is the only value written through another adapter; every other value goes straight to
    // JsonWriter.value.
    netTravelPriceAdapter.toJson(writer, value.getPrice());
    writer.name("duration");
    writer.value(value.getDuration());
    writer.name("bookingInfo");
    writer.value(value.getBookingInfo());
    writer.name("rentalCar");
    writer.value(value.getRentalCar());
    writer.name("transfer");
    writer.value(value.getTransfer());
    writer.name("trainToFlight");
    writer.value(value.getTrainToFlight());
    writer.name("adults");
    writer.value(value.getAdults());
    writer.name("children");
    writer.value(value.getChildren());
    writer.name("flights");
    writer.value(value.getFlights());
    writer.name("arrivalDate");
    writer.value(value.getArrivalDate());
    writer.name("departureDate");
    writer.value(value.getDepartureDate());
    writer.name("arrivalDateTimestamp");
    // The timestamps are written as plain numbers, separately from the date strings written just
    // above, and nothing checks that the two agree.
    writer.value(value.getArrivalDateTimestamp());
    writer.name("departureDateTimestamp");
    writer.value(value.getDepartureDateTimestamp());
    writer.name("isBQ");
    writer.value(value.isBQ());
    writer.name("bindingBqText");
    writer.value(value.getBindingBqHtml());
    writer.name("tourOperatorId");
    writer.value(value.getOrganizerCode());
    writer.endObject();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public NetOfferData fromJson(JsonReader reader) throws IOException {
    // A JSON null where the object should be is consumed and returned as null, and none of the
    // field checks below run.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    StringBuilder errors = null;
    java.lang.String sessionIdValue = null;
    java.lang.String organizerNameValue = null;
    java.lang.String organizerImageValue = null;
    java.lang.String providerValue = null;
    java.lang.String accommodationValue = null;
    java.lang.String cateringValue = null;
    de.quarevio.aidu.booking.models.net.NetTravelPrice priceValue = null;
    // Zero cannot show whether "duration" was read, so durationIsSet records that; the other
    // primitives below follow the same pairing.
    int durationValue = 0;
    boolean durationIsSet = false;
    java.lang.String bookingInfoValue = null;
    boolean rentalCarValue = false;
    boolean rentalCarIsSet = false;
    boolean transferValue = false;
    boolean transferIsSet = false;
    boolean trainToFlightValue = false;
    boolean trainToFlightIsSet = false;
    int adultsValue = 0;
    boolean adultsIsSet = false;
    int childrenValue = 0;
    boolean childrenIsSet = false;
    java.lang.String flightsValue = null;
    java.lang.String arrivalDateValue = null;
    java.lang.String departureDateValue = null;
    int arrivalDateTimestampValue = 0;
    boolean arrivalDateTimestampIsSet = false;
    int departureDateTimestampValue = 0;
    boolean departureDateTimestampIsSet = false;
    boolean isBQValue = false;
    boolean isBQIsSet = false;
    java.lang.String bindingBqHtmlValue = null;
    java.lang.String organizerCodeValue = null;
    // Primitive fields only count as set when a non-null value was read
    while (reader.hasNext()) {
      // An unmatched key returns -1 and falls to the default branch; if a key repeats, its last
      // non-null value is the one kept.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            sessionIdValue = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            organizerNameValue = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            organizerImageValue = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            providerValue = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            accommodationValue = reader.nextString();
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            cateringValue = reader.nextString();
          }
          break;
        case 6:
          // Price is read by the nested adapter with no null check here, so a JSON null is caught
          // by the later priceValue check only if that adapter returns null for it.
          priceValue = netTravelPriceAdapter.fromJson(reader);
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt accepts a whole-valued number such as 7.0 but throws JsonDataException for
            // 7.5 or for a value outside the int range.
            durationValue = reader.nextInt();
            durationIsSet = true;
          }
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bookingInfoValue = reader.nextString();
          }
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // The IsSet flag is set only on this non-null branch, so "rentalCar":null is later
            // reported exactly like an absent key.
            rentalCarValue = reader.nextBoolean();
            rentalCarIsSet = true;
          }
          break;
        case 10:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            transferValue = reader.nextBoolean();
            transferIsSet = true;
          }
          break;
        case 11:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            trainToFlightValue = reader.nextBoolean();
            trainToFlightIsSet = true;
          }
          break;
        case 12:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            adultsValue = reader.nextInt();
            adultsIsSet = true;
          }
          break;
        case 13:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            childrenValue = reader.nextInt();
            childrenIsSet = true;
          }
          break;
        case 14:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            flightsValue = reader.nextString();
          }
          break;
        case 15:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            arrivalDateValue = reader.nextString();
          }
          break;
        case 16:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            departureDateValue = reader.nextString();
          }
          break;
        case 17:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // Timestamps are read as int, so any value above 2147483647, e.g. 3000000000, fails
            // here with JsonDataException before validation is reached.
            arrivalDateTimestampValue = reader.nextInt();
            arrivalDateTimestampIsSet = true;
          }
          break;
        case 18:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            departureDateTimestampValue = reader.nextInt();
            departureDateTimestampIsSet = true;
          }
          break;
        case 19:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isBQValue = reader.nextBoolean();
            isBQIsSet = true;
          }
          break;
        case 20:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bindingBqHtmlValue = reader.nextString();
          }
          break;
        case 21:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            organizerCodeValue = reader.nextString();
          }
          break;
        default:
          // The key is still unread after selectName returned -1, so it is consumed and then its
          // value is skipped, nested content included.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Validation runs only after the object is fully consumed and follows OPTIONS order, so one
    // exception lists every missing or null key instead of stopping at the first.
    if (sessionIdValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "sessionId");
    }
    if (organizerNameValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "organizerName");
    }
    if (organizerImageValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "organizerImage");
    }
    if (providerValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "provider");
    }
    if (accommodationValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "accommodation");
    }
    if (cateringValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "catering");
    }
    if (priceValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "price");
    }
    // For primitives the flag decides, not the value: "duration":0 passes, while an absent or null
    // duration fails even though durationValue is also 0.
    if (!durationIsSet) {
      errors = KotshiUtils.appendNullableError(errors, "duration");
    }
    if (bookingInfoValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "bookingInfo");
    }
    if (!rentalCarIsSet) {
      errors = KotshiUtils.appendNullableError(errors, "rentalCar");
    }
    if (!transferIsSet) {
      errors = KotshiUtils.appendNullableError(errors, "transfer");
    }
    if (!trainToFlightIsSet) {
      errors = KotshiUtils.appendNullableError(errors, "trainToFlight");
    }
    if (!adultsIsSet) {
      errors = KotshiUtils.appendNullableError(errors, "adults");
    }
    if (!childrenIsSet) {
      errors = KotshiUtils.appendNullableError(errors, "children");
    }
    if (flightsValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "flights");
    }
    if (arrivalDateValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "arrivalDate");
    }
    if (departureDateValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "departureDate");
    }
    if (!arrivalDateTimestampIsSet) {
      errors = KotshiUtils.appendNullableError(errors, "arrivalDateTimestamp");
    }
    if (!departureDateTimestampIsSet) {
      errors = KotshiUtils.appendNullableError(errors, "departureDateTimestamp");
    }
    if (!isBQIsSet) {
      errors = KotshiUtils.appendNullableError(errors, "isBQ");
    }
    if (bindingBqHtmlValue == null) {
      // The error uses the property name, so a missing "bindingBqText" key is reported as
      // bindingBqHtml, and a missing "tourOperatorId" key as organizerCode.
      errors = KotshiUtils.appendNullableError(errors, "bindingBqHtml");
    }
    if (organizerCodeValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "organizerCode");
    }
    if (errors != null) {
      // Thrown only after all twenty-two checks have run; e.g. reading {} reports every field in
      // one message.
      throw new NullPointerException(errors.toString());
    }
    // Reached only when every field was read with a value, so no default or placeholder is passed
    // to NetOfferData, unlike in the NetInsurance adapter.
    return new NetOfferData(
        sessionIdValue,
        organizerNameValue,
        organizerImageValue,
        providerValue,
        accommodationValue,
        cateringValue,
        priceValue,
        durationValue,
        bookingInfoValue,
        rentalCarValue,
        transferValue,
        trainToFlightValue,
        adultsValue,
        childrenValue,
        flightsValue,
        arrivalDateValue,
        departureDateValue,
        arrivalDateTimestampValue,
        departureDateTimestampValue,
        isBQValue,
        bindingBqHtmlValue,
        organizerCodeValue
    );
  }
}
