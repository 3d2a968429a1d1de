/*
 * Groups reservation info: a title, two headings, a picture, three steps and a conditions block,
 * all four sharing the step shape.
 */
package de.quarevio.aidu.booking.models.net

data class NetReservationInfo(
        val title: String,
        val heading1: String,
        val heading2: String,
        val picture: String,
        val step1: NetReservationStep,
        val step2: NetReservationStep,
        val step3: NetReservationStep,
        val conditions: NetReservationStep
)
