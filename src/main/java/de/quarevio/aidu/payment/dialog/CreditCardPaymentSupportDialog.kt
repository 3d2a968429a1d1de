/*
 * Shows a payment support dialog whose presenter decides the outcome. The presenter is created
 * with no arguments by a local factory. Each time dialogResultLiveData emits, the dialog forwards
 * a non-null result to its target fragment under KEY_CC_CRON_BOOKING_RESULT and then closes
 * itself.
 */
package de.quarevio.aidu.payment.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.core.base.PresenterDialogFragment

class CreditCardPaymentSupportDialog : PresenterDialogFragment<CreditCardPaymentSupportPresenter>() {

    companion object {
        const val KEY_CC_CRON_BOOKING_RESULT = "key_credit_card_cron_booking_result"
        const val TAG = "credit_card_error_dialog"
    }

    override val presenterProvider: () -> CreditCardPaymentSupportPresenter = {
        ViewModelProvider(this@CreditCardPaymentSupportDialog, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return CreditCardPaymentSupportPresenter() as T
            }
        })
                .get(CreditCardPaymentSupportPresenter::class.java)
    }

    override val layoutRes: Int = R.layout.dialog_credit_card_payment_support

    override fun onBeforeApplyDatabinding(view: View) {
        super.onBeforeApplyDatabinding(view)

        // A null emission still dismisses the dialog but sends nothing. A result is also lost when
        // there is no target fragment.
        presenter.dialogResultLiveData.observe(this, Observer {
            it?.let { result ->
                targetFragment?.also {
                    val data = Intent().apply {
                        putExtra(KEY_CC_CRON_BOOKING_RESULT, result)
                    }
                    it.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
                }
            }
            dismiss()
        })
    }

    override fun onDialogCreated(dialog: AlertDialog) {
        super.onDialogCreated(dialog)
        // A tap outside the dialog no longer closes it.
        dialog.setCanceledOnTouchOutside(false)
    }
}
