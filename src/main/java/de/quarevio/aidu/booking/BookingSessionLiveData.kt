/*
 * Holds one observable field per booking-screen section in a process-wide singleton, each empty
 * (null) until its update method runs. Most update methods turn model data into a section config
 * through extension functions and replace the field's value with it. Others merge new input into
 * the field's current value, so that field must have been set first or the `!!` throws. The three
 * compose methods build payment and insurance configs from `BookingSession.SharedData`, store them
 * in their fields and return those fields for binding.
 */
package de.quarevio.aidu.booking

import de.quarevio.aidu.booking.debugger.BaggageConfiguration
import de.quarevio.aidu.booking.debugger.BillingConfiguration
import de.quarevio.aidu.booking.debugger.BindingBqConfiguration
import de.quarevio.aidu.booking.debugger.BookingConfiguration
import de.quarevio.aidu.booking.debugger.BookingSummaryConfiguration
import de.quarevio.aidu.booking.debugger.CancellationOptionConfiguration
import de.quarevio.aidu.booking.debugger.CleverHolidayInsuranceConfiguration
import de.quarevio.aidu.booking.debugger.FlightsSummaryConfiguration
import de.quarevio.aidu.booking.debugger.HotelsConfiguration
import de.quarevio.aidu.booking.debugger.OffersConfiguration
import de.quarevio.aidu.booking.debugger.PaymentOptionsConfiguration
import de.quarevio.aidu.booking.debugger.ReservationsConfiguration
import de.quarevio.aidu.booking.debugger.TermsConfiguration
import de.quarevio.aidu.booking.debugger.TransferOptionsConfiguration
import de.quarevio.aidu.booking.debugger.TravelDirectiveConfiguration
import de.quarevio.aidu.booking.debugger.TravellersInputFormsConfiguration
import de.quarevio.aidu.booking.debugger.createBaggageConfiguration
import de.quarevio.aidu.booking.debugger.createBillingConfiguration
import de.quarevio.aidu.booking.debugger.createBindingBqConfiguration
import de.quarevio.aidu.booking.debugger.createBookingConfiguration
import de.quarevio.aidu.booking.debugger.createCancellationConfig
import de.quarevio.aidu.booking.debugger.createCleverHolidayConfiguration
import de.quarevio.aidu.booking.debugger.createPaymentOptionConfiguration
import de.quarevio.aidu.booking.debugger.createReservationConfiguration
import de.quarevio.aidu.booking.debugger.createTransfersConfiguration
import de.quarevio.aidu.booking.debugger.createTravelDirectionConfiguration
import de.quarevio.aidu.booking.debugger.updateBaggageData
import de.quarevio.aidu.booking.debugger.updateBillingConfig
import de.quarevio.aidu.booking.debugger.updateOffersConfig
import de.quarevio.aidu.booking.debugger.updateTermsConfiguration
import de.quarevio.aidu.booking.debugger.updateTravellersConfiguration
import de.quarevio.aidu.booking.models.app.BookingAdditionals
import de.quarevio.aidu.booking.models.app.BookingFormData
import de.quarevio.aidu.booking.models.app.BookingInformation
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Insurance
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.aidu.net.models.legalinformation.app.LegalInformation
import de.quarevio.aidu.net.models.traveldirective.app.TravelDirectiveText
import de.quarevio.aidu.payment.debugger.InsuranceConfiguration
import de.quarevio.aidu.payment.debugger.PaymentConfiguration
import de.quarevio.aidu.payment.debugger.PaymentGeneralConfiguration
import de.quarevio.core.databinding.DataClassObservableField

object BookingSessionLiveData {

    /**
     * Plain counters rather than observable fields, so changing them notifies no bindings; no
     * method in this object reads or writes them.
     */
    var travellersAdultCount = 0
    var travellersChildCount = 0

    /**
     * Every field starts with a null value; update methods call `set` with a whole new config
     * instead of changing the held one.
     */
    val bookingConfig = DataClassObservableField<BookingConfiguration>(null)
    val offersConfig = DataClassObservableField<OffersConfiguration>(null)
    val hotelsConfig = DataClassObservableField<HotelsConfiguration>(null)
    val transferOptionsConfig = DataClassObservableField<TransferOptionsConfiguration>(null)
    val bindingBqConfig = DataClassObservableField<BindingBqConfiguration>(null)
    val cleverHolidayConfig = DataClassObservableField<CleverHolidayInsuranceConfiguration>(null)
    val reservationConfig = DataClassObservableField<ReservationsConfiguration>(null)
    val baggageConfig = DataClassObservableField<BaggageConfiguration>(null)
    val travelDirectiveConfig = DataClassObservableField<TravelDirectiveConfiguration>(null)
    val bookingTermsConfig = DataClassObservableField<TermsConfiguration>(null)
    val billingConfig = DataClassObservableField<BillingConfiguration>(null)
    val paymentOptionsConfig = DataClassObservableField<PaymentOptionsConfiguration>(null)
    val bookingSummaryConfig = DataClassObservableField<BookingSummaryConfiguration>(null)
    val flightsSummaryConfig = DataClassObservableField<FlightsSummaryConfiguration>(null)
    val paymentConfig = DataClassObservableField<PaymentConfiguration>(null)
    val insuranceConfig = DataClassObservableField<InsuranceConfiguration>(null)
    val paymentGeneralConfig = DataClassObservableField<PaymentGeneralConfiguration>(null)
    val travellersConfig = DataClassObservableField<TravellersInputFormsConfiguration>(null)
    val cancellationOptionConfig = DataClassObservableField<CancellationOptionConfiguration>(null)

