package de.quarevio.core.utils

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class LiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call returns the content and marks it handled; later calls get null, so a
        // single observer acts on it.
        return when (hasBeenHandled) {
            true -> null
            false -> {
                hasBeenHandled = true
                content
            }
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
