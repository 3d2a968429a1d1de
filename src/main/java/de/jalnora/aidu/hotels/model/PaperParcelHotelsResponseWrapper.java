/*
 * Writes a HotelsResponseWrapper to a Parcel as a success flag, the nested HotelsResponse and an
 * error list, and rebuilds it in the same order through the CREATOR. The nested response goes
 * through its own Parcelable adapter, and the error list wraps an adapter for each error.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.WebServiceResponseError;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelHotelsResponseWrapper {
  static final TypeAdapter<HotelsResponse> HOTELS_RESPONSE_PARCELABLE_ADAPTER = new ParcelableAdapter<HotelsResponse>(null);

  static final TypeAdapter<WebServiceResponseError> WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<WebServiceResponseError>(null);

  static final TypeAdapter<List<WebServiceResponseError>> WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER = new ListAdapter<WebServiceResponseError>(WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<HotelsResponseWrapper> CREATOR = new Parcelable.Creator<HotelsResponseWrapper>() {
    @Override
    public HotelsResponseWrapper createFromParcel(Parcel parcel) {
      // Read first because writeToParcel writes the flag first; 1 means true and any other value
      // means false.
      boolean success = (parcel.readInt() == 1) ? true : false;
      HotelsResponse response = HOTELS_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      List<WebServiceResponseError> errors = Utils.readNullable(parcel, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
      // Built with the no-argument constructor, then filled by setters with the three values read
      // above.
      HotelsResponseWrapper instance = new HotelsResponseWrapper();
      instance.setSuccess(success);
      instance.setResponse(response);
      instance.setErrors(errors);
      return instance;
    }

    @Override
    public HotelsResponseWrapper[] newArray(int size) {
      return new HotelsResponseWrapper[size];
    }
  };

  private PaperParcelHotelsResponseWrapper() {
  }

  static void writeToParcel(HotelsResponseWrapper value, Parcel parcel, int parcelableFlags) {
    // True is written as 1 and false as 0, which is what the readInt comparison in
    // createFromParcel expects.
    parcel.writeInt((value.isSuccess()) ? 1 : 0);
    HOTELS_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getResponse(), parcel, parcelableFlags);
    // The errors go through Utils.writeNullable, which pairs with Utils.readNullable in
    // createFromParcel.
    Utils.writeNullable(value.getErrors(), parcel, parcelableFlags, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
  }
}
