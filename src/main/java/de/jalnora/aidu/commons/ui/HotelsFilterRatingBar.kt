package de.jalnora.aidu.commons.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import de.jalnora.aidu.search.ui.HotelCategorySelectionBar

/**
 * Rating bar of the hotel list filter (hotel category, guest rating), bound two-way through the
 * selectedRating attribute.
 */
class HotelsFilterRatingBar(context: Context, attrs: AttributeSet) : HotelCategorySelectionBar(context, attrs)

@BindingAdapter("selectedRating")
fun HotelsFilterRatingBar.setSelectedRating(rating: Int) {
    // Only a changed value is drawn again, so the inverse binding does not loop.
    if (value != rating) {
        setValue(rating)
    }
}

@InverseBindingAdapter(attribute = "selectedRating")
fun HotelsFilterRatingBar.getSelectedRating(): Int = value

/**
 * A finished user selection tells the binding to copy the value back.
 */
@BindingAdapter("selectedRatingAttrChanged")
fun HotelsFilterRatingBar.addListener(listener: InverseBindingListener?) {
    setCallback { listener?.onChange() }
}
