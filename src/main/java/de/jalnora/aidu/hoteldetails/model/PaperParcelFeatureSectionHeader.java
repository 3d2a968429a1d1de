/*
 * Stores a FeatureSectionHeader as a single parcel string, its label, and restores it by creating
 * an empty header and setting that label.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

/**
 * Parcel reading and writing for FeatureSectionHeader.
 */
final class PaperParcelFeatureSectionHeader {
	static final Creator<FeatureSectionHeader> CREATOR =
			new Creator<FeatureSectionHeader>() {
				@Override
				public FeatureSectionHeader createFromParcel(final Parcel in) {
					final String _label = STRING_ADAPTER.readFromParcel(in);
					FeatureSectionHeader mValue = new FeatureSectionHeader();
					mValue.setLabel(_label);
					return mValue;
				}

				@Override
				public FeatureSectionHeader[] newArray(final int size) {
					// Part of the Creator contract: returns a new array of the given size whose
					// slots are all null.
					return new FeatureSectionHeader[size];
				}
			};

	private PaperParcelFeatureSectionHeader() {}

	static void writeToParcel(final FeatureSectionHeader mValue, final Parcel out, final int flags) {
		STRING_ADAPTER.writeToParcel(mValue.getLabel(), out, flags);
	}
}
