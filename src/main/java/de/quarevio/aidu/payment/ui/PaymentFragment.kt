/*
 * Shows the payment screen and sends credit card flow results to PaymentPresenter, ignoring
 * anything but RESULT_OK. A credit card input result goes to the presenter, and an invalid
 * challenge then opens the support dialog. That dialog's result either opens the summary screen
 * and finishes the activity, or shows an error toast.
 */
package de.quarevio.aidu.payment.ui

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog
import de.quarevio.aidu.payment.dialog.showCreditCardPaymentSupportDialog
import de.quarevio.aidu.payment.ui.presenter.PaymentPresenter
import de.quarevio.core.base.PresenterFragment
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.longToast

class PaymentFragment : PresenterFragment<PaymentPresenter>() {
    override val layoutRes = R.layout.fragment_payment_activity

    /**
     * Created lazily through ViewModelProvider, so the same presenter is reused while the
     * fragment's ViewModel store lives. The factory ignores the requested class and always builds
     * a PaymentPresenter.
     */
    override val presenter: PaymentPresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                return PaymentPresenter() as VM
            }
        }).get(PaymentPresenter::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CREDIT_CARD_REQUEST_CODE -> {
                    // If no Intent or extra comes back, the values fall back to -1 and an empty
                    // section, and the presenter is still updated with them.
                    val challengeResult: Int = data?.getIntExtra("key_credit_card_challenge_result", -1) ?: -1
                    val challengeSection: String = data?.getStringExtra("key_credit_card_input_dialog_section_tag") ?: ""
                    presenter.updateCreditCardInputValidation(challengeResult, challengeSection)

                    if (challengeResult == CreditCardInputDialog.KEY_CC_DATA_CHALLENGE_INVALID) {
                        requireActivity().findActivity()?.apply {
                            // The support dialog reports back to this fragment under the support
                            // request code, which the branch below handles.
                            showCreditCardPaymentSupportDialog(this@PaymentFragment, CREDIT_CARD_SUPPORT_REQUEST_CODE)
                        }
                    }
                }

                CREDIT_CARD_SUPPORT_REQUEST_CODE -> {
                    // This is null only when no Intent came back, and then neither branch runs.
                    val success: Boolean? = data?.getBooleanExtra("key_credit_card_cron_booking_result", false)
                    if (success == true) {
                        // setPackage keeps the implicit SUMMARY intent inside this app.
                        val intent = Intent("de.quarevio.aidu.SUMMARY").apply { setPackage(requireActivity().packageName) }
                        startActivity(intent)

                        requireActivity().finish()
                    } else if (success == false) {
                        requireActivity().longToast(R.string.support_request_error)
                    }
                }
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "PAYMENT_FRAGMENT"

        const val CREDIT_CARD_REQUEST_CODE = 3333
        const val CREDIT_CARD_SUPPORT_REQUEST_CODE = 3334

    }
}
