/*
 * Turns hotel filter data from HotelsFilters into bindable UI state and hands the user's choices
 * back to the host activity. The init block subscribes to two streams: each filter emission first
 * reloads the star and guest rating positions from HotelsFilters, then rebuilds the filter groups,
 * pre-checking attributes already in the current search params. Each budget slider emission is
 * wrapped in a new BudgetSliderViewModel. A search click disposes that slider model's disposable,
 * then collects the ratings and checked ids into a HotelListFiltersModel.
 */
package de.jalnora.aidu.hotels.filter

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.jalnora.aidu.hotels.model.HotelListFiltersModel
import de.jalnora.aidu.searchdata.HotelsFilters

class HotelListFilterPresenter: AutoDisposableViewModel() {
    val budgetSliderViewModel = ObservableField<BudgetSliderViewModel>()
    val filterItems = ObservableField<List<HotelsFilterGroupViewModel>>()
    /**
     * Both ratings start at position 3 until the first filter emission overwrites them.
     */
    val selectedRating = ObservableInt(MINIMUM_RATING_POSITION)
    val selectedGuestRating = ObservableInt(MINIMUM_RATING_POSITION)

    init {
        HotelsFilters
                .hotelsFilterSubject
                .doOnNext { filters ->
                    adjustCategoryAndRating()

                    filters
                            .map { (name, paramsHotel) ->
                                HotelsFilterGroupViewModel.create(name, paramsHotel, HotelsFilters.searchParams.hotelFilters)
                            }
                            .into(filterItems)
                }.attach()

        HotelsFilters
                .budgetSliderLogicSubject
                .doOnNext { sliderLogic ->
                    BudgetSliderViewModel(sliderLogic).into(budgetSliderViewModel)
                }.attach()
    }

    fun resetFilters() {
        adjustCategoryAndRating()
        // Ratings go back to the values stored in HotelsFilters, not to position 3, while every
        // checkbox in every group is unchecked.
        filterItems.get()?.forEach { it.resetSelection() }
    }

    private fun adjustCategoryAndRating() {
        // Load selected classification (category)
        selectedRating.set(HotelsFilters.optCategory)

        selectedGuestRating.set(HotelsFilters.minGuestReview)
    }

    private fun getFilters(): HotelListFiltersModel {
        val hotelFilters = mutableListOf<String>()
        // Ids from all groups are concatenated in group order; while no groups have been published
        // yet the list stays empty.
        filterItems.get()?.forEach {
            hotelFilters.addAll(it.getSelectedItems())
        }

        // For example, star position 4 and guest position 2 give category "3" and guest review
        // "3,4,5".
        return HotelListFiltersModel(mapCategoryToParams(selectedRating.get()),
                mapGuestReview(selectedGuestRating.get()), hotelFilters )
    }

    fun onSearchButtonClicked(view: View) {
        budgetSliderViewModel.get()?.disposable?.dispose()
        with(view.findActivity()){
            // If the hosting activity does not implement OnHotelListFiltersChanged, the click does
            // nothing beyond the dispose above.
            if (this is OnHotelListFiltersChanged) {
                onFiltersChanged(getFilters())
            }
        }
    }

    // Category params are zero-based, rating positions start at 1
    private fun mapCategoryToParams(category: Int): String {
        return (category - 1).toString()
    }

    private fun mapGuestReview(ratingPos: Int): String? {
        // Each position allows that score and all higher ones, up to 5; any position outside 1 to
        // 4 yields null.
        return when (ratingPos) {
            1 -> "2,3,4,5"
            2 -> "3,4,5"
            3 -> "4,5"
            4 -> "5"
            else -> null
        }
    }

    companion object {
        private const val MINIMUM_RATING_POSITION = 3
    }
}
