/*
 * Parcel serialization for TopItem, which has no fields of its own. writeToParcel writes nothing,
 * and CREATOR reads nothing and returns a new TopItem on each call.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcelable;

final class PaperParcelTopItem {
  private PaperParcelTopItem() {
  }

  static final Parcelable.Creator<TopItem> CREATOR = new Parcelable.Creator<TopItem>() {
    @Override
    public TopItem createFromParcel(android.os.Parcel source) {

      TopItem value = new TopItem();
      return value;
    }

    @Override
    public TopItem[] newArray(int size) {
      return new TopItem[size];
    }
  };

  /**
   * Nothing is written, so the parcel is left unchanged.
   */
  static void writeToParcel(TopItem value, android.os.Parcel dest, int flags) {
  }
}
