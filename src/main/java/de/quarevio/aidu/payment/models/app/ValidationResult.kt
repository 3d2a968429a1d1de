/*
 * Validation outcome, where the PSD2 flag and section tag are optional.
 */
package de.quarevio.aidu.payment.models.app

data class ValidationResult(
    val isValid: Boolean,
    val isAuthenticatedWithPsd2: Boolean = false,
    val sectionTag: String = "",
)
