/*
 * Payload carrying a booking id; omitted correlation ids are generated per instance.
 */
package de.quarevio.companion.net.models.common

import de.quarevio.companion.net.generateCorrelationId

open class BookingIdPayload constructor(
        open val bookingId: Int,
        override val correlationId: String = generateCorrelationId()
) : Payload()
