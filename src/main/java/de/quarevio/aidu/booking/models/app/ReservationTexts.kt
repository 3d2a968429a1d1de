/*
 * Holds a reservation title and two paragraphs of text.
 */
package de.quarevio.aidu.booking.models.app

class ReservationTexts(
   val title : String,
   val paragraph1 : String,
   val paragraph2 : String
)
