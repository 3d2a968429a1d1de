/*
 * Builds the display text for one organizer special-information entry and opens a dialog with its
 * hint. When a hint exists, the text gets an icon appended and is shown as plain text. Without a
 * hint, the text is parsed as HTML and no dialog is shown.
 */
package de.quarevio.aidu.booking.viewmodels

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View

import de.quarevio.aidu.booking.utils.spannable.SpannableBuilder
import de.quarevio.aidu.customdialogs.specialinformationdialog.showSpecialInformationDialog
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialConditionItem
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.utils.getDrawableWithBackwardCompatibility

data class OrganizerSpecialInformationItemViewModel(
    private val text: String,
    val hint: String,
    val type: String,
    val textIconResId: Int
) {

    // Placeholder at the end of the text that gets replaced by the info icon
    private val infoIconAnchor = "1info1"
    /**
     * Built even when hint is empty. For text "Pets allowed" the builder gets "Pets allowed
     * 1info1", and the anchor is drawn as the icon from textIconResId.
     */
    private val clickableText: SpannableString = SpannableBuilder("$text $infoIconAnchor")
        .addImageSpan(ImageSpan(getDrawableWithBackwardCompatibility(textIconResId)), infoIconAnchor)
        .build()

    /**
     * With a hint, the text is shown unparsed with the icon; without one, only the HTML-parsed
     * text appears.
     */
    val htmlText: Spanned = if (hint.isNotEmpty()) clickableText else text.toHtmlSpanned()

    fun showHintDialog(view: View) {
        if (hint.isNotEmpty()) {
            // Does nothing if no activity is found from the view's context. The dialog title wraps
            // text in bold HTML tags.
            view.context.findActivity()?.showSpecialInformationDialog(
                "<b>$text</b>",
                listOf(SpecialConditionItem(hint, true)),
                false
            )
        }
    }

}
