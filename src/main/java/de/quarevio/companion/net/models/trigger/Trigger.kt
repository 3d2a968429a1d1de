/*
 * Shared contract for triggers: a type string and the booking it belongs to.
 */
package de.quarevio.companion.net.models.trigger

interface Trigger {
    val type: String
    val bookingId: Int
}
