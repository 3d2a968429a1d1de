/*
 * Holds an airline luggage offer: weights, price and currency as strings, plus option text keys.
 */
package de.quarevio.aidu.booking.models.net

data class NetUltLuggage(
    val airline: String,
    val airlineCode: String,
    val luggageWeight: String,
    val carryOnBaggageWeight: String,
    val price: String,
    val currency: String,
    val optionTextKeys: Set<String>
) {
    companion object {

        val defaultOptionTextKeys = setOf<String>()

        /**
         * All six strings hold one marker text; keys reuse the shared empty set.
         */
        val defaultValue = NetUltLuggage(
            "missing!",
            "missing!",
            "missing!",
            "missing!",
            "missing!",
            "missing!",
            defaultOptionTextKeys
        )

    }
}
