/*
 * Builds one RxJava Observable per booking screen, each through bookingScreenConfigProvider, from
 * a lambda reading a BookingSessionLiveData field, the configuration class and a file name. The
 * field is read only when that lambda is invoked, not when the provider function is called. Only
 * the travellers provider maps its emissions: with 3 adults, 1 child and counts of 2 and 0, it
 * keeps the first 2 adults and no child, adults first. A count of zero gives an empty part and a
 * negative count makes take throw.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.common.bookingScreenConfigProvider
import io.reactivex.Observable

// Keeps only as many adults and children as the session's traveller counts allow
fun travellersConfigProvider(): Observable<TravellersInputFormsConfiguration> =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.travellersConfig },
        TravellersInputFormsConfiguration::class.java,
        "travellers_data.json"
    ).map { c: TravellersInputFormsConfiguration ->
        c.copy(travellers = c.travellers.adults
            .take(BookingSessionLiveData.travellersAdultCount) +
                c.travellers.children
                    .take(BookingSessionLiveData.travellersChildCount)
        )
    }

/**
 * Passes false as fourth argument; the travellers provider omits it, so it gets
 * bookingScreenConfigProvider's default instead.
 */
fun bookingConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.bookingConfig },
        BookingConfiguration::class.java,
        "booking_config.json",
        false)

/**
 * The emitted type is inferred from the class argument, so changing that class changes what
 * subscribers receive.
 */
fun paymentOptionsConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.paymentOptionsConfig },
        PaymentOptionsConfiguration::class.java,
        "payment_options_config",
        false)

/**
 * Pairs transferOptionsConfig with TransferOptionsConfiguration and transfer_options_config.
 */
fun transferOptionsConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.transferOptionsConfig },
        TransferOptionsConfiguration::class.java,
        "transfer_options_config",
        false)

/**
 * Pairs the session field offersConfig with OffersConfiguration and offer_config.json.
 */
fun offerProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.offersConfig },
        OffersConfiguration::class.java,
        "offer_config.json",
        false)

/**
 * Reads hotelsConfig and targets HotelsConfiguration, with hotels_config.json.
 */
fun hotelsProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.hotelsConfig },
        HotelsConfiguration::class.java,
        "hotels_config.json",
        false)

/**
 * Reads bindingBqConfig as a BindingBqConfiguration.
 */
fun bindingBqConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.bindingBqConfig },
        BindingBqConfiguration::class.java,
        "binding_bq_json",
        false)

/**
 * The session field cleverHolidayConfig maps to CleverHolidayInsuranceConfiguration.
 */
fun cleverHolidayInsuranceConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.cleverHolidayConfig },
        CleverHolidayInsuranceConfiguration::class.java,
        "clever_holiday_insurance_config",
        false)

/**
 * Reads billingConfig as a BillingConfiguration.
 */
fun billingConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.billingConfig },
        BillingConfiguration::class.java,
        "billing_config.json",
        false)

/**
 * The session field reservationConfig maps to the plural ReservationsConfiguration class.
 */
fun reservationConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.reservationConfig },
        ReservationsConfiguration::class.java,
        "reservation_config.json",
        false)

/**
 * Reads travelDirectiveConfig as a TravelDirectiveConfiguration.
 */
fun travelDirectiveConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.travelDirectiveConfig },
        TravelDirectiveConfiguration::class.java,
        "travel_directive.json",
        false)

/**
 * The session field bookingTermsConfig maps to TermsConfiguration.
 */
fun bookingTermsConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.bookingTermsConfig },
        TermsConfiguration::class.java,
        "booking_terms.json",
        false)

/**
 * Reads baggageConfig as a BaggageConfiguration.
 */
fun baggageConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.baggageConfig },
        BaggageConfiguration::class.java,
        "baggage_config.json",
        false)

/**
 * Reads bookingSummaryConfig as a BookingSummaryConfiguration.
 */
fun bookingSummaryConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.bookingSummaryConfig },
        BookingSummaryConfiguration::class.java,
        "booking_summary_config.json",
        false)

/**
 * Emits FlightsSummaryConfiguration, which wraps a single FlightData.
 */
fun flightsSummaryConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.flightsSummaryConfig },
        FlightsSummaryConfiguration::class.java,
        "flights_summary_config.json",
        false)

/**
 * Reads cancellationOptionConfig as a CancellationOptionConfiguration.
 */
fun cancellationOptionConfigProvider() =
    bookingScreenConfigProvider(
        { BookingSessionLiveData.cancellationOptionConfig },
        CancellationOptionConfiguration::class.java,
        "cancellation_option_config.json",
        false)
