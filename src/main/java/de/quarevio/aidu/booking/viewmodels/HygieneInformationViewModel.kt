package de.quarevio.aidu.booking.viewmodels

import android.text.SpannableString
import de.quarevio.aidu.booking.models.app.HygieneSummary
import de.quarevio.aidu.booking.ui.presenter.converter.createWebViewText

/**
 *  View model for a single hygiene information UI-element
 *
 * @property content hygiene information content built from its html text
 * @property header provide title for the hygiene information
 */
data class HygieneInformationViewModel(
    private val hygieneSummary: HygieneSummary = HygieneSummary("", "")
) {
    /**
     * The HTML text is converted once, when the instance is built.
     */
    val content: SpannableString =
            createWebViewText(hygieneSummary.text)
    /**
     * Title is used unchanged as the header.
     */
    val header: String = hygieneSummary.title
}
