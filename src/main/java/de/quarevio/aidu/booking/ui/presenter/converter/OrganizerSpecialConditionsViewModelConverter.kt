/*
 * Maps each organizer special information entry to a list item, using its list position as index
 * and the given layout and icon resources.
 */
package de.quarevio.aidu.booking.ui.presenter.converter

import de.quarevio.aidu.booking.models.app.OrganizerSpecialInformation
import de.quarevio.aidu.booking.models.converters.toViewModel
import de.quarevio.list.adapter.ListItem

fun List<OrganizerSpecialInformation>.createListViewItems(viewResId: Int, textIconResId: Int): List<ListItem> = this.mapIndexed { i, item ->
	ListItem(
			index = i,
			viewResId = viewResId,
			viewModel = item.toViewModel(textIconResId)
	)
}
