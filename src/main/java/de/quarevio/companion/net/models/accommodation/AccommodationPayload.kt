package de.quarevio.companion.net.models.accommodation

import de.quarevio.companion.net.generateCorrelationId
import de.quarevio.companion.net.models.common.ImageSize
import de.quarevio.companion.net.models.common.Payload

/**
 *  @param imageSize Size of the accommodation images
 */
data class AccommodationPayload(
        val bookingId: Int,
        val imageSize: ImageSize,
        override val correlationId: String = generateCorrelationId()
) : Payload()
