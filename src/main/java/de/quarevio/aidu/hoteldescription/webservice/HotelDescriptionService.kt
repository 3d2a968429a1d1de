/*
 * Declares two GET calls on the same path that differ only in the fixed `method` parameter. Both
 * send the hotel id as `iff` and return a single wrapped response.
 */
package de.quarevio.aidu.hoteldescription.webservice

import de.quarevio.aidu.hoteldescription.models.net.NetHotelDescription
import de.quarevio.aidu.hoteldescription.models.net.NetOrganizer
import de.quarevio.aidu.net.common.WebServiceResponseWrapper

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface HotelDescriptionService {

  @GET("service-layer/json?method=hib-hotel-organizer")
  fun getHotelOrganizers(@Query("iff") hotelId: Int): Single<WebServiceResponseWrapper<List<NetOrganizer>>>

  /**
   * Retrofit adds the `iff` and `organizer` query values after the `method` parameter fixed in the
   * path.
   */
  @GET("service-layer/json?method=hib-hotel-description")
  fun getHotelDescription(
      @Query("iff") hotelId: Int,
      @Query("organizer") organizerCode: String
  ): Single<WebServiceResponseWrapper<NetHotelDescription>>

}
