/*
 * Exception carrying a message; mapToAiduError turns it into a ProceedToPaymentError.
 */
package de.quarevio.aidu.net.exceptions

class FatalProceedToPaymentException(message: String) : Exception(message)
