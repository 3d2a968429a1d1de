/*
 * Carries a request for bookings: an amount and a start position, sent under the key
 * startposition.
 */
package de.quarevio.companion.net.models.booking

import com.squareup.moshi.Json

import de.quarevio.companion.net.generateCorrelationId
import de.quarevio.companion.net.models.common.ImageSize
import de.quarevio.companion.net.models.common.Payload

/**
 * Callers who pass only amount and startPosition get a default ImageSize and a fresh correlation
 * id from each construction.
 */
data class BookingPayload(
        val amount: Int,
        @field:Json(name = "startposition") val startPosition: Int,
        val imageSize: ImageSize = ImageSize(),
        override val correlationId: String = generateCorrelationId()
) : Payload()
