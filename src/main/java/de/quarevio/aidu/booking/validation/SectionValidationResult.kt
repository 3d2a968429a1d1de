/*
 * Pairs a section's error type with its validation outcome flag.
 */
package de.quarevio.aidu.booking.validation

data class SectionValidationResult(
    val type: SectionValidationError,
    val result: Boolean
)
