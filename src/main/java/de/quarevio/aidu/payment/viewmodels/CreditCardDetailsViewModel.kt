package de.quarevio.aidu.payment.viewmodels

import android.view.View

import androidx.databinding.ObservableInt

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.payment.dialog.showCreditCardInputDialog
import de.quarevio.aidu.payment.models.app.CreditCard
import de.quarevio.aidu.payment.models.app.CreditCardType
import de.quarevio.aidu.payment.models.app.ValidationResult
import de.quarevio.aidu.payment.models.converters.toViewModel
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.presentation.BaseViewModel
import de.quarevio.list.adapter.ListItem

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 *
 * ViewModel which is used to keep track of the credit card details input and validation since we are using iFrame for input.
 *
 *
 * Handles the things which should be done on input of credit card details dialog with iFrame.
 */
class CreditCardDetailsViewModel(override val tag: String,
                                 isVisible: Boolean = false,
                                 availableCards: List<CreditCard> = emptyList(),
                                 iFrameUrl: String,
                                 scaUrl: String,
                                 isSectionValid: (Boolean) -> Unit,
                                 onCCValidationResult: PublishSubject<ValidationResult>,
                                 blockerLayoutVisibility: ObservableInt)
    : BaseViewModel(), ToHttpParametersConvertable {

    /**
     * Holds the subscription made on each dialog opening; a new click disposes the previous
     * one before replacing it.
     */
    private var disposable: Disposable? = null

    private val staticValidationObserver: PublishSubject<Boolean> = PublishSubject.create()
    override val visibility = ObservableInt(isVisible.toVisibility())
    val creditCardItems: List<ListItem> = availableCards.mapIndexed { index, card ->
        ListItem(index, R.layout.item_payment_option_credit_card, card.toViewModel())
    }

    /**
     * Emits only when validate() is called; being a PublishSubject, it replays nothing to later
     * subscribers.
     */
    override fun isInternallyValid(): Observable<Boolean> = staticValidationObserver

    /**
     * This value is true after valid details were submitted from the secured credit card dialog, otherwise false
     */
    var isCcDetailsSubmitted: Boolean = false

    //Callback executed on @Binding to open the credit card input dialog.
    val onShowDialogButtonClick: (View) -> Unit = {
        it.findActivity()?.showCreditCardInputDialog(iFrameUrl, scaUrl, tag)
        disposable?.dispose()
        disposable = onCCValidationResult
                .doOnNext {
                    // The submitted flag and error state are updated before isSectionValid is
                    // told, and this call disposes the subscription, so only the first result
                    // after each dialog opening is handled.
                    onCreditCardDetailsSubmitted(it.isValid)
                    isSectionValid(it.isValid)
                }
                .filter { it.isAuthenticatedWithPsd2 }
                .doOnNext { blockerLayoutVisibility.set(View.VISIBLE) }
                .subscribe()
    }

    fun dispose() {
        disposable?.dispose()
    }

    override fun validate() {
        // Reports the flag from the last dialog result rather than checking the input again.
        staticValidationObserver.onNext(isCcDetailsSubmitted)
    }

    override fun reset() {
        super.reset()
        // The card details must be submitted again through the dialog after a reset or clear.
        isCcDetailsSubmitted = false
    }

    override fun clear() {
        super.clear()
        isCcDetailsSubmitted = false
    }

    /**
     * A hidden section contributes no parameters.
     */
    override val shouldReturnEmptyParameters: Boolean
        get() = !isVisible()

    override fun convertToHttpParameters(): Map<String, String> {
        return mutableMapOf("paymentCcType" to CreditCardType.Visa.value)
    }

    internal fun onCreditCardDetailsSubmitted(inputValid: Boolean) {
        isCcDetailsSubmitted = inputValid
        // A valid result hides the error and an invalid one shows it.
        changeErrorVisibility(!inputValid)
        disposable?.dispose()
    }
}