    /**
     * Updates hotels configuration
     */
    fun updateHotelsData() {
        // Only re-notifies observers and keeps the current value. Nothing in this object ever sets
        // `hotelsConfig`, so this helps only after the held config is filled or changed elsewhere.
        hotelsConfig.notifyChange()
    }

    /**
     * Updates booking data of [BookingConfiguration]
     */
    fun updateBookingData(data: BookingFormData) {
        bookingConfig.set(data.createBookingConfiguration())
    }

    /**
     * Updates travellers data of [TravellersInputFormsConfiguration]
     */
    fun updateTravellersData(data: BookingFormData) {
        // Merges form data into the existing travellers config, so `travellersConfig` must already
        // hold a value, or `!!` throws a NullPointerException.
        travellersConfig.set(data.updateTravellersConfiguration(travellersConfig.get()!!))
    }

    /**
     * Updates travellers configuration of [TravellersInputFormsConfiguration]
     */
    fun updateTravellersData(customer: Customer, travellers: List<Traveller>) {
        // Needs both `travellersConfig` and `baggageConfig` to be set already; calling
        // `updateTravellersData(BookingFormData)` and `updateBaggageData(BookingFormData)` earlier
        // satisfies this.
        travellersConfig.set(travellersConfig.get()!!.updateTravellersConfiguration(customer, travellers))

        // Baggage is re-derived from the same traveller list, so travellers and baggage stay in
        // step after each edit.
        baggageConfig.set(baggageConfig.get()!!.updateBaggageData(travellers))
    }

    /**
     * Updates payment options of [PaymentOptionsConfiguration]
     */
    fun updatePaymentOptions(data: BookingFormData) {
        paymentOptionsConfig.set(data.createPaymentOptionConfiguration())
    }

    /**
     * Updates billing data of [BillingConfiguration]
     */
    fun updateBillingData(data: BookingFormData) {
        // Builds a fresh config, replacing any extras merged in earlier by the
        // `BookingAdditionals` overload, so call this one first.
        billingConfig.set(data.createBillingConfiguration())
    }

    /**
     * Updates billing data of [BillingConfiguration]
     */
    fun updateBillingData(data: BookingAdditionals) {
        // Requires the config created by the `BookingFormData` overload; with an empty field the
        // `!!` throws.
        billingConfig.set(billingConfig.get()!!.updateBillingConfig(data))
    }

    /**
     * Updates clever holiday data of [CleverHolidayInsuranceConfiguration]
     */
    fun updateCleverHolidayData(data: BookingAdditionals) {
        // Builds a new config from the additionals alone, so it can run before any other update.
        cleverHolidayConfig.set(data.createCleverHolidayConfiguration())
    }

    /**
     * Updates binding bq config of [BindingBqConfiguration]
     */
    fun updateBindingBqData(data: BookingFormData) {
        bindingBqConfig.set(data.createBindingBqConfiguration())
    }

    /**
     * Updates baggage config of [BaggageConfiguration]
     */
    fun updateBaggageData(data: BookingFormData) {
        baggageConfig.set(data.createBaggageConfiguration())
    }

    /**
     * Updates terms config of [TermsConfiguration]
     */
    fun updateTermsData(data: BookingFormData) {
        // No `!!` here because `updateTermsConfiguration` takes a nullable receiver, so the first
        // call works while the field is still empty.
        bookingTermsConfig.set(bookingTermsConfig.get().updateTermsConfiguration(data))
    }

    /**
     * Updates terms config of [TermsConfiguration]
     */
    fun updateTermsData(data: LegalInformation) {
        // Same merge as the form-data overload but with legal texts, so either overload can run
        // first and the second adds to the first's result.
        bookingTermsConfig.set(bookingTermsConfig.get().updateTermsConfiguration(data))
    }

