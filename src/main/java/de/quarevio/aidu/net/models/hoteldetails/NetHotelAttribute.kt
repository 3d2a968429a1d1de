/*
 * Holds one named hotel attribute with its value, type and category.
 */
package de.quarevio.aidu.net.models.hoteldetails

data class NetHotelAttribute(
    val name: String,
    val value: String,
    val type: String,
    val categoryName: String,
    val categoryId: Int
) {
    companion object {
        const val HOTEL_FEATURES_CATEGORY = 3
    }
}
