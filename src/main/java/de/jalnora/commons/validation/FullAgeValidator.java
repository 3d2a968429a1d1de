package de.jalnora.commons.validation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * Validates that a given birthday matches the given reference date at the age
 * of {@value #FULL_AGE} years
 */
@PaperParcel
@Data
@EqualsAndHashCode
public class FullAgeValidator extends MinAgeValidator {

    /**
     * Delegates to the companion, which reads the reference, minimum age and message id in write
     * order.
     */
    public static final Parcelable.Creator<FullAgeValidator> CREATOR = PaperParcelFullAgeValidator.CREATOR;

    public static final int FULL_AGE = 18;

    /**
     * Fixes the minimum age at 18, so a birth date passes only when its 18th birthday falls before
     * the reference date.
     */
    public FullAgeValidator(final Date referenceDate, final int errorMessageResourceId) {
        super(referenceDate, FULL_AGE, errorMessageResourceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Uses the same companion as the creator so both sides share one field layout.
        PaperParcelFullAgeValidator.writeToParcel(this, out, flags);
    }

}
