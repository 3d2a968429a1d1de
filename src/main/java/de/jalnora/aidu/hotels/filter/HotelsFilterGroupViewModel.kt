/*
 * Holds one named group of checkbox filter items. create builds an item for each AttributeSets
 * entry and pre-checks it when the aref's string form is in the selected set. getSelectedItems
 * returns the checked ids as strings, which the presenter merges across all groups.
 */
package de.jalnora.aidu.hotels.filter

import androidx.databinding.ObservableBoolean
import de.jalnora.aidu.commons.model.AttributeSets

data class HotelsFilterGroupViewModel(
        val name: String,
        val isExpanded: Boolean = true,
        val filters: List<HotelsFilterItemViewModel>)
{
    companion object {
        fun create(name: String,
                   filters: List<AttributeSets>,
                   selectedHotelAttributes: Set<String>): HotelsFilterGroupViewModel {
            return HotelsFilterGroupViewModel(
                    name,
                    filters = filters.map {
                        HotelsFilterItemViewModel(
                                it.aref,
                                it.name,
                                ObservableBoolean(selectedHotelAttributes.contains(it.aref.toString()))
                        )
                    }
            )
        }
    }

    fun resetSelection() {
        filters.forEach { it.reset() }
    }

    /**
     * For items with ids 7 and 9 where only 9 is checked, this returns ["9"].
     */
    fun getSelectedItems() = filters
            .filter { it.isChecked.get() }
            .mapTo(arrayListOf<String>()) { it.id.toString() }
}
