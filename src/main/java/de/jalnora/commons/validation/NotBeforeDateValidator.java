package de.jalnora.commons.validation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.GregorianCalendar;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * Validates a date so that it occurs before the given reference date
 */
@PaperParcel
@Data
@EqualsAndHashCode
public class NotBeforeDateValidator implements DateValidator {

    public static final Parcelable.Creator<NotBeforeDateValidator> CREATOR = PaperParcelNotBeforeDateValidator.CREATOR;

    /** The reference date */
    private Date reference;

    /** Resource id of the error message to be displayed when validation fails */
    private int error;

    /**
     * Constructs a DateValidator that validates a date so that it occurs before the given reference date
     *
     * @param reference The reference date
     * @param error The resource id of the error message to be displayed when validation fails
     */
    public NotBeforeDateValidator(final Date reference, final int error) {
        this.reference = reference;
        this.error = error;
    }

    @Override
    public int validate(final int year, final int month, final int day) {
        // The month is zero-based and the result is local midnight. Out-of-range days roll over
        // leniently, so day 32 of a 31-day month becomes the 1st of the next month.
        Date givenDate = new GregorianCalendar(year, month, day).getTime();

        // Equal or later instants fail. A reference later on the same day as the given date still
        // passes, because the given date is midnight. reference must be non-null.
        if (givenDate.getTime() >= reference.getTime()) {
            return error;
        }

        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        PaperParcelNotBeforeDateValidator.writeToParcel(this, out, flags);
    }
}
