/*
 * Drives the payment step of a booking: four configuration streams are zipped, and from the result
 * it builds the package payment, travel insurance, clever holiday insurance, baggage and
 * product-info view models and publishes them into observable fields for data binding. A confirm
 * click raises a flag, and the next validity emission that sees the flag clears it again; a valid
 * form switches to LoadingMore and starts remote validation. The shared RemoteValidator result
 * then either opens the summary screen or restores the form. A keep-alive request runs every 60
 * seconds, and errors from it and from validation are shown through the error layout. HTTP
 * parameters are this presenter's fixed fields merged with each child view model's map, so
 * conversion and validate() need the configuration to have loaded first.
 */
package de.quarevio.aidu.payment.ui.presenter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.debugger.baggageConfigProvider
import de.quarevio.aidu.booking.webservice.RemoteValidator
import de.quarevio.aidu.common.getOfferParamsTrackingMap
import de.quarevio.aidu.common.getPaymentMethodForTracking
import de.quarevio.aidu.common.jackson.BookingJsonMapperProvider
import de.quarevio.aidu.common.trackAdditionalServices
import de.quarevio.aidu.common.trackInsurancePayment
import de.quarevio.aidu.common.trackTransactionAdditionalProducts
import de.quarevio.aidu.customdialogs.webviewdialog.showWebViewDialog
import de.quarevio.aidu.net.datasources.KeepAliveDataSource
import de.quarevio.aidu.net.exceptions.mapToAiduError
import de.quarevio.aidu.payment.datasource.PaymentValidationDataSource
import de.quarevio.aidu.payment.debugger.insurancePaymentConfigProvider
import de.quarevio.aidu.payment.debugger.packagePaymentConfigProvider
import de.quarevio.aidu.payment.debugger.paymentGeneralConfigProvider
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog
import de.quarevio.aidu.payment.models.app.PaymentMethod
import de.quarevio.aidu.payment.models.app.PaymentMethodType
import de.quarevio.aidu.payment.models.app.PaymentParams
import de.quarevio.aidu.payment.models.app.ValidationResult
import de.quarevio.aidu.payment.packageHttpKeysMapFunction
import de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel
import de.quarevio.aidu.payment.viewmodels.ProductInformationViewModel
import de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel
import de.quarevio.aidu.payment.viewmodels.ToHttpParametersConvertable
import de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel
import de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel
import de.quarevio.core.errors.AiduError
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.startMainScreen
import de.quarevio.core.extensions.toRx
import de.quarevio.core.presentation.BaseViewModel
import de.quarevio.core.presentation.ErrorLayoutPresenter
import de.quarevio.core.presentation.validate
import de.quarevio.core.utils.appContext
import de.quarevio.errorlayout.ErrorLayout
import de.quarevio.tracking.TrackingConfig
import de.quarevio.tracking.mparticle.MparticleTrackingEvents

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Both the error-layout presenter of the screen and a parameter source, whose map is the full
 * payment request sent for remote validation.
 */
class PaymentPresenter: ErrorLayoutPresenter(), ToHttpParametersConvertable {
    companion object {
        /**
         * Section tags given to the three payment view models; a credit card challenge result is
         * reported back with one of these as its sectionTag.
         */
        const val TRAVEL_PAYMENT_TAG             = "PackagePayment_singlePayment"
        const val CLEVER_HOLIDAY_INSURANCE_TAG    = "CleverHolidayInsurance"
        const val TRAVEL_INSURANCE_PAYMENT_TAG     = "TravelInsurance"
    }

    /**
     * Assigned only inside the configuration zip, so convertToHttpParameters throws if it runs
     * before the configuration has arrived.
     */
    private lateinit var paymentParams: PaymentParams
    private val paymentRemoteValidationDataSource   = PaymentValidationDataSource()
    /**
     * Both lists get the same keys; duplicates are collapsed with toSet before joining, so ["A",
     * "A"] is sent as "A".
     */
    private val displayedInsuranceKeys              = mutableListOf<String>()
    private val recommendedInsuranceKeys            = mutableListOf<String>()

