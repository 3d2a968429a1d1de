/*
 * Holds one baggage booking line for a passenger, filled by Jackson from JSON and passed between
 * Android components as a Parcelable.
 */
package de.jalnora.aidu.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscate;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscate
@PaperParcel
public class BookingBaggage implements Parcelable {
	private String ssrType;
	private String title;
	private int quantity;
	private String passengerName;
	private String paxId;
	private double price;

	/**
	 * Parceling in both directions is delegated to the PaperParcel-generated class.
	 */
	public static final Creator<BookingBaggage> CREATOR = PaperParcelBookingBaggage.CREATOR;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelBookingBaggage.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
