/*
 * Thrown for an unrecognized credit card type, quoting the rejected value.
 */
package de.quarevio.aidu.payment.models.app

class UnknownCreditCardTypeException(value: String) : IllegalArgumentException("Unknown credit card type: $value")
