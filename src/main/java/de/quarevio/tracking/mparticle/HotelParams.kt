/*
 * String keys for hotel attributes, held in a companion object for static access.
 */
package de.quarevio.tracking.mparticle

class HotelParams {
    companion object{
        const val ID = "id"
        const val NAME = "name"
        const val HOTEL_STAR_RATING = "hotelStarRating"
        const val GUEST_RATING = "guestRating"
    }
}
