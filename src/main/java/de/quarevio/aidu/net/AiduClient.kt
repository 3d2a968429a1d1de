/*
 * Wraps the Retrofit AiduService calls in typed RxJava Singles for hotel details, reviews, texts,
 * legal information and booking sessions. Each public method picks one service call and fills in
 * any fixed parameters. It then passes the wrapped response through withDefaultLoadingBehaviour,
 * which turns Single<WebServiceResponseWrapper<T>> into Single<T>. loadHotelDetails joins five of
 * these single loaders, and sendBookingKeepAlive adds its own error handling. The service instance
 * comes from BaseAiduClient, which is set up with AiduService and the JSON adapter factory passed
 * in the constructor.
 */
package de.quarevio.aidu.net

import de.quarevio.aidu.net.adapters.ApplicationJsonAdapterFactory
import de.quarevio.aidu.net.common.models.app.SearchVacancyData
import de.quarevio.aidu.net.common.models.net.NetOfferDetails
import de.quarevio.aidu.net.exceptions.SessionExpiredException
import de.quarevio.aidu.net.models.hoteldetails.HotelDetailsPayload
import de.quarevio.aidu.net.models.hoteldetails.NetDetailedGuestReview
import de.quarevio.aidu.net.models.hoteldetails.NetGuestReviews
import de.quarevio.aidu.net.models.hoteldetails.NetHotelAttributes
import de.quarevio.aidu.net.models.hoteldetails.NetHotelDescription
import de.quarevio.aidu.net.models.hoteldetails.NetHotelDetails
import de.quarevio.aidu.net.models.hoteldetails.NetHotelPictures
import de.quarevio.aidu.net.models.hoteldetails.NetHotelRatings
import de.quarevio.aidu.net.models.hoteldetails.NetTargetGroups
import de.quarevio.aidu.net.models.legalinformation.net.NetLegalInformation
import de.quarevio.aidu.net.models.sessionid.net.NetSessionId
import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys
import de.quarevio.aidu.net.models.traveldirective.net.NetTravelDirectiveText

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

/**
 * Provides access to the aidu webservice.
 */
class AiduClient : BaseAiduClient<AiduService>(
        AiduService::class.java, ApplicationJsonAdapterFactory.INSTANCE
) {

    fun loadHotelGuestDetailedReview(reviewId: Int): Single<NetDetailedGuestReview> {
        return service.getDetailedGuestReview(reviewId).withDefaultLoadingBehaviour()
    }

    /**
     * Zips five independent requests for the same hotel id. The combined Single emits one
     * NetHotelDetails only after all five succeed, and fails with the first error if any of them
     * fails. Only the description request uses the organizer.
     */
    fun loadHotelDetails(payload: HotelDetailsPayload): Single<NetHotelDetails> {
        return Singles.zip(
                loadHotelDescription(payload.hotelId, payload.organizer),
                loadHotelAttributes(payload.hotelId),
                loadHotelRatings(payload.hotelId),
                loadHotelPictures(payload.hotelId),
                loadHotelTargetGroups(payload.hotelId)
        ) { description, attributes, rating, pictures, targets ->
            NetHotelDetails(description, attributes, rating, pictures, targets)
        }
    }

    /**
     * Requests a fixed page size of 20 reviews, sorted by date in descending order, so page
     * selects which block of 20 newest-first reviews is returned.
     */
    fun loadHotelGuestReviews(hotelId: Int, page: Int): Single<NetGuestReviews> {
        return service.getHotelGuestReviews(hotelId, 20, page, "date", "desc").withDefaultLoadingBehaviour()
    }

    fun loadHotelTargetGroups(hotelId: Int): Single<NetTargetGroups> {
        return service.getHotelTargetGroups(hotelId).withDefaultLoadingBehaviour()
    }

    fun loadHotelPictures(hotelId: Int): Single<NetHotelPictures> {
        // Pictures are always requested in the 1024x768 size.
        return service.getHotelPictures(hotelId, "1024x768").withDefaultLoadingBehaviour()
    }

    fun loadHotelAttributes(hotelId: Int): Single<NetHotelAttributes> {
        return service.getHotelFeatures(hotelId).withDefaultLoadingBehaviour()
    }

    fun loadHotelDescription(hotelId: Int, organizer: String): Single<NetHotelDescription> {
        return service.getHotelDescription(hotelId, organizer).withDefaultLoadingBehaviour()
    }

    fun loadHotelRatings(hotelId: Int): Single<NetHotelRatings> {
        return service.getRatingOverview(hotelId).withDefaultLoadingBehaviour()
    }

    fun loadSessionId(): Single<NetSessionId> = service.getSessionId().withDefaultLoadingBehaviour()

    /**
     * The default "missing!" marks that no booking key was given: only when bookingKey equals it
     * is the general text endpoint used, and any other value goes to the booking-specific
     * endpoint. Keys are joined with commas, so ["a", "b"] is sent as "a,b".
     */
    fun loadTextByKeys(textKeys: Collection<String>, bookingKey: String = "missing!"): Single<NetTextsByKeys> {
        val keysString = textKeys.joinToString(",")

        val request = if (bookingKey == "missing!") {
            service.getTextByKeys(keysString)
        } else {
            service.getBookingSpecificTextByKeys(bookingKey, keysString)
        }
        return request.withDefaultLoadingBehaviour()
    }

    fun loadLegalInformation(): Single<NetLegalInformation> {
        return service.getLegalInformation().withDefaultLoadingBehaviour()
    }

    fun loadTravelDirectiveText(bookingKey: String): Single<NetTravelDirectiveText> {
        return service.getTravelDirectiveText(bookingKey).withDefaultLoadingBehaviour()
    }

    /**
     * Resolves to true while the session is active. Errors from the request or from unwrapping are
     * turned into true before the check, so a network failure emits true. Only a response with
     * isActive false yields SessionExpiredException. Because that exception is raised after
     * onErrorResumeNext, it is not swallowed by it.
     */
    fun sendBookingKeepAlive(bookingKey: String): Single<Boolean> {
        return service.sendBookingKeepAlive(bookingKey).withDefaultLoadingBehaviour()
                .map { it.isActive }
                // Failed requests are treated as an active session
                .onErrorResumeNext { Single.just(true) }
                .flatMap { if (it) Single.just(it) else Single.error(SessionExpiredException()) }
    }

    fun loadOfferDetails(vacancyData: SearchVacancyData): Single<NetOfferDetails> {
        return service.getOfferDetails(vacancyData).withDefaultLoadingBehaviour()
    }
}
