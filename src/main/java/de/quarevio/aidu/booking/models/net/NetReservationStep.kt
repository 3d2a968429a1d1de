/*
 * A titled block of four texts and a picture, used for steps and conditions.
 */
package de.quarevio.aidu.booking.models.net

data class NetReservationStep(
        val title: String,
        val text1: String,
        val text2: String,
        val text3: String,
        val text4: String,
        val picture: String
)
