/*
 * Converts CrmTrackSearchRequestResponseWrapper to and from an Android Parcel. writeToParcel
 * writes the success flag, then the response, then the error list. CREATOR reads them back in
 * exactly that order and fills a fresh wrapper through its setters. The static adapters serve both
 * directions: the response and each error go through Parcelable adapters, and the error list uses
 * a list adapter built on the error adapter.
 */
package de.jalnora.aidu.regions.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.crm.model.CrmTrackSearchRequestResponse;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

/**
 * {@link CrmTrackSearchRequestResponseWrapper} Parcelable implementation
 */
@SuppressWarnings("all")
final class PaperParcelCrmTrackSearchRequestResponseWrapper {
  static final TypeAdapter<CrmTrackSearchRequestResponse> CRM_TRACK_SEARCH_REQUEST_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<WebServiceResponseError> WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<WebServiceResponseError>> WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER =
      new ListAdapter<>(WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<CrmTrackSearchRequestResponseWrapper> CREATOR = new Parcelable.Creator<CrmTrackSearchRequestResponseWrapper>() {
    @Override
    public CrmTrackSearchRequestResponseWrapper createFromParcel(Parcel parcel) {
      // Booleans travel as ints, 1 for true and 0 for false; any value other than 1 reads back as
      // false.
      boolean success = parcel.readInt() == 1;
      CrmTrackSearchRequestResponse response = CRM_TRACK_SEARCH_REQUEST_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // The error list may be null, so readNullable first checks the presence marker that
      // writeNullable put before it.
      List<WebServiceResponseError> errors = Utils.readNullable(parcel, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
      CrmTrackSearchRequestResponseWrapper crmTrackSearchRequestResponseWrapper = new CrmTrackSearchRequestResponseWrapper();
      crmTrackSearchRequestResponseWrapper.setSuccess(success);
      crmTrackSearchRequestResponseWrapper.setResponse(response);
      crmTrackSearchRequestResponseWrapper.setErrors(errors);
      return crmTrackSearchRequestResponseWrapper;
    }

    @Override
    public CrmTrackSearchRequestResponseWrapper[] newArray(int size) {
      return new CrmTrackSearchRequestResponseWrapper[size];
    }
  };

  private PaperParcelCrmTrackSearchRequestResponseWrapper() {
  }

  static void writeToParcel(CrmTrackSearchRequestResponseWrapper value, Parcel parcel, int parcelableFlags) {
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    CRM_TRACK_SEARCH_REQUEST_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getResponse(), parcel, parcelableFlags);
    // Any change to this write order must be mirrored in createFromParcel, or every later field
    // will be read from the wrong position.
    Utils.writeNullable(value.getErrors(), parcel, parcelableFlags, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
  }
}
