/*
 * Puts the default baggage entry first unless an equal entry is already in the list.
 */
package de.quarevio.aidu.booking.models.app

fun List<Baggage>.addDefaultBaggage(): List<Baggage> {
    val defaultBaggage = Baggage.createDefault(currency)
    return if (!this.contains(defaultBaggage)) {
        listOf(defaultBaggage) + this
    } else {
        this
    }
}

/**
 * An empty list falls back to EUR, so the default entry is priced in that currency.
 */
val List<Baggage>.currency: String
    get() = firstOrNull()?.price?.currency ?: "EUR"
