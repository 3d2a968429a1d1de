/*
 * Loads a hotel's description and rating overview side by side, then publishes the hotel through
 * LiveData once both requests have answered. loadHotelDetails stores the hotel, resets the shared
 * counter and fires both requests. Each source's results are copied onto that hotel as legacy
 * models. Every data or error emission bumps the counter, and the second one after a load posts
 * the hotel.
 */
package de.jalnora.aidu.hotels

import androidx.lifecycle.MutableLiveData

import de.quarevio.aidu.hoteldescription.datasource.HotelDescriptionWithoutStorageDataSource
import de.quarevio.aidu.hoteldescription.datasource.RatingOverviewDataSource
import de.quarevio.aidu.hoteldescription.models.app.HotelDescription
import de.quarevio.aidu.hoteldescription.models.app.HotelRatings
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.jalnora.aidu.hoteldetails.model.RatingByCategory
import de.jalnora.aidu.hoteldetails.model.RatingOverview
import de.jalnora.aidu.hotels.model.Hotel

import io.reactivex.Observable

class HotelListPresenter : AutoDisposableViewModel() {

    private val hotelDescriptionDataSource = HotelDescriptionWithoutStorageDataSource()
    private val ratingOverviewDataSource = RatingOverviewDataSource()

    private var counter = 0
    /**
     * Must be set by loadHotelDetails before any source emits, or the handlers below throw on the
     * uninitialized property.
     */
    private lateinit var hotel: Hotel

    val hotelDetailsLiveData = MutableLiveData<Hotel>()

    companion object {
        private const val ALL_DATA_FETCHED = 2
    }

    init {
        hotelDescriptionDataSource.observe()
            .doOnNext {
                // An empty result list sets the description to null instead of keeping the
                // previous value.
                hotel.hotelDescription = it.firstOrNull()?.toLegacyModel()
                postResultIfDataFetched()
            }
            .attach()

        ratingOverviewDataSource.observe()
            .doOnNext {
                hotel.ratingOverview = it.firstOrNull()?.toLegacyModel()
                postResultIfDataFetched()
            }
            .attach()

        // An error from either source counts as an answer, so the hotel is still posted, with that
        // part left unchanged.
        Observable.merge(hotelDescriptionDataSource.observeErrors(), ratingOverviewDataSource.observeErrors())
            .doOnNext {
                postResultIfDataFetched()
            }
            .attach()
    }

    private fun postResultIfDataFetched() {
        // Example: the description arrives (1), the ratings fail (2) and the hotel is posted; a
        // later third emission reaches 3 and posts nothing.
        counter++
        if (counter == ALL_DATA_FETCHED) {
            hotelDetailsLiveData.postValue(hotel)
        }
    }

    fun loadHotelDetails(hotel: Hotel) {
        this.hotel = hotel
        counter = 0
        hotelDescriptionDataSource.request(hotel.id to "")
        ratingOverviewDataSource.request(hotel.id)
    }

    private fun HotelDescription.toLegacyModel() = de.jalnora.aidu.hoteldetails.model.HotelDescription().apply {
        description = this@toLegacyModel.description
        organizer = this@toLegacyModel.organizer
        language = this@toLegacyModel.language
        snippet = this@toLegacyModel.snippet
    }

    private fun de.quarevio.aidu.hoteldescription.models.app.RatingByCategory.toLegacyModel() = RatingByCategory().apply {
        name = this@toLegacyModel.name
        rating = this@toLegacyModel.rating
    }

    private fun HotelRatings.toLegacyModel() = RatingOverview().apply {
        count = this@toLegacyModel.count
        rating = this@toLegacyModel.rating
        recommendationCount = this@toLegacyModel.recommendationCount
        categories = this@toLegacyModel.categories.map { it.toLegacyModel() }
    }
}
