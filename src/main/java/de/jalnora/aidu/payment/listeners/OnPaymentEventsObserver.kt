/*
 * Callback contract notified when credit card validation succeeds.
 */
package de.jalnora.aidu.payment.listeners

interface OnPaymentEventsObserver {

    fun onCreditCardValidationSuccess()
}
