/*
 * Declares the Retrofit endpoints of the payment flow, all on one path chosen by the method query
 * parameter. Each reply arrives in a WebServiceResponseWrapper, which PaymentClient turns into the
 * inner type.
 */
package de.quarevio.aidu.payment.webservice

import de.quarevio.aidu.booking.models.net.NetNextStep
import de.quarevio.aidu.net.common.WebServiceResponseWrapper
import de.quarevio.aidu.payment.models.net.NetBankData
import de.quarevio.aidu.payment.models.net.NetCronData

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentService {
    @GET("service-layer/json?method=sepa-check-iban")
    fun loadBankData(@Query("iban") iban: String): Single<WebServiceResponseWrapper<NetBankData>>

    /**
     * Takes a prebuilt RequestBody, so the caller does the form encoding that this header
     * announces.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("service-layer/json?method=booking-completion-post")
    fun sendPaymentData(@Body paymentParameters: RequestBody)
        : Single<WebServiceResponseWrapper<NetNextStep>>

    @POST("service-layer/json?method=booking-psd-message")
    fun sendPsdMessage(@Body payload: PsdMessagePayload): Single<WebServiceResponseWrapper<Any>>

    /**
     * Unlike sendPaymentData, here Retrofit encodes the single key field itself.
     */
    @FormUrlEncoded
    @POST("service-layer/json?method=booking-cron")
    fun sendBookingToCron(@Field("key") bookingKey: String): Single<WebServiceResponseWrapper<NetCronData>>
}
