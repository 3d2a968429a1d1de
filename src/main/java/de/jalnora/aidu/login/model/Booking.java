/*
 * Booking contact data that can be read from JSON, is handled as a DatabaseObject and is parceled
 * through PaperParcelBooking. lastModified is set when the object is constructed. After that it
 * changes only through setWasModified or its own setter, because the other Lombok setters leave it
 * alone.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import de.jalnora.commons.db.DatabaseObject;

import java.util.Date;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Booking contact data
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class Booking implements Parcelable, DatabaseObject {

    public static final Creator<Booking> CREATOR = PaperParcelBooking.CREATOR;

    private int id;

    private Salutation salutation;

    private String givenName;

    private String surname;

    private String email;

    private String street;

    private String streetNumber;

    private String city;

    private String country;

    private String phone;

    private String zipCode;

        /**
         * New bookings count as not having accepted the terms until this is set.
         */
        private boolean termsChecked = false;

        /**
     * Date when this object was last modified
     */
    private Date lastModified = new Date();

    /**
     * Resets the timestamp to the current time; calling it after editing fields marks the booking
     * as changed.
     */
    public void setWasModified() {
        lastModified = new Date();
    }

    /**
     * Replaces the Lombok toString with the given name and surname joined by a space; a null part
     * is printed as the text null.
     */
    @Override
    public String toString() {
        return getGivenName() + " " + getSurname();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelBooking.writeToParcel(this, dest, flags);
    }

}
