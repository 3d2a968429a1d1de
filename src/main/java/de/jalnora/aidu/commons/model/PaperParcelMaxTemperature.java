/*
 * Parcels a MaxTemperature, whose only field is a possibly null Integer air value.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelMaxTemperature {

	private PaperParcelMaxTemperature() {
	}

	static void writeToParcel(MaxTemperature value, android.os.Parcel dest, int flags) {
		// writeNullable records whether air is null before writing the number, so readNullable can
		// give back null.
		Utils.writeNullable(value.getAir(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
	}

	static final Parcelable.Creator<MaxTemperature> CREATOR =
			new Parcelable.Creator<MaxTemperature>() {
				@Override
				public MaxTemperature createFromParcel(Parcel source) {
					Integer air_ = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
					// The object is built with the no-argument constructor and air is set
					// afterwards.
					MaxTemperature value = new MaxTemperature();
					value.setAir(air_);
					return value;
				}

				@Override
				public MaxTemperature[] newArray(int size) {
					return new MaxTemperature[size];
				}
			};
}
