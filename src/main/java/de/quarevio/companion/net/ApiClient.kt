/*
 * Wraps a TravelCompanionService so that each endpoint call returns a Single of the unwrapped
 * payload. Every service Single goes through withDefaultLoadingBehaviour, which retries on
 * HttpException, turns an unsuccessful ResponseWrapper into a WebserviceResponseErrorException and
 * subscribes on the io scheduler. List endpoints then map the wrapper's list out. loadBookingParts
 * runs five loads concurrently and zips them, while loadBookingsWithTriggers loads bookings first
 * and then handles each booking separately.
 */
package de.quarevio.companion.net

import de.quarevio.companion.data.booking.types.TRIGGER_TYPE
import de.quarevio.companion.net.exceptions.WebserviceResponseErrorException
import de.quarevio.companion.net.mock.MockTravelCompanionService
import de.quarevio.companion.net.models.accommodation.Accommodation
import de.quarevio.companion.net.models.accommodation.AccommodationPayload
import de.quarevio.companion.net.models.booking.Booking
import de.quarevio.companion.net.models.booking.BookingParts
import de.quarevio.companion.net.models.booking.BookingPayload
import de.quarevio.companion.net.models.booking.BookingTrigger
import de.quarevio.companion.net.models.common.BookingIdPayload
import de.quarevio.companion.net.models.common.DocumentContentPayload
import de.quarevio.companion.net.models.common.Payload
import de.quarevio.companion.net.models.common.ResponseWrapper
import de.quarevio.companion.net.models.documents.Document
import de.quarevio.companion.net.models.documents.DocumentContent
import de.quarevio.companion.net.models.hotline.PremiumHotlineCode
import de.quarevio.companion.net.models.insurance.Insurance
import de.quarevio.companion.net.models.transport.TransportResponse
import de.quarevio.companion.net.models.traveller.Traveller
import de.quarevio.companion.net.models.trigger.PreviousTrigger
import de.quarevio.companion.net.models.trigger.Trigger
import de.quarevio.companion.net.models.userdata.UserData
import de.quarevio.companion.net.models.voucher.Voucher

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

/**
 * Provides combined API calls like loading [BookingParts] from multiple Travel Companion API endpoints.
 */
class ApiClient(private val client: TravelCompanionService = ApiModule.provideTravelCompanionService()) {

    /**
     * Loads all parts of a [Booking] from the API and bundles them into a single [BookingParts] object.
     */
    fun loadBookingParts(payload: BookingIdPayload): Single<BookingParts> {
        // Zip subscribes to all five sources at once and emits only after each has succeeded; the
        // first error from any of them fails the whole result. Only the flight field of the
        // transport response is kept.
        return Single.zip(
            loadTransport(payload),
            loadTravellers(payload),
            loadInsurances(payload),
            loadVouchers(payload),
            loadDocuments(payload),

            Function5<TransportResponse, List<Traveller>, List<Insurance>, List<Voucher>, List<Document>, BookingParts> { transport, travellers, insurances, vouchers, documents ->
                BookingParts(
                    transport.flight,
                    emptyList(),
                    emptyList(),
                    travellers,
                    insurances,
                    vouchers,
                    documents
                )
            }
        )
    }

    fun loadInsurances(payload: BookingIdPayload): Single<List<Insurance>> {
        return Single.just(listOf())
    }

    fun loadVouchers(payload: BookingIdPayload): Single<List<Voucher>> {
        return withDefaultLoadingBehaviour(client.loadVouchers(payload))
            .map { it.list }
    }

    fun loadTravellers(payload: BookingIdPayload): Single<List<Traveller>> {
        return withDefaultLoadingBehaviour(client.loadTravellers(payload))
            .map { it.list }
    }

    fun loadTransport(payload: BookingIdPayload): Single<TransportResponse> {
        return withDefaultLoadingBehaviour(client.loadTransport(payload))
    }

    /**
     * Loads all [Booking]s, which are attached to the given [payload], from the API.
     */
    fun loadBookings(payload: BookingPayload): Single<List<Booking>> {
        return withDefaultLoadingBehaviour(client.loadBookings(payload))
            .map { it.list }
    }

