/*
 * Network wrapper that groups the validation outcomes for several fields in a list.
 */
package de.quarevio.aidu.booking.models.net

data class NetValidationResults(
    val fields: List<NetValidationResult>
)
