/*
 * Holds the four text fields of a travel directive as plain strings.
 */
package de.quarevio.aidu.net.models.traveldirective.net

data class NetTravelDirectiveText(
    val title: String,
    val introduction: String,
    val linktext: String,
    val description: String
)
