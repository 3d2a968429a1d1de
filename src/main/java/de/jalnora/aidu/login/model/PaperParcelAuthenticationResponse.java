/*
 * Parcel codec for AuthenticationResponse. The token goes first as a string, followed by the
 * success flag as an int. CREATOR reads them back in that order and sets both on a new instance.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAuthenticationResponse {

  private PaperParcelAuthenticationResponse() {
  }

  static final Parcelable.Creator<AuthenticationResponse> CREATOR = new Parcelable.Creator<AuthenticationResponse>() {
    @Override public AuthenticationResponse createFromParcel(Parcel source) {
      java.lang.String token = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Only 1 reads as true, so any other int, for example 2, comes back as false.
      boolean success = source.readInt() == 1;
      AuthenticationResponse value = new AuthenticationResponse();
      value.setToken(token);
      value.setSuccess(success);
      return value;
    }

    @Override public AuthenticationResponse[] newArray(int size) {
      return new AuthenticationResponse[size];
    }
  };

  static void writeToParcel(AuthenticationResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getToken(), dest, flags);
    // Writes true as 1 and false as 0, matching the check in createFromParcel.
    dest.writeInt(value.isSuccess() ? 1 : 0);
  }
}
