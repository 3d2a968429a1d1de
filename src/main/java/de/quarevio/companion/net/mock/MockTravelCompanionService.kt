/*
 * Serves canned backend responses in place of network calls: every load method ignores its
 * payload, parses a fixed JSON string into an endpoint-specific private response class and hands
 * the result back as a Single. Parsing goes through one shared Moshi instance and the parse
 * helper, and each private class subclasses ResponseWrapper so that the parsed object already has
 * the return type the interface declares. No state changes between calls, so repeated calls get
 * equal data.
 */
package de.quarevio.companion.net.mock

import io.reactivex.Single

import com.squareup.moshi.Moshi

import de.quarevio.companion.net.ApiModule
import de.quarevio.companion.net.TravelCompanionService
import de.quarevio.companion.net.mock.json.testingAccommodationData
import de.quarevio.companion.net.mock.json.testingBookingListJson
import de.quarevio.companion.net.mock.json.testingDocumentContentJson
import de.quarevio.companion.net.mock.json.testingDocumentListJson
import de.quarevio.companion.net.mock.json.testingTransportListJson
import de.quarevio.companion.net.mock.json.testingTriggerJson
import de.quarevio.companion.net.mock.json.testingUserData
import de.quarevio.companion.net.models.accommodation.Accommodation
import de.quarevio.companion.net.models.accommodation.AccommodationPayload
import de.quarevio.companion.net.models.booking.Booking
import de.quarevio.companion.net.models.booking.BookingPayload
import de.quarevio.companion.net.models.common.BookingIdPayload
import de.quarevio.companion.net.models.common.DocumentContentPayload
import de.quarevio.companion.net.models.common.Error
import de.quarevio.companion.net.models.common.ListResponse
import de.quarevio.companion.net.models.common.Payload
import de.quarevio.companion.net.models.common.ResponseWrapper
import de.quarevio.companion.net.models.documents.Document
import de.quarevio.companion.net.models.documents.DocumentContent
import de.quarevio.companion.net.models.hotline.PremiumHotlineCode
import de.quarevio.companion.net.models.traveller.Traveller
import de.quarevio.companion.net.models.trigger.Trigger
import de.quarevio.companion.net.models.userdata.UserData
import de.quarevio.companion.net.models.voucher.Voucher

/**
 * Stands in for TravelCompanionService without any I/O; swapping it in changes only where the data
 * comes from, not the response types callers see.
 */
class MockTravelCompanionService : TravelCompanionService {

        /**
         * Built once per service instance by ApiModule.provideMoshi(), so every endpoint decodes
         * with the same adapters and settings.
         */
        private val moshi = ApiModule.provideMoshi()

        /**
         * Parsing runs eagerly inside this call, not on subscription, so malformed fixture JSON
         * throws here instead of arriving through the Single's error path.
         */
        override fun loadBookings(payload: BookingPayload): Single<ResponseWrapper<ListResponse<Booking>>> = parse<BookingResponse>(moshi, testingBookingListJson).toSingle()

        override fun loadTrigger(payload: BookingIdPayload): Single<ResponseWrapper<Trigger>> = parse<TriggerResponse>(moshi, testingTriggerJson).toSingle()

        /**
         * The return type is written fully qualified because the private nested TransportResponse
         * below shadows the model class of the same name inside this file.
         */
        override fun loadTransport(payload: BookingIdPayload): Single<ResponseWrapper<de.quarevio.companion.net.models.transport.TransportResponse>> = parse<TransportResponse>(moshi, testingTransportListJson).toSingle()

        override fun loadUserData(payload: Payload): Single<ResponseWrapper<UserData>> = parse<UserDataResponse>(moshi, testingUserData).toSingle()

        /**
         * The fixture is inlined rather than imported; it holds a correlationId and a response
         * object with the code and expires fields.
         */
        override fun loadPremiumHotlineCode(payload: Payload): Single<ResponseWrapper<PremiumHotlineCode>> = parse<PremiumHotlineCodeResponse>(moshi, "\n" +
                "{\n" +
                "  \"correlationId\": \"string\",\n" +
                "  \"response\": {\n" +
                "    \"code\": \"1T35T0\",\n" +
                "    \"expires\": \"2018-08-29T10:00:00-04:00\"\n" +
                "  }\n" +
                "}\n").toSingle()

        /**
         * Inline fixture with count 2 matching the two array entries, participantIds 1 and 2, both
         * under bookingId 1.
         */
        override fun loadTravellers(payload: BookingIdPayload): Single<ResponseWrapper<ListResponse<Traveller>>> = parse<TravellersResponse>(moshi, "\n" +
                "{\n" +
                "  \"correlationId\": \"string\",\n" +
                "  \"response\": {\n" +
                "    \"bookingId\": 1,\n" +
                "    \"count\": 2,\n" +
                "    \"array\": [\n" +
                "      {\n" +
                "        \"participantId\": 1,\n" +
                "        \"salutation\": \"Herr\",\n" +
                "        \"gender\": \"male\",\n" +
                "        \"firstName\": \"John\",\n" +
                "        \"lastName\": \"Smith\",\n" +
                "        \"birthday\": \"1954-06-03T00:00:00-00:00\",\n" +
                "        \"age\": 64\n" +
                "      },\n" +
                "      {\n" +
                "        \"participantId\": 2,\n" +
                "        \"salutation\": \"Frau\",\n" +
                "        \"gender\": \"female\",\n" +
                "        \"firstName\": \"Johanna\",\n" +
                "        \"lastName\": \"Smith\",\n" +
                "        \"birthday\": \"1955-06-03T00:00:00-00:00\",\n" +
                "        \"age\": 63\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}\n").toSingle()

