/*
 * Holds the budget slider's state: the available price bounds (currentMinPrice/currentMaxPrice)
 * and the user's selection (selectedMinPrice/selectedMaxPrice). updatePriceRange resets both from
 * a new PriceRange, and onCurrentBudgetChanged records slider moves. The getSelected…InRange
 * methods clamp the selection back into the bounds, and onCurrentSearchDecision writes the
 * selection into SearchParams.
 */
package de.jalnora.aidu.search.ui

import android.text.Spanned

import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.utils.appContext
import de.jalnora.aidu.R
import de.jalnora.aidu.hotels.model.PriceRange
import de.jalnora.aidu.search.model.SearchParams

import kotlin.properties.Delegates

class BudgetSliderLogic {

    companion object {
        const val NO_CHANGE_MAX_PRICE = 1
    }

    var priceRange by Delegates.observable<PriceRange?>(null) { _,_, _ -> }
    var currentMinPrice: Int? = null
    var currentMaxPrice: Int? = null
    private var isNoRangeToChange = false
    var selectedMinPrice: Int? = null
    var selectedMaxPrice: Int? = null
    private var isSliderShown = true

    fun updatePriceRange(
            newPriceRange: PriceRange,
            selectedMinPrice: Int?, selectedMaxPrice: Int?,
            isNoHotelFetched: Boolean = false
    ) {
        isSliderShown = true
        // Keeps the previous bounds when the new range is zero or no hotel was fetched, but only
        // if non-zero bounds already exist. isSliderShown is reset to true even in that case.
        if ((newPriceRange.isZero || isNoHotelFetched) && currentMinMaxIsAvailable()) {
            return
        }
        currentMinPrice = newPriceRange.min
        currentMaxPrice = newPriceRange.max
        // A range not to be modified pins the selection to the full range and blocks the budget
        // section.
        if (!newPriceRange.isToBeModified) {
            this.selectedMinPrice = currentMinPrice
            this.selectedMaxPrice = currentMaxPrice
            if (!newPriceRange.isZero) {
                // Lowers the min bound by one so the bounds are not equal, e.g. a range of
                // 100..100 gives bounds 99..100 with the selection 100..100.
                currentMinPrice = (currentMinPrice ?: 0) - 1
            }
            // A zero range with no usable earlier bounds gets NO_CHANGE_MAX_PRICE (1) as its max
            // bound.
            if (newPriceRange.isZero && !currentMinMaxIsAvailable()) {
                currentMaxPrice = NO_CHANGE_MAX_PRICE
            }
            isNoRangeToChange = true
        } else {
            isNoRangeToChange = false
            // The caller's selection is stored as given, even if it lies outside the bounds; the
            // getters below clamp it.
            this.selectedMinPrice = selectedMinPrice
            this.selectedMaxPrice = selectedMaxPrice
        }
        priceRange = newPriceRange
    }

    fun onCurrentBudgetChanged(min: Int, max: Int) {
        selectedMinPrice = min
        selectedMaxPrice = max
    }

    /**
     * True after a range flagged as not to be modified, false after a modifiable one.
     */
    fun isBudgetSectionBlocked() = isNoRangeToChange

    fun onCurrentSearchDecision(searchParams: SearchParams) {
        updateSearchParams(searchParams)
    }

    private fun updateSearchParams(searchParams: SearchParams) {
        searchParams.setSearchBudget(selectedMinPrice, selectedMaxPrice)
    }

    fun getBudgetRangeText(left: Int, right: Int): Spanned {
        val budgetRangeText = appContext().resources.getString(R.string.budget_range, left, right)
        return budgetRangeText.toHtmlSpanned()
    }

    fun getSelectedMinPriceInRange(): Int = calculateSelectedMinPrice()

    fun getSelectedMaxPriceInRange(): Int = calculateSelectedMaxPrice()

    /**
     * Returns selectedMinPrice if it lies in currentMinPrice..currentMaxPrice inclusive, else
     * currentMinPrice; null counts as 0. E.g. bounds 99..500 with a selection of 50 give 99.
     */
    private fun calculateSelectedMinPrice(): Int {
        val isSelectedMinBudgetBetweenCurrentMinMax =
                (selectedMinPrice ?: 0) >= (currentMinPrice ?: 0) && (selectedMinPrice
                        ?: 0) <= (currentMaxPrice ?: 0)
        return if (isSelectedMinBudgetBetweenCurrentMinMax) selectedMinPrice ?: 0 else (currentMinPrice
                ?: 0)
    }

    /**
     * Same check for the max, falling back to currentMaxPrice: bounds 99..500 with a selection of
     * 600 give 500.
     */
    private fun calculateSelectedMaxPrice(): Int {
        val isSelectedMaxBudgetBetweenCurrentMinMax =
                (currentMinPrice ?: 0) <= (selectedMaxPrice ?: 0) && (selectedMaxPrice ?: 0) <= (currentMaxPrice
                        ?: 0)
        return if (isSelectedMaxBudgetBetweenCurrentMinMax) selectedMaxPrice ?: 0 else (currentMaxPrice
                ?: 0)
    }

    /**
     * True only when both bounds are set and neither is 0.
     */
    private fun currentMinMaxIsAvailable(): Boolean {
        return currentMinPrice != null && currentMaxPrice != null &&
                (currentMinPrice != null && currentMinPrice != 0) &&
                (currentMaxPrice != null && currentMaxPrice != 0)
    }
}
