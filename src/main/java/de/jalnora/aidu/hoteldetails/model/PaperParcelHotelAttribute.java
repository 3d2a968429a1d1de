/*
 * Moves a HotelAttribute through a Parcel as four strings (name, value, type, category name)
 * followed by the integer category id.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

/**
 * Parcel reading and writing for HotelAttribute.
 */
final class PaperParcelHotelAttribute {
	static final Creator<HotelAttribute> CREATOR =
			new Creator<HotelAttribute>() {
				@Override
				public HotelAttribute createFromParcel(final Parcel in) {
					final String _name = STRING_ADAPTER.readFromParcel(in);
					final String _value = STRING_ADAPTER.readFromParcel(in);
					final String _type = STRING_ADAPTER.readFromParcel(in);
					final String _categoryName = STRING_ADAPTER.readFromParcel(in);
					// The category id is read as a raw int after the fourth string, matching the
					// writeInt that ends writeToParcel; an int field has no null case, so no
					// nullable wrapper is used.
					final int _categoryId = in.readInt();
					HotelAttribute mValue = new HotelAttribute();
					mValue.setName(_name);
					mValue.setValue(_value);
					mValue.setType(_type);
					mValue.setCategoryName(_categoryName);
					mValue.setCategoryId(_categoryId);
					return mValue;
				}

				@Override
				public HotelAttribute[] newArray(final int size) {
					return new HotelAttribute[size];
				}
			};

	private PaperParcelHotelAttribute() {}

	static void writeToParcel(final HotelAttribute mValue, final Parcel out, final int flags) {
		// The write order here fixes the layout the creator reads; adding a field means putting it
		// at the same position in both places.
		STRING_ADAPTER.writeToParcel(mValue.getName(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getValue(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getType(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getCategoryName(), out, flags);
		out.writeInt(mValue.getCategoryId());
	}
}
