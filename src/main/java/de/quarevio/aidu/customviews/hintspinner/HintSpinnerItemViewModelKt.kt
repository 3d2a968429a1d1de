/*
 * Wraps each string in a model and appends one extra empty-valued item, which serves as the hint
 * entry.
 */
@file:JvmName("HintSpinnerItemViewModelKt")

package de.quarevio.aidu.customviews.hintspinner

import androidx.annotation.ColorInt

fun List<String>.toHintSpinnerItemViewModels(hint: String?, @ColorInt textColor: Int): List<HintSpinnerItemViewModel> {
    val models = mutableListOf<HintSpinnerItemViewModel>()
    forEach { entry -> models.add(HintSpinnerItemViewModel(hint, entry, textColor)) }
    models.add(HintSpinnerItemViewModel(hint, "", textColor))
    return models
}
