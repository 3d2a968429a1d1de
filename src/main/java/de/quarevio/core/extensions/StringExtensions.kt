/*
 * Text helpers built on Android's Html parser, plus string checks. unescape uses toHtmlSpanned to
 * turn HTML entities into plain text.
 */
package de.quarevio.core.extensions

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned

import kotlin.math.min

fun String.toHtmlSpanned(shouldBeClipped: Boolean = false): Spanned {
    val result = (if (isAtLeastRunningNougat()) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }) as SpannableStringBuilder
    if (shouldBeClipped) {
        // Clipping deletes the last two characters, so the parsed result must have at least two.
        result.delete(result.length - 2, result.length)
    }
    return result
}

fun String.unescape() = this.toHtmlSpanned().toString()

fun String.fromBeginning(count: Int) = substring(0, min(count, length))

fun String.equalsAny(vararg values: String): Boolean {
    return this in values
}

fun String.toPicassoSafeUrl(): String? = when (isBlank()) {
    true -> null
    else -> this
}

/**
 * The text "missing!" matches the default sentinel that getBundledString uses.
 */
inline fun String.isNotEmptyOrMissing(): Boolean = isNotEmpty() && this != "missing!"


fun CharSequence.removeAllSpaces(): String = replace(Regex(" "), "")
