/*
 * Backs the Parcelable support of OperatorAttribute, whose CREATOR field and writeToParcel both
 * delegate here. The layout is the headline string, the category id as an int, then the list of
 * top attributes, which may be null.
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
 * Parcel reading and writing for OperatorAttribute.
 */
final class PaperParcelOperatorAttribute {
	/**
	 * Element adapter for TopAttribute; it must stay declared before the list adapter below, which
	 * captures it during static initialization.
	 */
	static final TypeAdapter<TopAttribute> TOP_ATTRIBUTE_PARCELABLE_ADAPTER =
			new ParcelableAdapter<>(null);
	static final TypeAdapter<List<TopAttribute>> TOP_ATTRIBUTE_LIST_ADAPTER =
			new ListAdapter<>(TOP_ATTRIBUTE_PARCELABLE_ADAPTER);

	static final Creator<OperatorAttribute> CREATOR =
			new Creator<OperatorAttribute>() {
				@Override
				public OperatorAttribute createFromParcel(final Parcel in) {
					final String _headline = STRING_ADAPTER.readFromParcel(in);
					final int _attributeCategoryId = in.readInt();
					// The top attribute list may come back null;
					// OperatorAttribute.getRearrangedFeaturesList checks for that and then returns
					// an empty list.
					final List<TopAttribute> _topAttributes = readNullable(in, TOP_ATTRIBUTE_LIST_ADAPTER);
					OperatorAttribute mValue = new OperatorAttribute();
					mValue.setHeadline(_headline);
					mValue.setAttributeCategoryId(_attributeCategoryId);
					mValue.setTopAttributes(_topAttributes);
					return mValue;
				}

				@Override
				public OperatorAttribute[] newArray(final int size) {
					return new OperatorAttribute[size];
				}
			};

	private PaperParcelOperatorAttribute() {}

	@SuppressWarnings("unchecked")
	static void writeToParcel(final OperatorAttribute mValue, final Parcel out, final int flags) {
		STRING_ADAPTER.writeToParcel(mValue.getHeadline(), out, flags);
		out.writeInt(mValue.getAttributeCategoryId());
		writeNullable(mValue.getTopAttributes(), out, flags, TOP_ATTRIBUTE_LIST_ADAPTER);
	}
}
