/*
 * Flattens a FeatureItemPair into two parcel strings, left label then right label, and rebuilds it
 * from them through a no-argument constructor and setters.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

/**
 * Parcel reading and writing for FeatureItemPair.
 */
final class PaperParcelFeatureItemPair {
	static final Creator<FeatureItemPair> CREATOR =
			new Creator<FeatureItemPair>() {
				@Override
				public FeatureItemPair createFromParcel(final Parcel in) {
					// The left label comes first because writeToParcel writes it first; both are
					// strings, so a mismatch would swap the labels without any error.
					final String _labelLeft = STRING_ADAPTER.readFromParcel(in);
					final String _labelRight = STRING_ADAPTER.readFromParcel(in);
					FeatureItemPair mValue = new FeatureItemPair();
					mValue.setLabelLeft(_labelLeft);
					mValue.setLabelRight(_labelRight);
					return mValue;
				}

				@Override
				public FeatureItemPair[] newArray(final int size) {
					return new FeatureItemPair[size];
				}
			};

	private PaperParcelFeatureItemPair() {}

	static void writeToParcel(final FeatureItemPair mValue, final Parcel out, final int flags) {
		STRING_ADAPTER.writeToParcel(mValue.getLabelLeft(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getLabelRight(), out, flags);
	}
}
