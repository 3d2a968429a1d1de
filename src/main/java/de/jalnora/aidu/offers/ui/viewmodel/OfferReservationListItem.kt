/*
 * Builds a list item whose text, when a non-empty hint exists, gets an icon placed through an
 * image span. Without a hint, the text is rendered as HTML instead. showHintDialog opens a dialog
 * that shows the text in bold and the hint as a special condition item.
 */
package de.jalnora.aidu.offers.ui.viewmodel

import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View

import de.quarevio.aidu.booking.utils.spannable.SpannableBuilder
import de.quarevio.aidu.customdialogs.specialinformationdialog.showSpecialInformationDialog
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialConditionItem
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.utils.getDrawableWithBackwardCompatibility
import de.jalnora.aidu.commons.ui.HeaderListSectionItem

class OfferReservationListItem(
        private val text: String,
        private val hint: String,
        textIconResId: Int
) : HeaderListSectionItem {

    /**
     * Placeholder token appended after the text. addImageSpan is given this token to place the
     * icon.
     */
    private val infoIconAnchor = "1info1"
    private val clickableText = SpannableBuilder("$text $infoIconAnchor")
            .addImageSpan(ImageSpan(getDrawableWithBackwardCompatibility(textIconResId)), infoIconAnchor)
            .build()
    /**
     * clickableText is always built, but it is used only when a hint exists; with an empty hint
     * the icon is dropped.
     */
    override val htmlText: Spanned = if (hint.isNotEmpty()) clickableText else text.toHtmlSpanned()

    override fun showHintDialog(view: View) {
        if (hint.isNotEmpty()) {
            // If the view has no activity, findActivity yields null and no dialog is shown.
            view.findActivity()?.let { activity ->
                activity.showSpecialInformationDialog("<b>$text</b>", listOf(SpecialConditionItem(hint, true)), false)
            }
        }
    }
}
