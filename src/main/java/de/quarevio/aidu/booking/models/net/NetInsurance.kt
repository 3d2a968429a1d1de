/*
 * Holds one insurance offer as decoded by Moshi; the JSON keys termsAndConditions and description
 * map onto the properties ending in Link, and every other property keeps its own name.
 */
package de.quarevio.aidu.booking.models.net

import com.squareup.moshi.Json

data class NetInsurance(
    val offerId: String,
    val productKey: String,
    val annual: Boolean,
    val supplier: String,
    val title: String,

    val price: Double,
    val priceEuro: Double,
    val priceNotEuro: Boolean,
    val renewalPrice: Double,
    val renewalPriceEuro: Double,

    val information: String,
    val bookedText: String,

    @Json(name = "termsAndConditions")
    val termsAndConditionsLink: String,
    @Json(name = "description")
    val descriptionLink: String
)
