/*
 * Exception carrying a message; mapToAiduError turns it into a BookingError.
 */
package de.quarevio.aidu.net.exceptions

class FatalBookingException(message: String) : Exception(message)
