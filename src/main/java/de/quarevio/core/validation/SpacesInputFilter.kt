/*
 * An InputFilter that inserts a separator character at the fixed field positions listed in spaces.
 * It never rejects input. Once the trimmed existing text is longer than max, it returns null, so
 * the edit passes unchanged.
 */
package de.quarevio.core.validation

import android.text.InputFilter
import android.text.Spanned

class SpacesInputFilter(
    private val max: Int,
    private val spaces: IntArray,
    private val space: Char = ' ',
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.toString()

        // Trim leading and trailing whitespace of the current text
        var startFound = false
        var i = 0
        var j = text.length - 1

        while (i <= j) {
            val isBlank = text[if (!startFound) i else j].code <= ' '.code
            if (!startFound) {
                if (!isBlank) startFound = true else i++
            } else {
                if (isBlank) j-- else break
            }
        }
        val trimmedText = text.subSequence(i, j + 1).toString()
        if (trimmedText.length > max) {
            return null
        }

        // A single typed character that lands on a separator index gets the separator prepended.
        // For example, 'A' at index 4 with spaces [4] becomes " A".
        if (source.length == 1 && spaces.contains(dstart) && source[0] != space) {
            return space + source.toString()
        }
        if (start == 0 && source.length == end) {
            val builder = StringBuilder()
            var k = 0
            for ((index, chr) in source.withIndex()) {
                // k counts the separators already added, so index + k is the position in the
                // output. For example, "ABCDEFGHIJ" with spaces [4, 9] becomes "ABCD EFGH IJ".
                if (spaces.contains(index + k) && chr != space) {
                    ++k
                    builder.append(space)
                }
                builder.append(chr)
            }
            return builder.toString()
        }
        return null
    }
}
