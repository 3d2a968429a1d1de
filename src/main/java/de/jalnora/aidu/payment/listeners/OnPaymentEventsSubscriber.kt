/*
 * Contract for registering and removing OnPaymentEventsObserver instances.
 */
package de.jalnora.aidu.payment.listeners

interface OnPaymentEventsSubscriber {

    fun subscribe(observer: OnPaymentEventsObserver)

    fun unsubscribe(observer: OnPaymentEventsObserver)
}
