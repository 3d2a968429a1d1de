/*
 * A title and two paragraphs; NetReservation supplies a placeholder set.
 */
package de.quarevio.aidu.booking.models.net

data class NetReservationTexts(
        val title: String,
        val paragraph1: String,
        val paragraph2: String
)
