/*
 * Serializes a TopAttribute as its headline string followed by its list of SubAttribute values,
 * and CREATOR reads them back in that order. The list is handled by a ListAdapter that passes each
 * element to a ParcelableAdapter for SubAttribute. Changing the field order in writeToParcel
 * without matching it in createFromParcel would misread every field after the change.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import paperparcel.internal.Utils;

final class PaperParcelTopAttribute {
  static final TypeAdapter<SubAttribute> SUB_ATTRIBUTE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<SubAttribute>(null);

  static final TypeAdapter<List<SubAttribute>> SUB_ATTRIBUTE_LIST_ADAPTER =
      new ListAdapter<SubAttribute>(SUB_ATTRIBUTE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<TopAttribute> CREATOR =
      new Parcelable.Creator<TopAttribute>() {
    @Override public TopAttribute createFromParcel(Parcel in) {
      String headline = STRING_ADAPTER.readFromParcel(in);
      // Uses readNullable to match writeNullable in writeToParcel, so a null subAttributes list is
      // restored as null rather than as an empty list.
      List<SubAttribute> subAttributes = Utils.readNullable(in, SUB_ATTRIBUTE_LIST_ADAPTER);

      TopAttribute instance = new TopAttribute();
      instance.setHeadline(headline);
      instance.setSubAttributes(subAttributes);
      return instance;
    }

    @Override public TopAttribute[] newArray(int size) {
      return new TopAttribute[size];
    }
  };

  private PaperParcelTopAttribute() {
  }

  static void writeToParcel(TopAttribute value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getHeadline(), dest, flags);
    Utils.writeNullable(value.getSubAttributes(), dest, flags, SUB_ATTRIBUTE_LIST_ADAPTER);
  }
}
