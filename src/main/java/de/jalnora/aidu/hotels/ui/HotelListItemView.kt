/*
 * Fills one row of the hotel list from a Hotel model and sends user taps to an
 * OnHotelClickListener. addHotelClickListener must run before the first tap, because every click
 * lambda reads the lateinit listener when it fires, not when it is set up. setHotel can be called
 * again on the same view for another hotel. Each call therefore resets texts, visibilities, click
 * handlers and the image pager. The gallery page is kept in hotel.imagePosition through the nested
 * OnPageChangeListener and restored on the next bind. The favorite spinner flag is kept on the
 * Hotel in the same way, so it also survives a rebind.
 */
package de.jalnora.aidu.hotels.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import de.quarevio.core.common.FlexibleOptions
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.extensions.setColorFilter
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.getColor
import de.jalnora.aidu.R
import de.jalnora.aidu.databinding.HotelListItemViewBinding
import de.jalnora.aidu.favorites.FavoritesManager
import de.jalnora.aidu.hotels.model.Hotel
import de.jalnora.aidu.hotels.ui.events.OnHotelClickListener

/**
 * UI element that represents hotel in list of hotels.
 */
class HotelListItemView : FrameLayout {

    /**
     * Replaced on every bind that has images and set to null when the hotel has none, so it always
     * belongs to the hotel bound last.
     */
    private var hotelSlidesViewPagerAdapter: HotelSlidesPagerAdapter? = null
    /**
     * Read only inside click lambdas, so binding works without it, but a tap before
     * addHotelClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var onHotelClickListener: OnHotelClickListener

    private val binding: HotelListItemViewBinding

    constructor(context: Context) : super(context) {
        binding = HotelListItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = HotelListItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = HotelListItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun addHotelClickListener(onHotelClickListener: OnHotelClickListener) {
        this.onHotelClickListener = onHotelClickListener
    }

    /**
     * Every view state is set on each call, so nothing left over from the hotel bound before shows
     * through. The position is passed back unchanged in onHotelClick.
     */
    fun setHotel(hotel: Hotel, favoritesManager: FavoritesManager, isSelectedHotel: Boolean, position: Int) {
        val binding = binding
        val id = hotel.id
        val ratingFormatted = getSmileRating(hotel.rating)

        binding.hotelListItemHotelName.text = hotel.name
        binding.hotelListItemCityName.text = hotel.city

        val price = hotel.price.value
        binding.hotelListItemPrice.text = price.printAsCurrency()

        val duration = String.format(
            resources.getString(R.string.days_per_person_tpl),
            hotel.price.duration
        )
        binding.hotelListItemDuration.text = duration

        binding.hotelListItemHotelCategory.rating = hotel.category.toFloat()

        adjustFavoriteImage(binding.hotelListItemFavoriteImage, favoritesManager.isStored(id))
        binding.hotelListItemFavoriteProgress.indeterminateDrawable.setColorFilter(getColor(R.color.color_light_blue))
        binding.hotelListItemFavoriteProgress.visibility = hotel.isFavoriteLoadingVisible.toVisibility()
        binding.hotelListItemAlternativeLabel.visibility = hotel.isAlternative.toVisibility()

        // The rating text is parsed as HTML, so markup in the rating string resources is rendered.
        binding.hotelListItemRatingText.text = ratingFormatted.first.toHtmlSpanned()

        // A missing drawable becomes 0, which clears the icon. The next line then hides it, so an
        // absent rating shows only its text.
        binding.hotelListItemRatingIcon.setImageResource(ratingFormatted.second ?: 0)
        binding.hotelListItemRatingIcon.visibility = if (ratingFormatted.second ?: 0 == 0) View.GONE else View.VISIBLE

        binding.hotelListItemViewSpecialInfo.visibility = hotel.hasSpecialInformation().toVisibility()
        if (hotel.hasSpecialInformation()) {
            binding.hotelListItemViewSpecialInfo.setOnClickListener {
                // Duplicate entries are dropped before the list goes to the listener.
                onHotelClickListener.onSpecialConditionsClick(hotel.organizerSpecialInformation.distinct(), "corona.operatorSpecial.hotelInfoText")
            }
        }

        binding.hotelListItemViewReservationInfo.visibility = hotel.hasReservationInformation().toVisibility()
        if (hotel.hasReservationInformation()) {
            binding.hotelListItemViewReservationInfo.setOnClickListener {
                // Invalid reservations are filtered out at tap time, and a tap with no valid
                // entries does nothing. With exactly one entry, its non-null type picks the title
                // key. With two or more, an empty type is passed.
                val infos = hotel.reservations.filter { it.isValid }
                if (infos.isNotEmpty()) {
                    val type = if(infos.size == 1) infos.first().type!! else ""
                    onHotelClickListener.onSpecialConditionsClick(infos, FlexibleOptions.getFlexibleTitleKey(type))
                }
            }
        }

        // The outer container is shown when at least one of the two info views is visible.
        binding.hotelListItemSpecialConditionsContainer.visibility =
            (hotel.hasSpecialInformation() || hotel.hasReservationInformation()).toVisibility()

        val images = hotel.images
        if (images != null) {
            val hotelListItemViewPager = binding.hotelListItemViewGallery.hotelListItemGalleryViewPager
            // Without this, a reused view keeps the previous hotel's listener, and page changes
            // would be written into that other hotel.
            hotelListItemViewPager.clearOnPageChangeListeners()
            binding.hotelListItemViewGallery.hotelListItemPageIndicator.setupWithViewPager(hotelListItemViewPager, true)

            hotelSlidesViewPagerAdapter = HotelSlidesPagerAdapter(images) { onHotelClickListener.onHotelClick(hotel, position) }

            hotelListItemViewPager.adapter = hotelSlidesViewPagerAdapter
            // Restores the page saved by OnPageChangeListener. The listener is added only
            // afterwards, so this restore is not reported back as a selection.
            hotelListItemViewPager.currentItem = hotel.imagePosition
            hotelListItemViewPager.addOnPageChangeListener(OnPageChangeListener(hotel))
        } else {
            // With no images, the pager is detached so it cannot show or report the previous
            // hotel's slides.
            val hotelListItemViewPager = binding.hotelListItemViewGallery.hotelListItemGalleryViewPager
            hotelListItemViewPager.clearOnPageChangeListeners()
            hotelSlidesViewPagerAdapter = null
            hotelListItemViewPager.adapter = null
        }

        binding.hotelListItemFavoriteImage.setOnClickListener {
            // Removing a stored favorite updates the icon at once and syncs. Adding one shows the
            // spinner and marks the hotel as loading, then leaves the store call to the listener.
            if (favoritesManager.isStored(id)) {
                adjustFavoriteImage(binding.hotelListItemFavoriteImage, false)
                favoritesManager.syncHotel(false, hotel, hotel.getHotelDescription(), hotel.getRatingOverview(), null)
            } else {
                binding.hotelListItemFavoriteProgress.visibility = View.VISIBLE
                hotel.isFavoriteLoadingVisible = true
                onHotelClickListener.onFavoriteHotelClick(hotel)
            }
        }

        // The go-to-details indicator is visible only for the hotel marked as selected.
        binding.hotelListItemGoToHotelDetails.visibility = isSelectedHotel.toVisibility()

        setOnClickListener {
            onHotelClickListener.onHotelClick(hotel, position)
        }
    }

