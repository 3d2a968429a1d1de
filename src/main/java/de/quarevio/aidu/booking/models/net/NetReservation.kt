/*
 * Carries a reservation deadline as an integer, a value string and its display texts.
 */
package de.quarevio.aidu.booking.models.net

data class NetReservation(
        val reservationUntil: Int,
        val reservationValue: String,
        val reservationText: NetReservationTexts
) {
    companion object {
        /**
         * Placeholder texts whose title and both paragraphs all read "missing!".
         */
        val defaultTexts = NetReservationTexts(
                paragraph1 = "missing!",
                paragraph2 = "missing!",
                title = "missing!"
        )
    }
}
