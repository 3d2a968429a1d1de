/*
 * Rejects the two fallback names produced by failed name lookups, so those events are never
 * logged.
 */
package de.quarevio.tracking

import de.quarevio.tracking.ApplicationEvent.Name

internal fun shouldTrack(screenName: String) = screenName != Name.MISSING_SCREEN_NAME && screenName != Name.MISSING_EVENT_NAME
