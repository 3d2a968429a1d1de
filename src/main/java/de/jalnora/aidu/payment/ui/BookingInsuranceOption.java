/*
 * Yes/no choice for booking insurance, each constant carrying the string resource used as its
 * label.
 */
package de.jalnora.aidu.payment.ui;

import de.jalnora.aidu.R;

public enum BookingInsuranceOption {

    YES(R.string.booking_insurance_option_yes),

    NO(R.string.booking_insurance_option_no);

    private int labelResId;

    public int getLabelResId() {
        return labelResId;
    }

    BookingInsuranceOption(int labelResId) {
        this.labelResId = labelResId;
    }

}