    /**
     * Creates travel directive settings with [TravelDirectiveConfiguration]
     */
    fun updateTravelDirectiveData(data: TravelDirectiveText) {
        travelDirectiveConfig.set(data.createTravelDirectionConfiguration())
    }

    /**
     * Creates reservation settings with [ReservationsConfiguration]
     */
    fun updateReservationData(data: BookingFormData) {
        reservationConfig.set(data.createReservationConfiguration())
    }

    /**
     * Creates transfer options with [TransferOptionsConfiguration]
     */
    fun updateTransfersData(data: BookingFormData) {
        transferOptionsConfig.set(data.createTransfersConfiguration())
    }

    /**
     * Updates offers config with [OffersConfiguration]
     */
    fun updateOffersData(data: BookingFormData) {
        // Unlike the other create-style updates, this merges into the current offers config, which
        // must already be set or `!!` throws.
        offersConfig.set(data.updateOffersConfig(offersConfig.get()!!))
    }

    /**
     * Updates booking summary data of [BookingSummaryConfiguration]
     */
    fun updateBookingSummaryData(data: BookingInformation) {
        // Wraps the booking information directly in a new config instead of going through an
        // extension builder.
        bookingSummaryConfig.set(BookingSummaryConfiguration(data))
    }

    /**
     * Updates flight summary data of [FlightsSummaryConfiguration]
     */
    fun updateFlightSummaryData(data: FlightData) {
        flightsSummaryConfig.set(FlightsSummaryConfiguration(data))
    }

    /**
     * Updates cancellation option data of [CancellationOptionConfiguration]
     */
    fun updateCancellationOptionData(data: BookingFormData) {
        // Only the form's `cancellationOption` part feeds this config; the rest of the form data
        // is ignored.
        cancellationOptionConfig.set(data.cancellationOption.createCancellationConfig())
    }

    /**
     * Creates insurance payment config
     */
    fun composeInsurancePaymentData(): DataClassObservableField<InsuranceConfiguration> {
        // Inside this block, `bookingResult`, `customer`, `countries`, `cleverHolidayInsurance`
        // and `privacyTermsHtml` come from `SharedData`, which must be filled before this method
        // is called.
        with(BookingSession.SharedData) {
            // Missing insurances fall back to a default `Insurance()`. A null `bookingResult`,
            // `countries` or `privacyTermsHtml` throws through `!!`. `isCustomerPayer` is always
            // false here.
            insuranceConfig.set(InsuranceConfiguration(
                travelInsurance = bookingResult!!.getDefaultInsurance() ?: Insurance(),
                cleverHolidayInsurance = cleverHolidayInsurance ?: Insurance(),
                reasons = bookingResult!!.reasons,
                insuranceSupplier = bookingResult!!.insuranceSupplier,
                customer = customer,

                isCustomerPayer = false,
                countries = countries!!,
                privacyTermsHtml = privacyTermsHtml!!,
                insuranceCCPayment = bookingResult!!.insuranceCCPayment
            ))
        }
        // Returns the same field instance on every call, so a caller can bind to it once and see
        // later recompositions.
        return insuranceConfig
    }

    /**
     * Creates package booking payment config
     */
    fun composePackagePaymentData(): DataClassObservableField<PaymentConfiguration> {
        with(BookingSession.SharedData) {
            // Has no fallbacks: both `bookingResult` and `countries` must be non-null, and the
            // iframe and SCA URLs are passed through unchanged.
            paymentConfig.set(
                PaymentConfiguration(
                    paymentMethods = bookingResult!!.payment,
                    customer = customer,
                    isCustomerPayer = false,
                    countries = countries!!,
                    iFrameUrl = bookingResult!!.targetUrl,
                    scaUrl = bookingResult!!.scaUrl
                )
            )
        }
        // Returns the shared `paymentConfig` field, which also holds the new value for any
        // observer that is already bound.
        return paymentConfig
    }

    /**
     * Creates general payment config
     */
    fun composeGeneralPaymentData(): DataClassObservableField<PaymentGeneralConfiguration> {
        with(BookingSession.SharedData) {
            // More lenient than the insurance config: missing newsletter and privacy texts become
            // empty strings instead of throwing, so only `bookingResult` is required.
            paymentGeneralConfig.set(
                    PaymentGeneralConfiguration(
                            params = bookingResult!!.paymentParams,
                            newsletterTermsText = newsletterTermsText ?: "",
                            privacyTerms = privacyTermsHtml ?: "",
                            cancellationOptionSummaryText = cancellationOptionSummaryText,
                            cancellationOptionPromo = bookingResult!!.cancellationOption.promoName)
            )
        }
        // Returns the same `paymentGeneralConfig` field on every call; each call replaces its
        // value with one built from the current `SharedData`.
        return paymentGeneralConfig
    }
}
