/*
 * Presents a cancellation option with its item list and a yes/no choice, and pushes the user's
 * selection to the shared booking session stream.
 */
package de.quarevio.aidu.booking.viewmodels

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.R
import de.quarevio.core.extensions.toVisibility
import de.quarevio.list.adapter.ListItem

data class CancellationOptionViewModel(
    val title: String,
    val text: String,
    val cancellationItems: List<String>,
    val promoName: String,
    val fee: Double,
    val feeInEuro: Double,
    val included: Boolean
) {

    /**
     * The selection controls and the already-included label are mutually exclusive, and both
     * depend on included.
     */
    val selectionModeIsVisible = (!included).toVisibility()
    val alreadyIncludedLabelIsVisible = included.toVisibility()
    val isSectionVisible = (title.isNotEmpty() && text.isNotEmpty()).toVisibility()
    /**
     * Each item is wrapped with its zero-based position, so the second item gets 1.
     */
    val cancellationOptionListItems = cancellationItems.mapIndexed { index, item -> ListItem(index,
        R.layout.item_cancellation_option,
        CancellationOptionItemViewModel(item)
        ) }


    fun onOptionYesSelected() {
        BookingSession.CancellationOptionData.userSelection.onNext(true)
    }

    fun onOptionNoSelected() {
        BookingSession.CancellationOptionData.userSelection.onNext(false)
    }
}
