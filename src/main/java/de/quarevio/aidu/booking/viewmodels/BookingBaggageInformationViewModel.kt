/*
 * Builds the display values for the baggage section from a free-text baggage description and a
 * list of baggage entries. The section's visibility, the intro text and the option list are all
 * computed once, when the object is constructed.
 */
package de.quarevio.aidu.booking.viewmodels

import android.text.SpannableString

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.Baggage
import de.quarevio.aidu.booking.utils.spannable.SpannableBuilder
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.appResources
import de.quarevio.core.utils.getColor
import de.quarevio.core.utils.getString

data class BookingBaggageInformationViewModel(
    val baggageInformation: String,
    val baggage: List<Baggage>
) {

    /**
     * An empty baggage list turns the whole section off.
     */
    val isVisible: Int = baggage.isNotEmpty().toVisibility()
    /**
     * The description is inserted into the intro string resource, and the free-piece phrase inside
     * it is coloured with the primary colour.
     */
    val baggageIntroText: SpannableString = SpannableBuilder(
        appResources().getString(R.string.booking_baggage_intro_text, baggageInformation)
    ).addLinkColor(
        getString(R.string.booking_baggage_free_charge_piece_text),
        getColor(R.color.primary),
        true
    ).build()

    /**
     * Titles are joined with a blank line between them, so ["A", "B"] becomes "A\n\nB", and an
     * empty list gives "".
     */
    val baggageOptions = baggage.joinToString(separator = "\n\n") { it.title }
}
