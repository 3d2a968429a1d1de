/*
 * Screen-view event whose params come from TagManagerTrackingMapping for the given screen name. It
 * is not logged when that screen name is a lookup fallback.
 */
package de.quarevio.tracking

import de.quarevio.tracking.tagmanager.TagManagerTrackingMapping

class GtmScreenViewEvent(
        private val screenName: String
) : ApplicationEvent("screenview", TagManagerTrackingMapping.getScreenViewBundle(screenName)) {

    override fun track() {
        if (shouldTrack(screenName)) {
            super.track()
        }
    }
}
