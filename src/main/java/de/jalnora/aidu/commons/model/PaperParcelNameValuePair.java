/*
 * Turns a NameValuePair into two parcel strings, name then value, and back again through its
 * two-argument constructor.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelNameValuePair {

	private PaperParcelNameValuePair() {
	}

	static void writeToParcel(NameValuePair value, android.os.Parcel dest, int flags) {
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
	}

	static final Parcelable.Creator<NameValuePair> CREATOR =
			new Parcelable.Creator<NameValuePair>() {
				@Override
				public NameValuePair createFromParcel(Parcel source) {
					// Read order must mirror write order; since both are strings, a swap would
					// silently exchange name and value instead of failing.
					String name_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					String value_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					// The constructor takes name first and value second, matching the read order.
					NameValuePair value = new NameValuePair(name_, value_);
					return value;
				}

				@Override
				public NameValuePair[] newArray(int size) {
					return new NameValuePair[size];
				}
			};
}
