/*
 * Builds the state of the clever holiday insurance choice in the booking flow and keeps it in step
 * with the shared BookingSession. A configuration stream and a requested set of texts are combined
 * into a CleverHolidayInsuranceViewModel, and the radio-group handler wired into that view model
 * depends on whether the configuration says the insurance is available. User choices go through
 * the selection field into CleverHolidayData.userSelection. Session subjects drive refetching,
 * error display and the end-of-validation step that tracks a Yes or clears the stored insurance on
 * No.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.widget.RadioGroup

import androidx.annotation.IdRes
import androidx.databinding.ObservableField

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.BookingSession.CleverHolidayData
import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.debugger.CleverHolidayInsuranceConfiguration
import de.quarevio.aidu.booking.debugger.cleverHolidayInsuranceConfigProvider
import de.quarevio.aidu.booking.models.app.RadioGroupSelectionType
import de.quarevio.aidu.booking.ui.presenter.converter.toViewModel
import de.quarevio.aidu.booking.viewmodels.CleverHolidayInsuranceViewModel
import de.quarevio.aidu.booking.getOfferParamsTrackingMap
import de.quarevio.aidu.net.datasources.TextsByKeysDataSource
import de.quarevio.aidu.net.models.textbykeys.CleverHolidayTextKeys
import de.quarevio.core.extensions.equalsAny
import de.quarevio.core.extensions.toRx
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.tracking.mparticle.MparticleTrackingEvents

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Subscriptions made with attach() belong to AutoDisposableViewModel, so they are expected to end
 * with this presenter's lifetime.
 */
class CleverHolidayInsurancePresenter : AutoDisposableViewModel() {

    // Data provider
    private val cleverHolidayInsuranceTextKeys = TextsByKeysDataSource()
    /**
     * combineLatest waits until both this stream and the text source have emitted, then rebuilds
     * the view model whenever either emits again.
     */
    private val configProvider: Observable<CleverHolidayInsuranceConfiguration> =
        cleverHolidayInsuranceConfigProvider()

    // Data output
    val insuranceViewModel = ObservableField(CleverHolidayInsuranceViewModel())

    // States
    private var selection: RadioGroupSelectionType = RadioGroupSelectionType.NoSelection

    // Methods for RadioButton of the insurance selection screen
    private lateinit var insuranceOptionSelectionChange: (RadioGroup, Int) -> Unit

    /**
     * Validity comes from the isValid stream of the view model held in insuranceViewModel, not
     * from the selection field.
     */
    override fun isInternallyValid(): Observable<Boolean> =
        insuranceViewModel.toRx()
            .flatMap { it.isValid() }

    init {
        // Each combined emission rewires the radio handler, updates CleverHolidayData and yields a
        // fresh view model for insuranceViewModel.
        Observables
            .combineLatest(
                configProvider,
                cleverHolidayInsuranceTextKeys.observe(),
                { config, trackingParamDataMap ->

                    if (config.isAvailable) {
                        // User has a choice
                        insuranceOptionSelectionChange = this::onInsuranceOptionSelectionChange
                        CleverHolidayData.offerId = config.offerId
                        CleverHolidayData.recommendedInsuranceKeys.add(config.productKey)
                        CleverHolidayData.displayedInsuranceKeys.add(config.productKey)
                        // Resetting to NoSelection drops a No that an earlier unavailable
                        // configuration set automatically.
                        selection = RadioGroupSelectionType.NoSelection
                    } else {
                        // Automatically choose no insurance
                        insuranceOptionSelectionChange = { _: RadioGroup, _: Int -> }
                        CleverHolidayData.userSelection.onNext(RadioGroupSelectionType.No)
                        // The field matches the value just pushed, so the later re-publish from
                        // isValid does not overwrite it.
                        selection = RadioGroupSelectionType.No
                    }

                    CleverHolidayData.offerId = config.offerId

                    // The view model is built from the first element of the text emission, plus
                    // the configuration values and the handler chosen above.
                    trackingParamDataMap.first().toViewModel(
                        config.isAvailable,
                        config.insurancePrice,
                        config.descriptionLink,
                        config.termsConditionsLink,
                        insuranceOptionSelectionChange
                )
            }).doOnNext { insuranceViewModel.set(it) }.attach()

        // Validations
        BookingSession.ClientsData.customerCountryChanged
            .doOnNext { fetchCleverInsuranceData() }.attach()

        // Every local validation request makes this presenter validate again.
        BookingSession.localValidationSubject
            .doOnNext { triggerValidation() }.attach()

        // Only errors keyed to this insurance are shown, and the pair's second value becomes the
        // error state.
        BookingSession.validationErrorsSubject
            .filter { (key, _) -> key.equalsAny("insuranceCleverHoliday") }
            .doOnNext { CleverHolidayData.showInsuranceError.set(it.second) }.attach()

        // switchMap waits for one userSelection value per validation finish, and it drops that
        // wait if another finish arrives first.
        BookingSession.validationFinishedSubject
            .switchMap { CleverHolidayData.userSelection.take(1) }
            .doOnNext { selection ->
                val offer = BookingSessionLiveData.offersConfig.get()!!.offer
                when (selection) {
                    RadioGroupSelectionType.Yes -> MparticleTrackingEvents.trackPaymentInsuranceSelected(
                        offer.getOfferParamsTrackingMap(),
                        CleverHolidayData.offerId
                    ).track()
                    // Choosing No clears any insurance stored in the shared booking data.
                    RadioGroupSelectionType.No -> BookingSession.SharedData.cleverHolidayInsurance = null
                    else -> {}
                }
            }.attach()

        // Without this first request, the text source would not emit until the customer country
        // changes, so no view model would be built.
        fetchCleverInsuranceData()

        // Set selection to RxBus "manually" to make sure we're always on the right state
        isValid()
            .doOnNext { CleverHolidayData.userSelection.onNext(selection) }.attach()


    }

    private fun fetchCleverInsuranceData() {
        cleverHolidayInsuranceTextKeys.request(CleverHolidayTextKeys.getTextKeys())
    }

    private fun onInsuranceOptionSelectionChange(
        radioGroup: RadioGroup,
        @IdRes checkedId: Int
    ) {
        // Example: a checkedId equal to OPTION_YES gives Yes, and the next validation finish then
        // sends the tracking event.
        selection = when (checkedId) {
            CleverHolidayInsuranceViewModel.OPTION_YES -> RadioGroupSelectionType.Yes
            CleverHolidayInsuranceViewModel.OPTION_NO -> RadioGroupSelectionType.No
            else -> RadioGroupSelectionType.NoSelection
        }
        CleverHolidayData.userSelection.onNext(selection)
    }

    /**
     * Works on the view model from the latest combined emission, or on the empty one created with
     * the field.
     */
    override fun validate() {
        insuranceViewModel.get()!!.validate()
    }
}