        /**
         * Two vouchers, so count is 2, with values 29.99 and 25.00 as JSON numbers.
         */
        override fun loadVouchers(payload: BookingIdPayload): Single<ResponseWrapper<ListResponse<Voucher>>> = parse<VouchersResponse>(moshi, "\n" +
                "{\n" +
                "    \"correlationId\": \"smth\",\n" +
                "    \"response\": {\n" +
                "        \"count\": 2,\n" +
                "        \"bookingId\": 1,\n" +
                "        \"array\": [\n" +
                "            {\n" +
                "                \"code\": \"YHGT-JKUY-NHGT-KJHY\",\n" +
                "                \"valueInEur\": 29.99\n" +
                "            },\n" +
                "            {\n" +
                "                \"code\": \"WEHGYTHJNKLGDTS\",\n" +
                "                \"valueInEur\": 25.00\n" +
                "            }\n" +
                "        ]\n" +
                "    }\n" +
                "}\n").toSingle()

        override fun loadDocuments(payload: BookingIdPayload): Single<ResponseWrapper<ListResponse<Document>>> = parse<DocumentsResponse>(moshi, testingDocumentListJson).toSingle()

        /**
         * The AccommodationPayload, like every other payload here, has no effect on which fixture
         * is returned.
         */
        override fun loadAccommodationData(payload: AccommodationPayload): Single<ResponseWrapper<ListResponse<Accommodation>>> =
                parse<AccommodationDataResponse>(moshi, testingAccommodationData).toSingle()

        override fun loadDocumentContent(payload: DocumentContentPayload): Single<ResponseWrapper<DocumentContent>> =
                parse<DocumentContentResponse>(moshi, testingDocumentContentJson).toSingle()

        /**
         * Single.just emits the already-built value, so every subscriber receives the same
         * instance.
         */
        private inline fun <reified T> T.toSingle(): Single<T> = Single.just(this)

    /**
     * T::class.java carries no type arguments, which is why each call names a concrete,
     * non-generic subclass whose field types are fixed; fromJson returns null when the text is the
     * JSON literal null, and the !! then throws a NullPointerException, while malformed JSON makes
     * Moshi throw before that.
     */
    private inline fun <reified T : Any> parse(moshi: Moshi, s: String): T {
        return moshi.adapter(T::class.java).fromJson(s)!!
    }

    /**
     * Each wrapper class forwards its three values to the ResponseWrapper constructor, so an
     * instance can be returned wherever the interface expects
     * ResponseWrapper<ListResponse<Booking>>.
     */
    private data class BookingResponse(
            val corrId: String?,
            val err: List<Error>?,
            val resp: ListResponse<Booking>?
    ) : ResponseWrapper<ListResponse<Booking>>(corrId, err, resp)

    private data class TriggerResponse(
            val corrId: String?,
            val err: List<Error>?,
            val resp: Trigger?
    ) : ResponseWrapper<Trigger>(corrId, err, resp)

    /**
     * This name hides the model's TransportResponse everywhere in this class; only the resp field
     * and the supertype argument refer to the model, and they do so by full name.
     */
    private data class TransportResponse(
            val corrId: String?,
            val err: List<Error>?,
            val resp: de.quarevio.companion.net.models.transport.TransportResponse
    ) : ResponseWrapper<de.quarevio.companion.net.models.transport.TransportResponse>(corrId, err, resp)

    /**
     * Unlike the list wrappers, resp is declared non-null here, as it is for the transport,
     * hotline code and accommodation wrappers.
     */
    private data class UserDataResponse(
            val corrId: String?,
            val err: List<Error>?,
            val resp: UserData
    ) : ResponseWrapper<UserData>(corrId, err, resp)

    private data class PremiumHotlineCodeResponse(
            val corrId: String?,
            val err: List<Error>?,
            val resp: PremiumHotlineCode
    ) : ResponseWrapper<PremiumHotlineCode>(corrId, err, resp)

    private data class TravellersResponse(
            val corrId: String?,
            val err: List<Error>?,
            val resp: ListResponse<Traveller>?
    ) : ResponseWrapper<ListResponse<Traveller>>(corrId, err, resp)

    private data class VouchersResponse(
            val corrId: String?,
            val err: List<Error>?,
            val resp: ListResponse<Voucher>?
    ) : ResponseWrapper<ListResponse<Voucher>>(corrId, err, resp)

    private data class DocumentsResponse(
            val corrId: String?,
            val err: List<Error>?,
            val resp: ListResponse<Document>?
    ) : ResponseWrapper<ListResponse<Document>>(corrId, err, resp)

    private data class AccommodationDataResponse(
            val corrId: String?,
            val err: List<Error>?,
            val resp: ListResponse<Accommodation>
    ) : ResponseWrapper<ListResponse<Accommodation>>(corrId, err, resp)

    /**
     * DocumentContent is not wrapped in ListResponse, matching loadDocumentContent's single-object
     * return type.
     */
    private data class DocumentContentResponse(
            val corrId: String?,
            val err: List<Error>?,
            val resp: DocumentContent?
    ) : ResponseWrapper<DocumentContent>(corrId, err, resp)
}
