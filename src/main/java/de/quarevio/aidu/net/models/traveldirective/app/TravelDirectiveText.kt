/*
 * App-side model holding the four string fields of a travel directive text.
 */
package de.quarevio.aidu.net.models.traveldirective.app

data class TravelDirectiveText(
    val title: String,
    val introduction: String,
    val linktext: String,
    val description: String
)
