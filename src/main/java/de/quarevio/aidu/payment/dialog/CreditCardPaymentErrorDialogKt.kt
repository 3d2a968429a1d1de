/*
 * Extension that shows a new CreditCardPaymentErrorDialog on the activity's support fragment
 * manager under the dialog's TAG.
 */
@file:JvmName("CreditCardPaymentErrorDialogKt")

package de.quarevio.aidu.payment.dialog

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.showCreditCardPaymentErrorDialog() {
    CreditCardPaymentErrorDialog().show(
        supportFragmentManager,
        CreditCardPaymentErrorDialog.TAG
    )
}
