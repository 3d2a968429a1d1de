/*
 * Holds one insurance offer as read from JSON and passed between Android components as a
 * Parcelable, with both parcel reading and writing delegated to InsuranceParcelHelper. Lombok
 * generates the accessors, equals, hashCode and toString, and unknown JSON properties are skipped.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

/**
 * Model class for an insurance
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class Insurance implements Parcelable {
	private static final String PREMIUM_INSURANCE_PRODUCT_KEY = "hjrsp";

	private String offerId;
	private String productKey;
	private boolean annual;
	private String supplier;
	private String title;
	/**
	 * The JSON keys description and termsAndConditions are read into these link fields.
	 */
	@JsonProperty("description")
	private String descriptionLink;
	@JsonProperty("termsAndConditions")
	private String termsAndConditionsLink;
	private double price;
	private double priceEuro;
	private boolean priceNotEuro;
	private double renewalPrice;
	private double renewalPriceEuro;
	private String jalnoraGmbHURL;
	private String information;
	private String bookedText;

	/** returns if this insurance is the premium insurance */
	public boolean isPremium() {
		// Calling equals on the constant returns false, not an exception, when productKey is null.
		return PREMIUM_INSURANCE_PRODUCT_KEY.equals(productKey);
	}

	public static final Parcelable.Creator<Insurance> CREATOR = InsuranceParcelHelper.CREATOR;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		InsuranceParcelHelper.writeToParcel(this, parcel, i);
	}
}
