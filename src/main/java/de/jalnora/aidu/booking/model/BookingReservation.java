/*
 * Extends Reservation with a booking-specific reservation text and value. Unknown JSON keys are
 * ignored, and parceling goes through BookingReservationParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.offers.model.Reservation;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@DoNotObfuscateMembers
public class BookingReservation extends Reservation implements Parcelable {

    private ReservationText reservationText;

    private String reservationValue;

    public boolean hasReservationText() {
        // Only checks for null, so a text object with empty content still counts as present.
        return reservationText != null;
    }

    public static final Creator<BookingReservation> CREATOR = BookingReservationParcelHelper.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookingReservationParcelHelper.writeToParcel(this, dest, flags);
    }

}
