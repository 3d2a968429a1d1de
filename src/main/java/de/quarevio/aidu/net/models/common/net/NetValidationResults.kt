/*
 * Wraps the per-field network validation results that are mapped one by one.
 */
package de.quarevio.aidu.net.models.common.net

data class NetValidationResults(val fields: List<NetValidationResult>)
