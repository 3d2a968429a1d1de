/*
 * Payment carries a value, a type and a name, with accessors supplied by Lombok's @Data. Parceling
 * in both directions is delegated to PaperParcelPayment.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * The corresponding metadata object in the json response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class Payment implements Parcelable {

    public static final Creator<Payment> CREATOR = PaperParcelPayment.CREATOR;

    /** Cost */
	private Double value;

	/** Payment type */
	private String type;

	/** Name */
	private String name;

	/** {@inheritDoc} */
	@Override
	public int describeContents() {
		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// PaperParcelPayment decides the field order, and it also backs CREATOR, so writing and
		// reading stay in step.
		PaperParcelPayment.writeToParcel(this, dest, flags);
	}
}
