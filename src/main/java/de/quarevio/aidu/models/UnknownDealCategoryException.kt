/*
 * Raised by toDealCategory; the message includes the unmatched string.
 */
package de.quarevio.aidu.models

class UnknownDealCategoryException(value: String) : IllegalArgumentException("Unknown deal category: $value") {
}
