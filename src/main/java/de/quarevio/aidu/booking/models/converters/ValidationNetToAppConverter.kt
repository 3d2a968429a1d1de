/*
 * Maps network validation results onto app models, one entry per field.
 */
package de.quarevio.aidu.booking.models.converters

import de.quarevio.aidu.booking.models.app.ValidationResult
import de.quarevio.aidu.booking.models.net.NetValidationResult
import de.quarevio.aidu.booking.models.net.NetValidationResults

/**
 * The network status flag becomes isValid.
 */
internal fun NetValidationResult.toAppModel(): ValidationResult =
    ValidationResult(fieldName, status)

/**
 * Order is kept, and empty input gives an empty list.
 */
internal fun NetValidationResults.toAppModel(): List<ValidationResult> =
    fields.map { it.toAppModel() }
