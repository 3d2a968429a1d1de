/*
 * Parcels a Price as a double amount followed by a currency string and rebuilds it through the
 * two-argument constructor.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPrice {

	private PaperParcelPrice() {
	}

	static void writeToParcel(Price value, android.os.Parcel dest, int flags) {
		dest.writeDouble(value.getValue());
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCurrency(), dest, flags);
	}

	static final Parcelable.Creator<Price> CREATOR =
			new Parcelable.Creator<Price>() {
				@Override
				public Price createFromParcel(Parcel source) {
					// Double first, then string, matching writeToParcel; reading the string first
					// would misinterpret the data.
					double value_ = source.readDouble();
					String currency_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					Price value = new Price(value_, currency_);
					return value;
				}

				@Override
				public Price[] newArray(int size) {
					return new Price[size];
				}
			};
}
