/*
 * Fetches a booking's flight details, optionally with a disclaimer text and with alternative
 * flights. Each public call zips two Singles, so the result emits only after both succeed, and a
 * failure in either fails the whole Single. loadAllFlightData builds on loadFlightDetailsData, and
 * the alternatives request sends the payload's comma-formatted price.
 */
package de.quarevio.flightdetails.webservice

import de.quarevio.aidu.net.AiduClient
import de.quarevio.aidu.net.BaseAiduClient
import de.quarevio.aidu.net.adapters.ApplicationJsonAdapterFactory
import de.quarevio.aidu.net.models.flightdetails.net.NetAllFlightData
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData
import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class FlightDetailsClient : BaseAiduClient<FlightDetailsService>(
    FlightDetailsService::class.java,
    ApplicationJsonAdapterFactory.INSTANCE
) {
    /**
     * When loadWithTextKey is false, an empty text list is zipped in so the call still completes.
     * The texts are written into the fetched flight object itself.
     */
    fun loadFlightDetailsData(bookingKey: String, loadWithTextKey: Boolean): Single<NetFlightData> {
        return Singles.zip(
            loadFlightDetails(bookingKey),
            if (loadWithTextKey)
                AiduClient().loadTextByKeys(listOf("flight.change.disclaimer"))
            else
                Single.just(NetTextsByKeys(emptyList())),
            { flightData, texts ->
                flightData.also { it.texts = texts }
            }
        )
    }

    private fun loadFlightDetails(bookingKey: String): Single<NetFlightData> {
        return service.getFlightDetails(
            bookingKey = bookingKey
        ).withDefaultLoadingBehaviour()
    }

    /**
     * Alternatives whose bookingKey equals the current key are dropped, so the current flight is
     * not listed twice. Without availability, an empty list is used.
     */
    fun loadAllFlightData(
        payload: AltFlightsPayload,
        isAlternateFlightAvailable: Boolean,
        loadWithTextKey: Boolean
    ): Single<NetAllFlightData> {
        return Singles.zip(
            loadFlightDetailsData(payload.currentBookingKey, loadWithTextKey),
            if (isAlternateFlightAvailable)
                loadAlternativeFlight(payload)
            else
                Single.just(emptyList()),
            { currentFlight, alternatives ->
                NetAllFlightData(
                    currentFlight,
                    alternatives.filter { it.bookingKey != payload.currentBookingKey }
                )
            }
        )
    }

    private fun loadAlternativeFlight(payload: AltFlightsPayload): Single<List<NetFlightData>> {
        return service.getAlternativeFlight(
            bookingKey = payload.currentBookingKey,
            price = payload.priceString
        ).withDefaultLoadingBehaviour()
    }
}
