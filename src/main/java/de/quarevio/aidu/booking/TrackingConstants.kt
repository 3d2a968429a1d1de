/*
 * Builds an offer's tracking map by passing its fields to OfferParams.
 */
package de.quarevio.aidu.booking

import de.quarevio.aidu.booking.models.app.Offer
import de.quarevio.tracking.mparticle.OfferParams

/**
 * Return date is passed before departure date, each as an offset date-time string.
 */
internal fun Offer.getOfferParamsTrackingMap(): MutableMap<String, String> =
    OfferParams.paramsToOfferTrackingMap(arrivalMode.type, price,totalPrice, returnDate.toOffsetDateTime().toString(), departureDate.toOffsetDateTime().toString(), room, meals)
