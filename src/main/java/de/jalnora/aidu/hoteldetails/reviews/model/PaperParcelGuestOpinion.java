/*
 * Parcels a GuestOpinion in the fixed order category id, category name, opinions list, and reads
 * it back in that same order. The opinions list uses a shared string-list adapter wrapped in null
 * handling, so a null list and an empty list stay distinct. Both directions use the static
 * adapters declared at the top of the class.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelGuestOpinion {
  /**
   * Builds the list adapter from the string adapter, so each opinion string is written with the
   * same null-aware encoding as categoryName.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(STRING_ADAPTER);

  static final Creator<GuestOpinion> CREATOR = new Creator<GuestOpinion>() {
    @Override
    public GuestOpinion createFromParcel(Parcel source) {
      int categoryId = source.readInt();
      String categoryName = STRING_ADAPTER.readFromParcel(source);
      // readNullable checks a presence marker before delegating to the list adapter, so a null
      // opinions list comes back as null.
      List<String> opinions = Utils.readNullable(source, STRING_LIST_ADAPTER);

      GuestOpinion ref = new GuestOpinion();
      ref.setCategoryId(categoryId);
      ref.setCategoryName(categoryName);
      ref.setOpinions(opinions);
      return ref;
    }

    @Override
    public GuestOpinion[] newArray(int size) {
      return new GuestOpinion[size];
    }
  };

  private PaperParcelGuestOpinion() {
  }

  /**
   * Writes with writeNullable so a null opinions list is recorded as absent and no
   * NullPointerException is thrown inside the list adapter.
   */
  static void writeToParcel(GuestOpinion value, Parcel dest, int flags) {
    dest.writeInt(value.getCategoryId());
    STRING_ADAPTER.writeToParcel(value.getCategoryName(), dest, flags);
    Utils.writeNullable(value.getOpinions(), dest, flags, STRING_LIST_ADAPTER);
  }
}
