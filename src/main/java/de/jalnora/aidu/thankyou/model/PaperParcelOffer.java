/*
 * Moves an Offer into and out of an Android Parcel. writeToParcel appends each field in a fixed
 * sequence, and CREATOR.createFromParcel reads them back in the same sequence into a new Offer;
 * the stream has no field names, so both lists must stay aligned. Plain strings and ints are
 * written directly, while nullable numbers and the price list go through null-aware helpers.
 * Booleans are written as 1 or 0 ints, and nested Price, DetailedPriceBreakdown and Organizer
 * objects go through the Parcelable adapters held in the static fields.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import de.jalnora.aidu.hoteldetails.model.Organizer;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelOffer {
  /**
   * Adapter for the Price class of this package, used for the single price field.
   */
  static final TypeAdapter<Price> PRICE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Adapter for a different Price class, from the offers availability-check package. The full name
   * is spelled out because it shares its simple name with the Price in this package.
   */
  static final TypeAdapter<de
      .jalnora
      .aidu
      .offers
      .model
      .availabilitycheck
      .Price> PRICE_PARCELABLE_ADAPTER_1 = new ParcelableAdapter<>(null);

  /**
   * Reads and writes the price list element by element with the availability-check Price adapter.
   * The list itself may be null, so where it is used it is wrapped by the null-aware helpers.
   */
  static final TypeAdapter<List<de
      .jalnora
      .aidu
      .offers
      .model
      .availabilitycheck
      .Price>> PRICE_LIST_ADAPTER = new ListAdapter<>(PRICE_PARCELABLE_ADAPTER_1);

  static final TypeAdapter<DetailedPriceBreakdown> DETAILED_PRICE_BREAKDOWN_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Organizer comes from the hotel-details package, so an Offer parcel nests an object from
   * another package's model.
   */
  static final TypeAdapter<Organizer> ORGANIZER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<Offer> CREATOR =
      new Parcelable.Creator<Offer>() {

        @Override
        public Offer createFromParcel(Parcel source) {
      Offer value =
        new Offer();
      value.setSessionId(STRING_ADAPTER.readFromParcel(source));
      value.setOrganizerName(STRING_ADAPTER.readFromParcel(source));
      value.setOrganizerImage(STRING_ADAPTER.readFromParcel(source));
      value.setOrganizerCode(STRING_ADAPTER.readFromParcel(source));
      value.setProvider(STRING_ADAPTER.readFromParcel(source));
      value.setAccommodation(STRING_ADAPTER.readFromParcel(source));
      value.setCatering(STRING_ADAPTER.readFromParcel(source));
      value.setPrice(PRICE_PARCELABLE_ADAPTER.readFromParcel(source));
      value.setPriceList(Utils.readNullable(source, PRICE_LIST_ADAPTER));
      value.setDistribution(STRING_ADAPTER.readFromParcel(source));
      value.setDetailedPriceBreakdown(DETAILED_PRICE_BREAKDOWN_PARCELABLE_ADAPTER.readFromParcel(source));
      value.setAdditionalService(STRING_ADAPTER.readFromParcel(source));
      value.setDuration(Utils.readNullable(source, INTEGER_ADAPTER));
      value.setBookingInfo(STRING_ADAPTER.readFromParcel(source));
      // Booleans are stored as ints, and only 1 reads back as true; 0 or any other value gives
      // false. For example, isRentalCar true writes 1 and reads back as true.
      value.setBQ(source.readInt() == 1);
      value.setRentalCar(source.readInt() == 1);
      value.setSkipass(source.readInt() == 1);
      value.setTransfer(source.readInt() == 1);
      value.setTrainToFlight(source.readInt() == 1);
      value.setTrainTicket(STRING_ADAPTER.readFromParcel(source));
      // Adults and children are primitive ints, so no null marker precedes them in the stream.
      value.setAdults(source.readInt());
      value.setChildren(source.readInt());
      value.setFlights(STRING_ADAPTER.readFromParcel(source));
      value.setArrivalDate(STRING_ADAPTER.readFromParcel(source));
      value.setDepartureDate(STRING_ADAPTER.readFromParcel(source));
      // The timestamps are nullable Integers, so each uses the null-aware wrapper, and a missing
      // timestamp comes back as null.
      value.setArrivalDateTimestamp(Utils.readNullable(source, INTEGER_ADAPTER));
      value.setDepartureDateTimestamp(Utils.readNullable(source, INTEGER_ADAPTER));
      value.setHibLink(STRING_ADAPTER.readFromParcel(source));
      value.setServices(STRING_ADAPTER.readFromParcel(source));
      value.setBindingBqHtml(STRING_ADAPTER.readFromParcel(source));
      value.setOrganizer(ORGANIZER_PARCELABLE_ADAPTER.readFromParcel(source));
      return value;
    }

        @Override
    public Offer[] newArray(int size) {
          return new Offer[size];
    }
  };

  private PaperParcelOffer() {}

  /**
   * Fields must be written in the same order as createFromParcel reads them. Inserting a write
   * here without a matching read shifts every later field, so the following reads would take data
   * meant for other fields.
   */
  static void writeToParcel(@NonNull Offer value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getSessionId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getOrganizerName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getOrganizerImage(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getOrganizerCode(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getProvider(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAccommodation(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCatering(), dest, flags);
    PRICE_PARCELABLE_ADAPTER.writeToParcel(value.getPrice(), dest, flags);
    Utils.writeNullable(value.getPriceList(), dest, flags, PRICE_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getDistribution(), dest, flags);
    DETAILED_PRICE_BREAKDOWN_PARCELABLE_ADAPTER.writeToParcel(value.getDetailedPriceBreakdown(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAdditionalService(), dest, flags);
    Utils.writeNullable(value.getDuration(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getBookingInfo(), dest, flags);
    // true becomes 1 and false becomes 0, matching the == 1 checks on the read side.
    dest.writeInt(value.isBQ() ? 1 : 0);
    dest.writeInt(value.isRentalCar() ? 1 : 0);
    dest.writeInt(value.isSkipass() ? 1 : 0);
    dest.writeInt(value.isTransfer() ? 1 : 0);
    dest.writeInt(value.isTrainToFlight() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getTrainTicket(), dest, flags);
    dest.writeInt(value.getAdults());
    dest.writeInt(value.getChildren());
    STRING_ADAPTER.writeToParcel(value.getFlights(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getArrivalDate(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDepartureDate(), dest, flags);
    Utils.writeNullable(value.getArrivalDateTimestamp(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getDepartureDateTimestamp(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getHibLink(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getServices(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getBindingBqHtml(), dest, flags);
    ORGANIZER_PARCELABLE_ADAPTER.writeToParcel(value.getOrganizer(), dest, flags);
  }
}
