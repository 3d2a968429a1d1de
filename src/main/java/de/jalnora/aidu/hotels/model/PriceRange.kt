/*
 * Parcelable price bounds in euro and in a given currency, with derived values recomputed rather
 * than parcelled.
 */
package de.jalnora.aidu.hotels.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceRange(
    val minInEuro: Int,
    val min: Int,
    val maxInEuro: Int,
    val max: Int,
    val currency: String
) : Parcelable {
    @IgnoredOnParcel
    val rangeValue = maxInEuro - minInEuro

    /**
     * Uses the currency bounds, not euro: min 50, max 200 gives true.
     */
    @IgnoredOnParcel
    val isToBeModified = min != max

    @IgnoredOnParcel
    val isZero = min == 0 && max == 0
}
