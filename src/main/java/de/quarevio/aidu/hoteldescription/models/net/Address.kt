/*
 * Holds a postal address read from JSON, plus a shared all-empty fallback instance.
 */
package de.quarevio.aidu.hoteldescription.models.net

import com.squareup.moshi.Json

data class Address(
    val street: String,
    @field:Json(name = "streetNr")
    val streetNumber: String,
    val city: String,
    val zipCode: String,
    val country: String
) {
    companion object {
        // Empty address used as a non-null fallback
        @JvmField
        val defaultAddress = Address("", "", "", "", "")
    }
}
