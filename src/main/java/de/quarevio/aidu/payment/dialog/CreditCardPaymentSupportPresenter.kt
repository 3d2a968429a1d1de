/*
 * Backs a credit card support dialog that offers two options: going back to change the payment
 * method or requesting a recall. Each option is a view model whose action writes the outcome into
 * dialogResultLiveData. A recall request tracks an event and attaches success and error observers
 * to a booking data source. It then dims the content while loading and sends the request with the
 * session's booking key.
 */
package de.quarevio.aidu.payment.dialog

import android.content.DialogInterface
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.payment.datasource.CronBookingDataSource
import de.quarevio.aidu.payment.viewmodels.CreditCardSupportOptionViewModel
import de.quarevio.core.presentation.DialogPresenter
import de.quarevio.core.utils.getString
import de.quarevio.tracking.tagmanager.TagManagerTrackingEvents

class CreditCardPaymentSupportPresenter : DialogPresenter(oneButtonMode = true) {

    /**
     * Both dialog callbacks do nothing, so outcomes are reported only through
     * dialogResultLiveData.
     */
    override val onConfirm: (DialogInterface) -> Unit = { }
    override val onCancel: (DialogInterface) -> Unit = { }

    /**
     * Three-state result: true after a successful recall request, false after an error, and null
     * when the user goes back to change the payment method.
     */
    val dialogResultLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingVisibility = ObservableInt(GONE)
    /**
     * Content is dimmed to 0.3 while loading and set back to 1 when loading ends.
     */
    val contentOpacity = ObservableFloat(1f)
    val changePaymentViewModel = CreditCardSupportOptionViewModel(
        title = getString(R.string.back_to_payment_options),
        actionText = getString(R.string.change_payment_method_text),
        action = {
            closeDialog()
        }
    )
    val confirmationViewModel = CreditCardSupportOptionViewModel(
        title = getString(R.string.we_glad_to_call_by_number),
        actionText = getString(R.string.request_recall),
        hint = getString(R.string.next_step_hint),
        action = {
            showBookingConfirmationIfSuccess()
        }
    )

    private val cronBookingDataSource = CronBookingDataSource()

    private fun showBookingConfirmationIfSuccess() {
        TagManagerTrackingEvents.trackPsd2Event("creditcard_auth_fail_recall_request").track()
        // Both observers are attached before request is called, so the success and the error
        // outcome are already watched when the request starts.
        cronBookingDataSource.observeFirstNotEmpty().doOnSuccess {
            hideLoading()
            dialogResultLiveData.value = true
        }.attach()
        cronBookingDataSource.observeErrors().doOnNext {
            hideLoading()
            dialogResultLiveData.value = false
        }.attach()
        showLoading()
        cronBookingDataSource.request(input = BookingSession.GeneralBookingData.bookingKey)
    }

    private fun showLoading() {
        contentOpacity.set(0.3f)
        loadingVisibility.set(VISIBLE)
    }

    private fun hideLoading() {
        contentOpacity.set(1f)
        loadingVisibility.set(GONE)
    }

    private fun closeDialog() {
        TagManagerTrackingEvents.trackPsd2Event("creditcard_auth_fail_change_paymenttype").track()
        dialogResultLiveData.value = null
    }
}
