package de.jalnora.aidu.commons.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import de.jalnora.aidu.R

/**
 * Rating bar of the hotel list filter (hotel category, guest rating), bound two-way through the
 * selectedRating attribute. The first value icons show the active drawable, the rest the inactive
 * one; both may be given like those of HotelCategorySelectionBar, else the category stars are used.
 */
class HotelsFilterRatingBar(context: Context, attrs: AttributeSet) : InteractiveRatingBar(context, attrs) {

    private val drawableActive: Drawable
    private val drawableInactive: Drawable

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HotelCategorySelectionBar)
        try {
            drawableActive = attributes.getDrawable(0)
                    ?: ContextCompat.getDrawable(context, R.drawable.search_category_star_active)!!
            drawableInactive = attributes.getDrawable(1)
                    ?: ContextCompat.getDrawable(context, R.drawable.search_category_star_inactive)!!
        } finally {
            attributes.recycle()
        }
        createItemsViews()
    }

    override fun onCreateItemView(index: Int): ImageView =
            ImageView(context).apply { setImageDrawable(drawableInactive) }

    override fun onValueChange(icons: Array<ImageView?>, value: Int) {
        icons.forEachIndexed { i, icon -> icon?.setImageDrawable(if (i < value) drawableActive else drawableInactive) }
    }
}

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
