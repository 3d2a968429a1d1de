/*
 * Converts TravelCalendarResponse to and from a Parcel as one nullable list of TravelPriceCalendar
 * items. Each element is encoded by that type's own Parcelable implementation through the
 * parcelable adapter.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelTravelCalendarResponse {

  static final TypeAdapter<TravelPriceCalendar> TRAVEL_PRICE_CALENDAR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<TravelPriceCalendar>(null);

  /**
   * The list adapter needs the element adapter above it to be initialized first. Static fields
   * initialize in textual order, so reversing the two declarations would pass null into the
   * ListAdapter.
   */
  static final TypeAdapter<List<TravelPriceCalendar>> TRAVEL_PRICE_CALENDAR_LIST_ADAPTER =
      new ListAdapter<TravelPriceCalendar>(TRAVEL_PRICE_CALENDAR_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<TravelCalendarResponse> CREATOR = new Parcelable.Creator<TravelCalendarResponse>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public TravelCalendarResponse createFromParcel(Parcel source) {
      // The list is read through Utils.readNullable, which pairs with the Utils.writeNullable call
      // in writeToParcel.
      List<TravelPriceCalendar> items = Utils.readNullable(source, TRAVEL_PRICE_CALENDAR_LIST_ADAPTER);

      TravelCalendarResponse value = new TravelCalendarResponse();
      value.setItems(items);
      return value;
    }

    @Override public TravelCalendarResponse[] newArray(int size) {
      return new TravelCalendarResponse[size];
    }
  };

  private PaperParcelTravelCalendarResponse() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(TravelCalendarResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.getItems(), dest, flags, TRAVEL_PRICE_CALENDAR_LIST_ADAPTER);
  }
}
