/*
 * Exposes a range slider's bounds, initial selection and range label for data binding, all read
 * once from BudgetSliderLogic when the object is built. Each slider change rebuilds the label and
 * reports the new range back to that logic.
 */
package de.jalnora.aidu.hotels.filter

import android.text.Spanned

import androidx.databinding.ObservableField

import com.google.android.material.slider.RangeSlider

import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.firstOrDefault
import de.quarevio.core.extensions.toVisibility
import de.jalnora.aidu.search.ui.BudgetSliderLogic

import io.reactivex.disposables.Disposable

class BudgetSliderViewModel(budgetSliderLogic: BudgetSliderLogic) {

    var disposable: Disposable? = null

    /**
     * Missing bounds fall back to 0, a missing selection to the bounds (the binding reads ints).
     */
    val minPrice = budgetSliderLogic.currentMinPrice ?: 0
    val maxPrice = budgetSliderLogic.currentMaxPrice ?: 0
    /**
     * Example: bounds of null and 500 with no selection give a range of 0 to 500, fully selected.
     */
    val selectedMin = budgetSliderLogic.selectedMinPrice ?: minPrice
    val selectedMax = budgetSliderLogic.selectedMaxPrice ?: maxPrice

    // Visibility
    val isSectionActive = budgetSliderLogic.isBudgetSectionBlocked().toVisibility()

    // Text
    val budgetRangeText = ObservableField<Spanned>(budgetSliderLogic.getBudgetRangeText(selectedMin, selectedMax))

    // Other
    val removeListenerCallback = { disposable: Disposable -> this.disposable = disposable }

    val onValueChangeListener = RangeSlider.OnChangeListener { slider, _, _ ->
        val min = slider.values.firstOrDefault(0).toInt()
        val max = slider.values.last().toInt()

        budgetSliderLogic.getBudgetRangeText(min, max) into budgetRangeText
        budgetSliderLogic.onCurrentBudgetChanged(min, max)
    }
}
