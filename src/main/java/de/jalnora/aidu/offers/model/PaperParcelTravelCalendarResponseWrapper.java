/*
 * Converts TravelCalendarResponseWrapper to and from a Parcel in three steps: a success flag as an
 * int of 1 or 0, the nested TravelCalendarResponse through its own Parcelable encoding, then a
 * nullable list of WebServiceResponseError. The layout matches OffersResponseWrapper field for
 * field and differs only in the nested response type. Each holder keeps its own adapter instances.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.WebServiceResponseError;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelTravelCalendarResponseWrapper {

  static final TypeAdapter<TravelCalendarResponse> TRAVEL_CALENDAR_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<TravelCalendarResponse>(null);

  static final TypeAdapter<WebServiceResponseError> WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<WebServiceResponseError>(null);

  /**
   * The list adapter wraps the element adapter declared just above. Static fields initialize in
   * textual order, so moving this line up would hand null to the ListAdapter.
   */
  static final TypeAdapter<List<WebServiceResponseError>> WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER =
      new ListAdapter<WebServiceResponseError>(WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<TravelCalendarResponseWrapper> CREATOR = new Parcelable.Creator<TravelCalendarResponseWrapper>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public TravelCalendarResponseWrapper createFromParcel(Parcel source) {
      // Only a stored 1 gives true; any other int gives false.
      boolean success = source.readInt() == 1;
      TravelCalendarResponse response = TRAVEL_CALENDAR_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      List<WebServiceResponseError> errors = Utils.readNullable(source, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);

      TravelCalendarResponseWrapper value = new TravelCalendarResponseWrapper();
      value.setSuccess(success);
      value.setResponse(response);
      value.setErrors(errors);
      return value;
    }

    @Override public TravelCalendarResponseWrapper[] newArray(int size) {
      return new TravelCalendarResponseWrapper[size];
    }
  };

  private PaperParcelTravelCalendarResponseWrapper() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(TravelCalendarResponseWrapper value, Parcel dest, int flags) {
    dest.writeInt(value.isSuccess() ? 1 : 0);
    TRAVEL_CALENDAR_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getResponse(), dest, flags);
    Utils.writeNullable(value.getErrors(), dest, flags, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
  }
}
