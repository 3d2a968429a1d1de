/*
 * Signals an unrecognised insurance type string, naming it in the message.
 */
package de.quarevio.aidu.booking.models.app

class UnknownInsuranceTypeException(value: String) :
    IllegalArgumentException("Unknown insurance type: $value")
