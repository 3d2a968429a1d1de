/*
 * Copies an OfferDetails into an Android Parcel and back, one field at a time, to support its
 * Parcelable implementation. writeToParcel writes twenty-one values in a fixed sequence.
 * CREATOR.createFromParcel reads them back in that same sequence and then fills a new OfferDetails
 * through its setters. Nested prices, the operator, hotel, flights and reservation go through the
 * shared static adapters declared at the top, so both directions use the same encoders.
 */
package de.jalnora.aidu.offers.model.availabilitycheck;

import android.os.Parcel;
import android.os.Parcelable;

import de.quarevio.aidu.customdialogs.specialinformationdialog.model.OfferSpecialReservation;
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData;
import de.jalnora.aidu.hotels.model.Hotel;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Implementation of {@link Parcelable}.
 */
final class PaperParcelOfferDetails {
  /**
   * The price, operator and hotel adapters are built with a null creator. The flight and
   * reservation adapters below are given their class's CREATOR.
   */
  static final TypeAdapter<Price> PRICE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Price>(null);
  /**
   * The list adapter encodes each element with the single-price adapter above.
   */
  static final TypeAdapter<List<Price>> PRICE_LIST_ADAPTER =
      new ListAdapter<Price>(PRICE_PARCELABLE_ADAPTER);
  static final TypeAdapter<TravelOperator> TRAVEL_OPERATOR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<TravelOperator>(null);
  static final TypeAdapter<Hotel> HOTEL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Hotel>(null);
  static final TypeAdapter<NetFlightData> NET_FLIGHT_DATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<NetFlightData>(NetFlightData.CREATOR);
  static final TypeAdapter<OfferSpecialReservation> OFFER_SPECIAL_RESERVATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<OfferSpecialReservation>(OfferSpecialReservation.CREATOR);

  private PaperParcelOfferDetails() {}

  /**
   * A parcel stores no field names, so a value is identified only by its position. Adding,
   * removing or moving a write here without the same change in createFromParcel shifts every later
   * read. For example, swapping the price and totalPrice lines would still parse, because both are
   * doubles, but the two amounts would come back exchanged.
   */
  static void writeToParcel(OfferDetails value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getArrivalAirportIataCode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getArrivalAirportName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDepartureAirportIataCode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDepartureAirportName(), dest, flags);
    dest.writeLong(value.getDepartureDate());
    dest.writeLong(value.getReturnDate());
    dest.writeDouble(value.getPrice());
    dest.writeDouble(value.getTotalPrice());
    // The price list is written through writeNullable so that a null list can also be stored. It
    // must be read back with readNullable and the same list adapter.
    Utils.writeNullable(value.getPrices(), dest, flags, PRICE_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBookingId(), dest, flags);
    // Booleans are stored as an int: 1 for true and 0 for false.
    dest.writeInt(value.isTransferIncluded() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRoomType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCatering(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSessionId(), dest, flags);
    dest.writeInt(value.getPersons());
    TRAVEL_OPERATOR_PARCELABLE_ADAPTER.writeToParcel(value.getTravelOperator(), dest, flags);
    HOTEL_PARCELABLE_ADAPTER.writeToParcel(value.getHotel(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBookingKey(), dest, flags);
    dest.writeInt(value.isAlternativeFlightsPossible() ? 1 : 0);
    NET_FLIGHT_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getFlights(), dest, flags);
    OFFER_SPECIAL_RESERVATION_PARCELABLE_ADAPTER.writeToParcel(value.getReservation(), dest,
        flags);
  }

  /**
   * Reads every value into a local first, in exactly the write order, and only then applies the
   * values through setters.
   */
  static final Parcelable.Creator<OfferDetails> CREATOR = new Parcelable.Creator<OfferDetails>() {
    @Override
    public OfferDetails createFromParcel(Parcel source) {
      String arrivalAirportIataCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String arrivalAirportName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String departureAirportIataCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String departureAirportName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long departureDate = source.readLong();
      long returnDate = source.readLong();
      double price = source.readDouble();
      double totalPrice = source.readDouble();
      List<Price> prices = Utils.readNullable(source, PRICE_LIST_ADAPTER);
      String bookingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Only the value 1 decodes as true; any other int, including 0, gives false.
      boolean transferIncluded = source.readInt() == 1;
      String roomType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String catering = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sessionId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int persons = source.readInt();
      TravelOperator travelOperator = TRAVEL_OPERATOR_PARCELABLE_ADAPTER.readFromParcel(source);
      Hotel hotel = HOTEL_PARCELABLE_ADAPTER.readFromParcel(source);
      String bookingKey = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean alternativeFlightsPossible = source.readInt() == 1;
      NetFlightData flights = NET_FLIGHT_DATA_PARCELABLE_ADAPTER.readFromParcel(source);
      OfferSpecialReservation reservation =
          OFFER_SPECIAL_RESERVATION_PARCELABLE_ADAPTER.readFromParcel(source);
      // The object is created with its no-argument constructor and filled afterwards, so the order
      // of the setter calls does not matter, unlike the read order above.
      OfferDetails value = new OfferDetails();
      value.setArrivalAirportIataCode(arrivalAirportIataCode);
      value.setArrivalAirportName(arrivalAirportName);
      value.setDepartureAirportIataCode(departureAirportIataCode);
      value.setDepartureAirportName(departureAirportName);
      value.setDepartureDate(departureDate);
      value.setReturnDate(returnDate);
      value.setPrice(price);
      value.setTotalPrice(totalPrice);
      value.setPrices(prices);
      value.setBookingId(bookingId);
      value.setTransferIncluded(transferIncluded);
      value.setRoomType(roomType);
      value.setCatering(catering);
      value.setSessionId(sessionId);
      value.setPersons(persons);
      value.setTravelOperator(travelOperator);
      value.setHotel(hotel);
      value.setBookingKey(bookingKey);
      value.setAlternativeFlightsPossible(alternativeFlightsPossible);
      value.setFlights(flights);
      value.setReservation(reservation);
      return value;
    }

    @Override
    public OfferDetails[] newArray(int size) {
      // Only allocates the array; each slot stays null until it is filled.
      return new OfferDetails[size];
    }
  };
}
