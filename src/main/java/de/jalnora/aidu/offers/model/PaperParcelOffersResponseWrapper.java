/*
 * Converts OffersResponseWrapper to and from a Parcel in three steps: a success flag written as 1
 * or 0, the nested OffersResponse, then a nullable list of WebServiceResponseError. The nested
 * response is encoded by its own Parcelable implementation through the parcelable adapter, so this
 * layout also depends on that type's read and write order staying consistent. Here the order is
 * flag, response, errors on both sides.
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

final class PaperParcelOffersResponseWrapper {

  static final TypeAdapter<OffersResponse> OFFERS_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<OffersResponse>(null);

  static final TypeAdapter<WebServiceResponseError> WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<WebServiceResponseError>(null);

  /**
   * The error list adapter wraps the element adapter declared just above. Static fields initialize
   * in textual order, so placing this declaration first would hand null to the ListAdapter.
   */
  static final TypeAdapter<List<WebServiceResponseError>> WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER =
      new ListAdapter<WebServiceResponseError>(
          WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<OffersResponseWrapper> CREATOR = new Parcelable.Creator<OffersResponseWrapper>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public OffersResponseWrapper createFromParcel(Parcel source) {
      boolean success = source.readInt() == 1;
      OffersResponse response = OFFERS_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      List<WebServiceResponseError> errors = Utils.readNullable(source, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);

      OffersResponseWrapper value = new OffersResponseWrapper();
      value.setSuccess(success);
      value.setResponse(response);
      value.setErrors(errors);
      return value;
    }

    @Override public OffersResponseWrapper[] newArray(int size) {
      return new OffersResponseWrapper[size];
    }
  };

  private PaperParcelOffersResponseWrapper() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(OffersResponseWrapper value, Parcel dest, int flags) {
    dest.writeInt(value.isSuccess() ? 1 : 0);
    OFFERS_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getResponse(), dest, flags);
    Utils.writeNullable(value.getErrors(), dest, flags, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
  }
}
