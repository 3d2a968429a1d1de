/*
 * Presenter for a booking summary screen: it requests the summary for the session's booking key
 * and, for trips whose travel type is "Package", follows up with a flight details request, pushing
 * both results into BookingSessionLiveData. Separately it combines the booking and flight config
 * providers with the first fetched text entry into one BookingSummaryViewModel, published through
 * an ObservableField for data binding. Errors from either data source replace the screen with a
 * general booking error whose button returns to the main screen. Observers are attached in the
 * init block before the requests are issued at its end.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.databinding.ObservableField

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.booking.datasource.BookingSummaryDataSource
import de.quarevio.aidu.booking.debugger.bookingSummaryConfigProvider
import de.quarevio.aidu.booking.debugger.flightsSummaryConfigProvider
import de.quarevio.aidu.booking.ui.presenter.converter.toListItems
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel
import de.quarevio.aidu.booking.getOfferParamsTrackingMap
import de.quarevio.aidu.hoteldescription.ui.HotelDescriptionActivity
import de.quarevio.aidu.net.datasources.TextsByKeysDataSource
import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.core.errors.AiduError
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.showLoginPage
import de.quarevio.core.extensions.startMainScreen
import de.quarevio.core.extensions.openWepPage
import de.quarevio.core.presentation.ErrorLayoutPresenter
import de.quarevio.errorlayout.ErrorLayout
import de.quarevio.errorview.EnhancedErrorViewViewModel
import de.quarevio.flightdetails.ui.datasources.FlightsDetailsDataSource
import de.quarevio.flightdetails.ui.FlightsDetailsActivity
import de.quarevio.tracking.mparticle.MparticleTrackingEvents

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import de.quarevio.aidu.customdialogs.webviewdialog.showWebViewDialog

class BookingSummaryPresenter: ErrorLayoutPresenter() {

    /**
     * Read once at construction; later changes to the session key do not reach this presenter's
     * request.
     */
    val bookingKey = BookingSession.GeneralBookingData.bookingKey

    /**
     * Stays empty until all three combined streams have emitted, so binding code may briefly see
     * null.
     */
    private val viewModel = ObservableField<BookingSummaryViewModel>()
    fun getViewModel(): ObservableField<BookingSummaryViewModel> = viewModel

    private val bookingSummaryDataSource = BookingSummaryDataSource()
    private val flightsSummaryDataSource = FlightsDetailsDataSource(false)
    private val textsByKeysDataSource = TextsByKeysDataSource()

    /**
     * Survives repeated combiner emissions so the confirm-booking event is sent at most once per
     * presenter.
     */
    private var confirmBookingTracked = false

    init {
        /**
         * Observe emitting of booking summary view model and push it into [viewModel].
         * */
        Observables.combineLatest(
                bookingSummaryConfigProvider(),
                flightsSummaryConfigProvider(),
                textsByKeysDataSource.observe().flatMap { Observable.just(it.first()) }
            ) { bookingConfiguration, flightsConfiguration, textKeys ->
                if (!confirmBookingTracked) {
                    // Runs inside the combiner, so the confirm-booking event is tracked only on
                    // the first emission at which BookingSession.SharedData.offer is set.
                    BookingSession.SharedData.offer?.let {
                        // If the offer is null the flag stays false, so a later emission can still
                        // send the event.
                        confirmBookingTracked = true
                        MparticleTrackingEvents.tapConfirmBooking(it.getOfferParamsTrackingMap())
                    }?.track()
                }
                // The click handlers are wrapped in new lambdas rather than passed as the fields
                // themselves: property initializers below this init block have not run yet, so the
                // fields are still null here, whereas the wrappers read them only when clicked.
                return@combineLatest BookingSummaryViewModel(
                    bookingId = bookingConfiguration.bookingInformation.bookingId,
                    offer = bookingConfiguration.bookingInformation.offer,
                    customer = bookingConfiguration.bookingInformation.customer,
                    usedVoucher = bookingConfiguration.bookingInformation.usedVoucher,
                    hotel = bookingConfiguration.bookingInformation.hotel,
                    userInformation = bookingConfiguration.bookingInformation.userInformation,
                    travelers = bookingConfiguration.bookingInformation.travellers,
                    customerNotice = bookingConfiguration.bookingInformation.customerNotice,
                    travelGuideLink = bookingConfiguration.bookingInformation.travelGuideLink,
                    generatedVoucher = bookingConfiguration.bookingInformation.generatedVoucher,
                    additionalBaggageItems = bookingConfiguration.bookingInformation.specialServices.toListItems(),
                    flightData = flightsConfiguration.flightData,
                    bookedInsurance = bookingConfiguration.bookingInformation.bookedInsurance,
                    bookedCleverHoliday = bookingConfiguration.bookingInformation.bookedCleverHoliday,
                    textKeys = textKeys,
                    hygieneInformation = bookingConfiguration.bookingInformation.hygieneInformation,
                    openBookingInsuranceLink = { view: View -> openBookInsuranceLink(view) },
                    organizerSpecialConditions = bookingConfiguration.bookingInformation.organizerSpecialInformation,
                    cancellationOption = bookingConfiguration.bookingInformation.cancellationOption,
                    showLoginScreen = { view: View -> showLoginScreen(view) },
                    showHotelInformationScreen = { view: View -> showHotelInformationScreen(view) },
                    showFlightInformationScreen = { view: View -> showFlightInformationScreen(view) },
                    showResetPasswordScreen = { view: View -> showResetPasswordScreen(view) },
                    showRegistrationScreen = { view: View -> showRegistrationScreen(view) },
                    showWebViewDialog = { view: View, webViewTitle: String, webViewUrl: String ->
                        showWebViewContent(
                            view, webViewTitle, webViewUrl
                        )
                    }
                )
            }.into(viewModel).attach()

        /**
         * Observe booking summary data. Get values form first emission of [observeFirstNotEmpty] and update of [BookingSessionLiveData.updateBookingSummaryData]
         * */
        bookingSummaryDataSource
                .observeFirstNotEmpty()
                .map {
                    // The emitted value is a list; only its first entry is used as the summary.
                    it.first()
                }
                .doOnSuccess {
                    // The summary is stored before the travel-type branch below, so it is
                    // available even when no flight request follows.
                    BookingSessionLiveData.updateBookingSummaryData(it)
                }
                .doOnSuccess {
                    // Only package trips carry flights; for them the success state is set later,
                    // when the flight response arrives.
                    if (it.travelType == "Package") {
                        flightsSummaryDataSource.request(bookingKey)
                    } else if (it.travelType != "Package") {
                        // No flight request is made here, so the screen is marked successful at
                        // once and an empty FlightData is published in place of real flight
                        // details.
                        setErrorLayoutState(ErrorLayout.State.Success)
                        BookingSessionLiveData.updateFlightSummaryData(FlightData())
                    }
                }.attach()

        /**
         * Observe flights summary data. Take the first item of each emission of [observe] and update of [BookingSessionLiveData.updateFlightSummaryData]
         * */
        flightsSummaryDataSource
                .observe()
                .map {
                    // Like the summary, each flight emission is a list and only its first entry is
                    // kept.
                    it.first()
                }
                .doOnNext {
                    // The error layout switches to success before the flight data is published.
                    setErrorLayoutState(ErrorLayout.State.Success)
                }
                .doOnNext {
                    BookingSessionLiveData.updateFlightSummaryData(it)
                }.attach()

        /**
         * Observe error data from both data sources. Set error layout and pass it as view model for [EnhancedErrorViewViewModel].
        * */
        Observable.merge(
                listOf(
                    bookingSummaryDataSource.observeErrors(),
                    flightsSummaryDataSource.observeErrors()
                )
            ).attach(onError = { error ->
                showError(
                    AiduError.BookingSummaryGeneralError(
                        mapOf(
                            "booking summary error left button" to { view: View -> finishBooking(view) }
                        )
                    )
                )
            })

        // Textkeys
        textsByKeysDataSource.request(
            listOf(
                LUGGAGE_INFO_TEXT_KEY
            )
        )

        // Booking summary
        bookingSummaryDataSource.request(bookingKey)
    }

    /**
     * Returns silently if the view is not attached to an activity; otherwise it opens the main
     * screen and then closes the current one.
     */
    fun finishBooking(view: View) {
        val activity = view.findActivity() ?: return
        activity.startMainScreen()
        activity.finish()
    }

    /**
     * Each navigation handler below does nothing when no activity can be found from the clicked
     * view.
     */
    private val showLoginScreen: (View) -> Unit = { view: View -> view.findActivity()?.showLoginPage() }

    private val showHotelInformationScreen: (View) -> Unit = { view: View ->
        view.findActivity()?.let {
            // The !! calls assume the view model is set; this holds when the handler is reached
            // through the view model, since it is created together with it.
            HotelDescriptionActivity.start(
                it,
                viewModel.get()!!.hotel.id,
                viewModel.get()!!.offer.organizerCode
            )
        }
    }

    private val showFlightInformationScreen: (View) -> Unit = { view: View ->
        view.findActivity()?.let {
            // Reads the key from the session at click time, unlike the bookingKey field, which was
            // captured at construction.
            FlightsDetailsActivity.start(
                it,
                BookingSession.GeneralBookingData.bookingKey
            )
        }
    }

    /**
     * Opens the external login page with the forgot-password start screen.
     */
    private val showResetPasswordScreen: (View) -> Unit = { view: View ->
        view.findActivity()?.let { it.openWepPage("https://login.holiday-portal.example/?initScreen=forgotPassword") }
    }

    /**
     * Same login page, starting on the registration screen.
     */
    private val showRegistrationScreen: (View) -> Unit = { view: View ->
        view.findActivity()?.let { it.openWepPage("https://login.holiday-portal.example/?initScreen=traditionalRegistration") }
    }

    private val showWebViewContent: (View, String, String) -> Unit =
        { view: View, webViewTitle: String, webViewUrl: String ->
            view.findActivity()?.let {
                // Title and URL come from the caller in the view model, so this handler serves any
                // web content the summary links to.
                it.showWebViewDialog(
                    webViewTitle, webViewUrl
                )
            }
        }

    private val openBookInsuranceLink: (View) -> Unit = { view: View ->
        view.findActivity()?.let {
            // ACTION_VIEW lets the system choose the app that opens the insurance URL.
            it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(INSURANCE_URL)))
        }
    }

    companion object {
        const val INSURANCE_URL = "https://www.holiday-portal.example/bdv"
        /**
         * The only text key requested in init; its first fetched entry becomes the view model's
         * textKeys.
         */
        const val LUGGAGE_INFO_TEXT_KEY = "ultluggage.tariff.regulations"
    }

}
