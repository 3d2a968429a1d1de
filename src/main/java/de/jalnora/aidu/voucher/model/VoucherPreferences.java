package de.jalnora.aidu.voucher.model;

import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * Android Shared Preferences for the voucher extension
 */
@SharedPref(value = SharedPref.Scope.UNIQUE)
public interface VoucherPreferences {
    /**
     * @return True if the voucher extension dialog was already shown to the user.
     */

    boolean dialogShown();

    /**
     * @return True if the user has created a voucher code.
     */

    boolean voucherCreated();

}
