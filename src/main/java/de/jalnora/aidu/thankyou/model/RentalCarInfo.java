package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Metadata for travels where a rentalcar is included.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class RentalCarInfo implements Parcelable {
    /**
     * Android looks up this static field to unparcel; the work is delegated to
     * PaperParcelRentalCarInfo, which writes and reads all nine fields.
     */
    public static final Creator<RentalCarInfo> CREATOR = PaperParcelRentalCarInfo.CREATOR;

	/** Price */
	private Double price;

	/** Booking ID */
	private String bookingId;

	/** Pickup location */
	private String pickUpLocation;

	/** Return location */
	private String returnLocation;

	/** Pickup date */
	private String pickUpDate;

	/** Pickup time */
	private String pickUpTime;

	/** Return date */
    private String returnDate;

	/** Return time */
	private String returnTime;

	/** Car description */
	private String vehicleDesc;

	/** {@inheritDoc} */
    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags.
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PaperParcelRentalCarInfo decides the field order and must read the fields back in that
        // same order.
        PaperParcelRentalCarInfo.writeToParcel(this, dest, flags);
    }
}
