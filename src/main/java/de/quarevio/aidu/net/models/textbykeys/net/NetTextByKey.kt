/*
 * Network model for one text entry: its key and raw string value.
 */
package de.quarevio.aidu.net.models.textbykeys.net

data class NetTextByKey(
    val textKey: String,
    val value: String
)
