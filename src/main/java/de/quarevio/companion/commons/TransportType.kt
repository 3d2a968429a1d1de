/*
 * Three transport kinds, each with a lowercase string key and a numeric code from 1 to 3.
 */
package de.quarevio.companion.commons

sealed class TransportType(val value: String, val code: Int) {
    object Flight : TransportType("flight", 1)
    object Transfer : TransportType("transfer", 2)
    object Rental : TransportType("rental", 3)
}
