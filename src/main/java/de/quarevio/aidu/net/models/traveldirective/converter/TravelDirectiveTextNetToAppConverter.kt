/*
 * Maps a network travel directive text to the app model by copying each of its four fields
 * unchanged into TravelDirectiveText.
 */
package de.quarevio.aidu.net.models.traveldirective.converter

import de.quarevio.aidu.net.models.traveldirective.app.TravelDirectiveText
import de.quarevio.aidu.net.models.traveldirective.net.NetTravelDirectiveText

fun NetTravelDirectiveText.toAppModel() =
    TravelDirectiveText(
        title = title,
        introduction = introduction,
        linktext = linktext,
        description = description
    )
