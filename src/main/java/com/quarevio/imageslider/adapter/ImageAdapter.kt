/*
 * Feeds a list of image location strings to a ViewPager: addItems replaces the list and notifies
 * the pager, which then calls instantiateItem to inflate a slide, tint its background, load the
 * image with Picasso and attach it, and destroyItem to detach it again.
 */
package com.quarevio.imageslider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quarevio.imageslider.databinding.SlideBinding
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

internal class ImageAdapter(context: Context, private val backColor: Int) : PagerAdapter() {

    private var inflater: LayoutInflater = LayoutInflater.from(context)
    private var imageItemsList: ArrayList<String> = ArrayList()
    private val picasso: Picasso = Picasso.get()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the slide's root view as the page key, so comparing the view
        // with that key by equality is enough.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The root is not attached during inflation because it is added explicitly further down;
        // returning it makes it the page key.
        return SlideBinding.inflate(inflater, container, false).apply {
            slideImage.setBackgroundColor(backColor)

            if (position == 0) {
                picasso.load(imageItemsList[position]).into(slideImage)
            } else {
                picasso.load(imageItemsList[position])
                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE) // use cache only for the first slide
                        .into(slideImage)
            }

            container.addView(root)
        }.root
    }

    override fun getCount(): Int = imageItemsList.size

    fun addItems(items: Collection<String>) {
        // Replaces the list rather than appending to it, and the notify call makes the pager
        // rebuild its pages from the new contents.
        imageItemsList.clear()
        imageItemsList.addAll(items)
        notifyDataSetChanged()
    }
}
