/*
 * Bundles a booking key with a price and derives a comma-decimal text for it.
 */
package de.quarevio.flightdetails.webservice

data class AltFlightsPayload (
    val currentBookingKey: String,
    val initialPrice: Double
) {
    companion object {
        const val CHARACTER_COMMA = ","
        const val CHARACTER_POINT = "."
    }

    /**
     * For example, 199.5 becomes "199,5".
     */
    val priceString: String = initialPrice.toString().replace(CHARACTER_POINT, CHARACTER_COMMA)
}
