/*
 * Reports orientation changes across activity recreation. onCreate maps the platform orientation
 * int to a ScreenOrientation and, when a saved Bundle exists, compares it with the value
 * onSaveInstanceState stored, calling the listener only if they differ. startOrientation is set
 * only on a start without saved state. Int.toOrientation does the lookup for both paths.
 */
package de.quarevio.core.base

import android.os.Bundle
import java.util.NoSuchElementException

class OrientationChangeDetector {

    val startOrientation : ScreenOrientation get() = internalStartOrientation
    private var internalStartOrientation : ScreenOrientation = ScreenOrientation.Undefined
    private var previousOrientation: ScreenOrientation = ScreenOrientation.Undefined

    val currentOrientation: ScreenOrientation get() = internalCurrentOrientation
    private var internalCurrentOrientation: ScreenOrientation = ScreenOrientation.Undefined
    private val KEY_PREVIOUS_ORIENTATION = "KEY_PREVIOUS_ORIENTATION"

    fun onCreate(savedInstanceState: Bundle?, orientation: Int, listener: (previous: ScreenOrientation, current: ScreenOrientation) -> Unit) {
        internalCurrentOrientation = orientation.toOrientation()
        orientation.toOrientation().also { current ->
            if (savedInstanceState == null) {
                internalStartOrientation = current
                return@also
            }

            // getInt returns 0 for a missing key, which maps to Undefined; for example, saved 1
            // and current 2 gives listener(Portrait, Landscape).
            previousOrientation = savedInstanceState.getInt(KEY_PREVIOUS_ORIENTATION).toOrientation()
            if (previousOrientation != current) {
                listener(previousOrientation, current)
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_PREVIOUS_ORIENTATION, currentOrientation.orientation)
    }

}

/**
 * Throws IllegalArgumentException for any value other than 0, 1 or 2.
 */
fun Int.toOrientation(): ScreenOrientation = try {
    listOf(ScreenOrientation.Undefined, ScreenOrientation.Portrait, ScreenOrientation.Landscape).first { this == it.orientation }
} catch (e: NoSuchElementException) {
    throw IllegalArgumentException("Cannot convert $this, type is unknown")
}