    /**
     * Stored hotels get the filled heart and all others the bordered one.
     */
    private fun adjustFavoriteImage(view: ImageView, isInStorage: Boolean) {
        if (isInStorage) {
            view.setImageResource(R.drawable.ic_heart)
        } else if (!isInStorage) {
            view.setImageResource(R.drawable.ic_heart_with_border)
        }
    }

    /**
     * Maps the rating to a text and an optional smiley drawable, checking thresholds from the top
     * down. For example, 3.7 fails >= 4.5 but passes >= 3.5, so it gets the high text and the
     * very-good smiley. Any rating of 0 or below gets the absent text and a null drawable.
     */
    private fun getSmileRating(rating: Float): Pair<String, Int?> {
        var description = ""
        var drawable: Int? = null
        if (rating >= 4.5) {
            description = resources.getString(R.string.hotel_rating_highest, rating)
            drawable = R.drawable.ic_smile_mood_excellent
        } else if (rating >= 3.5) {
            description = resources.getString(R.string.hotel_rating_high, rating)
            drawable = R.drawable.ic_smile_mood_very_good
        } else if (rating >= 2.5) {
            description = resources.getString(R.string.hotel_rating_medium, rating)
            drawable = R.drawable.ic_smile_mood_good
        } else if (rating >= 1.5) {
            description = resources.getString(R.string.hotel_rating_low, rating)
            drawable = R.drawable.ic_smile_mood_bad
        } else if (rating > 0) {
            description = resources.getString(R.string.hotel_rating_very_low, rating)
            drawable = R.drawable.ic_smile_mood_very_bad
        } else {
            description = resources.getString(R.string.hotel_rating_absent)
        }
        return Pair(description, drawable)
    }

    /**
     * Writes the selected page into the hotel, so the next setHotel for it restores the same
     * slide.
     */
    class OnPageChangeListener(val hotel: Hotel) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            hotel.imagePosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
