/*
 * Event with a name chosen by the caller, recording the screen and the action. The value entry is
 * written into the bundle even when the caller omits that argument.
 */
package de.quarevio.tracking

import androidx.core.os.bundleOf

class ScreenInteractionEvent(
        eventName: String,
        screen: String,
        action: String,
        value: String = ""
) : ApplicationEvent(
        eventName,
        bundleOf(
                Params.SCREEN to screen,
                Params.ACTION to action,
                Params.VALUE to value
        )
)
