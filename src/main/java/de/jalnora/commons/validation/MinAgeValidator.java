package de.jalnora.commons.validation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.GregorianCalendar;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * Validates that a given birthday at the given minimum age matches the preset reference date
 */
@PaperParcel
@Data
@EqualsAndHashCode
public class MinAgeValidator implements DateValidator {

    public static final Parcelable.Creator<MinAgeValidator> CREATOR = PaperParcelMinAgeValidator.CREATOR;

    /** Date from which the min age is calculated */
    private Date reference;

    /** The min age of the birthday that needs to be older than the reference date */
    private int minAge;

    /** Resource id of error message to be displayed if the validation fails */
    private int errorMessageResourceId;

    public MinAgeValidator(final Date reference, final int minAge, final int errorMessageResourceId) {
        this.reference = reference;
        this.minAge = minAge;
        this.errorMessageResourceId = errorMessageResourceId;
    }

    @Override
    public int validate(final int year, final int month, final int day) {
        // This moves the birth date forward by minAge years, at local midnight, with a zero-based
        // month. The calendar is lenient, so the 29th of February moved into a non-leap year
        // becomes the 1st of March.
        GregorianCalendar birthday = new GregorianCalendar(year + minAge, month, day);

        // The comparison is strict: an anniversary at exactly the reference instant fails.
        // reference must be non-null here.
        if (birthday.getTime().before(reference)) {
            return 0;
        }

        return errorMessageResourceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        PaperParcelMinAgeValidator.writeToParcel(this, out, flags);
    }
}
