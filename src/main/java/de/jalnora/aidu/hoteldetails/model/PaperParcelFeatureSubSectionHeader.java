/*
 * Stores a FeatureSubSectionHeader as one parcel string, its label.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

/**
 * Parcel reading and writing for FeatureSubSectionHeader.
 */
final class PaperParcelFeatureSubSectionHeader {
	static final Creator<FeatureSubSectionHeader> CREATOR =
			new Creator<FeatureSubSectionHeader>() {
				@Override
				public FeatureSubSectionHeader createFromParcel(final Parcel in) {
					final String _label = STRING_ADAPTER.readFromParcel(in);
					// Unlike the other readers here, the label goes through the one-argument
					// constructor rather than a setter, so a change to that constructor's
					// signature breaks this line directly.
					return new FeatureSubSectionHeader(_label);
				}

				@Override
				public FeatureSubSectionHeader[] newArray(final int size) {
					return new FeatureSubSectionHeader[size];
				}
			};

	/**
	 * Private constructor: the class only holds the static creator and writer.
	 */
	private PaperParcelFeatureSubSectionHeader() {}

	static void writeToParcel(final FeatureSubSectionHeader mValue, final Parcel out, final int flags) {
		STRING_ADAPTER.writeToParcel(mValue.getLabel(), out, flags);
	}
}
