/*
 * Adjusts the traveller input form configuration. One function sets each traveller's date-of-birth
 * requirement from its child status and copies the visa link and countries from the booking form
 * data. Another swaps in a new customer and traveller list. The list extensions count and filter
 * travellers by isAdult() and isChild.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.BookingFormData
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Traveller

fun BookingFormData.updateTravellersConfiguration(config: TravellersInputFormsConfiguration): TravellersInputFormsConfiguration =
    with(config) {
        copy(
                travellers = travellers.map {
                    // Any traveller not flagged isChild gets the adult flag, whatever isAdult()
                    // would return for it.
                    if (it.isChild) it.copy(isDobRequired = isDobRequiredForChildren)
                    else it.copy(isDobRequired = isDobRequiredForAdults)
                },
                visaInfoUrl = this@updateTravellersConfiguration.visaInfoUrl,
                countries = this@updateTravellersConfiguration.countries
        )
    }

val List<Traveller>.adultCount: Int
    get() = count { it.isAdult() }

val List<Traveller>.childCount: Int
    get() = count { it.isChild }

val List<Traveller>.adults: List<Traveller>
    get() = filter { it.isAdult() }

val List<Traveller>.children: List<Traveller>
    get() = filter { it.isChild }

fun TravellersInputFormsConfiguration.updateTravellersConfiguration(
    customer: Customer,
    travellers: List<Traveller>
): TravellersInputFormsConfiguration {
    return copy(
            customer = customer,
            travellers = travellers,
    )
}
