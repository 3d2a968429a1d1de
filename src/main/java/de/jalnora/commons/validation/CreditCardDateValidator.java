/*
 * Checks a card expiry against today: a later year passes, an earlier year fails, and the current
 * year needs a month not yet past.
 */
package de.jalnora.commons.validation;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CreditCardDateValidator {

    public boolean validateExpirationDate(int month, int year) {
        boolean yearValid = validateYear(year);

        if (year > getCurrentYear()) {
            return true;
        } else if (!yearValid) {
            return false;
        }

        return validateMonth(month);
    }

    public boolean validateMonth(int month) {
        // Calendar.MONTH counts from 0, so adding 1 compares against a 1-based month, March being
        // 3.
        return month >= new GregorianCalendar().get(Calendar.MONTH) + 1;
    }

    public boolean validateYear(int year) {
        return year >= getCurrentYear();
    }

    private int getCurrentYear() {
        return new GregorianCalendar().get(Calendar.YEAR);
    }
}
