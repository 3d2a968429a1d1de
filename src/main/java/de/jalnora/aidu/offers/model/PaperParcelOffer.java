/*
 * Serialises an Offer into a Parcel field by field and rebuilds it from one. writeToParcel and the
 * CREATOR walk the same thirty fields in the same sequence, because a Parcel stores only values.
 * Adding, removing or reordering a field on one side without the other shifts every later read
 * onto the wrong bytes. Primitives go straight to the Parcel and strings through the string
 * adapter. Nested objects use the static adapters declared between the two methods, and the
 * supplier map and special-information list go through a nullable wrapper.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.quarevio.aidu.booking.models.net.NetOrganizerSpecialInformation;
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.OfferSpecialReservation;
import de.jalnora.aidu.commons.model.Price;

import java.util.List;
import java.util.Map;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.MapAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelOffer {
  private PaperParcelOffer() {
  }

  /**
   * Field order here is the wire format: it must match the read order in createFromParcel one for
   * one, and a new field goes at the same position on both sides.
   */
  static void writeToParcel(final Offer target, final Parcel dest, final int flags) {
    PRICE_PARCELABLE_ADAPTER.writeToParcel(target.getPrice(), dest, flags);

    PRICE_PARCELABLE_ADAPTER.writeToParcel(target.getTotalPrice(), dest, flags);

    // duration, persons, category, transferPrice and dynamicePriceChange are written raw with
    // writeInt, and the two dates with writeLong; they are read back with readInt and readLong
    // from the same slots.
    dest.writeInt(target.getDuration());

    OFFER_TOUR_OPERATOR_PARCELABLE_ADAPTER.writeToParcel(target.getTourOperator(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTourOperatorId(), dest, flags);

    dest.writeLong(target.getDepartureDate());

    dest.writeLong(target.getReturnDate());

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCatering(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRoomtype(), dest, flags);

    // Booleans travel as an int, 1 for true and 0 for false; the read side treats only 1 as true,
    // so any other value comes back false.
    dest.writeInt(target.isAlternative() ? 1 : 0);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSupplier(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAirportId(), dest, flags);

    OFFER_AIRPORT_PARCELABLE_ADAPTER.writeToParcel(target.getAirport(), dest, flags);

    dest.writeInt(target.getPersons());

    dest.writeInt(target.getCategory());

    dest.writeInt(target.isTopOffer() ? 1 : 0);

    dest.writeInt(target.getTransferPrice());

    dest.writeInt(target.getDynamicePriceChange());

    dest.writeInt(target.isRbiPossible() ? 1 : 0);

    dest.writeInt(target.isTransfer() ? 1 : 0);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);

    // writeNullable lets a null map be written and must be paired with readNullable using the same
    // map adapter on the read side; that adapter writes both keys and values with the string
    // adapter.
    Utils.writeNullable(target.getSupplierData(), dest, flags, STRING_STRING_MAP_ADAPTER);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getVacancyData(), dest, flags);

    OFFER_LINKS_PARCELABLE_ADAPTER.writeToParcel(target.getLinks(), dest, flags);

    dest.writeInt(target.isOceanView() ? 1 : 0);

    OFFER_ACCURACY_PARCELABLE_ADAPTER.writeToParcel(target.getAccuracy(), dest, flags);

    OFFER_SPECIAL_RESERVATION_PARCELABLE_ADAPTER.writeToParcel(target.getReservation(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRoomCode(), dest, flags);

    // nullable
    Utils.writeNullable(target.getSpecialInformation(), dest, flags, NET_ORGANIZER_SPECIAL_INFORMATION_LIST_ADAPTER);

    OFFER_INCLUDED_SERVICES_PARCELABLE_ADAPTER.writeToParcel(target.getIncludedServices(), dest, flags);
  }

  /**
   * These parcelable adapters are built with a null Creator cast to the element type, unlike the
   * special-reservation and special-information adapters below, which are given their class's
   * CREATOR.
   */
  static final TypeAdapter<Price> PRICE_PARCELABLE_ADAPTER = new ParcelableAdapter<Price>((Parcelable.Creator<Price>) null);

  static final TypeAdapter<OfferTourOperator> OFFER_TOUR_OPERATOR_PARCELABLE_ADAPTER = new ParcelableAdapter<OfferTourOperator>((Parcelable.Creator<OfferTourOperator>) null);

  static final TypeAdapter<OfferAirport> OFFER_AIRPORT_PARCELABLE_ADAPTER = new ParcelableAdapter<OfferAirport>((Parcelable.Creator<OfferAirport>) null);

  static final TypeAdapter<Map<String, String>> STRING_STRING_MAP_ADAPTER = new MapAdapter<String, String>(StaticAdapters.STRING_ADAPTER, StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<OfferLinks> OFFER_LINKS_PARCELABLE_ADAPTER = new ParcelableAdapter<OfferLinks>((Parcelable.Creator<OfferLinks>) null);

  static final TypeAdapter<OfferAccuracy> OFFER_ACCURACY_PARCELABLE_ADAPTER = new ParcelableAdapter<OfferAccuracy>((Parcelable.Creator<OfferAccuracy>) null);

  static final TypeAdapter<OfferSpecialReservation> OFFER_SPECIAL_RESERVATION_PARCELABLE_ADAPTER = new ParcelableAdapter<OfferSpecialReservation>(OfferSpecialReservation.CREATOR);

  static final TypeAdapter<NetOrganizerSpecialInformation> NET_ORGANIZER_SPECIAL_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<NetOrganizerSpecialInformation>(NetOrganizerSpecialInformation.CREATOR);

  /**
   * Declared after the element adapter it wraps, since static fields initialise in textual order
   * and the list adapter needs that element adapter when it is built.
   */
  static final TypeAdapter<List<NetOrganizerSpecialInformation>> NET_ORGANIZER_SPECIAL_INFORMATION_LIST_ADAPTER = new ListAdapter<NetOrganizerSpecialInformation>(NET_ORGANIZER_SPECIAL_INFORMATION_PARCELABLE_ADAPTER);

  static final TypeAdapter<OfferIncludedServices> OFFER_INCLUDED_SERVICES_PARCELABLE_ADAPTER = new ParcelableAdapter<OfferIncludedServices>((Parcelable.Creator<OfferIncludedServices>) null);

  /**
   * Reads every value into a local first and creates the Offer only after the last read, so the
   * instance is filled through its no-argument constructor and setters in one pass.
   */
  static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
    @Override
    public Offer createFromParcel(final Parcel in) {
      final Price price;
      price = PRICE_PARCELABLE_ADAPTER.readFromParcel(in);

      final Price totalPrice;
      totalPrice = PRICE_PARCELABLE_ADAPTER.readFromParcel(in);

      final int duration;
      duration = in.readInt();

      final OfferTourOperator tourOperator;
      tourOperator = OFFER_TOUR_OPERATOR_PARCELABLE_ADAPTER.readFromParcel(in);

      final String tourOperatorId;
      tourOperatorId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      final long departureDate;
      departureDate = in.readLong();

      final long returnDate;
      returnDate = in.readLong();

      final String catering;
      catering = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      final String roomtype;
      roomtype = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      final boolean isAlternative;
      // Matches the 1 or 0 written for isAlternative; the same test decodes topOffer, rbiPossible,
      // isTransfer and isOceanView.
      isAlternative = in.readInt() == 1;

      final String supplier;
      supplier = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      final String airportId;
      airportId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      final OfferAirport airport;
      airport = OFFER_AIRPORT_PARCELABLE_ADAPTER.readFromParcel(in);

      final int persons;
      persons = in.readInt();

      final int category;
      category = in.readInt();

      final boolean topOffer;
      topOffer = in.readInt() == 1;

      final int transferPrice;
      transferPrice = in.readInt();

      final int dynamicePriceChange;
      dynamicePriceChange = in.readInt();

      final boolean rbiPossible;
      rbiPossible = in.readInt() == 1;

      final boolean isTransfer;
      isTransfer = in.readInt() == 1;

      final String id;
      id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      final Map<String, String> supplierData;
      // Reads the marker written by writeNullable, so supplierData can come back null.
      supplierData = Utils.readNullable(in, STRING_STRING_MAP_ADAPTER);

      final String vacancyData;
      vacancyData = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      final OfferLinks links;
      links = OFFER_LINKS_PARCELABLE_ADAPTER.readFromParcel(in);

      final boolean isOceanView;
      isOceanView = in.readInt() == 1;

      final OfferAccuracy accuracy;
      accuracy = OFFER_ACCURACY_PARCELABLE_ADAPTER.readFromParcel(in);

      final OfferSpecialReservation reservation;
      reservation = OFFER_SPECIAL_RESERVATION_PARCELABLE_ADAPTER.readFromParcel(in);

      final String roomCode;
      roomCode = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      // nullable
      final List<NetOrganizerSpecialInformation> specialInformation;
      // Second and last nullable value; it has to stay between roomCode and includedServices, as
      // it does on the write side.
      specialInformation = Utils.readNullable(in, NET_ORGANIZER_SPECIAL_INFORMATION_LIST_ADAPTER);

      final OfferIncludedServices includedServices;
      includedServices = OFFER_INCLUDED_SERVICES_PARCELABLE_ADAPTER.readFromParcel(in);
      final Offer image;
      image = new Offer();
      image.setPrice(price);
      image.setTotalPrice(totalPrice);
      image.setDuration(duration);
      image.setTourOperator(tourOperator);
      image.setTourOperatorId(tourOperatorId);
      image.setDepartureDate(departureDate);
      image.setReturnDate(returnDate);
      image.setCatering(catering);
      image.setRoomtype(roomtype);
      image.setAlternative(isAlternative);
      image.setSupplier(supplier);
      image.setAirportId(airportId);
      image.setAirport(airport);
      image.setPersons(persons);
      image.setCategory(category);
      image.setTopOffer(topOffer);
      image.setTransferPrice(transferPrice);
      image.setDynamicePriceChange(dynamicePriceChange);
      image.setRbiPossible(rbiPossible);
      image.setTransfer(isTransfer);
      image.setId(id);
      image.setSupplierData(supplierData);
      image.setVacancyData(vacancyData);
      image.setLinks(links);
      image.setOceanView(isOceanView);
      image.setAccuracy(accuracy);
      image.setReservation(reservation);
      image.setRoomCode(roomCode);
      image.setSpecialInformation(specialInformation);
      image.setIncludedServices(includedServices);
      return image;
    }

    @Override
    public Offer[] newArray(int size) {
      return new Offer[size];
    }
  };
}
