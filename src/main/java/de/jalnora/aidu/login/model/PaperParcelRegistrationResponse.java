/*
 * Parcels a RegistrationResponse, which carries only its message string. writeToParcel writes the
 * string through the string adapter, and CREATOR reads it back into a fresh instance.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelRegistrationResponse {

  static final Parcelable.Creator<RegistrationResponse> CREATOR = new Parcelable.Creator<RegistrationResponse>() {
    @Override
    public RegistrationResponse createFromParcel(Parcel in) {
      String message = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      RegistrationResponse value = new RegistrationResponse();
      value.setMessage(message);
      return value;
    }

    // Supplies typed arrays for the Parcelable contract; every slot starts null.
    @Override
    public RegistrationResponse[] newArray(int size) {
      return new RegistrationResponse[size];
    }
  };

  private PaperParcelRegistrationResponse() {
  }

  static void writeToParcel(RegistrationResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
  }
}
