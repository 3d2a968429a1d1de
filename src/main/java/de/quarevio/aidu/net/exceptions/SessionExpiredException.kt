/*
 * Exception without a message; mapToAiduError turns it into a SessionExpiredError.
 */
package de.quarevio.aidu.net.exceptions

class SessionExpiredException : Exception() {
}
