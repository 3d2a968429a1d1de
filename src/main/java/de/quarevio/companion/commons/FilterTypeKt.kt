/*
 * Parses an exact, case-sensitive key ("location", "hotel" or "saved") into its FilterType.
 * Anything else, such as "Hotel", throws UnknownActivityTypeException.
 */
package de.quarevio.companion.commons

fun String.toActivityType(): FilterType = when (this) {
    FilterType.LocationBased.value -> FilterType.LocationBased
    FilterType.HotelBased.value -> FilterType.HotelBased
    FilterType.SavedActivity.value -> FilterType.SavedActivity
    else -> throw UnknownActivityTypeException(this)
}
