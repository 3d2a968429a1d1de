package de.jalnora.aidu.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import de.jalnora.aidu.databinding.HotelFilterRatingBarBinding

/**
 * Five positions of the hotel list filter (hotel category, guest rating). A tap on position n
 * selects n; positions 1 to n show as selected. 0 means none is selected.
 */
class HotelsFilterRatingBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    private val binding = HotelFilterRatingBarBinding.inflate(LayoutInflater.from(context), this)

    private val positions = listOf(binding.ivRatingBarPosFirst, binding.ivRatingBarPosSecond,
            binding.ivRatingBarPosThird, binding.ivRatingBarPosFourth, binding.ivRatingBarPosFifth)

    private var onRatingChanged: (() -> Unit)? = null

    var rating: Int = 0
        set(value) {
            field = value
            positions.forEachIndexed { index, position ->
                position.isSelected = index < value
                position.alpha = if (index < value) 1f else 0.3f
            }
        }

    init {
        orientation = HORIZONTAL
        positions.forEachIndexed { index, position ->
            position.setOnClickListener {
                rating = index + 1
                onRatingChanged?.invoke()
            }
        }
        rating = 0
    }

    fun setOnRatingChangedListener(listener: (() -> Unit)?) {
        onRatingChanged = listener
    }
}

@BindingAdapter("selectedRating")
fun HotelsFilterRatingBar.setSelectedRating(selectedRating: Int) {
    if (rating != selectedRating) {
        rating = selectedRating
    }
}

@InverseBindingAdapter(attribute = "selectedRating")
fun HotelsFilterRatingBar.getSelectedRating(): Int = rating

@BindingAdapter("selectedRatingAttrChanged")
fun HotelsFilterRatingBar.addListener(listener: InverseBindingListener?) {
    setOnRatingChangedListener { listener?.onChange() }
}
