/*
 * Parcels a Weather, whose single field is a MaxTemperature written and read through one
 * parcelable adapter.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelWeather {

	private PaperParcelWeather() {
	}

	/**
	 * Shared by the write and read paths, so both use the same encoding for the nested
	 * MaxTemperature.
	 */
	static final paperparcel.TypeAdapter<MaxTemperature> MAX_TEMPERATURE_PARCELABLE_ADAPTER =
			new paperparcel.internal.ParcelableAdapter<MaxTemperature>(null);

	static void writeToParcel(Weather value, android.os.Parcel dest, int flags) {
		MAX_TEMPERATURE_PARCELABLE_ADAPTER.writeToParcel(value.getMaxTemperature(), dest, flags);
	}

	static final Parcelable.Creator<Weather> CREATOR =
			new Parcelable.Creator<Weather>() {
				@Override
				public Weather createFromParcel(Parcel source) {
					// The nested value is read back and set on a new Weather through its setter.
					MaxTemperature maxTemperature_ = MAX_TEMPERATURE_PARCELABLE_ADAPTER.readFromParcel(source);
					Weather value = new Weather();
					value.setMaxTemperature(maxTemperature_);
					return value;
				}

				@Override
				public Weather[] newArray(int size) {
					return new Weather[size];
				}
			};
}
