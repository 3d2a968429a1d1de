/*
 * Network shape of one field's validation outcome, keyed by field name.
 */
package de.quarevio.aidu.booking.models.net

data class NetValidationResult(
    val fieldName: String,
    val status: Boolean
)
