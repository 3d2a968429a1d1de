/*
 * Parcelable hotel-list filter selection; the numeric category id is derived, not parcelled.
 */
package de.jalnora.aidu.hotels.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelListFiltersModel(
    val optCategory: String,
    val rating: String?,
    val hotelAttributeIds: List<String>
) : Parcelable {
    /**
     * Recomputed on each construction; a non-numeric optCategory throws NumberFormatException.
     */
    @IgnoredOnParcel
    val hotelCategoryId = optCategory.toInt()
}
