/*
 * Parcel serialization for PromotionData, whose only state is a list of Promotion. The list is
 * written and read through a ListAdapter that handles each element with a ParcelableAdapter for
 * Promotion.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelPromotionData {
  private PaperParcelPromotionData() {
  }

  /**
   * This is the element adapter for the list adapter below. It must be declared first, because
   * static fields are initialized in textual order.
   */
  static final TypeAdapter<Promotion> PROMOTION_PARCELABLE_ADAPTER = new ParcelableAdapter<Promotion>(null);

  static final TypeAdapter<List<Promotion>> PROMOTION_LIST_ADAPTER = new ListAdapter<Promotion>(PROMOTION_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PromotionData> CREATOR = new Parcelable.Creator<PromotionData>() {
    @Override
    public PromotionData createFromParcel(android.os.Parcel source) {
      List<Promotion> promotions;

      // The list is read without a null wrapper, matching the plain write in writeToParcel.
      promotions = PROMOTION_LIST_ADAPTER.readFromParcel(source);

      PromotionData value = new PromotionData();
      // The restored list goes through setPromotions, so unparceled promotions pass the same
      // Android-link filter again.
      value.setPromotions(promotions);
      return value;
    }

    @Override
    public PromotionData[] newArray(int size) {
      return new PromotionData[size];
    }
  };

  static void writeToParcel(PromotionData value, android.os.Parcel dest, int flags) {
    PROMOTION_LIST_ADAPTER.writeToParcel(value.getPromotions(), dest, flags);
  }
}
