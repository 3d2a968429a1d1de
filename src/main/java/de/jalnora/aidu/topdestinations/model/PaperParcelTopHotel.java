/*
 * Parcel serialization for TopHotel. writeToParcel writes nine fields in a fixed order, and
 * createFromParcel reads them back in that order into a new TopHotel through its setters. Strings
 * use STRING_ADAPTER and the DealCategory uses a ParcelableAdapter. The boxed price and hotelId go
 * through Utils.writeNullable and readNullable, so they may be null.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcelable;

import de.quarevio.aidu.models.DealCategory;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelTopHotel {
  private PaperParcelTopHotel() {
  }

  /**
   * One adapter instance for the category field, shared by reading and writing.
   */
  static final TypeAdapter<DealCategory> DEAL_CATEGORY_PARCELABLE_ADAPTER = new ParcelableAdapter<DealCategory>(null);

  static final Parcelable.Creator<TopHotel> CREATOR = new Parcelable.Creator<TopHotel>() {
    @Override
    public TopHotel createFromParcel(android.os.Parcel source) {
      String label;
      String image;
      DealCategory category;
      String teaser;
      String headline;
      Double price;
      String step;
      String query;
      Integer hotelId;

      // The reads must mirror writeToParcel's order exactly. Price and hotelId must be read with
      // readNullable, because they were written with writeNullable. If either side changes alone,
      // every field after it is misread.
      label = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      image = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      category = DEAL_CATEGORY_PARCELABLE_ADAPTER.readFromParcel(source);
      teaser = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      headline = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      price = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      step = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      query = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      hotelId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);

      // The instance is filled only through setters, so any TopHotel state outside these nine
      // fields keeps its constructor default.
      TopHotel value = new TopHotel();
      value.setLabel(label);
      value.setImage(image);
      value.setCategory(category);
      value.setTeaser(teaser);
      value.setHeadline(headline);
      value.setPrice(price);
      value.setStep(step);
      value.setQuery(query);
      value.setHotelId(hotelId);
      return value;
    }

    @Override
    public TopHotel[] newArray(int size) {
      return new TopHotel[size];
    }
  };

  /**
   * These nine writes, in this order, are the parcel layout that createFromParcel relies on.
   */
  static void writeToParcel(TopHotel value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImage(), dest, flags);
    DEAL_CATEGORY_PARCELABLE_ADAPTER.writeToParcel(value.getCategory(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTeaser(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHeadline(), dest, flags);
    Utils.writeNullable(value.getPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStep(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getQuery(), dest, flags);
    Utils.writeNullable(value.getHotelId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
  }
}
