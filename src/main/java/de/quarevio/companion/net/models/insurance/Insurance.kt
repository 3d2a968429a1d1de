/*
 * Names one insurance with a whole-number value and its currency as text.
 */
package de.quarevio.companion.net.models.insurance

data class Insurance(
    val name: String,
    val value: Int,
    val currency: String
)
