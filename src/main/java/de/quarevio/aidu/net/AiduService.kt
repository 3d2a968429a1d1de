/*
 * Declares the Retrofit endpoints of the aidu webservice as RxJava Singles. Every path points at
 * the same service-layer JSON resource and picks the remote operation through a fixed method query
 * parameter. Retrofit appends the @Query arguments of each call to that parameter. Every response
 * is deserialized into a WebServiceResponseWrapper around the model type, which AiduClient
 * unwraps. Hotel operations identify the hotel through the iff parameter.
 */
package de.quarevio.aidu.net

import de.quarevio.aidu.net.common.WebServiceResponseWrapper
import de.quarevio.aidu.net.common.models.app.SearchVacancyData
import de.quarevio.aidu.net.common.models.net.NetOfferDetails
import de.quarevio.aidu.net.models.hoteldetails.NetDetailedGuestReview
import de.quarevio.aidu.net.models.hoteldetails.NetGuestReviews
import de.quarevio.aidu.net.models.hoteldetails.NetHotelAttributes
import de.quarevio.aidu.net.models.hoteldetails.NetHotelDescription
import de.quarevio.aidu.net.models.hoteldetails.NetHotelPictures
import de.quarevio.aidu.net.models.hoteldetails.NetHotelRatings
import de.quarevio.aidu.net.models.hoteldetails.NetTargetGroups
import de.quarevio.aidu.net.models.keepalive.SessionStatus
import de.quarevio.aidu.net.models.legalinformation.net.NetLegalInformation
import de.quarevio.aidu.net.models.sessionid.net.NetSessionId
import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys
import de.quarevio.aidu.net.models.traveldirective.net.NetTravelDirectiveText

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AiduService {
    /**
     * Fetches the current session id.
     */
    @GET("service-layer/json?method=app-sessionId")
    fun getSessionId(): Single<WebServiceResponseWrapper<NetSessionId>>

    /**
     * Loads the hotel description.
     */
    @GET("service-layer/json?method=hib-hotel-description")
    fun getHotelDescription(@Query("iff") hotelId: Int, @Query("organizer") organizer: String): Single<WebServiceResponseWrapper<NetHotelDescription>>

    /**
     * Loads the hotel attributes.
     */
    @GET("service-layer/json?method=hib-hotel-attributes&forceAttributes=true")
    fun getHotelFeatures(@Query("iff") hotelId: Int): Single<WebServiceResponseWrapper<NetHotelAttributes>>

    /**
     * perPage is sent as limit and sorting as sort; AiduClient passes 20, date and desc.
     */
    @GET("service-layer/json?method=hib-hotel-review")
    fun getHotelGuestReviews(@Query("iff") hotelId: Int, @Query("limit") perPage: Int, @Query("page") page: Int, @Query("sort") sorting: String, @Query("direction") direction: String): Single<WebServiceResponseWrapper<NetGuestReviews>>

    /**
     * size is a dimension string such as 1024x768, the value AiduClient uses.
     */
    @GET("service-layer/json?method=hib-hotel-pictures")
    fun getHotelPictures(@Query("iff") hotelId: Int, @Query("size") size: String): Single<WebServiceResponseWrapper<NetHotelPictures>>

    @GET("service-layer/json?method=hib-hotel-targetgroup")
    fun getHotelTargetGroups(@Query("iff") hotelId: Int): Single<WebServiceResponseWrapper<NetTargetGroups>>

    /**
     * Legal information is served by the service-info operation, which needs no parameters.
     */
    @GET("service-layer/json?method=service-info")
    fun getLegalInformation(): Single<WebServiceResponseWrapper<NetLegalInformation>>

    @GET("service-layer/json?method=hib-hotel-detailedreview")
    fun getDetailedGuestReview(@Query("reviewId") reviewId: Int): Single<WebServiceResponseWrapper<NetDetailedGuestReview>>

    @GET("service-layer/json?method=booking-keepalive")
    fun getMagazinDeals(@Query("bookingKey") bookingKey: String): Single<WebServiceResponseWrapper<SessionStatus>>

    /**
     * Loads the rating overview for a hotel.
     */
    @GET("service-layer/json?method=hib-hotel-ratingoverview")
    fun getRatingOverview(@Query("iff") hotelId: Int): Single<WebServiceResponseWrapper<NetHotelRatings>>

    /**
     * Fetches the current strings for the provided textKeys.
     * @param textKeys Comma (,) separated list of textKeys.
     */
    @GET("service-layer/json?method=text-compile")
    fun getTextByKeys(@Query("textKeys") textKeys: String): Single<WebServiceResponseWrapper<NetTextsByKeys>>

    /**
     * Here the booking key is sent under the query name key, while the other booking calls use
     * bookingKey.
     */
    @GET("service-layer/json?method=booking-formsheet")
    fun getTravelDirectiveText(@Query("key") bookingKey: String): Single<WebServiceResponseWrapper<NetTravelDirectiveText>>

    /**
     * Uses the same text-compile operation as getTextByKeys, with the booking key added as a
     * further query parameter; AiduClient chooses between the two.
     */
    @GET("service-layer/json?method=text-compile")
    fun getBookingSpecificTextByKeys(@Query("bookingKey") bookingKey: String, @Query("textKeys") textKeys: String): Single<WebServiceResponseWrapper<NetTextsByKeys>>

    /**
     * Returns the session status for the booking. AiduClient reads its isActive flag and treats
     * failures of this call as an active session.
     */
    @GET("service-layer/json?method=booking-keepalive")
    fun sendBookingKeepAlive(@Query("bookingKey") bookingKey: String): Single<WebServiceResponseWrapper<SessionStatus>>

    /**
     * The only POST: Retrofit's converter serializes the search data as the request body instead
     * of sending it as query parameters.
     */
    @POST("service-layer/json?method=search-vacancy")
    fun getOfferDetails(@Body searchVacancyData: SearchVacancyData): Single<WebServiceResponseWrapper<NetOfferDetails>>

}
