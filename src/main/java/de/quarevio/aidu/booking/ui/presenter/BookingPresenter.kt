/*
 * Drives the booking form screen: on construction it loads the offer's form data, flights, travel
 * directive, legal texts and extra services into the shared booking session, then carries the
 * user's input through local checks, remote validation and submission to the payment screen. Each
 * data source is subscribed in the init block, and most successful loads write into
 * BookingSessionLiveData or BookingSession.SharedData rather than into this presenter. The
 * form-data load is the trigger for the extras fetch, the text lookup and the keep-alive timer.
 * Errors from every source are mapped to error layouts whose buttons run the private view actions
 * declared below, so those buttons decide whether the user retries, returns to the form or leaves.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.datasource.BookingAdditionalsDataSource
import de.quarevio.aidu.booking.datasource.BookingCompletionResultDataSource
import de.quarevio.aidu.booking.datasource.BookingFormInfoDataSource
import de.quarevio.aidu.booking.datasource.BookingUserDataPostDataSource
import de.quarevio.aidu.booking.datasource.BookingValidationDataSource
import de.quarevio.aidu.booking.models.app.ArrivalMode
import de.quarevio.aidu.booking.models.app.Offer
import de.quarevio.aidu.booking.models.app.RadioGroupSelectionType
import de.quarevio.aidu.booking.validation.BookingValidationError
import de.quarevio.aidu.booking.validation.SectionValidationError
import de.quarevio.aidu.booking.webservice.BookingAdditionalsPayload
import de.quarevio.aidu.booking.webservice.RemoteValidator
import de.quarevio.aidu.booking.getOfferParamsTrackingMap
import de.quarevio.aidu.net.datasources.KeepAliveDataSource
import de.quarevio.aidu.net.datasources.LegalInformationDataSource
import de.quarevio.aidu.net.datasources.TextsByKeysDataSource
import de.quarevio.aidu.net.datasources.TravelDirectiveDataSource
import de.quarevio.aidu.net.exceptions.mapToAiduError
import de.quarevio.aidu.net.exceptions.ValidationBookingException
import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.core.errors.AiduError
import de.quarevio.core.extensions.addIf
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.extensions.roundToSignificantDigits
import de.quarevio.core.presentation.ErrorLayoutPresenter
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.appResources
import de.quarevio.errorlayout.ErrorLayout
import de.quarevio.flightdetails.ui.datasources.FlightsDetailsDataSource
import de.quarevio.tracking.PurchaseConfirmation
import de.quarevio.tracking.adjust.AdjustTrackingEvents
import de.quarevio.tracking.mparticle.MparticleTracking
import de.quarevio.tracking.mparticle.MparticleTrackingEvents
import de.quarevio.tracking.tagmanager.TagManagerTrackingMapping
import de.jalnora.aidu.tracking.BookingTracker

import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class BookingPresenter(
    var actionCall: () -> Unit
) :
    ErrorLayoutPresenter() {

    /**
     * Read from the shared offers config during init, so an offer must already be stored there
     * before this presenter is built, or the !! throws.
     */
    val offer: Offer
    /**
     * Starts from the offer's total price and is rewritten whenever BillingData.sumTotal emits.
     */
    val buyNowButtonText: ObservableField<String>
    val bookingKey: String

    private val bookingFormDataSource = BookingFormInfoDataSource()
    private val bookingAdditionalsDataSource: BookingAdditionalsDataSource =
        BookingAdditionalsDataSource()
    private val legalInformationDataSource = LegalInformationDataSource()
    private val travelDirectiveDataSource = TravelDirectiveDataSource()
    private val bookingUserDataPostDataSource = BookingUserDataPostDataSource()

    private val bookingCompletionResultSource = BookingCompletionResultDataSource()
    private val textsByKeysDataSource = TextsByKeysDataSource()
    private val bookingValidationDataSource = BookingValidationDataSource()
    private val keepAliveDataSource = KeepAliveDataSource()
    private val flightsSummaryDataSource = FlightsDetailsDataSource(false)

    /**
     * Chooses the left-button action in createActionsMap: before input is sent a connection or
     * general error restarts the activity, afterwards it only returns the user to the filled-in
     * form.
     */
    private var isUserInputSent = false // set once locally valid input has been sent for remote validation

    /**
     * Relaunches the current activity with its own intent; FLAG_ACTIVITY_FORWARD_RESULT makes the
     * new instance pass its result to whoever started the old one, which then finishes.
     */
    private var restartActivityAction: (View) -> Unit = {
        it.findActivity()?.let {
            it.intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            it.startActivity(it.intent)
            it.finish()
        }
    }

    /**
     * Records a failed purchase before closing the screen, as do the main-screen, support and
     * unavailable-offer actions.
     */
    private var backToOffersAction: (View) -> Unit = {
        PurchaseConfirmation(offer.bookingKey, "Purchase Failed").track()
        it.findActivity()?.finish()
    }

    private var backToMainScreenAction: (View) -> Unit = {
        PurchaseConfirmation(offer.bookingKey, "Purchase Failed").track()
        it.findActivity()?.apply {
            startMainActivity(this)
            finish()
        }
    }

    /**
     * Runs actionCall only when the view belongs to an activity; it neither tracks nor navigates.
     */
    private var callSupportAction: (View) -> Unit = {
        it.findActivity()?.let { actionCall() }
    }

    /**
     * Brings the main screen forward with ACTION_CALL_TO_SUPPORT set to true in its extras, then
     * also invokes actionCall.
     */
    private var callSupportAndStartMainScreenAction: (View) -> Unit = {
        PurchaseConfirmation(offer.bookingKey, "Purchase Failed").track()
        it.findActivity()?.let { activity ->
            startMainActivity(activity, Bundle().apply { putBoolean(ACTION_CALL_TO_SUPPORT, true) })
            actionCall()
        }
    }

    /**
     * Clearing the error layout back to Success shows the form again with the user's input still
     * in place.
     */
    private var backToDataAction: (View) -> Unit = {
        setErrorLayoutState(ErrorLayout.State.Success)
    }

    /**
     * Returns RESULT_OK with the offer id under EXTRA_UNAVAILABLE_OFFER_ID so the calling screen
     * receives the id of the offer that could not be booked.
     */
    private var backToOffersWithUnavailableOfferIdAction: (View) -> Unit = {
        PurchaseConfirmation(offer.bookingKey, "Purchase Failed").track()
        it.findActivity()?.apply {
            val intent = Intent()
            intent.putExtra("EXTRA_UNAVAILABLE_OFFER_ID", offer.id)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    init {
        offer = BookingSessionLiveData.offersConfig.get()!!.offer
        buyNowButtonText = ObservableField(
            appResources().getString(
                R.string.buy_now,
                offer.totalPrice.printAsCurrency()
            )
        )
        bookingKey = offer.bookingKey

        // Errors from these six sources share one handler; createActionsMap is built per error so
        // it reads isUserInputSent at the moment the error arrives.
        Observable.merge(
            listOf(
                bookingFormDataSource.observeErrors(),
                bookingValidationDataSource.observeErrors(),
                bookingCompletionResultSource.observeErrors(),
                legalInformationDataSource.observeErrors(),
                textsByKeysDataSource.observeErrors(),
                keepAliveDataSource.observeErrors()
            )
        )
            .doOnNext { showError(it.mapToAiduError(createActionsMap(isUserInputSent))) }
            .attach()

        // Submission errors are handled apart because a ValidationBookingException points at
        // traveller data rather than at the connection or session.
        bookingUserDataPostDataSource.observeErrors()
            .doOnNext { error ->
                when (error) {
                    is ValidationBookingException -> {
                        showError(
                            BookingValidationError.FieldsNotAcceptedError(
                                listOf(SectionValidationError.TravellersSectionError),
                                mapOf("BookingValidationError left button" to {
                                    // The button hides the error and, when the exception carries a
                                    // related tag, re-runs remote validation for that tag only.
                                    setErrorLayoutState(ErrorLayout.State.Success)
                                    error.related?.let { tag ->
                                        RemoteValidator.validateByTag(
                                            tag
                                        )
                                    }
                                })
                            )
                        )
                    }
                    else -> {
                        showError(error.mapToAiduError(createActionsMap((isUserInputSent))))
                    }
                }
            }.attach()

        // The requests start in doOnSubscribe, so nothing is fetched until this chain is
        // subscribed, and the Loading state stays until the extras arrive.
        bookingFormDataSource.observeFirstNotEmpty()
            .doOnSubscribe {
                setErrorLayoutState(ErrorLayout.State.Loading)
                bookingFormDataSource.request(bookingKey)
                // Own-arrival offers have no flights, so an empty FlightData is stored instead of
                // requesting a summary.
                if (offer.arrivalMode == ArrivalMode.OwnArrival) {
                    BookingSessionLiveData.updateFlightSummaryData(FlightData())
                } else {
                    flightsSummaryDataSource.request(bookingKey)
                }
            }
            .map { it.first() }
            .doOnSuccess {
                // Every section of the shared session is filled from the one form response;
                // updateHotelsData takes no argument.
                with(BookingSessionLiveData) {
                    updateBookingData(it)
                    updateTravellersData(it)
                    updatePaymentOptions(it)
                    updateBillingData(it)
                    updateBindingBqData(it)
                    updateBaggageData(it)
                    updateTermsData(it)
                    updateReservationData(it)
                    updateTransfersData(it)
                    updateOffersData(it)
                    updateHotelsData()
                    updateCancellationOptionData(it)
                }

                with(BookingSession.SharedData) {
                    countries = it.countries
                    reservation = it.reservation
                    operatorTermsUrl = it.terms.organizerLink
                }
            }
            .doOnSuccess { fetchBookingAdditionals() }
            .doOnSuccess {
                // The newsletter text is always asked for; the cancellation-option text key is
                // passed through addIf with cancellationOption.isNotEmpty as its condition.
                textsByKeysDataSource.request(mutableListOf(NEWSLETTER_TERMS_KEY).apply {
                    addIf(it.cancellationOption.isNotEmpty, "flexible.insurance.bookinginfo.app")
                })
            }
            .doOnSuccess { startHeartBeat() }
            .attach()

        // Each extras response, including refetches after a country or age change, updates
        // insurance and billing and ends the loading state.
        bookingAdditionalsDataSource.observe()
            .map { it.first() }
            .doOnNext {
                BookingSessionLiveData.updateCleverHolidayData(it)
                BookingSessionLiveData.updateBillingData(it)
                // Null when the response's insurance map has no cleverHoliday entry.
                BookingSession.SharedData.cleverHolidayInsurance =
                    it.insurances["cleverHoliday"]
                setErrorLayoutState(ErrorLayout.State.Success)
            }
            .attach()

        legalInformationDataSource.observeFirstNotEmpty()
            .doOnSubscribe { legalInformationDataSource.request(Unit) }
            .map { it.first() }
            .doOnSuccess {
                BookingSessionLiveData.updateTermsData(it)
                BookingSession.SharedData.apply {
                    agentTermsHtml = it.terms
                    privacyTermsHtml = it.privacyHtml
                    imprintHtml = it.imprint
                }
            }
            .attach()

        // For own-arrival offers the subscription disposes itself before any request, so no travel
        // directive is stored.
        travelDirectiveDataSource.observeFirstNotEmpty()
            .doOnSubscribe {
                if (offer.arrivalMode != ArrivalMode.OwnArrival) {
                    travelDirectiveDataSource.request(bookingKey)
                } else {
                    it.dispose()
                }
            }
            .map { it.first() }
            .doOnSuccess {
                BookingSessionLiveData.updateTravelDirectiveData(it)
            }
            .attach()

        textsByKeysDataSource.observe()
            .map { it.first() }
            .doOnNext { data ->
                BookingSession.SharedData.apply {
                    newsletterTermsText = data[NEWSLETTER_TERMS_KEY]
                    // Falls back to an empty string when the key was not requested or not
                    // returned, while newsletterTermsText may stay null.
                    cancellationOptionSummaryText =
                        data["flexible.insurance.bookinginfo.app"].orEmpty()
                }
            }
            .attach()

        // Reached only after submission answered "completion"; stores the result, sends purchase
        // tracking and opens payment.
        bookingCompletionResultSource.observeFirstNotEmpty()
            .map { it.first() }
            .doOnSuccess {
                BookingSession.SharedData.bookingResult = it
                val purchaseBundleArrayAndTotalPrice = getPurchaseBundleArrayAndTotalPrice()
                val purchaseBundle = TagManagerTrackingMapping.getPurchaseBundle(
                    id = offer.hotelId,
                    bookingKey = offer.bookingKey,
                    totalPrice = purchaseBundleArrayAndTotalPrice.second.roundToSignificantDigits(2),
                    tax = (purchaseBundleArrayAndTotalPrice.second * 19 / 119).roundToSignificantDigits(
                        2
                    ),
                    purchaseBundle = purchaseBundleArrayAndTotalPrice.first
                )
                if (shouldAddVoucher())
                    purchaseBundle.putString(
                        "coupon",
                        BookingSession.GeneralBookingData.voucherCode
                    )
                // The session is marked finished before tracking and before the payment screen is
                // opened.
                BookingSession.validationFinished()
                BookingTracker.trackPurchaseEvent(purchaseBundle)
                BookingTracker.trackTransactionEvent(purchaseBundleArrayAndTotalPrice.second)
                startPaymentActivity()
            }.attach()


        bookingUserDataPostDataSource.observeFirstNotEmpty()
            .map { it.first() }
            .doOnSuccess {
                // Any other reply leaves the screen waiting; only "completion" asks for the final
                // result, using the key held in GeneralBookingData.
                if (it == "completion") {
                    bookingCompletionResultSource.request(BookingSession.GeneralBookingData.bookingKey)
                }
            }.attach()

        flightsSummaryDataSource.observe()
            .map { it.first() }
            .doOnNext { BookingSessionLiveData.updateFlightSummaryData(it) }
            .attach()

        // Each local-validation trigger takes the latest section results; a trigger that arrives
        // before the validity observer has emitted anything is dropped by withLatestFrom.
        BookingSession.localValidationSubject
            .withLatestFrom(BookingSession.sectionsLocalValidityObserver)
            .map { (_, result) -> result }
            .doOnNext {
                // Any section with an error message shows the fields-not-accepted layout whose
                // button simply returns to the form.
                if (it.any { errorResult -> errorResult.errorMessage != null }) {
                    showError(
                        BookingValidationError.FieldsNotAcceptedError(
                            it,
                            mapOf(
                                "BookingValidationError left button" to backToDataAction
                            )
                        )
                    )
                }
            }
            .filter { it.isEmpty() }
            .doOnNext { isUserInputSent = true }
            .doOnNext { RemoteValidator.validate(bookingValidationDataSource, BookingSession.getBookingHttParametersMap(true)) }
            .attach()

        RemoteValidator.validationResult
            .doOnNext {
                // A false result does nothing here; on true the user data is posted, the submit
                // tap is tracked and the customer's email is synced for tracking.
                if (it) {
                    setErrorLayoutState(ErrorLayout.State.LoadingMore)
                    bookingUserDataPostDataSource.request(BookingSession.getBookingHttParametersMap())
                    MparticleTrackingEvents
                        .trackUserTapSubmitBooking(offer.getOfferParamsTrackingMap())
                        .track()
                    MparticleTracking.syncUserEmail(BookingSession.SharedData.customer.email)
                    BookingSessionLiveData.updateTravellersData(
                        BookingSession.SharedData.customer,
                        BookingSession.SharedData.travellers
                    )
                }
            }
            .attach()

        // Both changes alter the extras payload, so extras are refetched and LoadingMore shows
        // until the response's doOnNext sets Success.
        Observable.merge(
            BookingSession.ClientsData.customerCountryChanged,
            BookingSession.ClientsData.travellerAgeChanged
        )
            .doOnNext {
                setErrorLayoutState(ErrorLayout.State.LoadingMore)
                fetchBookingAdditionals()
            }
            .attach()

        BookingSession.BillingData.sumTotal.doOnNext {
            buyNowButtonText.set(
                appResources().getString(
                    R.string.buy_now,
                    it.printAsCurrency()
                )
            )
        }.attach()

        AdjustTrackingEvents.trackBookingView(
            context = appContext(),
            hotelId = offer.hotelId,
            price = offer.totalPrice
        )

    }

    /**
     * Compared by equality in onBackPressed to tell whether this warning is already on screen.
     */
    private val onScreenLeaveWarning = AiduError.BookingAbortWarning(
        mapOf(
            "booking step 1 abort left button" to backToDataAction,
            "booking step 1 abort right button" to backToOffersAction
        )
    )

    /**
     * Starts the chain that ends at localValidationSubject; the actual checks and submission
     * follow from those subscriptions.
     */
    fun onBookNowButtonClick() {
        BookingSession.revalidateInput()
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the shared booking session when the presenter is cleared.
        BookingSession.cancelSession()
    }

    private fun startPaymentActivity() {
        // Hands the payment intent to the base presenter's startActivityObserver instead of
        // starting it directly, then records the successful purchase.
        startActivityObserver.onNext(Intent("de.quarevio.aidu.PAYMENT") to true)
        PurchaseConfirmation(offer.bookingKey, "Purchase Success").track()
    }

    private fun startMainActivity(context: Context, arguments: Bundle? = null) {
        val intent = Intent("de.quarevio.aidu.MAINSCREEN").apply {
            // setPackage limits resolution of the action to this app's own package.
            setPackage(context.packageName)
            if (arguments != null) putExtras(arguments)
            // CLEAR_TOP with SINGLE_TOP reuses an existing main screen and removes activities
            // stacked above it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        context.startActivity(intent)
    }


    /**
     * Reads customer country and traveller ages at call time, so refetches pick up the latest
     * values from SharedData.
     */
    private fun fetchBookingAdditionals() {
        bookingAdditionalsDataSource.request(
            BookingAdditionalsPayload(
                key = bookingKey,
                step = BOOKING_STEP_USERDATA,
                service = ADDITIONAL_SERVICE_INSURANCE,
                customerCountry = BookingSession.SharedData.customer.country,
                travellersAges = BookingSession.SharedData.travellersAges
            )
        )
    }

    private fun startHeartBeat() {
        // The first keep-alive fires after 60 seconds and then every 60 seconds while subscribed;
        // a second call would start a second timer.
        Observable.interval(
            60, TimeUnit.SECONDS
        )
            .doOnNext {
                keepAliveDataSource.request(BookingSession.GeneralBookingData.bookingKey)
            }
            .attach()
    }

    /**
     * Maps error-layout button keys to view actions; only the connection and general error buttons
     * depend on the flag, choosing between returning to the form and restarting the activity.
     */
    private fun createActionsMap(isInitialDataLoaded: Boolean) =
        mapOf(
            "proceed to payment error left button" to callSupportAndStartMainScreenAction,
            "proceed to payment error right button" to backToMainScreenAction,
            "booking error left button" to callSupportAction,
            "booking error right button" to backToOffersAction,
            "session error left button" to backToOffersWithUnavailableOfferIdAction,
            "no connection error left button" to if (isInitialDataLoaded) backToDataAction else restartActivityAction,
            "general error left button" to if (isInitialDataLoaded) backToDataAction else restartActivityAction
        )

    override fun onBackPressed(context: Context) {
        super.onBackPressed(context)
        // First back press shows the leave warning; a back press while that warning is showing
        // leaves it in place; a back press while any other error shows closes the activity.
        when {
            getLayoutState() != ErrorLayout.State.Error -> showError(onScreenLeaveWarning)

            getAiduError() == onScreenLeaveWarning -> return

            else -> context.findActivity()?.finish()
        }
    }

    /**
     * Builds one tracking bundle per purchased item plus the travel bundle, and a total that
     * starts from the billing total and adds the selected insurance price, e.g. 1000.0 plus an
     * insurance of 49.0 gives 1049.0.
     */
    private fun getPurchaseBundleArrayAndTotalPrice(): Pair<ArrayList<Bundle>, Double> {
        var totalPrice = BookingSession.BillingData.getTotalPrice()
        val hotel = BookingSessionLiveData.hotelsConfig.get()!!.hotels.first()
        val organizerName =
            BookingSessionLiveData.offersConfig.get().let { it?.offer?.organizer?.name }

        var partner: String? = null
        val bundles = arrayListOf<Bundle>()

        // Adds nothing when the insurance config is null even if the user chose Yes.
        if (BookingSession.CleverHolidayData.userSelection.value == RadioGroupSelectionType.Yes) {
            BookingSessionLiveData.cleverHolidayConfig.get()?.let { ins ->
                totalPrice += ins.insurancePrice
                bundles.add(
                    TagManagerTrackingMapping.getTravelInsuranceBundle(
                        id = hotel.id,
                        travelInsuranceTitle = ins.title,
                        insuranceCategory = if (ins.isAnnual) "Jahresversicherung" else "Einmalversicherung",
                        region = hotel.city,
                        supplier = ins.supplier,
                        travelInsurancePriceEuro = ins.insurancePrice
                    )
                )
            }
        }

        if (BookingSession.TransfersData.userSelection.value == RadioGroupSelectionType.Yes) {
            val transferConfig = BookingSessionLiveData.transferOptionsConfig.get()!!
            // The partner name comes from the organizer when the first transfer kind is available,
            // else from the second kind's supplier, else is empty.
            when {
                transferConfig.isUltTransferAvailable -> partner = organizerName
                transferConfig.isIbeTransferAvailable -> partner =
                    transferConfig.ibeTransfer?.supplier
                else -> partner = ""
            }

            bundles.add(
                TagManagerTrackingMapping.getTransferBundle(
                    id = hotel.id,
                    hotelNameIata = "${offer.arrivalAirportTitle} (${offer.arrivalAirportIata}) - ${hotel.name}",
                    destinationName = hotel.city,
                    organizerName = partner.orEmpty(),
                    price = BookingSessionLiveData.billingConfig.get()!!.transferPrice.value
                )
            )
        }

        val travelBundle = TagManagerTrackingMapping.getTravelBundle(
            id = hotel.id,
            hotelName = hotel.name,
            arrivalMode = offer.arrivalMode.type,
            region = hotel.city,
            organizerName = organizerName.orEmpty(),
            totalPrice = offer.totalPrice
        )

        // metric1 carries the voucher value only when shouldAddVoucher holds; the same check adds
        // the coupon code in the purchase bundle.
        if (shouldAddVoucher()) travelBundle.apply {
            putDouble("metric1", BookingSession.GeneralBookingData.voucherValue)
        }
        bundles.add(travelBundle)

        return Pair(bundles, totalPrice)
    }

    /**
     * Requires both a positive voucher value and a non-empty code, so a code with value 0 is not
     * tracked.
     */
    private fun shouldAddVoucher() =
        BookingSession.GeneralBookingData.voucherValue > 0 &&
                BookingSession.GeneralBookingData.voucherCode.isNotEmpty()

    companion object {

        private const val ACTION_CALL_TO_SUPPORT = "aidu_call_to_support_service"

        const val ADDITIONAL_SERVICE_INSURANCE = "insurance"
        const val BOOKING_STEP_USERDATA = "userdata"
        const val NEWSLETTER_TERMS_KEY = "emarsys.newsletter"
    }

}
