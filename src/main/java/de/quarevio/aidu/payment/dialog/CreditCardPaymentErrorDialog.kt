/*
 * Shows the credit card payment error dialog and acts on the choice its presenter posts. A
 * non-empty hotline number starts a phone call through the host activity, or shows a toast if the
 * device has no telephony, and any posted value then dismisses the dialog. The presenter comes
 * from ViewModelProviders, so it lasts across configuration changes of this fragment.
 */
package de.quarevio.aidu.payment.dialog

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import de.quarevio.aidu.booking.R
import de.quarevio.core.base.PresenterDialogFragment
import de.quarevio.core.extensions.executeCall
import de.quarevio.core.extensions.isTelephonyFeatureAvailable
import de.quarevio.core.extensions.longToast

class CreditCardPaymentErrorDialog : PresenterDialogFragment<CreditCardPaymentErrorPresenter>() {
    override val presenterProvider: () -> CreditCardPaymentErrorPresenter = {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T =
                CreditCardPaymentErrorPresenter() as T
        })[CreditCardPaymentErrorPresenter::class.java]
    }

    override val layoutRes: Int = R.layout.dialog_credit_card_payment_error

    override fun onBeforeApplyDatabinding(view: View) {
        super.onBeforeApplyDatabinding(view)
        // The fragment is the lifecycle owner, so results stop arriving once it is destroyed. An
        // empty string means close without calling.
        presenter.dialogResultLiveData.observe(this, Observer { callNumber ->
            if (callNumber.isNotEmpty()) {
                callToSupport(callNumber)
            }
            dismiss()
        })
    }

    private fun callToSupport(number: String) {
        activity?.apply {
            if (isTelephonyFeatureAvailable()) {
                executeCall(number)
            } else {
                longToast(R.string.telephony_feature_not_available)
            }
        }
    }

    companion object {
        const val TAG = "credit_card_error_dialog"
    }
}
