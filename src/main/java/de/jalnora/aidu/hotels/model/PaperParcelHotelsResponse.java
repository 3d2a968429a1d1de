/*
 * Turns a HotelsResponse into a flat Parcel stream and back, one field after another in a fixed
 * order. Each field has a static TypeAdapter, and each list adapter wraps the adapter of its
 * element type, so every element of the list goes through that element adapter. writeToParcel and
 * the CREATOR's createFromParcel must visit the fields in exactly the same order, because a Parcel
 * stores no field names and a reader that is out of step reads another field's bytes. The class
 * holds no instance state, so every call shares the same adapters.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.BasicRegion;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.model.Pagination;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelHotelsResponse {
  static final TypeAdapter<Hotel> HOTEL_PARCELABLE_ADAPTER = new ParcelableAdapter<Hotel>(null);

  /**
   * Static fields initialise in the order they are written, so the element adapter above must stay
   * declared before this list adapter, or this adapter would be handed null.
   */
  static final TypeAdapter<List<Hotel>> HOTEL_LIST_ADAPTER = new ListAdapter<Hotel>(HOTEL_PARCELABLE_ADAPTER);

  static final TypeAdapter<Pagination> PAGINATION_PARCELABLE_ADAPTER = new ParcelableAdapter<Pagination>(null);

  static final TypeAdapter<RecommendationLink> RECOMMENDATION_LINK_PARCELABLE_ADAPTER = new ParcelableAdapter<RecommendationLink>(null);

  static final TypeAdapter<BasicRegion> BASIC_REGION_PARCELABLE_ADAPTER = new ParcelableAdapter<BasicRegion>(null);

  /**
   * This is the only adapter here built with a concrete CREATOR; the others pass null.
   */
  static final TypeAdapter<PriceRange> PRICE_RANGE_PARCELABLE_ADAPTER = new ParcelableAdapter<PriceRange>(PriceRange.CREATOR);

  static final TypeAdapter<Location> LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<Location>(null);

  static final TypeAdapter<List<Location>> LOCATION_LIST_ADAPTER = new ListAdapter<Location>(LOCATION_PARCELABLE_ADAPTER);

  static final TypeAdapter<NameValuePair> NAME_VALUE_PAIR_PARCELABLE_ADAPTER = new ParcelableAdapter<NameValuePair>(null);

  static final TypeAdapter<List<NameValuePair>> NAME_VALUE_PAIR_LIST_ADAPTER = new ListAdapter<NameValuePair>(NAME_VALUE_PAIR_PARCELABLE_ADAPTER);

  static final TypeAdapter<Sortings> SORTINGS_PARCELABLE_ADAPTER = new ParcelableAdapter<Sortings>(null);

  static final Parcelable.Creator<HotelsResponse> CREATOR = new Parcelable.Creator<HotelsResponse>() {
    @Override
    public HotelsResponse createFromParcel(Parcel parcel) {
      // Lists go through Utils.readNullable so that a missing list can make the round trip,
      // matching Utils.writeNullable in writeToParcel.
      List<Hotel> hotels = Utils.readNullable(parcel, HOTEL_LIST_ADAPTER);
      Pagination pagination = PAGINATION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      RecommendationLink recommendationLink = RECOMMENDATION_LINK_PARCELABLE_ADAPTER.readFromParcel(parcel);
      BasicRegion region = BASIC_REGION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      PriceRange priceRange = PRICE_RANGE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      List<Location> rootLocations = Utils.readNullable(parcel, LOCATION_LIST_ADAPTER);
      // rootLocations and locations share one adapter, so only their position in the stream tells
      // them apart. Swapping these two reads, or the matching writes, would silently exchange the
      // two lists.
      List<Location> locations = Utils.readNullable(parcel, LOCATION_LIST_ADAPTER);
      List<NameValuePair> optOrganizers = Utils.readNullable(parcel, NAME_VALUE_PAIR_LIST_ADAPTER);
      Sortings sortings = SORTINGS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // The flag is stored as an int. writeToParcel writes 1 for true and 0 for false, and only 1
      // reads back as true.
      boolean outdated = (parcel.readInt() == 1) ? true : false;
      // Only hotels, pagination and recommendationLink go through the constructor; setters apply
      // the remaining fields, which are already read.
      HotelsResponse instance = new HotelsResponse(hotels, pagination, recommendationLink);
      instance.setRegion(region);
      instance.setPriceRange(priceRange);
      instance.setRootLocations(rootLocations);
      instance.setLocations(locations);
      instance.setOptOrganizers(optOrganizers);
      instance.setSortings(sortings);
      instance.setOutdated(outdated);
      return instance;
    }

    @Override
    public HotelsResponse[] newArray(int size) {
      return new HotelsResponse[size];
    }
  };

  private PaperParcelHotelsResponse() {
  }

  /**
   * Writes in the same order that createFromParcel reads, so a new field must take the same
   * position in both methods.
   */
  static void writeToParcel(HotelsResponse value, Parcel parcel, int parcelableFlags) {
    Utils.writeNullable(value.getHotels(), parcel, parcelableFlags, HOTEL_LIST_ADAPTER);
    PAGINATION_PARCELABLE_ADAPTER.writeToParcel(value.getPagination(), parcel, parcelableFlags);
    RECOMMENDATION_LINK_PARCELABLE_ADAPTER.writeToParcel(value.getRecommendationLink(), parcel, parcelableFlags);
    BASIC_REGION_PARCELABLE_ADAPTER.writeToParcel(value.getRegion(), parcel, parcelableFlags);
    PRICE_RANGE_PARCELABLE_ADAPTER.writeToParcel(value.getPriceRange(), parcel, parcelableFlags);
    Utils.writeNullable(value.getRootLocations(), parcel, parcelableFlags, LOCATION_LIST_ADAPTER);
    Utils.writeNullable(value.getLocations(), parcel, parcelableFlags, LOCATION_LIST_ADAPTER);
    Utils.writeNullable(value.getOptOrganizers(), parcel, parcelableFlags, NAME_VALUE_PAIR_LIST_ADAPTER);
    SORTINGS_PARCELABLE_ADAPTER.writeToParcel(value.getSortings(), parcel, parcelableFlags);
    parcel.writeInt((value.isOutdated()) ? 1 : 0);
  }
}
