/*
 * Converts SearchParams to and from an Android Parcel by writing every field in one fixed order
 * and reading them back in exactly that order. The static adapters are built once and shared by
 * CREATOR and writeToParcel. CREATOR reads all values into locals first, then fills a new
 * SearchParams through direct field assignment and setters. A Parcel stores no field names, so the
 * read sequence in CREATOR and the write sequence in writeToParcel must stay aligned entry by
 * entry.
 */
package de.jalnora.aidu.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.commons.model.SortingOptions;
import de.jalnora.commons.paperparcel.ArrayListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SetAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSearchParams {
  /**
   * Shared by extras, hotelAttributes and hotelFilters, each wrapped in Utils.readNullable on read
   * and Utils.writeNullable on write.
   */
  static final TypeAdapter<Set<String>> STRING_SET_ADAPTER =
      new SetAdapter<String>(StaticAdapters.STRING_ADAPTER);

  /**
   * Used only for childAges; the element adapter is passed through Utils.nullSafeClone before
   * being wrapped.
   */
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER =
      new ListAdapter<Integer>(Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

  /**
   * Unlike the collections, sortingOptions and destination are handled by their adapters directly,
   * with no Utils nullable wrapper on either side.
   */
  static final TypeAdapter<SortingOptions> SORTING_OPTIONS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<SortingOptions>(null);

  static final TypeAdapter<Destination> DESTINATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Destination>(null);

  /**
   * This adapter only serves to build the list adapter below. It must stay declared above it,
   * because static fields initialize in textual order.
   */
  static final TypeAdapter<AirportGroup> AIRPORT_GROUP_PARCELABLE_ADAPTER =
      new ParcelableAdapter<AirportGroup>(null);

  static final TypeAdapter<ArrayList<AirportGroup>> AIRPORT_GROUP_ARRAY_LIST_ADAPTER =
      new ArrayListAdapter<AirportGroup>(AIRPORT_GROUP_PARCELABLE_ADAPTER);

  /**
   * Same pattern as the airport group adapters: it must precede the ArrayList adapter that wraps
   * it.
   */
  static final TypeAdapter<Airport> AIRPORT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Airport>(null);

  static final TypeAdapter<ArrayList<Airport>> AIRPORT_ARRAY_LIST_ADAPTER =
      new ArrayListAdapter<Airport>(AIRPORT_PARCELABLE_ADAPTER);

  /**
   * Rebuilds a SearchParams from a Parcel filled by writeToParcel, consuming values in the same
   * sequence they were written.
   */
  static final Parcelable.Creator<SearchParams> CREATOR = new Parcelable.Creator<SearchParams>() {
    @Override
    public SearchParams createFromParcel(Parcel parcel) {
      // Each read must use the same adapter and the same nullable wrapping as its write
      // counterpart. Reading a plain String where a nullable Integer was written would shift every
      // later value.
      Integer minPrice = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer maxPrice = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String minDepTime = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String maxDepTime = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String minRetTime = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String maxRetTime = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String rating = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String port = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // adult and version are primitive ints, written with writeInt and read with readInt, so they
      // have no nullable handling.
      int adult = parcel.readInt();
      String depDate = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String retDate = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String duration = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String optCategory = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String depAirport = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Boolean onlyDirectFlights = Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER);
      String optMeal = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String roomType = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String hotelAttributesSport = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Integer dest = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Set<String> extras = Utils.readNullable(parcel, STRING_SET_ADAPTER);
      Set<String> hotelAttributes = Utils.readNullable(parcel, STRING_SET_ADAPTER);
      List<Integer> childAges = Utils.readNullable(parcel, INTEGER_LIST_ADAPTER);
      // Read without Utils.readNullable, because writeToParcel writes this value without
      // Utils.writeNullable.
      SortingOptions sortingOptions = SORTING_OPTIONS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      Integer area = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String optOrganizer = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Set<String> hotelFilters = Utils.readNullable(parcel, STRING_SET_ADAPTER);
      Integer hotelId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String transferFilter = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int version = parcel.readInt();
      Destination destination = DESTINATION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String searchString = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      ArrayList<AirportGroup> airportGroups =
          Utils.readNullable(parcel, AIRPORT_GROUP_ARRAY_LIST_ADAPTER);
      ArrayList<Airport> airports = Utils.readNullable(parcel, AIRPORT_ARRAY_LIST_ADAPTER);
      // Every value is read before the object is constructed, so an exception partway through the
      // Parcel produces no half-filled instance.
      SearchParams searchParams = new SearchParams();
      // The first seven fields are assigned directly while the rest go through setters. Any logic
      // in those setters therefore also runs when an instance is restored from a Parcel.
      searchParams.minPrice = minPrice;
      searchParams.maxPrice = maxPrice;
      searchParams.minDepTime = minDepTime;
      searchParams.maxDepTime = maxDepTime;
      searchParams.minRetTime = minRetTime;
      searchParams.maxRetTime = maxRetTime;
      searchParams.rating = rating;
      searchParams.setPort(port);
      searchParams.setAdult(adult);
      searchParams.setDepDate(depDate);
      searchParams.setRetDate(retDate);
      searchParams.setDuration(duration);
      searchParams.setOptCategory(optCategory);
      searchParams.setDepAirport(depAirport);
      searchParams.setOnlyDirectFlights(onlyDirectFlights);
      searchParams.setOptMeal(optMeal);
      searchParams.setRoomType(roomType);
      searchParams.setHotelAttributesSport(hotelAttributesSport);
      searchParams.setDest(dest);
      searchParams.setEmail(email);
      searchParams.setExtras(extras);
      searchParams.setHotelAttributes(hotelAttributes);
      searchParams.setChildAges(childAges);
      searchParams.setSortingOptions(sortingOptions);
      searchParams.setArea(area);
      searchParams.setOptOrganizer(optOrganizer);
      searchParams.setCity(city);
      searchParams.setHotelFilters(hotelFilters);
      searchParams.setHotelId(hotelId);
      searchParams.setTransferFilter(transferFilter);
      searchParams.setVersion(version);
      searchParams.setDestination(destination);
      searchParams.setSearchString(searchString);
      searchParams.setAirportGroups(airportGroups);
      searchParams.setAirports(airports);
      return searchParams;
    }

    @Override
    public SearchParams[] newArray(int size) {
      return new SearchParams[size];
    }
  };

  /**
   * Private so the class is used only through its static members.
   */
  private PaperParcelSearchParams() {
  }

  /**
   * Writes the fields in the exact order CREATOR reads them, passing flags through to every
   * adapter. The value must not be null, since a getter or field is accessed on it for each entry.
   * A new field added between email and extras must be added at the same position in CREATOR.
   * Otherwise extras would be read from the new field's bytes and every later value would shift.
   */
  static void writeToParcel(SearchParams value, Parcel parcel, int flags) {
    Utils.writeNullable(value.minPrice, parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.maxPrice, parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.minDepTime, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.maxDepTime, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.minRetTime, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.maxRetTime, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.rating, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPort(), parcel, flags);
    parcel.writeInt(value.getAdult());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDepDate(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRetDate(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDuration(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOptCategory(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDepAirport(), parcel, flags);
    // onlyDirectFlights is a Boolean object, so it goes through Utils.writeNullable, matching the
    // Utils.readNullable call in CREATOR.
    Utils.writeNullable(value.getOnlyDirectFlights(), parcel, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOptMeal(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRoomType(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHotelAttributesSport(), parcel, flags);
    Utils.writeNullable(value.getDest(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), parcel, flags);
    Utils.writeNullable(value.getExtras(), parcel, flags, STRING_SET_ADAPTER);
    Utils.writeNullable(value.getHotelAttributes(), parcel, flags, STRING_SET_ADAPTER);
    Utils.writeNullable(value.getChildAges(), parcel, flags, INTEGER_LIST_ADAPTER);
    SORTING_OPTIONS_PARCELABLE_ADAPTER.writeToParcel(value.getSortingOptions(), parcel, flags);
    Utils.writeNullable(value.getArea(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOptOrganizer(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), parcel, flags);
    Utils.writeNullable(value.getHotelFilters(), parcel, flags, STRING_SET_ADAPTER);
    Utils.writeNullable(value.getHotelId(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTransferFilter(), parcel, flags);
    // version is the second plain int; its position between transferFilter and destination must
    // match the readInt in CREATOR.
    parcel.writeInt(value.getVersion());
    DESTINATION_PARCELABLE_ADAPTER.writeToParcel(value.getDestination(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchString(), parcel, flags);
    Utils.writeNullable(value.getAirportGroups(), parcel, flags, AIRPORT_GROUP_ARRAY_LIST_ADAPTER);
    // Last entry written; it must remain the last read in CREATOR.
    Utils.writeNullable(value.getAirports(), parcel, flags, AIRPORT_ARRAY_LIST_ADAPTER);
  }
}
