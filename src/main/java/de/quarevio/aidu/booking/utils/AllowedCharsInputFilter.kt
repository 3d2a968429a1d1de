/*
 * Keeps only characters found in chars in text entering a field, returning null to accept input
 * unchanged or a copy with the rest removed.
 */
package de.quarevio.aidu.booking.utils

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

class AllowedCharsInputFilter(
    private val chars: String
) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val newStringBuilder = StringBuilder(end - start)
        var allGood = true
        for (i in start until end) {
            val c = source[i]
            when (c) {
                in chars -> newStringBuilder.append(c)
                else -> allGood = false
            }
        }

        return if (allGood.not()) {
            // Spanned input gets a span-keeping copy, and deleting from the end backwards keeps
            // earlier offsets valid, so "a-b" with chars "ab" becomes "ab".
            if (source is Spanned) SpannableStringBuilder(source, start, end).also {
                for (i in end - 1 downTo start) if (source[i] !in chars) it.delete(i - start, i - start + 1)
            } else newStringBuilder
        } else null

    }
}
