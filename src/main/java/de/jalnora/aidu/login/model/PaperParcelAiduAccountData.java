/*
 * Writes AiduAccountData to a Parcel and reads it back. writeToParcel stores the username and then
 * the password as strings. CREATOR reads two strings back in that same order and passes them to
 * the constructor, whose parameters follow the field order. The write order and the read order
 * must match, or the two values would swap.
 */
package de.jalnora.aidu.login.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelAiduAccountData {
  @NonNull static final Parcelable.Creator<AiduAccountData> CREATOR = new Parcelable.Creator<AiduAccountData>() {
    @Override public AiduAccountData createFromParcel(Parcel source) {
      return new AiduAccountData(
          (String) STRING_ADAPTER.readFromParcel(source),
          (String) STRING_ADAPTER.readFromParcel(source));
    }

    @Override public AiduAccountData[] newArray(int size) {
      return new AiduAccountData[size];
    }
  };

  private PaperParcelAiduAccountData() {
  }

  static void writeToParcel(@NonNull AiduAccountData value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getUsername(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPassword(), dest, flags);
  }
}
