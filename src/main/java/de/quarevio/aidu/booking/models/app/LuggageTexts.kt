/*
 * Holds luggage texts and picks out the options, sorted by their value text, and the first intro,
 * popup, notice or terms entry.
 */
package de.quarevio.aidu.booking.models.app

data class LuggageTexts(val texts: List<LuggageText>) {
    fun getSortedOptions(): List<LuggageText> {
        return texts
            .filter { it.isOption }
            .sortedBy { it.value }
    }

    /**
     * Each of these getters returns null when no text has the matching key.
     */
    fun getIntro() = (texts ?: throw RuntimeException("Missing luggage intro text.")).firstOrNull { it.isIntro }
    fun getPopup() = (texts ?: throw RuntimeException("Missing luggage popup text.")).firstOrNull { it.isPopup }
    fun getNotice() = (texts ?: throw RuntimeException("Missing luggage notice text.")).firstOrNull { it.isLuggageNotice }
    fun getTerms() = (texts ?: throw RuntimeException("Missing luggage terms text.")).firstOrNull { it.isLuggageTerms }
}
