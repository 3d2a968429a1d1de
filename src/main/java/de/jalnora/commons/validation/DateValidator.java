package de.jalnora.commons.validation;

import android.os.Parcelable;

/**
 * Implementations are Parcelable, so each must write and read its own fields through a Parcel.
 */
public interface DateValidator extends Parcelable {

    /**
     * Validates the given date
     *
     * @param year from the given date
     * @param month from the given date
     * @param day from the given date
     *
     * @return <code>0</code> if date is valid, otherwise a resource id of an error message
     */
    int validate(int year, int month, int day);

}
