/*
 * Maps a travel directive text to its display configuration, copying fields unchanged except the
 * introduction, which is parsed from HTML into styled text.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.net.models.traveldirective.app.TravelDirectiveText
import de.quarevio.core.extensions.toHtmlSpanned

fun TravelDirectiveText.createTravelDirectionConfiguration() = TravelDirectiveConfiguration(
    title = title,
    introduction = introduction.toHtmlSpanned(),
    linktext = linktext,
    description = description
)
