/*
 * Uses the screen name itself as the event name and sends no extra params. It is logged only when
 * that name is not a fallback.
 */
package de.quarevio.tracking

class ScreenViewEvent(
        screenName: String
) : ApplicationEvent(screenName, null) {

    override fun track() {
        if (shouldTrack(name)) {
            super.track()
        }
    }
}
