package de.quarevio.aidu.net.models.common.net

/**
 * Net model
 */
data class NetValidationResult(val fieldName: String, val status: Boolean)
