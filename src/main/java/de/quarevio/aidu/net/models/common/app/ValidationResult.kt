/*
 * Pairs a field name with whether that field passed validation.
 */
package de.quarevio.aidu.net.models.common.app

data class ValidationResult(
    val fieldName: String,
    val isValid: Boolean
)
