/*
 * Writes a Text as its key string then its value string, and reads them back in that order into a
 * new Text set up through setters.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelText {

	private PaperParcelText() {
	}

	static void writeToParcel(Text value, android.os.Parcel dest, int flags) {
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTextKey(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
	}

	static final Parcelable.Creator<Text> CREATOR =
			new Parcelable.Creator<Text>() {
				@Override
				public Text createFromParcel(Parcel source) {
					// Swapping these two string reads would not fail but would exchange key and
					// value.
					String textKey_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					String value_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					Text value = new Text();
					value.setTextKey(textKey_);
					value.setValue(value_);
					return value;
				}

				@Override
				public Text[] newArray(int size) {
					return new Text[size];
				}
			};
}
