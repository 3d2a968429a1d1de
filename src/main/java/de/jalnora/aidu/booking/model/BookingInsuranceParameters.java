/*
 * Carries the inputs for the insurance step: the chosen insurance, the traveller count and the
 * clever-holiday texts. Parceling goes through BookingInsuranceParametersParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@Data
@DoNotObfuscateMembers
public class BookingInsuranceParameters implements Parcelable {

    private Insurance insurance;
    private int travellersCount;

    /**
     * Starts non-null, and the setter rejects null, so hasCleverHolidayTexts can call it without a
     * check.
     */
    private Texts cleverHolidayTexts = new Texts();
    public void setCleverHolidayTexts(Texts texts) {
        // Fails at once on null instead of leaving a later NullPointerException in
        // hasCleverHolidayTexts.
        if (texts == null) {
            throw new NullPointerException("cleverHolidayTexts");
        }
        this.cleverHolidayTexts = texts;
    }
    public boolean hasCleverHolidayTexts() {
        return cleverHolidayTexts.hasTexts();
    }

    public static final Creator<BookingInsuranceParameters> CREATOR = BookingInsuranceParametersParcelHelper.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookingInsuranceParametersParcelHelper.writeToParcel(this, dest, flags);
    }

}
