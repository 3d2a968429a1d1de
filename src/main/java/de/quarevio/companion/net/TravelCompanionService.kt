package de.quarevio.companion.net

import b.b.m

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

import f.c.a_2
import f.c.o

import java.io.IOException

/**
 * Each method maps one webservice path to one call, and every reply comes wrapped in
 * ResponseWrapper. Calls scoped to a booking take a BookingIdPayload, while calls for the user
 * (details, hotline code) take the plain Payload.
 */
interface TravelCompanionService {

    @Throws(IOException::class)
    @o(a = "user/details")
    fun loadUserData(@a_2 payload: Payload): m<ResponseWrapper<UserData>>

    @Throws(IOException::class)
    @o(a = "booking/list")
    fun loadBookings(@a_2 payload: BookingPayload): m<ResponseWrapper<ListResponse<Booking>>>

    @Throws(IOException::class)
    @o(a = "booking/participants")
    fun loadTravellers(@a_2 payload: BookingIdPayload): m<ResponseWrapper<ListResponse<Traveller>>>

    @Throws(IOException::class)
    @o(a = "documents/list")
    fun loadDocuments(@a_2 payload: BookingIdPayload): m<ResponseWrapper<ListResponse<Document>>>

    @Throws(IOException::class)
    @o(a = "documents/receive")
    fun loadDocumentContent(@a_2 payload: DocumentContentPayload): m<ResponseWrapper<DocumentContent>>

    /**
     * Accommodations use their own AccommodationPayload instead of BookingIdPayload.
     */
    @Throws(IOException::class)
    @o(a = "booking/accommodations")
    fun loadAccommodationData(@a_2 payload: AccommodationPayload): m<ResponseWrapper<ListResponse<Accommodation>>>

    /**
     * Transport returns a single TransportResponse, not a ListResponse.
     */
    @Throws(IOException::class)
    @o(a = "booking/transport")
    fun loadTransport(@a_2 payload: BookingIdPayload): m<ResponseWrapper<TransportResponse>>

    @Throws(IOException::class)
    @o(a = "booking/redeemedvouchers")
    fun loadVouchers(@a_2 payload: BookingIdPayload): m<ResponseWrapper<ListResponse<Voucher>>>

    @Throws(IOException::class)
    @o(a = "contact/premiumhotlinecode")
    fun loadPremiumHotlineCode(@a_2 payload: Payload): m<ResponseWrapper<PremiumHotlineCode>>

    @Throws(IOException::class)
    @o(a = "trigger/card")
    fun loadTrigger(@a_2 payload: BookingIdPayload): m<ResponseWrapper<Trigger>>
}
