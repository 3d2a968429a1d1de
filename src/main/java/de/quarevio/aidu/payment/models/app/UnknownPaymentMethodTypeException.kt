/*
 * Thrown for an unrecognized payment method type, quoting the rejected value.
 */
package de.quarevio.aidu.payment.models.app

class UnknownPaymentMethodTypeException(value: String) : IllegalArgumentException("Unknown payment method type: $value")
