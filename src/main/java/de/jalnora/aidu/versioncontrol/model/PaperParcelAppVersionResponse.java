/*
 * Parcel adapter for AppVersionResponse. Writing puts nothing into the parcel, and reading returns
 * a new empty instance without consuming any bytes from the parcel.
 */
package de.jalnora.aidu.versioncontrol.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelAppVersionResponse {
  static final Parcelable.Creator<AppVersionResponse> CREATOR = new Parcelable.Creator<AppVersionResponse>() {
    @Override
    public AppVersionResponse createFromParcel(Parcel in) {
      return new AppVersionResponse();
    }

    @Override
    public AppVersionResponse[] newArray(int size) {
      return new AppVersionResponse[size];
    }
  };

  private PaperParcelAppVersionResponse() {
  }

  static void writeToParcel(AppVersionResponse value, Parcel dest, int flags) {
  }
}
