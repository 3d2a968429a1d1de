/*
 * Immutable holder for one insurance offer: availability, identifiers, price, links, annual flag,
 * title and supplier.
 */
package de.quarevio.aidu.booking.debugger

data class CleverHolidayInsuranceConfiguration(
    val isAvailable: Boolean,
    val offerId: String,
    val productKey: String,
    val insurancePrice: Double,
    val descriptionLink: String,
    val termsConditionsLink: String,
    val isAnnual: Boolean,
    val title: String,
    val supplier: String
)
