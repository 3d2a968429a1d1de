/*
 * Turns a Hotel into header display values once, when the object is built.
 */
package de.quarevio.aidu.booking.ui.hotelheader

import de.quarevio.aidu.booking.models.app.Hotel

class HotelHeaderViewModel(hotelDetails: Hotel) {
    val hotelTitle = hotelDetails.name
    
    /**
     * An empty country leaves only the city, such as "Rome"; otherwise the result reads "Italy,
     * Rome".
     */
    val hotelLocation = if (hotelDetails.country.isEmpty()) {
        hotelDetails.city
    } else {
        "${hotelDetails.country}, ${hotelDetails.city}"
    }
    
    val hotelCategory = hotelDetails.category.toFloat()
    
    val hotelImageUrl = hotelDetails.imageUrl
}
