/*
 * Converts RegionsResponseWrapper to and from an Android Parcel. The success flag is written as a
 * 1/0 int, then the RegionsResponse through its own Parcelable implementation, then the nullable
 * error list. CREATOR reads them in the same order and fills a new wrapper with setters. The error
 * list adapter reuses the single-error adapter for each element.
 */
package de.jalnora.aidu.regions.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.WebServiceResponseError;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

/**
 * {@link RegionsResponseWrapper} Parcelable implementation
 */
@SuppressWarnings("all")
final class PaperParcelRegionsResponseWrapper {
  static final TypeAdapter<RegionsResponse> REGIONS_RESPONSE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<WebServiceResponseError> WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<WebServiceResponseError>> WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER =
      new ListAdapter<>(WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<RegionsResponseWrapper> CREATOR = new Parcelable.Creator<RegionsResponseWrapper>() {
    @Override
    public RegionsResponseWrapper createFromParcel(Parcel parcel) {
      // Only 1 maps to true; the writer emits 1 or 0.
      boolean success = parcel.readInt() == 1;
      // This nested read consumes whatever RegionsResponse's own writer put into the parcel, so
      // its layout must stay in step with PaperParcelRegionsResponse.
      RegionsResponse response = REGIONS_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      List<WebServiceResponseError> errors = Utils.readNullable(parcel, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
      RegionsResponseWrapper regionsResponseWrapper = new RegionsResponseWrapper();
      regionsResponseWrapper.setSuccess(success);
      regionsResponseWrapper.setResponse(response);
      regionsResponseWrapper.setErrors(errors);
      return regionsResponseWrapper;
    }

    @Override
    public RegionsResponseWrapper[] newArray(int size) {
      return new RegionsResponseWrapper[size];
    }
  };

  private PaperParcelRegionsResponseWrapper() {
  }

  static void writeToParcel(RegionsResponseWrapper value, Parcel parcel, int parcelableFlags) {
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    REGIONS_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getResponse(), parcel, parcelableFlags);
    // Errors are written last; a new wrapper field must be added to both methods at the same
    // position.
    Utils.writeNullable(value.getErrors(), parcel, parcelableFlags, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
  }
}
