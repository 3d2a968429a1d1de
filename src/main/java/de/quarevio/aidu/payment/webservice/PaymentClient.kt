/*
 * Wraps the payment endpoints with the shared loading behaviour and reshapes the payment-data
 * reply into validation results.
 */
package de.quarevio.aidu.payment.webservice

import de.quarevio.aidu.common.kotshi.ApplicationJsonAdapterFactory
import de.quarevio.aidu.net.BaseAiduClient
import de.quarevio.aidu.net.common.WebserviceResponseErrorException
import de.quarevio.aidu.net.models.common.converters.toFailedValidationResults
import de.quarevio.aidu.net.models.common.net.NetValidationResults
import de.quarevio.aidu.payment.models.net.NetBankData
import de.quarevio.aidu.payment.models.net.NetCronData

import io.reactivex.Single

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import java.net.URLEncoder

class PaymentClient : BaseAiduClient<PaymentService>(PaymentService::class.java, ApplicationJsonAdapterFactory.INSTANCE) {
    fun loadBankData(iban: String): Single<NetBankData> = service.loadBankData(iban).withDefaultLoadingBehaviour()

    /**
     * Builds a form body by URL-encoding only the values, so {a: "x y"} becomes a=x+y. Keys are
     * sent exactly as given.
     */
    fun validatePaymentData(fieldsMap: Map<String, String>): Single<NetValidationResults> = fieldsMap
        .map { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        .joinToString("&")
        .run { service.sendPaymentData(
            this.toRequestBody("text/plain".toMediaTypeOrNull())
        ).withDefaultLoadingBehaviour() }
        .map {
            // Only the step "finish" counts as success and gives empty results; any other step
            // fails the Single. A WebserviceResponseErrorException becomes failed validation
            // results, and all other errors pass through.
            when (it.nextStep) {
                "finish" -> NetValidationResults(emptyList())
                else -> throw IllegalStateException("Wrong booking step: ${it.nextStep}")
            }
        }
        .onErrorResumeNext{ if (it is WebserviceResponseErrorException) Single.just(it.toFailedValidationResults()) else Single.error(it) }

    fun sendPsdMessage(payload: PsdMessagePayload): Single<Any> =
        service.sendPsdMessage(payload).withDefaultLoadingBehaviour()

    fun sendBookingToCron(bookingKey: String): Single<NetCronData> = service.sendBookingToCron(bookingKey).withDefaultLoadingBehaviour()
}
