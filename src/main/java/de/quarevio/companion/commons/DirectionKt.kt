/*
 * Maps a segment integer back to its Direction object; any value other than 0 or 1 throws
 * UnknownDirectionException.
 */
package de.quarevio.companion.commons

fun Int.toDirection(): Direction = when (this) {
    Direction.ToTarget.segment -> Direction.ToTarget
    Direction.FromTarget.segment -> Direction.FromTarget
    else -> throw UnknownDirectionException(this)
}
