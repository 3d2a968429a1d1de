/*
 * Turns organizer special information into list items, each using the summary item layout and the
 * 16dp information icon. The section's visibility comes from whether the list has any entries.
 */
package de.quarevio.aidu.booking.viewmodels

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.OrganizerSpecialInformation
import de.quarevio.aidu.booking.ui.presenter.converter.createListViewItems
import de.quarevio.core.extensions.toVisibility
import de.quarevio.list.adapter.ListItem

data class OrganizerSpecialInformationViewModel(
    private val organizerSpecialInformation: List<OrganizerSpecialInformation>
) {
    val isSectionVisible: Int = organizerSpecialInformation.isNotEmpty().toVisibility()
    val specialConditionItems: List<ListItem> = organizerSpecialInformation.createListViewItems(
        R.layout.item_organizer_special_condition_summary,
        R.drawable.ic_information_16dp
    )
}
