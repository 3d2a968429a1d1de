/*
 * Maps Booleans to view visibility, flag strings and indices.
 */
package de.quarevio.core.extensions

import android.view.View

fun Boolean.toVisibility(): Int = when (this) {
    true -> View.VISIBLE
    false -> View.GONE
}

fun Boolean?.toNumericBoolean(): String = if (this == true) "1" else "0"

/**
 * The mapping is inverted: false gives 1 and true gives 0.
 */
fun Boolean.toSegment(): Int = if (!this) { 1 } else { 0 }

fun Boolean.toYesNo(): String = if (this) { "Ja" } else { "Nein" }
