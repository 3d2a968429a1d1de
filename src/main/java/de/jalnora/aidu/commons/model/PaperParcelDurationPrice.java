/*
 * Serialises a DurationPrice into a Parcel as an int duration, a double value and a currency
 * string, then reads them back in that order into a new instance filled through its setters.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelDurationPrice {

	private PaperParcelDurationPrice() {
	}

	static void writeToParcel(DurationPrice value, android.os.Parcel dest, int flags) {
		dest.writeInt(value.getDuration());
		dest.writeDouble(value.getValue());
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCurrency(), dest, flags);
	}

	static final Parcelable.Creator<DurationPrice> CREATOR =
			new Parcelable.Creator<DurationPrice>() {
				@Override
				public DurationPrice createFromParcel(Parcel source) {
					// The order int, double, string must match writeToParcel; a mismatch shifts
					// every later read.
					int duration_ = source.readInt();
					double value_ = source.readDouble();
					String currency_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					DurationPrice value = new DurationPrice();
					value.setDuration(duration_);
					value.setValue(value_);
					value.setCurrency(currency_);
					return value;
				}

				@Override
				public DurationPrice[] newArray(int size) {
					return new DurationPrice[size];
				}
			};
}
