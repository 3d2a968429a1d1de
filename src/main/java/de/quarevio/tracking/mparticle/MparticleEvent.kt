/*
 * Carries an event's name, mParticle type, optional string attributes and tracking kind, and
 * track() passes the event itself to MparticleTracking.track.
 */
package de.quarevio.tracking.mparticle

import com.mparticle.MParticle

open class MparticleEvent(
    val eventName: String, val eventType: MParticle.EventType,
    val value: Map<String, String>? = null, val logEventType: LogEventType = LogEventType.EventTrack){
    fun track() = MparticleTracking.track(this)

}
