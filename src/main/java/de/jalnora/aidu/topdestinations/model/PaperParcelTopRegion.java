/*
 * Parcel serialization for TopRegion. writeToParcel writes seven fields in a fixed order, and
 * createFromParcel reads them back in that order into a new TopRegion through its setters. The
 * boxed regionId uses the nullable helpers, and DurationPrice and SearchParams go through
 * ParcelableAdapters. The primitives hotelCount and voucherItem are written directly as ints.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcelable;

import de.jalnora.aidu.commons.model.DurationPrice;
import de.jalnora.aidu.search.model.SearchParams;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelTopRegion {
  private PaperParcelTopRegion() {
  }

  /**
   * There is one adapter instance per nested Parcelable type, shared by reads and writes.
   */
  static final TypeAdapter<DurationPrice> DURATION_PRICE_PARCELABLE_ADAPTER = new ParcelableAdapter<DurationPrice>(null);

  static final TypeAdapter<SearchParams> SEARCH_PARAMS_PARCELABLE_ADAPTER = new ParcelableAdapter<SearchParams>(null);

  static final Parcelable.Creator<TopRegion> CREATOR = new Parcelable.Creator<TopRegion>() {
    @Override
    public TopRegion createFromParcel(android.os.Parcel source) {
      Integer regionId;
      String regionName;
      DurationPrice regionPrice;
      String regionImageUrl;
      int hotelCount;
      SearchParams params;
      boolean voucherItem;

      // The reads must mirror writeToParcel's order exactly, since Parcel fields carry no names.
      // One misplaced read shifts every later field.
      regionId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      regionName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      regionPrice = DURATION_PRICE_PARCELABLE_ADAPTER.readFromParcel(source);
      regionImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      hotelCount = source.readInt();
      params = SEARCH_PARAMS_PARCELABLE_ADAPTER.readFromParcel(source);
      // The boolean is stored as an int: 1 reads as true, and any other value, normally 0, reads
      // as false.
      voucherItem = source.readInt() == 1;

      TopRegion value = new TopRegion();
      value.setRegionId(regionId);
      value.setRegionName(regionName);
      value.setRegionPrice(regionPrice);
      value.setRegionImageUrl(regionImageUrl);
      value.setHotelCount(hotelCount);
      value.setParams(params);
      value.setVoucherItem(voucherItem);
      return value;
    }

    @Override
    public TopRegion[] newArray(int size) {
      return new TopRegion[size];
    }
  };

  static void writeToParcel(TopRegion value, android.os.Parcel dest, int flags) {
    // The order of these writes is the layout that createFromParcel depends on.
    Utils.writeNullable(value.getRegionId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegionName(), dest, flags);
    DURATION_PRICE_PARCELABLE_ADAPTER.writeToParcel(value.getRegionPrice(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegionImageUrl(), dest, flags);
    dest.writeInt(value.getHotelCount());
    SEARCH_PARAMS_PARCELABLE_ADAPTER.writeToParcel(value.getParams(), dest, flags);
    // The boolean is written as 1 or 0 to match the read side's == 1 check.
    dest.writeInt(value.isVoucherItem() ? 1 : 0);
  }
}
