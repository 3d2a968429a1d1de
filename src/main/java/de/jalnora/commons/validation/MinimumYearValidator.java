package de.jalnora.commons.validation;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * Validator that checks whether year is at least a given minimum year or not
 */
@PaperParcel
@Data
@EqualsAndHashCode
public class MinimumYearValidator implements DateValidator {

    public static final Parcelable.Creator<MinimumYearValidator> CREATOR = PaperParcelMinimumYearValidator.CREATOR;

    /** Resource id of the error message to be shown if the date validation against the minimum year is failing */
    private int errorMessageResourceId;

    /** The minimum allowed year for the date */
    private int minimumYear;

    /**
     * Constructor
     *
     * @param minimumYear allowed for the date validation
     * @param errorMessageResourceId to be shown if the date validation against the minimum year is failing
     */
    public MinimumYearValidator(final int minimumYear, final int errorMessageResourceId) {
        // The arguments are minimumYear first, which is the reverse of the order the fields are
        // parcelled in.
        this.minimumYear = minimumYear;
        this.errorMessageResourceId = errorMessageResourceId;
    }

    @Override
    public int validate(int year, int month, int day) {
        int errorMessage = 0;

        // Only the year is compared, so month and day are ignored. The minimum year itself passes,
        // and only earlier years return the error id.
        if (year < minimumYear) {
            errorMessage = errorMessageResourceId;
        }

        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        PaperParcelMinimumYearValidator.writeToParcel(this, out, flags);
    }
}
