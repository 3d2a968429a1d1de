/*
 * Gives each supported orientation the int code that OrientationChangeDetector saves and restores.
 */
package de.quarevio.core.base

sealed class ScreenOrientation(val orientation: Int) {
    object Undefined: ScreenOrientation(0)
    object Portrait: ScreenOrientation(1)
    object Landscape: ScreenOrientation(2)
}
