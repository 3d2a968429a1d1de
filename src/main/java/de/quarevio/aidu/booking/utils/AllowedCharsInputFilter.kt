package de.quarevio.aidu.booking.utils

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

class AllowedCharsInputFilter(
    private val chars: String
) : InputFilter {

    /**
     * Returning null tells the framework to keep the typed text unchanged. Otherwise the returned
     * text replaces it, with every character not in chars dropped.
     */
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val newStringBuilder = StringBuilder(end - start)
        var allGood = true
        for (i in 0 until source.length) {
            val c = source[i]
            when (c) {
                in chars -> newStringBuilder.append(c)
                else -> allGood = false
            }
        }

        return if (allGood.not()) {
            // Spans from a Spanned source are copied onto the filtered text so styling survives
            // the removal.
            if (source is Spanned) SpannableString(newStringBuilder).also {
                TextUtils.copySpansFrom(source, start, newStringBuilder.length, null, it, 0)
            } else newStringBuilder
        } else null

    }
}
