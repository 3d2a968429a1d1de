/*
 * Custom FrameLayout that shows a swipeable image carousel with a page counter. Every constructor
 * leads to the three-argument one, which reads the background color attribute, inflates the slider
 * layout, builds the adapter and a HorizontalViewPager, and wires page selection to the counter.
 * addItems depends on those lateinit fields, so it only works once construction has finished. It
 * fills the adapter and resets the counter to the first page.
 */
package com.quarevio.imageslider.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.quarevio.imageslider.R
import com.quarevio.imageslider.adapter.ImageAdapter
import com.quarevio.imageslider.databinding.ImageSliderBinding

class ImageSlider : FrameLayout {

    private lateinit var imageAdapter: ImageAdapter
    private lateinit var binding: ImageSliderBinding
    private lateinit var viewPager: ViewPager

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getAttrs(attrs, defStyleAttr)
    }

    private fun getAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.ImageSlider, defStyleAttr, 0).also {
            setTypeArray(it)
        }
    }

    private fun setTypeArray(typedArray: TypedArray) {
        // Falls back to the white color resource when the layout does not set the attribute.
        val sliderBackgroundColor: Int = typedArray.getColor(R.styleable.ImageSlider_background_color, ContextCompat.getColor(context, R.color.white))
        initializeView(backColor = sliderBackgroundColor)
        // Recycled only after the color has been read, because the TypedArray must not be used
        // once it is recycled.
        typedArray.recycle()
    }

    private fun initializeView(backColor: Int) {
        binding = ImageSliderBinding.inflate(LayoutInflater.from(context), this, true)

        imageAdapter = ImageAdapter(context, backColor)

        viewPager = HorizontalViewPager(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = imageAdapter
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the counter in step with swipes, using the adapter's current item count as the
            // total.
            override fun onPageSelected(position: Int) = setValue(binding.counter, position, imageAdapter.count)

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Index 0 makes the pager the first child, so the FrameLayout draws it beneath the counter
        // and the other views inflated from the binding.
        addView(viewPager, 0)
    }

    fun addItems(items: List<String>) {
        imageAdapter.addItems(items)
        // Resets the counter to the first page after new items arrive, e.g. three items give
        // current 0 and count 3.
        setValue(binding.counter, 0, imageAdapter.count)
    }

    private fun setValue(textView: TextView, current: Int, count: Int) {
        // current is zero-based and is shown one-based, e.g. position 1 of 5 items is formatted as
        // 2 and 5.
        textView.text = textView.context.getString(R.string.images_counter, current + 1, count)
    }
}
