package de.jalnora.aidu.offers.utils

/**
 * Some text helper functions.
 */
object TextUtils {

    /**
     * Replaces last occurrence of given regex.
     * @param regex the regex for replacement
     * @param newValue the replacement string
     * @return string with replacement
     */
    @JvmStatic
    fun String.replaceLast(regex: String, newValue: String): String {
        // The "regex" is matched as a literal substring, not as a regular expression. For example,
        // "a.b.c".replaceLast(".", "-") gives "a.b-c".
        return StringBuilder(this).run {
            val start = lastIndexOf(regex)
            if (start > -1) {
                this.replace(start, start + regex.length, newValue)
                this.toString()
            } else this@replaceLast
        }

    }
}
