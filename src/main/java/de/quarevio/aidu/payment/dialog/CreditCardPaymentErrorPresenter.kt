/*
 * Presenter for the credit card error dialog. It builds the error message with the hotline number
 * inserted and passed to addLinkColor, and it reports the user's choice through
 * dialogResultLiveData, which the dialog observes.
 */
package de.quarevio.aidu.payment.dialog

import android.content.DialogInterface
import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.utils.spannable.SpannableBuilder
import de.quarevio.core.presentation.DialogPresenter
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.getColor
import de.quarevio.core.utils.getString

class CreditCardPaymentErrorPresenter : DialogPresenter(hideButtonsMode = true) {
    override val onConfirm: DialogInterface.() -> Unit = {}
    override val onCancel: DialogInterface.() -> Unit = {}
    /**
     * Must stay declared above spannableErrorText, since property initialisers run in order and
     * createErrorText reads this value.
     */
    private val hotlineNumber = getString(R.string.error_credit_card_hotline_number)
    val spannableErrorText = createErrorText()
    /**
     * Holds the hotline number when the user asks to call and an empty string when they close the
     * dialog.
     */
    val dialogResultLiveData = MutableLiveData<String>()

    private fun createErrorText(): Spannable {
        return SpannableBuilder(appContext().getString(R.string.error_credit_card_payment_unavailable, hotlineNumber))
            .addLinkColor(hotlineNumber, getColor(R.color.colorLink), true)
            .build()
    }

    fun callToSupport() {
        dialogResultLiveData.value = hotlineNumber
    }

    fun closeDialog() {
        dialogResultLiveData.value = ""
    }
}
