/*
 * Builds a CleverHolidayInsuranceConfiguration from the insurance stored under "cleverHoliday"; if
 * no entry exists, each field gets a fixed default instead of failing.
 */
@file:JvmName("CleverHolidayInsuranceConfigurationKt")

package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.BookingAdditionals
import de.quarevio.aidu.booking.models.app.Insurance

fun BookingAdditionals.createCleverHolidayConfiguration(): CleverHolidayInsuranceConfiguration {
    // A missing key makes the lookup return null.
    val cleverHolidayInsurance: Insurance? = this.insurances["cleverHoliday"]
    // With no entry, isAvailable is false, both identifiers read "missing!", price is 0.0,
    // isAnnual is false and the other strings are empty.
    return CleverHolidayInsuranceConfiguration(
        isAvailable = cleverHolidayInsurance != null,
        offerId = cleverHolidayInsurance?.offerId ?: "missing!",
        productKey = cleverHolidayInsurance?.productKey ?: "missing!",
        insurancePrice = cleverHolidayInsurance?.priceEuro ?: 0.0,
        descriptionLink = cleverHolidayInsurance?.descriptionLink ?: "",
        termsConditionsLink = cleverHolidayInsurance?.termsAndConditionsLink ?: "",
        isAnnual = cleverHolidayInsurance?.isAnnual ?: false,
        title = cleverHolidayInsurance?.title ?: "",
        supplier = cleverHolidayInsurance?.supplier ?: "",
    )
}
