/*
 * Parcels a Texts object, which holds only a list of Text entries; each entry passes through a
 * ParcelableAdapter built on Text.CREATOR, and the list through a ListAdapter over it.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class PaperParcelTexts {

	private PaperParcelTexts() {
	}

	static final paperparcel.TypeAdapter<Text> TEXT_PARCELABLE_ADAPTER =
			new paperparcel.internal.ParcelableAdapter<Text>(Text.CREATOR);

	static final paperparcel.TypeAdapter<List<Text>> TEXT_LIST_ADAPTER =
			new paperparcel.internal.ListAdapter<Text>(TEXT_PARCELABLE_ADAPTER);

	static void writeToParcel(Texts value, android.os.Parcel dest, int flags) {
		// The list is written directly without writeNullable, so the matching read also expects no
		// null marker.
		TEXT_LIST_ADAPTER.writeToParcel(value.getTexts(), dest, flags);
	}

	static final Parcelable.Creator<Texts> CREATOR =
			new Parcelable.Creator<Texts>() {
				@Override
				public Texts createFromParcel(Parcel source) {
					List<Text> texts_ = TEXT_LIST_ADAPTER.readFromParcel(source);
					Texts value = new Texts();
					value.setTexts(texts_);
					return value;
				}

				@Override
				public Texts[] newArray(int size) {
					return new Texts[size];
				}
			};
}
