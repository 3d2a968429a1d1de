/*
 * Holds whether one named form field passed validation.
 */
package de.quarevio.aidu.booking.models.app

data class ValidationResult(
    val fieldName: String,
    val isValid: Boolean
)
