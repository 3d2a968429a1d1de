/*
 * Holds the insurance details of booking extras, read from JSON with unknown properties ignored,
 * and carries them between Android components as a Parcelable. Writing to a Parcel and rebuilding
 * from one both go through BookingAdditionalsParcelizer, so its write order and its CREATOR must
 * stay in step.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
public class BookingAdditionals implements Parcelable {
    public static final Parcelable.Creator<BookingAdditionals> CREATOR = BookingAdditionalsParcelizer.CREATOR;

    private Insurances insurance;

    public void setInsurance(Insurances insurance) {
        this.insurance = insurance;
    }

    public Insurances getInsurance() {
        return insurance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates so that the field order is defined in one place, next to the CREATOR that
        // reads it back.
        BookingAdditionalsParcelizer.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
