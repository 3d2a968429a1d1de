/*
 * Signals an unrecognised transfer category string, quoting it in the message.
 */
package de.quarevio.aidu.booking.models.app

class UnknownTransferCategoryException(value: String) :
        IllegalArgumentException("Unknown transfer category: ${value}")
