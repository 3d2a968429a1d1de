/*
 * Adds a documentId to the booking payload; data class equality uses bookingId, documentId and
 * correlationId.
 */
package de.quarevio.companion.net.models.common

import de.quarevio.companion.net.generateCorrelationId

data class DocumentContentPayload constructor(
        override val bookingId: Int,
        val documentId: Int,
        override val correlationId: String = generateCorrelationId()
) : BookingIdPayload(bookingId, correlationId)
