/*
 * Loads the ratings of one hotel, keyed by its Int id, from the AiduClient and keeps them in an
 * in-memory store as a one-element list. The store model already is the app model, so the second
 * converter passes the list through unchanged, and data counts as showable once that list is
 * non-empty.
 */
package de.quarevio.aidu.hoteldescription.datasource

import de.quarevio.aidu.hoteldescription.models.app.HotelRatings
import de.quarevio.aidu.hoteldescription.models.converters.toAppModel
import de.quarevio.aidu.net.AiduClient
import de.quarevio.aidu.net.models.hoteldetails.NetHotelRatings
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

class RatingOverviewDataSource: PersistingNetDataSource<Int, NetHotelRatings, HotelRatings, HotelRatings>(
    apiClient = AiduClient(),
    loadFromWebservice = {webservice, hotelId: Int, _ ->
        (webservice as AiduClient).loadHotelRatings(hotelId)
    },
    dataStore = InMemoryObservableDataStore<HotelRatings>(),
    convertNetToStoreModel = { netRatings ->
        listOf(netRatings.toAppModel())
    },
    convertStoreToAppModel = { listOfDomainModel: List<HotelRatings> ->
        listOfDomainModel
    },
    dataCanBeShown = { it: List<HotelRatings> ->
        it.isNotEmpty()
    }
)
