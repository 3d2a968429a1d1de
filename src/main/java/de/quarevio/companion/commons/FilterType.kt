/*
 * Three fixed filter kinds, each holding the lowercase string key used to parse it.
 */
package de.quarevio.companion.commons

sealed class FilterType(val value: String) {
    object LocationBased : FilterType("location")
    object HotelBased : FilterType("hotel")
    object SavedActivity : FilterType("saved")
}
