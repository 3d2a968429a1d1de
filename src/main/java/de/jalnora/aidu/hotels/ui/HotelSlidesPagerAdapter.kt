/*
 * Pages a list of image URLs in a ViewPager: each page is inflated into the container, loads its
 * image through the shared ImageLoader and calls onClick when tapped.
 */
package de.jalnora.aidu.hotels.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.nostra13.universalimageloader.core.ImageLoader
import de.jalnora.aidu.databinding.HotelSlideItemBinding

/**
 * The image gallery of a hotel list item: one page per image URL. A tap on any page calls onClick.
 */
class HotelSlidesPagerAdapter(private val images: List<String>, private val onClick: () -> Unit) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attach set to true adds the page to the container here; destroyItem later
        // removes the same root view, which instantiateItem returns as the page key.
        val binding = HotelSlideItemBinding.inflate(LayoutInflater.from(container.context), container, true)
        ImageLoader.getInstance().displayImage(images[position], binding.hotelSlideItemImage)
        binding.root.setOnClickListener { onClick() }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