    val additionalBaggageViewModel          = ObservableField<TravellerBaggageListViewModel>()
    val packagePaymentViewModel             = ObservableField<SinglePaymentViewModel>()
    val travelInsuranceViewModel            = ObservableField<TravelInsuranceViewModel>()
    val cleverHolidayInsuranceViewModel     = ObservableField<CleverHolidayInsurancePaymentViewModel>()
    val productInfoViewModel                = ObservableField<ProductInformationViewModel>()
    private val keepAliveDataSource                 = KeepAliveDataSource()

    /**
     * Holds the pending confirm request: true on click, and reset to false by the validation chain
     * once that request has been handled.
     */
    private val confirmClickedSubject    = PublishSubject.create<Boolean>()
    /**
     * One subject shared by all three payment view models, so each of them receives every credit
     * card validation result.
     */
    private val ccInputValidationSubject = PublishSubject.create<ValidationResult>()

    /**
     * Button actions for error dialogs: leave for the main screen, or go back to the form by
     * setting the layout to Success.
     */
    private val backToMainScreenAction: (View) -> Unit = { view -> view.findActivity()?.startMainScreen() }
    private val backToDataAction: (View) -> Unit = { setErrorLayoutState(ErrorLayout.State.Success) }

    /**
     * Driven by the package payment section's validity callback and handed to the travel insurance
     * view model as its enabled state.
     */
    internal val isInsuranceEnabled = ObservableBoolean()
    private val internallyValid: Observable<Boolean>
    override val visibility = ObservableInt(View.VISIBLE)

    private val onScreenLeaveWarning: AiduError.PaymentAbortWarning

