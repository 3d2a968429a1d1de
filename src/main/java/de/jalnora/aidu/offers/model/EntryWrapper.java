/*
 * Pairs an x/y point with the TravelPriceCalendar it stands for, and makes the pair Parcelable by
 * hand. The Parcel constructor must read values in the same order writeToParcel writes them: x,
 * then y, then the calendar.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EntryWrapper implements Parcelable {

	/**
	 * Both coordinates start at 0, and each constructor then overwrites them.
	 */
	private float x = 0f;

	private float y = 0f;

	private TravelPriceCalendar data;

	public EntryWrapper(float x, float y, TravelPriceCalendar data) {
		this.x = x;
		this.y = y;
		this.data = data;
	}

	protected EntryWrapper(Parcel in) {
		this.x = in.readFloat();
		this.y = in.readFloat();
		// The calendar's class loader is passed so that its Creator can be found. A null calendar
		// written below comes back as null.
		this.data = in.readParcelable(TravelPriceCalendar.class.getClassLoader());
	}

	public static final Creator<EntryWrapper> CREATOR = new Creator<EntryWrapper>() {
		@Override
		public EntryWrapper createFromParcel(Parcel in) {
			return new EntryWrapper(in);
		}

		@Override
		public EntryWrapper[] newArray(int size) {
			return new EntryWrapper[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(this.x);
		dest.writeFloat(this.y);
		dest.writeParcelable(this.data, flags);
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public TravelPriceCalendar getData() {
		return data;
	}

	public void setData(TravelPriceCalendar data) {
		this.data = data;
	}
}
