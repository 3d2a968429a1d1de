/*
 * Opens the credit card input dialog from an activity. It passes both URLs and the section tag as
 * arguments and routes the dialog's result to the payment fragment under its request code.
 */
@file:JvmName("CreditCardInputDialogKt")

package de.quarevio.aidu.payment.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog.Companion.KEY_CC_SECTION_TAG
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog.Companion.KEY_IFRAME_URL
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog.Companion.KEY_SCA_URL
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog.Companion.TAG
import de.quarevio.aidu.payment.ui.PaymentFragment

fun AppCompatActivity.showCreditCardInputDialog(
        iFrameUrl: String,
        scaUrl: String,
        sectionTag: String
) {
    CreditCardInputDialog().apply {
        arguments = bundleOf(
                KEY_IFRAME_URL to iFrameUrl,
                KEY_SCA_URL to scaUrl,
                KEY_CC_SECTION_TAG to sectionTag
        )

        // The target is set only when a fragment tagged PAYMENT_FRAGMENT exists; without one, the
        // dialog's result reaches no fragment.
        supportFragmentManager.findFragmentByTag("PAYMENT_FRAGMENT")?.let {
            setTargetFragment(it, PaymentFragment.CREDIT_CARD_REQUEST_CODE)
        }
    }.show(supportFragmentManager, TAG)
}
