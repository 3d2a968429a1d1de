/*
 * Converts an offer's details to and from a flat JSON object, mapping short wire keys such as
 * priceList, arrAirport and vaInfo onto the model's property names. Nested values (the price list,
 * travel operator, hotel, flight data and reservation) are delegated to Moshi adapters resolved
 * once in the constructor. The remaining fields are written and read directly. fromJson reads
 * every key into a local variable, then checks which required fields are missing and either throws
 * one NullPointerException naming all of them or builds the NetOfferDetails. A missing travel
 * operator is replaced with NetTravelOperator's default item, and a missing reservation stays
 * null.
 */
package de.quarevio.aidu.net.common.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import de.quarevio.aidu.customdialogs.specialinformationdialog.model.OfferSpecialReservation;
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetOfferDetailsJsonAdapter extends NamedJsonAdapter<NetOfferDetails> {
  /**
   * The index of each name is the case label in fromJson, from 0 for priceList to 20 for
   * reservation; inserting or reordering names requires renumbering the cases to match.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("priceList", "arrAirport", "arrAirportLong", "depAirport", "depAirportLong", "transferInclusive", "roomtype", "vaInfo", "hotel", "departureDate", "returnDate", "price", "totalPrice", "bookingId", "catering", "sessionId", "persons", "bookingKey", "alternativeFlightsPossible", "flights", "reservation");;

  /**
   * The five adapters are fixed at construction and shared by toJson and fromJson; adapter0
   * handles List<NetPrice>, and adapter1 to adapter4 handle the travel operator, hotel, flight
   * data and reservation.
   */
  private final JsonAdapter<List<NetPrice>> adapter0;

  private final JsonAdapter<NetTravelOperator> adapter1;

  private final JsonAdapter<NetHotelDetails> adapter2;

  private final JsonAdapter<NetFlightData> adapter3;

  private final JsonAdapter<OfferSpecialReservation> adapter4;

  public KotshiNetOfferDetailsJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetOfferDetails)");
    this.adapter0 = moshi.adapter(Types.newParameterizedType(List.class, NetPrice.class));
    this.adapter1 = moshi.adapter(NetTravelOperator.class);
    this.adapter2 = moshi.adapter(NetHotelDetails.class);
    this.adapter3 = moshi.adapter(NetFlightData.class);
    this.adapter4 = moshi.adapter(OfferSpecialReservation.class);
  }

  @Override
  public void toJson(JsonWriter writer, NetOfferDetails value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Keys are written in the same order as OPTIONS, and every key is written, including
    // reservation even when it holds nothing.
    writer.beginObject();
    writer.name("priceList");
    adapter0.toJson(writer, value.getPrices());
    writer.name("arrAirport");
    writer.value(value.getArrivalAirportIataCode());
    writer.name("arrAirportLong");
    writer.value(value.getArrivalAirportName());
    writer.name("depAirport");
    writer.value(value.getDepartureAirportIataCode());
    writer.name("depAirportLong");
    writer.value(value.getDepartureAirportName());
    writer.name("transferInclusive");
    writer.value(value.getTransferIncluded());
    writer.name("roomtype");
    writer.value(value.getRoomType());
    writer.name("vaInfo");
    // vaInfo is the wire name of the travel operator; the hotel, flights and reservation keys are
    // likewise written through their delegate adapters rather than directly.
    adapter1.toJson(writer, value.getTravelOperator());
    writer.name("hotel");
    adapter2.toJson(writer, value.getHotel());
    writer.name("departureDate");
    // Both dates and persons are written as plain JSON numbers, and price and totalPrice as JSON
    // doubles.
    writer.value(value.getDepartureDate());
    writer.name("returnDate");
    writer.value(value.getReturnDate());
    writer.name("price");
    writer.value(value.getPrice());
    writer.name("totalPrice");
    writer.value(value.getTotalPrice());
    writer.name("bookingId");
    writer.value(value.getBookingId());
    writer.name("catering");
    writer.value(value.getCatering());
    writer.name("sessionId");
    writer.value(value.getSessionId());
    writer.name("persons");
    writer.value(value.getPersons());
    writer.name("bookingKey");
    writer.value(value.getBookingKey());
    writer.name("alternativeFlightsPossible");
    writer.value(value.getAlternativeFlightsPossible());
    writer.name("flights");
    adapter3.toJson(writer, value.getFlights());
    writer.name("reservation");
    adapter4.toJson(writer, value.getReservation());
    writer.endObject();
  }

  @Override
  public NetOfferDetails fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Each local starts at a placeholder; objects start as null so the checks after the loop can
    // detect absence, and primitives start at 0 or false.
    List<NetPrice> prices = null;
    String arrivalAirportIataCode = null;
    String arrivalAirportName = null;
    String departureAirportIataCode = null;
    String departureAirportName = null;
    boolean transferIncluded = false;
    String roomType = null;
    NetTravelOperator travelOperator = null;
    NetHotelDetails hotel = null;
    long departureDate = 0L;
    long returnDate = 0L;
    double price = 0;
    double totalPrice = 0;
    String bookingId = null;
    String catering = null;
    String sessionId = null;
    int persons = 0;
    String bookingKey = null;
    boolean alternativeFlightsPossible = false;
    NetFlightData flights = null;
    OfferSpecialReservation reservation = null;
    // These flags cover the seven primitive fields, whose zero or false defaults are also
    // legitimate values, so presence must be tracked separately from the value.
    boolean isSet$transferIncluded = false;
    boolean isSet$departureDate = false;
    boolean isSet$returnDate = false;
    boolean isSet$price = false;
    boolean isSet$totalPrice = false;
    boolean isSet$persons = false;
    boolean isSet$alternativeFlightsPossible = false;
    StringBuilder error = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        // priceList is handed to the list adapter without a null check, so an explicit null
        // reaches that adapter and the missing-field check later catches a null result.
        case 0: {
          prices = adapter0.fromJson(reader);
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            arrivalAirportIataCode = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            arrivalAirportName = reader.nextString();
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            departureAirportIataCode = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            departureAirportName = reader.nextString();
          }
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            transferIncluded = reader.nextBoolean();
            isSet$transferIncluded = true;
          }
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            roomType = reader.nextString();
          }
          break;
        }
        // vaInfo fills travelOperator; if it is absent, the default item is substituted after the
        // loop.
        case 7: {
          travelOperator = adapter1.fromJson(reader);
          break;
        }
        case 8: {
          hotel = adapter2.fromJson(reader);
          break;
        }
        // Dates are read with nextLong, so a value such as 1.5 or a number outside long range
        // makes the reader throw rather than truncate.
        case 9: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            departureDate = reader.nextLong();
            isSet$departureDate = true;
          }
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            returnDate = reader.nextLong();
            isSet$returnDate = true;
          }
          break;
        }
        // nextDouble accepts integer or fractional numbers, so "price": 120 and "price": 120.0
        // both yield 120.0.
        case 11: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            price = reader.nextDouble();
            isSet$price = true;
          }
          break;
        }
        case 12: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            totalPrice = reader.nextDouble();
            isSet$totalPrice = true;
          }
          break;
        }
        case 13: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bookingId = reader.nextString();
          }
          break;
        }
        case 14: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            catering = reader.nextString();
          }
          break;
        }
        case 15: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            sessionId = reader.nextString();
          }
          break;
        }
        // persons is read with nextInt, so a fractional value such as 2.5 makes the reader throw
        // instead of rounding.
        case 16: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            persons = reader.nextInt();
            isSet$persons = true;
          }
          break;
        }
        case 17: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bookingKey = reader.nextString();
          }
          break;
        }
        case 18: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            alternativeFlightsPossible = reader.nextBoolean();
            isSet$alternativeFlightsPossible = true;
          }
          break;
        }
        case 19: {
          flights = adapter3.fromJson(reader);
          break;
        }
        case 20: {
          reservation = adapter4.fromJson(reader);
          break;
        }
        // Unknown keys are consumed name and value together so the loop moves on to the next key.
        case -1: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // The names reported are the Kotlin property names, not the JSON keys; a missing priceList is
    // reported as prices, and a missing arrAirport as arrivalAirportIataCode.
    if (prices == null) {
      error = KotshiUtils.appendNullableError(error, "prices");
    }
    if (arrivalAirportIataCode == null) {
      error = KotshiUtils.appendNullableError(error, "arrivalAirportIataCode");
    }
    if (arrivalAirportName == null) {
      error = KotshiUtils.appendNullableError(error, "arrivalAirportName");
    }
    if (departureAirportIataCode == null) {
      error = KotshiUtils.appendNullableError(error, "departureAirportIataCode");
    }
    if (departureAirportName == null) {
      error = KotshiUtils.appendNullableError(error, "departureAirportName");
    }
    if (!isSet$transferIncluded) {
      error = KotshiUtils.appendNullableError(error, "transferIncluded");
    }
    if (roomType == null) {
      error = KotshiUtils.appendNullableError(error, "roomType");
    }
    // Unlike the other objects, a missing or null travel operator is not an error: the companion's
    // default item is used instead.
    if (travelOperator == null) {
      travelOperator = NetTravelOperator.Companion.getDefaultItem();
      if (travelOperator == null) {
        // This throws on its own, before the gathered missing-field names are reported below.
        throw new NullPointerException("The default value provider returned null");
      }
    }
    if (hotel == null) {
      error = KotshiUtils.appendNullableError(error, "hotel");
    }
    if (!isSet$departureDate) {
      error = KotshiUtils.appendNullableError(error, "departureDate");
    }
    if (!isSet$returnDate) {
      error = KotshiUtils.appendNullableError(error, "returnDate");
    }
    if (!isSet$price) {
      error = KotshiUtils.appendNullableError(error, "price");
    }
    if (!isSet$totalPrice) {
      error = KotshiUtils.appendNullableError(error, "totalPrice");
    }
    if (bookingId == null) {
      error = KotshiUtils.appendNullableError(error, "bookingId");
    }
    if (catering == null) {
      error = KotshiUtils.appendNullableError(error, "catering");
    }
    if (sessionId == null) {
      error = KotshiUtils.appendNullableError(error, "sessionId");
    }
    if (!isSet$persons) {
      error = KotshiUtils.appendNullableError(error, "persons");
    }
    if (bookingKey == null) {
      error = KotshiUtils.appendNullableError(error, "bookingKey");
    }
    if (!isSet$alternativeFlightsPossible) {
      error = KotshiUtils.appendNullableError(error, "alternativeFlightsPossible");
    }
    // flights is required; reservation, the only field after it, gets no check and may stay null.
    if (flights == null) {
      error = KotshiUtils.appendNullableError(error, "flights");
    }
    // All required fields are checked before anything is thrown, so input lacking both hotel and
    // bookingKey gets one exception that names both.
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new NetOfferDetails(prices, arrivalAirportIataCode, arrivalAirportName, departureAirportIataCode, departureAirportName, transferIncluded, roomType, travelOperator, hotel, departureDate, returnDate, price, totalPrice, bookingId, catering, sessionId, persons, bookingKey, alternativeFlightsPossible, flights, reservation);
  }
}
