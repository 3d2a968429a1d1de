/*
 * Holds the session identifier as one required string.
 */
package de.quarevio.aidu.net.models.sessionid.net

data class NetSessionId(
        val sessionId: String
)
