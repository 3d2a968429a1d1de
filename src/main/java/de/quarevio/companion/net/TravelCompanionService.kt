/*
 * Retrofit interface for the companion backend. Every call is a POST that sends a payload object
 * as the JSON body and receives a ResponseWrapper around the result. List endpoints wrap their
 * items again in ListResponse, while user details, document content, transport, hotline code and
 * trigger return a single object. User-level calls take a plain Payload and calls about one
 * booking take a BookingIdPayload. Paths are relative to the Retrofit base URL, and each Single
 * sends its request only when subscribed.
 */
package de.quarevio.companion.net

import io.reactivex.Single

import de.quarevio.companion.net.models.accommodation.Accommodation
import de.quarevio.companion.net.models.accommodation.AccommodationPayload
import de.quarevio.companion.net.models.booking.Booking
import de.quarevio.companion.net.models.booking.BookingPayload
import de.quarevio.companion.net.models.common.BookingIdPayload
import de.quarevio.companion.net.models.common.DocumentContentPayload
import de.quarevio.companion.net.models.common.ListResponse
import de.quarevio.companion.net.models.common.Payload
import de.quarevio.companion.net.models.common.ResponseWrapper
import de.quarevio.companion.net.models.documents.Document
import de.quarevio.companion.net.models.documents.DocumentContent
import de.quarevio.companion.net.models.hotline.PremiumHotlineCode
import de.quarevio.companion.net.models.transport.TransportResponse
import de.quarevio.companion.net.models.traveller.Traveller
import de.quarevio.companion.net.models.trigger.Trigger
import de.quarevio.companion.net.models.userdata.UserData
import de.quarevio.companion.net.models.voucher.Voucher

import retrofit2.http.Body
import retrofit2.http.POST

import java.io.IOException

interface TravelCompanionService {

    @Throws(IOException::class)
    @POST("user/details")
    fun loadUserData(@Body payload: Payload): Single<ResponseWrapper<UserData>>

    @Throws(IOException::class)
    @POST("booking/list")
    fun loadBookings(@Body payload: BookingPayload): Single<ResponseWrapper<ListResponse<Booking>>>

    @Throws(IOException::class)
    @POST("booking/participants")
    fun loadTravellers(@Body payload: BookingIdPayload): Single<ResponseWrapper<ListResponse<Traveller>>>

    @Throws(IOException::class)
    @POST("documents/list")
    fun loadDocuments(@Body payload: BookingIdPayload): Single<ResponseWrapper<ListResponse<Document>>>

    @Throws(IOException::class)
    @POST("documents/receive")
    fun loadDocumentContent(@Body payload: DocumentContentPayload): Single<ResponseWrapper<DocumentContent>>

    /**
     * Takes an AccommodationPayload rather than the BookingIdPayload used by the other per-booking
     * calls.
     */
    @Throws(IOException::class)
    @POST("booking/accommodations")
    fun loadAccommodationData(@Body payload: AccommodationPayload): Single<ResponseWrapper<ListResponse<Accommodation>>>

    @Throws(IOException::class)
    @POST("booking/transport")
    fun loadTransport(@Body payload: BookingIdPayload): Single<ResponseWrapper<TransportResponse>>

    @Throws(IOException::class)
    @POST("booking/redeemedvouchers")
    fun loadVouchers(@Body payload: BookingIdPayload): Single<ResponseWrapper<ListResponse<Voucher>>>

    @Throws(IOException::class)
    @POST("contact/premiumhotlinecode")
    fun loadPremiumHotlineCode(@Body payload: Payload): Single<ResponseWrapper<PremiumHotlineCode>>

    @Throws(IOException::class)
    @POST("trigger/card")
    fun loadTrigger(@Body payload: BookingIdPayload): Single<ResponseWrapper<Trigger>>
}
