/*
 * Pairs an adult flag with a child flag, both required.
 */
package de.quarevio.aidu.booking.models.net

data class NetDateOfBirth(
    val adult: Boolean,
    val child: Boolean
)
