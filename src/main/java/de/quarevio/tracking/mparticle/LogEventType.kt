/*
 * A closed set of three tracking kinds, each object carrying a fixed string value.
 */
package de.quarevio.tracking.mparticle

sealed class LogEventType(val value: String) {
    object EventTrack: LogEventType(value = "eventTrack")
    object LoginTrack: LogEventType(value = "loginTrack")
    object LogoutTrack: LogEventType(value = "logoutTrack")
}
