/*
 * Fills a compact hotel card drawn on the map: first image, name, city, price, stay duration,
 * category stars and recommendation rate. setHotel sets everything from the Hotel in one pass,
 * except the image, which it leaves untouched when the hotel's image list is null.
 */
package de.jalnora.aidu.hotels.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.picasso.loadImageByUrl
import de.quarevio.core.utils.getString
import de.jalnora.aidu.R
import de.jalnora.aidu.databinding.HotelMapViewBinding
import de.jalnora.aidu.hotels.model.Hotel

/**
 * Custom view of hotel, that is displayed on static map.
 */
class HotelMapView : FrameLayout {

    private val binding: HotelMapViewBinding

    constructor(context: Context) : super(context) {
        binding = HotelMapViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = HotelMapViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = HotelMapViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setHotel(hotel: Hotel) {
        val images = hotel.images
        if (images != null) {
            // An empty list passes null, so loadImageByUrl can fall back to the hotel_icon
            // placeholder.
            val firstHotelPreviewImage = if (images.isNotEmpty()) images.first() else null
            loadImageByUrl(binding.hotelMapViewHotelImage, firstHotelPreviewImage, R.drawable.hotel_icon)
        }

        binding.hotelMapViewHotelName.text = hotel.name
        binding.hotelMapViewCityName.text = hotel.city

        binding.hotelMapViewPrice.text = hotel.price.value.printAsCurrency(false)

        val duration = String.format(
            resources.getString(R.string.days_per_person_tpl),
            hotel.price.duration
        )
        binding.hotelMapViewDuration.text = duration

        binding.hotelMapViewRatingBar.rating = hotel.category.toFloat()

        // A rate of 0 or below gives an empty text instead of a formatted 0 percent.
        val recommendation = if (hotel.recommendationPercent > 0) {
            String.format(getString(R.string.recommendation_rate_tpl), hotel.recommendationPercent)
        } else {
            ""
        }

        binding.hotelMapViewRecommendation.text = recommendation
    }
}
