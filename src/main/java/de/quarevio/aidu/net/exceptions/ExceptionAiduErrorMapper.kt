package de.quarevio.aidu.net.exceptions

import android.view.View
import de.quarevio.core.errors.AiduError
import java.net.UnknownHostException

/**
 * Mapping of exceptions from client or server to meaningful AiduErrors.
 *
 * @param actionMap represents the click actions of the error action `Button`
 */
fun Throwable.mapToAiduError(actionMap: Map<String, (View) -> Unit>) : AiduError {
    // Subclasses match too. Any other throwable, including ValidationBookingException, becomes
    // GeneralError. Every error receives the same actionMap.
    return when (this) {
        is UnknownHostException -> AiduError.NoConnectionError(actionMap)
        is SessionExpiredException -> AiduError.SessionExpiredError(actionMap)
        is FatalBookingException -> AiduError.BookingError(actionMap)
        is FatalProceedToPaymentException -> AiduError.ProceedToPaymentError(actionMap)
        else -> AiduError.GeneralError(actionMap)
    }
}
