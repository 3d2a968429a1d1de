/*
 * Carries a HotelFeatures through a Parcel as an information string followed by two lists,
 * operator attributes and hotel attributes. Each list is handled by a ListAdapter wrapped around a
 * per-element ParcelableAdapter, and both lists go through readNullable and writeNullable so that
 * a missing list can be written and read back. The adapters are static finals built once when the
 * class loads and shared by every read and write.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

/**
 * Parcel reading and writing for HotelFeatures.
 */
final class PaperParcelHotelFeatures {
	static final TypeAdapter<OperatorAttribute> OPERATOR_ATTRIBUTE_PARCELABLE_ADAPTER =
			new ParcelableAdapter<>(null);
	/**
	 * Each element adapter must be declared above the list adapter that wraps it: static fields
	 * initialize in textual order, so moving it below would hand a null element adapter to the
	 * ListAdapter.
	 */
	static final TypeAdapter<List<OperatorAttribute>> OPERATOR_ATTRIBUTE_LIST_ADAPTER =
			new ListAdapter<>(OPERATOR_ATTRIBUTE_PARCELABLE_ADAPTER);

	static final TypeAdapter<HotelAttribute> HOTEL_ATTRIBUTE_PARCELABLE_ADAPTER =
			new ParcelableAdapter<>(null);
	static final TypeAdapter<List<HotelAttribute>> HOTEL_ATTRIBUTE_LIST_ADAPTER =
			new ListAdapter<>(HOTEL_ATTRIBUTE_PARCELABLE_ADAPTER);

	static final Creator<HotelFeatures> CREATOR =
			new Creator<HotelFeatures>() {
				@Override
				public HotelFeatures createFromParcel(final Parcel in) {
					final String _information = STRING_ADAPTER.readFromParcel(in);
					// Reads follow the write order: string, operator list, hotel list.
					final List<OperatorAttribute> _operatorAttributes = readNullable(in, OPERATOR_ATTRIBUTE_LIST_ADAPTER);
					final List<HotelAttribute> _hotelAttributes = readNullable(in, HOTEL_ATTRIBUTE_LIST_ADAPTER);
					HotelFeatures mValue = new HotelFeatures();
					mValue.setInformation(_information);
					mValue.setOperatorAttributes(_operatorAttributes);
					mValue.setHotelAttributes(_hotelAttributes);
					return mValue;
				}

				@Override
				public HotelFeatures[] newArray(final int size) {
					return new HotelFeatures[size];
				}
			};

	private PaperParcelHotelFeatures() {}

	@SuppressWarnings("unchecked")
	static void writeToParcel(final HotelFeatures mValue, final Parcel out, final int flags) {
		STRING_ADAPTER.writeToParcel(mValue.getInformation(), out, flags);
		writeNullable(mValue.getOperatorAttributes(), out, flags, OPERATOR_ATTRIBUTE_LIST_ADAPTER);
		writeNullable(mValue.getHotelAttributes(), out, flags, HOTEL_ATTRIBUTE_LIST_ADAPTER);
	}
}
