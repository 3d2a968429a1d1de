package de.quarevio.aidu.net.models.keepalive

import com.squareup.moshi.Json

/**
 * Represents a session status,
 * holding an active flag
 */
data class SessionStatus(

    @Json(name = "status") val isActive: Boolean
)