    init {
        // Zip pairs the n-th validity value of each section and emits only once all three have
        // one, e.g. payment true, travel insurance false, clever holiday true gives false.
        internallyValid = Observables.zip(
            packagePaymentViewModel.toRx().flatMap { it.isValid() },
            travelInsuranceViewModel.toRx().flatMap { it.isValid() },
            cleverHolidayInsuranceViewModel.toRx().flatMap { it.isValid() }) { paymentValid, travelInsuranceValid, cleverHolidayInsuranceValid ->
                paymentValid && travelInsuranceValid && cleverHolidayInsuranceValid
            }

        // Stays Loading until the configuration block finishes; onBackPressed ignores back presses
        // in this state.
        setErrorLayoutState(ErrorLayout.State.Loading)

        // Runs its block only when all four providers have emitted, pairing their values in order.
        val configurationSetup = Observables.zip(
            insurancePaymentConfigProvider(),
            packagePaymentConfigProvider(),
            baggageConfigProvider(),
            paymentGeneralConfigProvider()
        ) { insuranceConfig, paymentConfig, baggageConfig, paymentGeneralConfig ->
            addInsuranceProductKey(insuranceConfig.travelInsurance.productKey)

            val cleverHolidayInsurancePaymentViewModel = CleverHolidayInsurancePaymentViewModel(
                tag = CLEVER_HOLIDAY_INSURANCE_TAG,
                insurance = insuranceConfig.cleverHolidayInsurance,
                paymentMethods = paymentConfig.getCleverHolidayPaymentMethods(),
                creditCards = insuranceConfig.paymentMethods.getCreditCardsOrEmpty(),
                customer = insuranceConfig.customer,
                countries = insuranceConfig.countries,
                sepaPaymentDetails = insuranceConfig.sepaPaymentDetails,
                iFrameUrl = insuranceConfig.insuranceCCPayment.targetUrl,
                scaUrl = insuranceConfig.insuranceCCPayment.scaUrl,
                onCCValidationResult = ccInputValidationSubject
            ).disposeTogetherWith(this)

            val travelInsurancePaymentViewModel = TravelInsuranceViewModel(
                tag = TRAVEL_INSURANCE_PAYMENT_TAG,
                travelInsurance = insuranceConfig.travelInsurance,
                cancellationSummaryText = paymentGeneralConfig.cancellationOptionSummaryText,
                cancellationPromo = paymentGeneralConfig.cancellationOptionPromo,
                reasons = insuranceConfig.reasons,
                insuranceSupplier = insuranceConfig.insuranceSupplier,
                methods = insuranceConfig.paymentMethods,
                creditCards = insuranceConfig.paymentMethods.getCreditCardsOrEmpty(),
                customer = insuranceConfig.customer,
                countries = insuranceConfig.countries,
                sepaPaymentDetails = insuranceConfig.sepaPaymentDetails,
                iFrameUrl = if (insuranceConfig.isInsuranceCCValid()) insuranceConfig.insuranceCCPayment.targetUrl else paymentConfig.iFrameUrl,
                scaUrl = if (insuranceConfig.isInsuranceCCValid()) insuranceConfig.insuranceCCPayment.scaUrl else paymentConfig.scaUrl,
                authHash = insuranceConfig.insuranceCCPayment.paymentParams.authHash,
                isVisible = insuranceConfig.hasYearlyInsurance && !insuranceConfig.hasCleverHoliday,
                privacyTermsHtml = insuranceConfig.privacyTermsHtml,
                isEnabled = isInsuranceEnabled,
                onPaymentMethodSelected = {},
                onCCValidationResult = ccInputValidationSubject
            ).disposeTogetherWith(this)

            val singlePaymentViewModel = SinglePaymentViewModel(
                tag = TRAVEL_PAYMENT_TAG,
                availableMethods = paymentConfig.paymentMethods,
                creditCards = paymentConfig.paymentMethods.getCreditCardsOrEmpty(),
                customer = paymentConfig.customer,
                countries = paymentConfig.countries,
                sepaPaymentDetails = paymentConfig.sepaPaymentDetails,
                iFrameUrl = paymentConfig.iFrameUrl,
                scaUrl = paymentConfig.scaUrl,
                isSectionValid = {
                    isInsuranceEnabled.set(it)
                },
                onPaymentMethodSelected = {
                    travelInsurancePaymentViewModel.setPaymentMethod(it)
                    cleverHolidayInsurancePaymentViewModel.setPaymentMethod(it)
                },
                httpKeysMapperFunction = packageHttpKeysMapFunction,
                isYearlyInsurancePresent = insuranceConfig.hasYearlyInsurance,
                onCCValidationResult = ccInputValidationSubject
            ).disposeTogetherWith(this)

            val baggageListViewModel = TravellerBaggageListViewModel(
                additionalServicesHeader = appContext().getString(R.string.additional_service_header),
                additionalServiceInfo = appContext().getString(R.string.additional_service_info, baggageConfig.baggageInfo),
                travellers = baggageConfig.travellers,
                baggage = baggageConfig.baggage
            )

            // The request parameters are taken from the general configuration here;
            // convertToHttpParameters reads them later.
            paymentParams = paymentGeneralConfig.params

            val productInfoModel = ProductInformationViewModel(
                informationText = paymentGeneralConfig.newsletterTermsText,
                termsHtml = paymentGeneralConfig.privacyTerms,
                showPrivacyDialog = ::showWebViewDialog
            )

            // View models are published only after all of them are built, and publishing them
            // feeds the fields that internallyValid observes.
            travelInsurancePaymentViewModel into travelInsuranceViewModel
            cleverHolidayInsurancePaymentViewModel into cleverHolidayInsuranceViewModel
            singlePaymentViewModel into packagePaymentViewModel
            baggageListViewModel into additionalBaggageViewModel
            productInfoModel into productInfoViewModel

            setErrorLayoutState(ErrorLayout.State.Success)
        }

        configurationSetup.attach()

        // Pairs each validity value with the latest confirm flag; withLatestFrom drops values
        // until the flag has emitted once. After a click the flag is true, so the next value
        // passes and the flag is set back to false, and later validity changes are filtered out
        // until the next click.
        val validationOnConfirm = isValid()
            .withLatestFrom(confirmClickedSubject)
            // check if button was clicked
            .filter { (_, confirmed) -> confirmed }
            .doOnNext { confirmClickedSubject.onNext(false) }
            .map { (valid, _) -> valid }
            .doOnNext {
                when (it) {
                    true -> {
                        // LoadingMore blocks back presses while the remote validation is running.
                        setErrorLayoutState(ErrorLayout.State.LoadingMore)
                        startRemoteValidation()
                    }
                    false -> {}
                }
            }
            .doOnError { Log.d("Validation", "Validation error - ${it.message}") }

        validationOnConfirm.attach()

        // result of remote payment validation from server
        RemoteValidator.validationResult.doOnNext { result -> doOnRemoteValidationFinished(result) }.attach()

        //send keepAlive to server every minute
        Observable.interval(60, TimeUnit.SECONDS)
            .doOnNext { keepAliveDataSource.request(BookingSession.GeneralBookingData.bookingKey) }
            .attach()

        // show errors from keep-alive and remote validation
        Observable.merge(listOf(
            keepAliveDataSource.observeErrors(), paymentRemoteValidationDataSource.observeErrors()
        )).doOnNext { showError(it.mapToAiduError(createActionsMap())) }
        .attach()

        // Warning shown when the user tries to leave the form: the left button returns to the
        // form, while the right one opens the main screen and tracks a cancel event.
        onScreenLeaveWarning = AiduError.PaymentAbortWarning(mapOf(
            "booking step 2 abort left button" to backToDataAction,
            "booking step 2 abort right button" to { view: View ->
                backToMainScreenAction(view)
                // Inside the lambda javaClass still refers to the presenter, so the cancel event
                // is tracked with "PaymentPresenter".
                MparticleTrackingEvents.cancelButtonPressed(javaClass.simpleName).track()
            }
        ))
    }

