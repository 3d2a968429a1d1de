/*
 * Returns a new random version-4 UUID string on every call.
 */
package de.quarevio.companion.net

import java.util.UUID

fun generateCorrelationId(): String = UUID.randomUUID().toString()
