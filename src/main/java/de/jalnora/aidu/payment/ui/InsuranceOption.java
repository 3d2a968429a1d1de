/*
 * Yes/no insurance choice whose constants each hold the string resource shown as their
 * radio-button label.
 */
package de.jalnora.aidu.payment.ui;

import de.jalnora.aidu.R;

public enum InsuranceOption {

    YES(R.string.insurance_option_yes),

    NO(R.string.insurance_option_no);

    private int labelResId;

    public int getLabelResId() {
        return labelResId;
    }

    InsuranceOption(int labelResId) {
        this.labelResId = labelResId;
    }

}
