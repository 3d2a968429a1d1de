package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Rental car for travels including a car.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class RentalCar implements Parcelable {

    /**
     * Android looks up this static field to unparcel; the work is delegated to
     * PaperParcelRentalCar.
     */
    public static final Creator<RentalCar> CREATOR = PaperParcelRentalCar.CREATOR;

    /** Status information */
	private String status;

	/** Metadata for travels where a rentalcar is included */
	private RentalCarInfo info;

	/** {@inheritDoc} */
	@Override
	public int describeContents() {
		// No file descriptors are carried, so no content flags.
		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// PaperParcelRentalCar decides the field order and reads it back in that order.
		PaperParcelRentalCar.writeToParcel(this, dest, flags);
	}
}
