package de.quarevio.flightdetails.webservice

import de.quarevio.aidu.net.common.WebServiceResponseWrapper
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface FlightDetailsService {
    /**
     * returns the details to a provided flight booking key
     */
    @GET (value = "service-layer/json?method=search-flighttimes-modular")
    fun getFlightDetails (
        @Query(value = "key") bookingKey: String
    ): Single<WebServiceResponseWrapper<NetFlightData>>

    /**
     * returns the possible alternative flights for a booking key
     */
    @GET (value = "service-layer/json?method=booking-alternative-flights-modular")
    /**
     * The price is sent with encoded = true, so its comma goes into the query as written instead
     * of being percent-encoded.
     */
    fun getAlternativeFlight (
        @Query(value = "key") bookingKey: String,
        @Query(value = "price", encoded = true) price: String
    ): Single<WebServiceResponseWrapper<List<NetFlightData>>>
}
