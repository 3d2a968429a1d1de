/*
 * Moshi reads the JSON fields pictureCount and listPicture into a picture count and a picture
 * list.
 */
package de.quarevio.aidu.net.models.hoteldetails

import com.squareup.moshi.Json

data class NetHotelPictures(
        @Json(name = "pictureCount")
        val count: Int,
        @Json(name = "listPicture")
        val pictures: List<NetPicture>
        )
