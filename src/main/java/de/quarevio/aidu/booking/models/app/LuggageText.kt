/*
 * Classifies one luggage text by its key: there are three fixed hint keys, one intro key and one
 * popup key, and any other key counts as an option.
 */
package de.quarevio.aidu.booking.models.app

data class LuggageText(val textKey: String, val value: String) {
    val isHint get() = textKey in setOf(TEXT_KEY_LUGGAGE_AGB_NOTICE, TEXT_KEY_LUGGAGE_NOTICE, TEXT_KEY_LUGGAGE_TERMS)
    val isIntro get() = textKey in setOf(TEXT_KEY_LUGGAGE_INTRO)
    val isPopup get() = textKey in setOf(TEXT_KEY_LUGGAGE_POPUP)
    // Any text that is not a hint, intro or popup is a selectable luggage option
    val isOption get() = !isHint && !isIntro && !isPopup
    /**
     * Of the three hint keys, only the second sets notice and only the third sets terms, so the
     * first hint key sets neither flag.
     */
    val isLuggageNotice get() = textKey == TEXT_KEY_LUGGAGE_NOTICE
    val isLuggageTerms get() = textKey == TEXT_KEY_LUGGAGE_TERMS

    companion object {
        const val TEXT_KEY_LUGGAGE_AGB_NOTICE = "ultluggage.hint.1"
        const val TEXT_KEY_LUGGAGE_NOTICE = "ultluggage.hint.2"
        const val TEXT_KEY_LUGGAGE_TERMS = "ultluggage.hint.3"
        private const val TEXT_KEY_LUGGAGE_INTRO = "ultluggage.intro"
        private const val TEXT_KEY_LUGGAGE_POPUP = "ultluggage.popup"
    }
}
