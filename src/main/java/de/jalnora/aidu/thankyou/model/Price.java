package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * The total price of the booked travel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class Price implements Parcelable {

    /**
     * Android looks up this static field to unparcel; the work is delegated to PaperParcelPrice.
     */
    public static final Creator<Price> CREATOR = PaperParcelPrice.CREATOR;

    /** Total price */
	private Double travelPrice;

	/** Total surcharge */
	private Double paymentFee;

	/** Information about the surcharge */
	private String paymentInfo;

	/** {@inheritDoc} */
	@Override
	public int describeContents() {
		// No file descriptors are carried, so no content flags.
		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// PaperParcelPrice decides the field order and reads it back in that order.
		PaperParcelPrice.writeToParcel(this, dest, flags);
	}
}
