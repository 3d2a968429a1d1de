/*
 * Plain value holder for a postal address; all six fields are non-null strings.
 */
package de.quarevio.companion.net.models.common

data class Address(val street: String,
                   val streetNumber: String,
                   val zip: String,
                   val city: String,
                   val region: String,
                   val country: String)
