/*
 * Carries seven integer accuracy values of an offer as read from JSON, and passes them in Parcels
 * through PaperParcel's generated code. Lombok supplies the accessors. A value absent from the
 * JSON stays at the int default of 0.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Model for the accuracy values of an offer.
 */
@PaperParcel
@DoNotObfuscateMembers
@JsonIgnoreProperties
@Data
public class OfferAccuracy implements Parcelable {

	private int departurePro;
	private int arrivalPro;
	private int durationPro;
	private int roomPro;
	private int cateringPro;
	private int pricePro;
	private int totalPro;

	/**
	 * The creator and writeToParcel share one generated helper, so writing and reading follow the
	 * same field order.
	 */
	public static final Creator<OfferAccuracy> CREATOR = PaperParcelOfferAccuracy.CREATOR;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelOfferAccuracy.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
