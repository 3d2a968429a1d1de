/*
 * Adds an activity extension that creates a CreditCardPaymentSupportDialog, sets its target
 * fragment and request code, and shows it under the dialog's TAG.
 */
@file:JvmName("CreditCardPaymentSupportDialogKt")

package de.quarevio.aidu.payment.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.showCreditCardPaymentSupportDialog(targetFragment: Fragment?, requestCode: Int = -1) {
    CreditCardPaymentSupportDialog().apply {
        setTargetFragment(targetFragment, requestCode)
    }.show(supportFragmentManager, CreditCardPaymentSupportDialog.TAG)
}
