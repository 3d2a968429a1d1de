/*
 * Request body for booking additionals; each travellersAges entry becomes a TravellerAge named
 * "age", so [30, 5] gives two entries.
 */
package de.quarevio.aidu.booking.webservice

internal class BookingAdditionalsPayload(
    val key: String,
    val step: String,
    val service: String,
    val customerCountry: String,
    @Transient val travellersAges: List<Int>,
    val travellers: List<TravellerAge> = travellersAges.map { TravellerAge(value = it) }
) {

    class TravellerAge(val name: String = "age", val value: Int)
}
