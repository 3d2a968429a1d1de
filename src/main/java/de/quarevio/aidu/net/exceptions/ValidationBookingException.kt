/*
 * Exception with an optional related value; mapToAiduError has no case for it, so it yields
 * GeneralError.
 */
package de.quarevio.aidu.net.exceptions

class ValidationBookingException(message: String, val related: String?) : Exception(message) {

    companion object {
        const val code = 1103
    }
}