    /**
     * Exposes the zipped validity of the three payment sections built in init.
     */
    override fun isInternallyValid() = internallyValid

    /**
     * Asks for empty parameters whenever this presenter is not visible.
     */
    override val shouldReturnEmptyParameters: Boolean get() = !isVisible()

    /**
     * Validates only the three payment sections; baggage and product info are not part of it. The
     * !! calls require the configuration to be loaded.
     */
    override fun validate() {
        listOf<BaseViewModel>(
            travelInsuranceViewModel.get()!!,
            cleverHolidayInsuranceViewModel.get()!!,
            packagePaymentViewModel.get()!!
        ).validate()
    }

    // validation result codes reported by the credit card input
    fun updateCreditCardInputValidation(validationResult: Int, sectionTag: String){
        // Maps the dialog's result codes to validation results; only the challenge code carries
        // the section tag, and any other code emits nothing.
        when(validationResult){
            CreditCardInputDialog.KEY_CC_DATA_VALID -> ccInputValidationSubject.onNext(ValidationResult(true))
            CreditCardInputDialog.KEY_CC_DATA_INVALID -> ccInputValidationSubject.onNext(ValidationResult(false))
            CreditCardInputDialog.KEY_CC_DATA_CHALLENGE_VALID -> ccInputValidationSubject.onNext(ValidationResult(true, true, sectionTag = sectionTag))
        }
    }

    /**
     * Takes the card types of the first CreditCard method; returns an empty list when there is no
     * such method or its types are null.
     */
    private fun List<PaymentMethod>.getCreditCardsOrEmpty() = firstOrNull {
        it.type == PaymentMethodType.CreditCard }?.creditCardTypes ?: emptyList()

    private fun startRemoteValidation() {
        // Computed once and reused for the tracking event, the remote validation call and the log
        // line.
        val parameters = convertToHttpParametersOrEmpty()

        // Requires the shared offer to be set, otherwise the !! throws before validation starts.
        MparticleTrackingEvents.trackPaymentMethodSelected(
            offerTrackingMap = BookingSession.SharedData.offer!!.getOfferParamsTrackingMap(),
            paymentMethod = getPaymentMethodForTracking(parameters)
        ).track()

        RemoteValidator.validate(paymentRemoteValidationDataSource, parameters)
        // Logs only the parameter keys, pretty-printed as JSON, and never their values.
        Log.d("PaymentConfirm", BookingJsonMapperProvider.provideMapper.writerWithDefaultPrettyPrinter().writeValueAsString(parameters.keys))
    }

    /**
     * On success the validator observers are removed before navigating, so later results cannot
     * start the summary again; on failure the layout leaves LoadingMore and shows the form.
     */
    private fun doOnRemoteValidationFinished(result: Boolean) {
        when (result) {
            true -> {
                RemoteValidator.removeAllObservers()
                startSummaryActivity()
            }
            false -> {
                setErrorLayoutState(ErrorLayout.State.Success)
            }
        }
    }

    /**
     * Every product key is recorded as both displayed and recommended.
     */
    private fun addInsuranceProductKey(key: String) {
        displayedInsuranceKeys.add(key)
        recommendedInsuranceKeys.add(key)
    }

