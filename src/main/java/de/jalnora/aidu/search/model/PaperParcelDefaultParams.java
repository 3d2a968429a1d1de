/*
 * Serializes DefaultParams into a Parcel and back: first the default SearchParams, then one list
 * of AirportGroup and six lists of NameValuePair. The list adapters wrap per-element parcelable
 * adapters, and a single NameValuePair list adapter serves all six name-value lists. Reading and
 * writing walk the fields in the same sequence. Since a Parcel holds no field names, swapping two
 * lists in only one of the methods would silently hand room types to caterings, for example.
 */
package de.jalnora.aidu.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.NameValuePair;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelDefaultParams {

  private PaperParcelDefaultParams() {
  }

  static final TypeAdapter<de.jalnora.aidu.search.model.SearchParams> SEARCH_PARAMS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<AirportGroup> AIRPORT_GROUP_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Turns each AirportGroup into a list entry through the parcelable adapter above.
   */
  static final TypeAdapter<List<AirportGroup>> AIRPORT_GROUP_LIST_ADAPTER = new ListAdapter<>(AIRPORT_GROUP_PARCELABLE_ADAPTER);

  static final TypeAdapter<NameValuePair> NAME_VALUE_PAIR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<NameValuePair>> NAME_VALUE_PAIR_LIST_ADAPTER = new ListAdapter<>(NAME_VALUE_PAIR_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<DefaultParams> CREATOR = new Parcelable.Creator<DefaultParams>() {
    @Override
    public DefaultParams createFromParcel(Parcel source) {
      // The search params are read directly through their adapter, without the presence marker
      // that each of the following lists carries.
      final de.jalnora.aidu.search.model.SearchParams defaultSearchParams = SEARCH_PARAMS_PARCELABLE_ADAPTER.readFromParcel(source);
      // Each list is preceded by a presence marker, so a null list stays null after the round
      // trip.
      final List<AirportGroup> airportList = Utils.readNullable(source, AIRPORT_GROUP_LIST_ADAPTER);
      final List<NameValuePair> tripDuration = Utils.readNullable(source, NAME_VALUE_PAIR_LIST_ADAPTER);
      final List<NameValuePair> roomTypes = Utils.readNullable(source, NAME_VALUE_PAIR_LIST_ADAPTER);
      final List<NameValuePair> caterings = Utils.readNullable(source, NAME_VALUE_PAIR_LIST_ADAPTER);
      final List<NameValuePair> sportOffers = Utils.readNullable(source, NAME_VALUE_PAIR_LIST_ADAPTER);
      final List<NameValuePair> extraAttribs = Utils.readNullable(source, NAME_VALUE_PAIR_LIST_ADAPTER);
      final List<NameValuePair> hotelAttributes = Utils.readNullable(source, NAME_VALUE_PAIR_LIST_ADAPTER);
      // The object is built with its no-argument constructor and then filled through setters.
      DefaultParams value = new DefaultParams();
      value.setDefaultSearchParams(defaultSearchParams);
      value.setAirportList(airportList);
      value.setTripDuration(tripDuration);
      value.setRoomTypes(roomTypes);
      value.setCaterings(caterings);
      value.setSportOffers(sportOffers);
      value.setExtraAttribs(extraAttribs);
      value.setHotelAttributes(hotelAttributes);
      return value;
    }

    @Override
    public DefaultParams[] newArray(int size) {
      return new DefaultParams[size];
    }
  };

  /**
   * Must write in exactly the order CREATOR reads: params, airport groups, trip duration, room
   * types, caterings, sport offers, extra attributes and hotel attributes.
   */
  static void writeToParcel(DefaultParams value, Parcel dest, int flags) {
    SEARCH_PARAMS_PARCELABLE_ADAPTER.writeToParcel(value.getDefaultSearchParams(), dest, flags);
    Utils.writeNullable(value.getAirportList(), dest, flags, AIRPORT_GROUP_LIST_ADAPTER);
    Utils.writeNullable(value.getTripDuration(), dest, flags, NAME_VALUE_PAIR_LIST_ADAPTER);
    Utils.writeNullable(value.getRoomTypes(), dest, flags, NAME_VALUE_PAIR_LIST_ADAPTER);
    Utils.writeNullable(value.getCaterings(), dest, flags, NAME_VALUE_PAIR_LIST_ADAPTER);
    Utils.writeNullable(value.getSportOffers(), dest, flags, NAME_VALUE_PAIR_LIST_ADAPTER);
    Utils.writeNullable(value.getExtraAttribs(), dest, flags, NAME_VALUE_PAIR_LIST_ADAPTER);
    Utils.writeNullable(value.getHotelAttributes(), dest, flags, NAME_VALUE_PAIR_LIST_ADAPTER);
  }
}
