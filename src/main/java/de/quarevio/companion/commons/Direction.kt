/*
 * Two fixed trip directions, each tagged with an integer segment: ToTarget 0, FromTarget 1.
 */
package de.quarevio.companion.commons

sealed class Direction(val segment: Int) {
    object ToTarget : Direction(0)
    object FromTarget : Direction(1)
}
