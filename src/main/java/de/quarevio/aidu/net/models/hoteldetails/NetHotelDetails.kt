/*
 * Groups a hotel's description, attributes, ratings, picture gallery and target groups into one
 * model, one field per section.
 */
package de.quarevio.aidu.net.models.hoteldetails

data class NetHotelDetails(
        val description: NetHotelDescription,
        val attributes: NetHotelAttributes,
        val ratings: NetHotelRatings,
        val gallery: NetHotelPictures,
        val targetGroups: NetTargetGroups
)
