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

fun getOfferParamsTrackingMap(offer: Offer): Map<String, String> {
    val arrivalMode = offer.arrivalMode
    return OfferParams.paramsToOfferTrackingMap(
            arrivalMode = arrivalMode.type,
            price = offer.price,
            totalPrice = offer.totalPrice,
            returnDate = offer.returnDate.toOffsetDateTime().toString(),
            departureDate = offer.departureDate.toOffsetDateTime().toString(),
            room = offer.room,
            meals = offer.meals
    )
}

fun getPaymentMethodForTracking(parameters: Map<String, String>): String {
    // getValue throws if "paymentType" is missing; for credit cards "paymentCcType" must be
    // present too.
    val paymentType = parameters.getValue("paymentType")
    return when {
        // Credit card payments report the card type instead of the generic payment type.
        paymentType == PaymentMethodType.CreditCard.value ->
            parameters.getValue("paymentCcType")

        else ->
            paymentType
    }
}

fun trackInsurancePayment(bookingKey: String, insurance: Insurance) {
    GoogleAnalyticsEvents.trackInsuranceRevenue(
            eventCategory = "Payment",
            eventLabel = bookingKey,
            insuranceType = insurance.title,
            insuranceOfferId = insurance.offerId,
            price = insurance.price,
            currency = Currency.Euro.code)
    // Adjust receives priceEuro, while Google Analytics above receives price.
    AdjustTrackingEvents.trackInsuranceRevenueWithAdjust(insurancePrice = insurance.priceEuro, currency = Currency.Euro.code)
}

fun trackTransactionAdditionalProducts(bookingKey: String,
                                       isAvailableBaggage: Boolean,
                                       baggageInputModel: List<TravellerBaggageInputViewModel>,
                                       travelInsuranceViewModel: TravelInsuranceViewModel) {
    val bundleList: MutableList<Bundle> = ArrayList()
    var totalRevenue = 0.0
    // Throws if the hotels config is unset or its hotel list is empty.
    val hotel = BookingSessionLiveData.hotelsConfig.get()!!.hotels.first()

    if (travelInsuranceViewModel.insuranceOptionsViewModel.isOptionYesSelected) {
        val travelInsurance = travelInsuranceViewModel.travelInsurance
        val type = if (travelInsurance.isAnnual) "Jahresversicherung" else "Einmalversicherung"
        bundleList += TagManagerTrackingMapping.getTravelInsuranceBundle(
                offerId = hotel.id,
                insuranceOfferID = travelInsurance.title,
                insuranceType = type,
                insuranceRisk = hotel.city,
                insuranceSupplier = travelInsurance.supplier,
                price = travelInsurance.priceEuro
        )
        totalRevenue += travelInsurance.priceEuro
    }

    if (isAvailableBaggage) {
        baggageInputModel.forEach {
            // Default baggage is not a purchase, so it adds neither a bundle nor revenue.
            if (it.selectedBaggage.isNotDefaultBaggage) {
                bundleList += TagManagerTrackingMapping.getLuggageBundle(
                        type = it.selectedBaggage.title,
                        price = it.selectedBaggage.price.value,
                        quantity = it.selectedBaggage.ssrType
                )
                totalRevenue += it.selectedBaggage.price.value
            }
        }
    }
    // The purchase event fires only when insurance or extra baggage was added.
    if (bundleList.isNotEmpty()) {
        // Treats totalRevenue as a gross amount including 19% tax, e.g. 238.0 gives 38.0 tax.
        val tet = totalRevenue * 19 / 119
        val purchaseBundle = TagManagerTrackingMapping.getPurchaseBundle(
                offerId = hotel.id,
                transactionId = "${bookingKey}_52",
                revenue = totalRevenue,
                tax = tet.roundToSignificantDigits(2),
                itemBundle = bundleList
        )
        TagManagerTrackingEvents.trackPurchaseEvent(purchaseBundle).track()
    }
}

fun trackAdditionalServices(isAvailableBaggage: Boolean, travellers: List<Traveller>, baggageInputModel: List<TravellerBaggageInputViewModel>) {
    when {
        isAvailableBaggage ->
            baggageInputModel.forEach {
                trackAdditionalServiceEvent(
                        label = when {
                            // The label is the baggage price as text, or "notBooked" for default
                            // baggage.
                            it.selectedBaggage.isNotDefaultBaggage -> it.selectedBaggage.price.value.toString()
                            else -> "notBooked"
                        }
                )
            }

        // Without baggage, one "notPossible" event is sent per traveller and baggageInputModel is
        // ignored.
        !isAvailableBaggage ->
            travellers.forEach {
                trackAdditionalServiceEvent(label = "notPossible")
            }
    }

    //mParticle
    if (isAvailableBaggage) {
        // Throws if the shared offer is null. The count and price sum include every traveller
        // input, default baggage too.
        MparticleTrackingEvents.trackPaymentLuggageSelected(getOfferParamsTrackingMap(BookingSession.SharedData.offer!!), baggageInputModel.size, baggageInputModel.sumByDouble { it.selectedBaggage.price.value }).track()
    }
}

private fun trackAdditionalServiceEvent(label: String? = "possible") {
    GoogleAnalyticsEvents.trackEvent(eventCategory = "Payment", eventAction = "additionalService", eventLabel = "luggage", dimensionLabel = label)
}
