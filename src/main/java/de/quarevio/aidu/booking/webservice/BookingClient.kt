/*
 * Wraps the booking service calls in Rx Singles, passing each through the base client's default
 * loading behaviour, which turns the wrapped service response into the plain result type. Callers
 * supply keys, payloads or field maps, and the client adapts them to the query or body format the
 * service expects. Completion and user-data calls map failures into booking exceptions, leaving
 * UnknownHostException as it is. Validation lookups turn a server error response into failed
 * validation results instead of an error.
 */
package de.quarevio.aidu.booking.webservice

import de.quarevio.aidu.booking.models.net.NetBookingAdditionals
import de.quarevio.aidu.booking.models.net.NetBookingFormData
import de.quarevio.aidu.booking.models.net.NetBookingInformation
import de.quarevio.aidu.booking.models.net.NetBookingResult
import de.quarevio.aidu.booking.models.net.NetNextStep
import de.quarevio.aidu.booking.models.net.NetReservationInfo
import de.quarevio.aidu.booking.models.net.NetVoucher
import de.quarevio.aidu.common.kotshi.ApplicationJsonAdapterFactory
import de.quarevio.aidu.net.BaseAiduClient
import de.quarevio.aidu.net.common.WebserviceResponseErrorException
import de.quarevio.aidu.net.exceptions.FatalBookingException
import de.quarevio.aidu.net.exceptions.FatalProceedToPaymentException
import de.quarevio.aidu.net.exceptions.ValidationBookingException
import de.quarevio.aidu.net.models.common.converters.toFailedValidationResults
import de.quarevio.aidu.net.models.common.net.NetValidationResults
import io.reactivex.Single
import java.net.URLEncoder
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class BookingClient : BaseAiduClient<BookingService>(BookingService::class.java, ApplicationJsonAdapterFactory.INSTANCE) {

    /**
     * Sends the payload's fields as separate query parameters, with the currency given by its
     * code.
     */
    fun createVoucherForCreditCode(payload: VoucherCreationPayload): Single<NetVoucher> {
        return service.createVoucherForCreditCode(
            payload.creditCode,
            payload.price,
            payload.currency.code,
            payload.portal,
            payload.travelType
        )
            .withDefaultLoadingBehaviour()
    }

    fun loadReservationInfo(reservationType: String): Single<NetReservationInfo> {
        return service.loadReservationInfo(reservationType).withDefaultLoadingBehaviour()
    }

    fun loadBookingFormData(bookingKey: String): Single<NetBookingFormData> {
        return service.loadBookingFormData(bookingKey).withDefaultLoadingBehaviour()
    }

    fun loadBookingCompletion(bookingKey: String): Single<NetBookingResult> {
        return service.loadBookingCompletion(bookingKey)
            .withDefaultLoadingBehaviour()
            .onErrorResumeNext {
                if (it is UnknownHostException) Single.error(it)
                else Single.error(FatalProceedToPaymentException(it.message ?: "message is empty"))
            }
    }

    fun loadBookingAdditionals(payload: BookingAdditionalsPayload): Single<NetBookingAdditionals> {
        return service.loadBookingAdditionals(payload).withDefaultLoadingBehaviour()
    }

    fun loadValidationResults(fields: Map<String, String>): Single<NetValidationResults> {
        // Keys are wrapped for the server and values are URL-encoded in UTF-8, e.g. {"email" to "a@b"}
        // becomes "fields[email]" = "a%40b". The query map is sent encoded as given.
        val queryMap = fields.entries.associateBy({ "fields[${it.key}]" }, { URLEncoder.encode(it.value, "UTF-8") })
        return service.loadValidationResults(queryMap)
            .withDefaultLoadingBehaviour()
            .onErrorResumeNext {
                if (it is WebserviceResponseErrorException) Single.just(it.toFailedValidationResults())
                else Single.error(it)
            }

    }

    fun postBookingUserData(fieldsMap: Map<String, String>): Single<NetNextStep> {
        // Builds the form body by hand: entries with empty values are dropped and the rest are
        // joined as key=encodedValue, e.g. {"name" to "A B", "mail" to ""} gives "name=A+B"; keys
        // are not encoded.
        val parameterString = fieldsMap
            .filterValues { it.isNotEmpty() }
            .entries
            .map { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
            .joinToString("&")

        // The body is given text/plain as its own media type, while the service method declares a
        // form-encoded Content-Type header.
        val body = parameterString.toRequestBody("text/plain".toMediaTypeOrNull())

        return service.sendBookingUserData(body)
            .withDefaultLoadingBehaviour()
            .onErrorResumeNext {
                // Checks run in order: a missing host is rethrown unchanged first, then
                // non-webservice failures become FatalBookingException, then webservice errors are
                // split by their code.
                if (it is UnknownHostException) Single.error(it)
                else if (it !is WebserviceResponseErrorException) Single.error(FatalBookingException(it.message ?: "message is empty"))
                else {
                    // Other errors that are not a WebserviceResponseErrorException are fatal.
                    // For a WebserviceResponseErrorException, code 1103 carries field-level validation
                    // problems in related; every other code is fatal.
                    if (it.code == ValidationBookingException.code) Single.error(ValidationBookingException(it.message, it.related))
                    else Single.error(FatalBookingException(it.message))
                }
            }
    }

    /**
     * Fetches the summary of a finished booking for the given key.
     */
    fun loadBookingSummaryData(bookingKey: String): Single<NetBookingInformation> {
        return service.loadBookingSummaryData(bookingKey).withDefaultLoadingBehaviour()
    }
}
