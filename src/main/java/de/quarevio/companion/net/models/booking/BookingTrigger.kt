/*
 * Pairs a Booking with the Trigger that goes with it.
 */
package de.quarevio.companion.net.models.booking

import de.quarevio.companion.net.models.trigger.Trigger

data class BookingTrigger(
        val booking: Booking,
        val trigger: Trigger
)
