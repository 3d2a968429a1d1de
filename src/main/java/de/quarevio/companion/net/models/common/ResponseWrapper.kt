/*
 * Wraps nullable response, errors and correlation id.
 */
package de.quarevio.companion.net.models.common

open class ResponseWrapper<out T> constructor(
        open val correlationId: String?,
        open val errors: List<Error>?,
        open val response: T?
) {
    /**
     * An empty, non-null errors list still fails.
     */
    fun isSuccessful() : Boolean {
        return errors == null && response != null
    }
}
