/*
 * Builds the voucher and wish form view models once the booking config arrives, and on focus loss
 * writes their input into BookingSession. Codes matching the credit pattern go to
 * VoucherCreationDataSource, whose results fill message templates fetched earlier through
 * TextsByKeysDataSource. Creation errors instead look up a text keyed by the error code. Three
 * observable delegates turn these outcomes into updateViewState calls, which refresh the voucher
 * view model and publish the status on the session's credit voucher status subject.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableField
import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.datasource.VoucherCreationDataSource
import de.quarevio.aidu.booking.debugger.bookingConfigProvider
import de.quarevio.aidu.booking.models.app.classicVoucherCompletePattern
import de.quarevio.aidu.booking.models.app.creditVoucherPattern
import de.quarevio.aidu.booking.models.app.formatAsClassicVoucher
import de.quarevio.aidu.booking.ui.common.VoucherInputStatus
import de.quarevio.aidu.booking.utils.AllowedCharsInputFilter
import de.quarevio.aidu.booking.utils.VoucherInputTextWatcher
import de.quarevio.aidu.booking.viewmodels.VoucherFormViewModel
import de.quarevio.aidu.booking.viewmodels.WishFormViewModel
import de.quarevio.aidu.booking.webservice.VoucherCreationPayload
import de.quarevio.aidu.customdialogs.infotextdialog.showInfoDialog
import de.quarevio.aidu.net.common.WebserviceResponseErrorException
import de.quarevio.aidu.net.datasources.TextsByKeysDataSource
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel
import kotlin.properties.Delegates

class VoucherWishFormPresenter : AutoDisposableViewModel() {

    private val configProvider = bookingConfigProvider()
    private val voucherCreationDataSource = VoucherCreationDataSource()
	internal val textsByKeysDataSource: TextsByKeysDataSource = TextsByKeysDataSource()

	// On focus loss: credit codes are validated remotely, classic codes are only reformatted and stored
	private val doOnVoucherInputFocusChanged: (EditText, Boolean) -> Unit = { view, hasFocus ->
		if (hasFocus.not()) {
			val enteredCode = view.text.toString()
			val formattedClassicVoucherCode = enteredCode.formatAsClassicVoucher()
			val voucherCodeWithoutDashes = enteredCode.replace("-", "")

			// The credit check runs first on the dash-stripped text, so input matching both
			// patterns is validated remotely rather than stored as a classic code.
			if (creditVoucherPattern.matches(voucherCodeWithoutDashes)) {
				startCreateCreditVoucherTask(voucherCodeWithoutDashes)
			} else if (classicVoucherCompletePattern.matches(formattedClassicVoucherCode)) {
				BookingSession.GeneralBookingData.voucherCode = formattedClassicVoucherCode
				view.setText(formattedClassicVoucherCode)
			} else {
				// Clearing the code keeps an earlier accepted code from staying in the session
				// after the input became unrecognisable.
				BookingSession.GeneralBookingData.voucherCode = ""
				updateViewState(VoucherInputStatus.Initial)
			}
		}
	}

	/**
	 * The wish is saved only when the field loses focus; text typed without leaving the field is
	 * not stored.
	 */
	private val doOnWishInputFocusChanged: (EditText, Boolean) -> Unit = { view, hasFocus ->
		if (hasFocus.not()) {
			val wish = view.text.toString()
			BookingSession.GeneralBookingData.wish = wish
		}
	}

	/**
	 * Nothing is shown when no activity can be found from the view.
	 */
	private val showDescriptionDialog: (View, String) -> Unit = { view, content ->
		view.findActivity()?.let { activity ->
			activity.showInfoDialog(content)
		}
	}

	val voucherViewModel = ObservableField<VoucherFormViewModel>()
	val wishViewModel = ObservableField<WishFormViewModel>()

	private var creditValueMessageTemplate = ""
	private var voucherValueMessageTemplate = ""
	private var voucherValueMessage = ""

	/**
	 * Delegates.observable runs on every assignment, even with an unchanged text, so each set
	 * clears the session code and shows Invalid with the new message.
	 */
	private var creditCodeErrorMessage: String by Delegates.observable("no error") { _, _, value ->
		BookingSession.GeneralBookingData.voucherCode = ""
		updateViewState(VoucherInputStatus.Invalid(value))
	}

	/**
	 * The form shows this credit text, while updateViewState publishes voucherValueMessage to the
	 * status subject instead.
	 */
	private var creditValidMessage: String by Delegates.observable("") { _, _, value ->
		updateViewState(VoucherInputStatus.Valid(value))
	}

	/**
	 * Setting a key requests its text and shows Loading; the answer comes back through the texts
	 * stream, where it[errorCodeKey] resolves it.
	 */
	private var errorCodeKey: String by Delegates.observable("") { _, _, key ->
		textsByKeysDataSource.request(listOf(key))
		updateViewState(VoucherInputStatus.Loading)
	}

	init {
		// Each config emission builds new form view models from that config's descriptions.
		configProvider.doOnNext {
			VoucherFormViewModel(
				description = it.voucherDescription,
				onDescriptionClick = showDescriptionDialog,
				voucherInputChangedListener = VoucherInputTextWatcher(),
				doOnFocusChanged = doOnVoucherInputFocusChanged,
				inputFilters = listOf(
					AllowedCharsInputFilter("01234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-")
				)
			).into(voucherViewModel)
			WishFormViewModel(
				description = it.wishDescription,
				onDescriptionClick = showDescriptionDialog,
				doOnFocusChanged = doOnWishInputFocusChanged
			).into(wishViewModel)
		}.attach()

		textsByKeysDataSource.observe()
			.map { it.first() }
			.doOnNext {
				// When a response lacks a template key, the elvis operator keeps the previously
				// loaded template.
				creditValueMessageTemplate = it["creditvoucher.voucherValue"] ?: creditValueMessageTemplate
				voucherValueMessageTemplate = it["creditvoucher.pricesection"] ?: voucherValueMessageTemplate

				// An error text missing from the response yields an Invalid status with an empty
				// message.
				creditCodeErrorMessage = it[errorCodeKey] ?: ""
			}
			.attach()

		voucherCreationDataSource.observe()
			.map { it.first() }
			.doOnNext {
				// Example: template "Value: {voucherValue}" with voucherValueText "50" gives
				// "Value: 50". This must be set before creditValidMessage, whose delegate calls
				// updateViewState, which publishes voucherValueMessage.
				voucherValueMessage = voucherValueMessageTemplate.replace("{voucherValue}", it.voucherValueText)
				creditValidMessage = creditValueMessageTemplate.replace("{creditCodeValue}", it.creditValueText)
				BookingSession.GeneralBookingData.voucherCode = it.voucherCode
				BookingSession.GeneralBookingData.voucherValue = it.voucherValue
			}
			.attach()

		voucherCreationDataSource.observeErrors()
			.doOnNext {
				when (it) {
					is WebserviceResponseErrorException -> {
						// The text key is built from the error code, e.g. code 404 gives
						// "creditvoucher.404". Other error types show Invalid with an empty message.
						errorCodeKey = "creditvoucher.${it.code}"
						textsByKeysDataSource.request(listOf(errorCodeKey))
					}
					else -> creditCodeErrorMessage = ""
				}
			}
			.attach()

		// Until this answers, both templates are empty, so a creation result arriving first
		// produces empty messages.
		textsByKeysDataSource.request(listOf("creditvoucher.voucherValue", "creditvoucher.pricesection"))
	}

    internal fun updateViewState(status: VoucherInputStatus) {
        // Requires a prior config emission to have filled voucherViewModel; otherwise the non-null
        // assertion throws.
        voucherViewModel.get()!!.updateViews(status)
		val creditVoucherStatusSubject = BookingSession.GeneralBookingData.creditVoucherStatusSubject

		when (status) {
			is VoucherInputStatus.Valid -> {
				creditVoucherStatusSubject.onNext(VoucherInputStatus.Valid(voucherValueMessage))
			}
			else -> {
				creditVoucherStatusSubject.onNext(status)
			}
		}
    }

    private fun startCreateCreditVoucherTask(creditCode: String) {
        // Price, currency and travel type are read from the session when the request is sent, not
        // when the code was typed.
        voucherCreationDataSource.request(
                VoucherCreationPayload(
                        creditCode = creditCode,
                        price = BookingSession.BillingData.getTotalPrice(),
                        currency = BookingSession.BillingData.currency,
                        portal = "ab-in-den-urlaub.de",
                        travelType = BookingSession.GeneralBookingData.travelType
                )
        )
        updateViewState(VoucherInputStatus.Loading)
    }
}
