package de.jalnora.commons.validation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.GregorianCalendar;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * Validates that a given date is not on the 29th of February
 * if the given year is no leap year.
 */
@PaperParcel
@Data
@EqualsAndHashCode
public class LeapYearValidator implements DateValidator {

    public static final Parcelable.Creator<LeapYearValidator> CREATOR = PaperParcelLeapYearValidator.CREATOR;

    /** Resource id of error message to be displayed if the validation fails */
    private int errorMessageResourceId;

    public LeapYearValidator(final int errorMessageResourceId) {
        this.errorMessageResourceId = errorMessageResourceId;
    }

    @Override
    public int validate(int year, int month, int day) {
        int errorMessage = 0;
        // This calendar is only used for isLeapYear, whose result depends on the year argument and
        // not on the current time.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        boolean isLeapYear = gregorianCalendar.isLeapYear(year);
        // month is zero-based as in Calendar, so 1 is February. The 29th fails only in non-leap
        // years, for example a year divisible by 100 but not by 400.
        if (!isLeapYear && month == 1 && day == 29) {
            errorMessage = errorMessageResourceId;
        }
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PaperParcelLeapYearValidator.writeToParcel(this, out, flags);
    }
}
