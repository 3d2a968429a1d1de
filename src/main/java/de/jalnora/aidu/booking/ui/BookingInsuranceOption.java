/*
 * Yes/no insurance choice where each constant carries the string resource id of its label.
 */
package de.jalnora.aidu.booking.ui;

import de.jalnora.aidu.R;

public enum BookingInsuranceOption {

    YES(R.string.booking_insurance_option_yes), NO(R.string.booking_insurance_option_no);

    /**
     * Fixed per constant by the constructor.
     */
    private int labelResId;

    BookingInsuranceOption(int labelResId) {
        this.labelResId = labelResId;
    }

    /**
     * @return The resource id for the option label
     */
    public int getLabelResId() {
        return labelResId;
    }
}
