/*
 * Maps fragments, fragment classes or any key to analytics screen or event names through maps
 * supplied by the caller. The Fragment variants look the key up by the class's simple name. On a
 * hit the prefix is prepended. On a miss a debug line is logged and the matching fallback name is
 * returned, which shouldTrack later rejects.
 */
package de.quarevio.tracking

import android.util.Log
import androidx.fragment.app.Fragment
import de.quarevio.tracking.ApplicationEvent.Name

private const val TAG = "TrackingMapping"

fun Fragment.toScreenName(screenMap: Map<String, String>, prefix: String = ""): String = javaClass.simpleName.toScreenName(screenMap, prefix)

fun Class<out Fragment>.toScreenName(screenMap: Map<String, String>, prefix: String = ""): String = simpleName.toScreenName(screenMap, prefix)

/**
 * The prefix applies only on a hit. For example, with the map {"A" to "home"} and the prefix
 * "de_", the key "A" yields "de_home", while "B" yields sc_unknown with no prefix.
 */
fun <T> T.toScreenName(screenMap: Map<T, String>, prefix: String = ""): String = screenMap[this]?.let { screenName -> prefix + screenName}
        ?: {
            Log.d(TAG, "$this cannot be mapped to screen name")
            Name.MISSING_SCREEN_NAME
        }()

fun <T> T.toEventName(eventMap: Map<T, String>, prefix: String = ""): String = eventMap[this]?.let { eventName -> prefix + eventName }
        ?: {
            Log.d(TAG, "$this cannot be mapped to event name")
            Name.MISSING_EVENT_NAME
        }()
