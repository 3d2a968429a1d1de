package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.payment.models.app.PaymentOption

/**
 * The configuration for payment options
 */
data class PaymentOptionsConfiguration(val paymentOptions: List<PaymentOption>)
