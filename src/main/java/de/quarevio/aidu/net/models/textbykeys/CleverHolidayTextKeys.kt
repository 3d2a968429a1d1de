/*
 * Defines the text keys for clever holiday content, all sharing the cleverholiday prefix, and
 * bundles them so callers can pass the whole set at once.
 */
package de.quarevio.aidu.net.models.textbykeys

class CleverHolidayTextKeys {
    companion object {
        const val TEXT_KEY_HEADING = "cleverholiday.heading"
        const val TEXT_KEY_DESCRIPTION = "cleverholiday.description"
        const val TEXT_KEY_DESCRIPTION_A = "cleverholiday.description.a"
        const val TEXT_KEY_DESCRIPTION_B = "cleverholiday.description.b"
        const val TEXT_KEY_DESCRIPTION_C = "cleverholiday.description.c"
        const val TEXT_KEY_DESCRIPTION_D = "cleverholiday.description.d"
        const val TEXT_KEY_DESCRIPTION_F = "cleverholiday.description.f"

        /**
         * Builds a new list of all seven keys in declaration order on each call; a key added above
         * is left out unless it is also listed here.
         */
        fun getTextKeys() = listOf(
            TEXT_KEY_HEADING,
            TEXT_KEY_DESCRIPTION,
            TEXT_KEY_DESCRIPTION_A,
            TEXT_KEY_DESCRIPTION_B,
            TEXT_KEY_DESCRIPTION_C,
            TEXT_KEY_DESCRIPTION_D,
            TEXT_KEY_DESCRIPTION_F
        )
    }
}
