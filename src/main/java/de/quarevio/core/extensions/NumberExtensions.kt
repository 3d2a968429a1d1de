/*
 * Formatting and conversion helpers for Double values and Android visibility constants.
 */
package de.quarevio.core.extensions

import android.view.View

import kotlin.math.pow
import kotlin.math.roundToLong

fun Double.toStringWithDecimalPlaces(decimalPlaces: Int) = String.format("%." + decimalPlaces + "f", this)

/**
 * Rounds to this many decimal places. For 3.14159 with 2, the value is scaled by 100 to 314.159,
 * rounded to 314 and divided back to 3.14.
 */
fun Double.roundToSignificantDigits(significants: Int) =
        if (significants < 0) throw IllegalArgumentException("Significants must not be < 0")
        else 10.0.pow(significants).let { this.times(it).roundToLong().div(it) }

fun Int.toVisibilityBoolean() = when (this) {
    View.VISIBLE -> true
    View.INVISIBLE,
    View.GONE -> false
    else -> throw IllegalArgumentException("Out of [VISIBLE, INVISIBLE, GONE] range")
}
