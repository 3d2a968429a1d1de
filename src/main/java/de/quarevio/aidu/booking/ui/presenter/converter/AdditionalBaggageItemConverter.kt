/*
 * Turns additional baggage entries into list items for the baggage information layout, each
 * holding the passenger name and a title line that ends with the formatted price.
 */
package de.quarevio.aidu.booking.ui.presenter.converter

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.AdditionalBaggage
import de.quarevio.aidu.booking.viewmodels.AdditionalBaggageItemViewModel
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.list.adapter.ListItem

val PARENTHESES_PLACEHOLDER_REGEX = "[()]".toRegex()

fun List<AdditionalBaggage>.toListItems(): List<ListItem> = this.mapIndexed { index, baggage -> baggage.toListItem(index) }

private fun AdditionalBaggage.toListItem(index: Int): ListItem = ListItem(index, R.layout.item_baggage_information, this.toViewModel())

private fun AdditionalBaggage.toViewModel(): AdditionalBaggageItemViewModel {
	val passengerName = this.passengerName
	// Only the parenthesis characters are removed, not what they enclose, and trailing spaces left
	// behind are trimmed: "Bag ()" becomes "Bag" and "Bag (23 kg)" becomes "Bag 23 kg".
	val baggageTitleWithoutParentheses = this.title.replace(PARENTHESES_PLACEHOLDER_REGEX, "").trimEnd()
	val baggagePrice = this.price.printAsCurrency()
	val baggageTitleWithApiLoadedPrice = "$baggageTitleWithoutParentheses, $baggagePrice"
	return AdditionalBaggageItemViewModel(passengerName, baggageTitleWithApiLoadedPrice)
}