    /**
     * Checked in order: loading states ignore the press; any state other than Error shows the
     * abort warning; if that warning is already the shown error, the press does nothing; any other
     * error leaves for the main screen. For example, a second press while the warning is open is
     * ignored.
     */
    override fun onBackPressed(context: Context) {
        super.onBackPressed(context)

        when {
            getLayoutState() == ErrorLayout.State.Loading -> return
            getLayoutState() == ErrorLayout.State.LoadingMore -> return
            getLayoutState() != ErrorLayout.State.Error -> showError(onScreenLeaveWarning)
            getAiduError() == onScreenLeaveWarning -> return
            else -> context.findActivity()?.startMainScreen()
        }
    }

    /**
     * Fixed fields come first and the child maps are merged over them, so a child key with the
     * same name replaces the fixed value.
     */
    override fun convertToHttpParameters() = mutableMapOf(
        "version"               to "5",
        "agent"                 to "travel-booking.example_app_android_v2",
        "key"                   to paymentParams.key,
        "authHash"              to paymentParams.authHash,
        "up_bookingid"          to paymentParams.upBookingId,
        "up_booktype"           to paymentParams.upBookType,
        "up_ervprice"           to paymentParams.upErvPrice,
        "up_expiry"             to paymentParams.upExpiry,
        "up_getparams"          to paymentParams.upGetParam,
        "up_paymenttype"        to paymentParams.upPaymentType,
        "up_price"              to paymentParams.upPrice,
        "UPAY_PROXY_COOKIES"    to paymentParams.upayProxyCookies,
        "optionalLuggage"       to "0",
        "displayedProducts"     to displayedInsuranceKeys.toSet().joinToString(","),
        "recommendedProducts"   to recommendedInsuranceKeys.toSet().joinToString(",")
    )
        .apply {
            // The package payment map is always included, while the other three use their OrEmpty
            // variants; on a key clash the later putAll wins.
            putAll(packagePaymentViewModel.get()!!.convertToHttpParameters())
            putAll(travelInsuranceViewModel.get()!!.convertToHttpParametersOrEmpty())
            putAll(cleverHolidayInsuranceViewModel.get()!!.convertToHttpParametersOrEmpty())
            putAll(additionalBaggageViewModel.get()!!.convertToHttpParametersOrEmpty())
        }

    /**
     * The flag is set before validation is triggered, so the validity value that follows already
     * sees it as true.
     */
    fun onConfirmPaymentButtonClick() {
        confirmClickedSubject.onNext(true)
        triggerValidation()
    }

    internal fun showWebViewDialog(view: View, title: String, content: String) {
        view.findActivity()?.showWebViewDialog(title, content)
    }

    /**
     * Maps error dialog button names to actions for mapToAiduError; a session error sends the user
     * to the main screen, and the other errors return to the form.
     */
    private fun createActionsMap() = mapOf<String, (View) -> Unit>(
        "session error left button" to backToMainScreenAction,
        "no connection error left button" to backToDataAction,
        "general error left button" to backToDataAction
    )

    /**
     * Tracks insurance, additional services and transaction products before asking the screen to
     * open the summary activity through startActivityObserver.
     */
    private fun startSummaryActivity() {
        trackInsurance()
        trackAdditionalServices(
            isVisible(),
            BookingSession.ClientsData.travellers,
            additionalBaggageViewModel.get()!!.baggageViewModelList
        )
        trackTransactionAdditionalProducts(
            BookingSession.GeneralBookingData.bookingKey,
            isVisible(),
            additionalBaggageViewModel.get()!!.baggageViewModelList,
            travelInsuranceViewModel.get()!!
        )

        startActivityObserver.onNext(Intent("de.quarevio.aidu.SUMMARY") to true)
    }

    private fun trackInsurance() {
        // No insurance tracking for test bookings while live tracking is enabled.
        if (TrackingConfig.isLiveTrackingEnabled() && BookingSession.SharedData.isTestBooking())
            return

        travelInsuranceViewModel.get()!!.apply {
            // Travel insurance is tracked only when its "yes" option is selected, and clever
            // holiday insurance only when its section is visible.
            if (insuranceOptionsViewModel.isOptionYesSelected())
                trackInsurancePayment(BookingSession.GeneralBookingData.bookingKey, travelInsurance)
        }

        cleverHolidayInsuranceViewModel.get()!!.apply {
            if (isVisible())
                trackInsurancePayment(BookingSession.GeneralBookingData.bookingKey, insurance)
        }
    }
}
