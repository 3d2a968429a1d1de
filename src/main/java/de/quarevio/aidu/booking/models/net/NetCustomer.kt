/*
 * Holds customer contact and address fields for Moshi JSON, with "title" and "streetnumber" as
 * renamed keys; all fields default, so an empty instance gets Salutation.Herr's value and country
 * "DE".
 */
package de.quarevio.aidu.booking.models.net

import com.squareup.moshi.Json
import de.quarevio.companion.commons.Salutation

data class NetCustomer(
        @Json(name = "title") val salutation: String = Salutation.Herr.value,
        val firstName: String = "",
        val lastName: String = "",
        val street: String = "",
        @Json(name = "streetnumber") val streetNumber: String = "",
        @Json(name = "zipcode") val city: String = "",
        val zipCode: String = "",
        val country: String = "DE",
        val phone: String = "",
        val email: String = ""
)
