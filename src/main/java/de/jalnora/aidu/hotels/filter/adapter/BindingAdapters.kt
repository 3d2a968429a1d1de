package de.jalnora.aidu.hotels.filter.adapter

import androidx.databinding.BindingAdapter
import com.google.android.material.slider.RangeSlider
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

@BindingAdapter(
    "minValue", "maxValue", "minSelectedValue", "maxSelectedValue",
    "onValueChangeListener", "setRemoveListenerCallback"
)
fun RangeSlider.setSelectedValues(
    min: Int, max: Int, minSelected: Int?, maxSelected: Int?,
    onValueChangeListener: RangeSlider.OnChangeListener?,
    setRemoveListenerCallback: ((Disposable) -> Unit)?
) {
    // Equal bounds leave the slider unchanged; nothing below runs.
    if (min == max) {
        return
    }

    // Range, values and listener are set only when a listener is bound.
    onValueChangeListener?.let {
        valueFrom = min.toFloat()
        valueTo = max.toFloat()

        if (minSelected != null && maxSelected != null) {
            // No minimum separation of the thumbs: RangeSlider.minSeparationValue came with
            // Material 1.3, and the build has Material 1.2.1.
            values = listOf(minSelected.toFloat(), maxSelected.toFloat())
        }
        // Listeners from earlier calls are cleared before the current one is added.
        clearOnChangeListeners()
        addOnChangeListener(onValueChangeListener)

        setRemoveListenerCallback?.let {
            // Disposing clears every change listener on the slider, not only this one.
            val disposable = Disposables.fromAction { clearOnChangeListeners() }
            setRemoveListenerCallback(disposable)
        }
    }
}
