package de.jalnora.aidu.offers.utils

/**
 * Some text helper functions.
 */
object TextUtils {

    /**
     * Replaces last occurrence of given text.
     * @param oldValue the text to replace
     * @param newValue the replacement string
     * @return string with replacement
     */
    @JvmStatic
    fun String.replaceLast(oldValue: String, newValue: String): String {
        // oldValue is matched as a literal substring, not as a regular expression. For example,
        // "a.b.c".replaceLast(".", "-") gives "a.b-c".
        return StringBuilder(this).run {
            val start = lastIndexOf(oldValue)
            if (start > -1) {
                this.replace(start, start + oldValue.length, newValue)
                this.toString()
            } else this@replaceLast
        }

    }
}
