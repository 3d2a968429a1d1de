package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Representation of a reservation option.
 */
@PaperParcel
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Reservation implements Parcelable {

    /**
     * Maps the values given by the WebService to the corresponding {@link ReservationType}s.
     */
    private final static SparseArray<ReservationType> TYPES_BY_TIME_LIMIT = new SparseArray<>();

    /**
     * is the time until the reservation can be made.
     */
    private int reservationUntil;

    /**
     * the type of the reservation, derived from reservationUntil.
     * Null if the value is not known.
     */
    @JsonIgnore
    private ReservationType reservationType;

    static {
        // Keys are the raw reservationUntil values from the web service; any other value maps to
        // no type.
        TYPES_BY_TIME_LIMIT.put(24, ReservationType.TWENTY_FOUR_HOURS);
        TYPES_BY_TIME_LIMIT.put(17, ReservationType.DAY_OPTION_SEVENTEEN);
        TYPES_BY_TIME_LIMIT.put(18, ReservationType.DAY_OPTION_EIGHTEEN);
    }

    /**
     * Hidden from JSON, so deserialized reservations get their type only through
     * setReservationUntil.
     */
    @JsonIgnore
    public void setReservationType(ReservationType reservationType) {
        this.reservationType = reservationType;
    }

    public void setReservationUntil(int until) {
        this.reservationUntil = until;
        // Replaces any earlier type, e.g. 17 gives DAY_OPTION_SEVENTEEN and 20 gives null.
        reservationType = TYPES_BY_TIME_LIMIT.get(until);
    }

    /**
     * False when reservationUntil matched no known limit or the type was set to null.
     */
    public boolean hasReservationType() {
        return reservationType != null;
    }

    public static final Parcelable.Creator<Reservation> CREATOR = PaperParcelReservation.CREATOR;

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelReservation.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
