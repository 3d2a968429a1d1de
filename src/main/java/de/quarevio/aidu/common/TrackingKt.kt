/*
 * Turns booking, insurance and baggage choices into analytics events for Google Analytics, Adjust,
 * Tag Manager and mParticle. Offer data is flattened into a string map through OfferParams. The
 * purchase path gathers one bundle per chosen item, adds up their prices and sends a single
 * purchase event only when at least one item was chosen. Hotel data comes from
 * BookingSessionLiveData and the offer from BookingSession, so both must already be loaded when
 * these functions run.
 */
package de.quarevio.aidu.common

import android.os.Bundle

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.booking.models.app.Insurance
import de.quarevio.aidu.booking.models.app.Offer
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.payment.models.app.PaymentMethodType
import de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel
import de.quarevio.aidu.payment.viewmodels.TravellerBaggageInputViewModel
import de.quarevio.companion.commons.Currency
import de.quarevio.core.extensions.roundToSignificantDigits
import de.quarevio.tracking.adjust.AdjustTrackingEvents
import de.quarevio.tracking.googleanalytics.GoogleAnalyticsEvents
import de.quarevio.tracking.mparticle.MparticleTrackingEvents
import de.quarevio.tracking.mparticle.OfferParams
import de.quarevio.tracking.tagmanager.TagManagerTrackingEvents
import de.quarevio.tracking.tagmanager.TagManagerTrackingMapping

/**
 * Dates are sent as OffsetDateTime strings, and returnDate fills the arrivalDate parameter.
 */
fun Offer.getOfferParamsTrackingMap(): MutableMap<String, String> {
    return OfferParams.paramsToOfferTrackingMap(
            flightType = arrivalMode.type,
            pricePerPerson = price,
            totalPrice = totalPrice,
            arrivalDate = returnDate.toOffsetDateTime().toString(),
            departureDate = departureDate.toOffsetDateTime().toString(),
            roomType = room,
            cateringType = meals
    )
}

/**
 * For credit-card payments the card type is reported instead of the generic method. getValue
 * throws NoSuchElementException when a key is missing, so paymentType must always be present and
 * paymentCcType must be present for credit cards.
 */
fun getPaymentMethodForTracking(parameters: Map<String, String>): String {
    val paymentType = parameters.getValue("paymentType")
    return when {
        paymentType == PaymentMethodType.CreditCard.value ->
            parameters.getValue("paymentCcType")

        else ->
            paymentType
    }
}

/**
 * Google Analytics gets the insurance price with its title and offer id, while Adjust gets
 * priceEuro. Both calls use the euro currency code.
 */
fun trackInsurancePayment(bookingKey: String, insurance: Insurance) {
    GoogleAnalyticsEvents.trackInsuranceRevenue(
            screenName = "Payment",
            bookingKey = bookingKey,
            name = insurance.title,
            offerId = insurance.offerId,
            totalPrice = insurance.price,
            currencyCode = Currency.Euro.code)
    AdjustTrackingEvents.trackInsuranceRevenueWithAdjust(priceInEuro = insurance.priceEuro, currency = Currency.Euro.code)
}

/**
 * Sends one Tag Manager purchase event that covers the optional travel insurance and each paid
 * baggage choice, with totalRevenue summing their prices.
 */
fun trackTransactionAdditionalProducts(bookingKey: String,
                                       isAvailableBaggage: Boolean,
                                       baggageInputModel: List<TravellerBaggageInputViewModel>,
                                       travelInsuranceViewModel: TravelInsuranceViewModel) {
    val bundleList: ArrayList<Bundle> = ArrayList()
    var totalRevenue = 0.0
    // Uses the first hotel of the loaded config. This throws if the config is null or its hotel
    // list is empty.
    val hotel = BookingSessionLiveData.hotelsConfig.get()!!.hotels.first()

    if (travelInsuranceViewModel.insuranceOptionsViewModel.isOptionYesSelected()) {
        val travelInsurance = travelInsuranceViewModel.travelInsurance
        // The insurance category label is chosen by isAnnual.
        val type = if (travelInsurance.isAnnual) "Jahresversicherung" else "Einmalversicherung"
        bundleList += TagManagerTrackingMapping.getTravelInsuranceBundle(
                id = hotel.id,
                travelInsuranceTitle = travelInsurance.title,
                insuranceCategory = type,
                region = hotel.city,
                supplier = travelInsurance.supplier,
                travelInsurancePriceEuro = travelInsurance.priceEuro
        )
        totalRevenue += travelInsurance.priceEuro
    }

    if (isAvailableBaggage) {
        baggageInputModel.forEach {
            // Default baggage adds neither a bundle nor revenue.
            if (it.selectedBaggage.isNotDefaultBaggage) {
                bundleList += TagManagerTrackingMapping.getLuggageBundle(
                        baggageName = it.selectedBaggage.title,
                        baggagePrice = it.selectedBaggage.price.value,
                        hotelRegion = hotel.region
                )
                totalRevenue += it.selectedBaggage.price.value
            }
        }
    }
    // Nothing is tracked when neither insurance nor paid baggage was chosen.
    if (bundleList.isNotEmpty()) {
        // Takes the 19 percent tax share out of a gross total. For example, 59.5 * 19 / 119 = 9.5,
        // which is then rounded to two significant digits.
        val taxAmount = totalRevenue * 19 / 119
        val purchaseBundle = TagManagerTrackingMapping.getPurchaseBundle(
                id = hotel.id,
                bookingKey = "${bookingKey}_52",
                totalPrice = totalRevenue,
                tax = taxAmount.roundToSignificantDigits(2),
                purchaseBundle = bundleList
        )
        TagManagerTrackingEvents.trackPurchaseEvent(purchaseBundle).track()
    }
}

/**
 * Sends one Google Analytics luggage event per baggage entry when baggage is available, or one per
 * traveller with label notPossible when it is not. It then sends an mParticle summary only when
 * baggage is available.
 */
fun trackAdditionalServices(isAvailableBaggage: Boolean, travellers: List<Traveller>, baggageInputModel: List<TravellerBaggageInputViewModel>) {
    when {
        isAvailableBaggage ->
            baggageInputModel.forEach {
                trackAdditionalServiceEvent(
                        label = when {
                            // Paid baggage is labelled with its price as text, and default baggage
                            // with notBooked.
                            it.selectedBaggage.isNotDefaultBaggage -> it.selectedBaggage.price.value.toString()
                            else -> "notBooked"
                        }
                )
            }

        !isAvailableBaggage ->
            travellers.forEach {
                trackAdditionalServiceEvent(label = "notPossible")
            }
    }

    //mParticle
    if (isAvailableBaggage) {
        // Needs a current offer in BookingSession and throws if there is none. The count is the
        // number of entries, and the sum adds every entry's price, not only the non-default ones.
        MparticleTrackingEvents.trackPaymentLuggageSelected(BookingSession.SharedData.offer!!.getOfferParamsTrackingMap(), baggageInputModel.size, baggageInputModel.sumByDouble { it.selectedBaggage.price.value }).track()
    }
}

/**
 * The default label is possible, but every caller in this file passes a label.
 */
private fun trackAdditionalServiceEvent(label: String? = "possible") {
    GoogleAnalyticsEvents.trackEvent(screenName = "Payment", category = "additionalService", action = "luggage", label = label)
}
