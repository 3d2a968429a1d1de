/*
 * Declares the Retrofit endpoints of the booking service layer; every path targets the same json
 * endpoint and picks the operation through its method query parameter. Each call returns an Rx
 * Single of a response wrapper, which BookingClient unwraps and maps to booking errors where
 * needed. Keys and other values travel as query parameters, except the additionals payload and the
 * user data, which go as request bodies.
 */
package de.quarevio.aidu.booking.webservice

import de.quarevio.aidu.booking.models.net.NetBookingAdditionals
import de.quarevio.aidu.booking.models.net.NetBookingFormData
import de.quarevio.aidu.booking.models.net.NetBookingInformation
import de.quarevio.aidu.booking.models.net.NetBookingResult
import de.quarevio.aidu.booking.models.net.NetNextStep
import de.quarevio.aidu.booking.models.net.NetReservationInfo
import de.quarevio.aidu.booking.models.net.NetVoucher
import de.quarevio.aidu.net.common.WebServiceResponseWrapper
import de.quarevio.aidu.net.models.common.net.NetValidationResults
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface BookingService {

    /**
     * The credit code is sent as ghc; Retrofit leaves out query parameters whose value is null.
     */
    @GET("service-layer/json?method=travellogin-credit-voucher")
    fun createVoucherForCreditCode(
        @Query("ghc") creditCode: String?,
        @Query("price") price: Double,
        @Query("currency") currency: String,
        @Query("portal") portal: String?,
        @Query("travelType") travelType: String?
    ): Single<WebServiceResponseWrapper<NetVoucher>>

    @GET("service-layer/json?method=service-reservationinfo")
    fun loadReservationInfo(@Query("type") reservationType: String?): Single<WebServiceResponseWrapper<NetReservationInfo?>>

    @GET("service-layer/json?method=booking-userdata-get")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    fun loadBookingFormData(@Query("key") bookingKey: String?): Single<WebServiceResponseWrapper<NetBookingFormData>>

    @GET("service-layer/json?method=booking-completion-get")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    fun loadBookingCompletion(@Query("key") bookingKey: String?): Single<WebServiceResponseWrapper<NetBookingResult>?>

    @POST("service-layer/json?method=booking-additionals")
    fun loadBookingAdditionals(@Body payload: BookingAdditionalsPayload): Single<WebServiceResponseWrapper<NetBookingAdditionals?>>

    /**
     * With encoded = true Retrofit sends keys and values exactly as given, so the caller must
     * URL-encode them first, as BookingClient does for the values.
     */
    @GET("service-layer/json?method=booking-validate")
    fun loadValidationResults(@QueryMap(encoded = true) params: Map<String, String>): Single<WebServiceResponseWrapper<NetValidationResults>>

    /**
     * Takes a ready-built body, so the form encoding is done by the caller; this header declares
     * that body as form-encoded.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("service-layer/json?method=booking-userdata-post")
    fun sendBookingUserData(@Body bookingParameters: RequestBody): Single<WebServiceResponseWrapper<NetNextStep>>

    @GET("service-layer/json?method=booking-finish-get")
    fun loadBookingSummaryData(@Query("key") bookingKey: String?): Single<WebServiceResponseWrapper<NetBookingInformation>>
}