    fun loadTrigger(payload: BookingIdPayload): Single<Trigger> {
        return withDefaultLoadingBehaviour(client.loadTrigger(payload))
    }

    fun loadUserData(payload: Payload): Single<UserData> {
        return withDefaultLoadingBehaviour(client.loadUserData(payload))
    }

    fun loadDocuments(payload: BookingIdPayload): Single<List<Document>> {
        return withDefaultLoadingBehaviour(client.loadDocuments(payload))
            .map { it.list }
    }

    fun loadAccommodationData(payload: AccommodationPayload): Single<List<Accommodation>> {
        return withDefaultLoadingBehaviour(client.loadAccommodationData(payload))
            .map { it.list }
    }

    fun loadDocumentContent(payload: DocumentContentPayload): Single<DocumentContent> {
        return withDefaultLoadingBehaviour(client.loadDocumentContent(payload))
    }

    /**
     * Loads all [Booking]s and their [Trigger]s for a given [Payload] from the API.
     */
    fun loadBookingsWithTriggers(payload: BookingPayload): Single<List<BookingTrigger>> {
        // The booking list becomes an Observable so each booking can be handled separately, and
        // toList gathers the results back into one Single. Because flatMap merges inner streams as
        // they finish, output order can differ from booking order. An empty booking list yields an
        // empty list, and one failed trigger load fails the whole call.
        return loadBookings(payload)
            .map { Observable.fromIterable(it) }
            .flatMap {
                retrieveAndAddTrigger(it).toList()
            }
    }

    fun loadPremiumHotlineCode(payload: Payload): Single<PremiumHotlineCode> {
        return withDefaultLoadingBehaviour(client.loadPremiumHotlineCode(payload))
    }

    /**
     * Retry sits before toResponse, so only the raw request is re-sent on an HttpException; a
     * reply that arrives with isSuccessful false errors without retrying. With the default count
     * of 3, a request is attempted at most four times, and subscribeOn puts the network call on
     * the io scheduler.
     */
    private fun <T> withDefaultLoadingBehaviour(
        response: Single<ResponseWrapper<T>>,
        defaultRetryCount: Long = 3
    ): Single<T> {
        return retryIfHttpException(response, defaultRetryCount)
            .toResponse()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Both fields are asserted non-null, so a wrapper lacking the expected one makes the Single
     * fail with a NullPointerException instead of emitting.
     */
    private fun <T> Single<ResponseWrapper<T>>.toResponse(): Single<T> {
        return this
            .flatMap { response ->
                when (response.isSuccessful) {
                    true -> Single.just<T>(response.response!!)
                    false -> {
                        Single.error<T>(WebserviceResponseErrorException(response.errors!!))
                    }
                }
            }
    }

    /**
     * retry re-subscribes to the upstream Single, which re-executes the request, but only while
     * the predicate accepts the error and fewer than retryCount retries have happened; other
     * errors pass straight through.
     */
    private fun <T> retryIfHttpException(
        response: Single<ResponseWrapper<T>>,
        retryCount: Long
    ): Single<ResponseWrapper<T>> {
        return response
            .retry(
                retryCount
            ) {
                it is HttpException
            }
    }

    /**
     * Each booking whose type equals TRIGGER_TYPE costs one extra loadTrigger request with its own
     * retries; any other booking is paired at once with a PreviousTrigger that carries only its
     * id, and no request is made for it.
     */
    private fun retrieveAndAddTrigger(bookings: Observable<Booking>): Observable<BookingTrigger> {
        return bookings.flatMap { booking ->
            if (booking.type == TRIGGER_TYPE) {
                loadTrigger(BookingIdPayload(booking.id))
                    .toObservable()
                    .map { trigger -> BookingTrigger(booking, trigger) }
            } else {
                Observable.just(BookingTrigger(booking, PreviousTrigger(bookingId = booking.id)))
            }
        }
    }

    companion object {
        /**
         * Builds a client on MockTravelCompanionService instead of the network-backed service from
         * ApiModule, keeping the same retry and unwrapping behaviour.
         */
        fun mock(): ApiClient {
            return ApiClient(MockTravelCompanionService())
        }
    }
}
