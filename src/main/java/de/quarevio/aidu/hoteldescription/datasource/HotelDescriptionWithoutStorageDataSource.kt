package de.quarevio.aidu.hoteldescription.datasource

import de.quarevio.aidu.hoteldescription.models.app.HotelDescription
import de.quarevio.aidu.hoteldescription.models.converters.toAppModel
import de.quarevio.aidu.net.AiduClient
import de.quarevio.aidu.net.models.hoteldetails.NetHotelDescription
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * The key is the hotel id paired with the organizer code, both passed on to loadHotelDescription.
 * Each response becomes a one-element list kept only in memory.
 */
class HotelDescriptionWithoutStorageDataSource: PersistingNetDataSource<Pair<Int, String>, NetHotelDescription, HotelDescription, HotelDescription>(
        apiClient = AiduClient(),
        loadFromWebservice = {webservice, hotelIdAndOrganizer, _ ->
            (webservice as AiduClient).loadHotelDescription(hotelIdAndOrganizer.first, hotelIdAndOrganizer.second)
        },
        dataStore = InMemoryObservableDataStore<HotelDescription>(),
        convertNetToStoreModel = {netDescription: NetHotelDescription ->
            listOf(netDescription.toAppModel())
        },
        convertStoreToAppModel = { listOfDomainModel: List<HotelDescription> ->
            listOfDomainModel
        },
        dataCanBeShown = { it: List<HotelDescription> ->
            it.isNotEmpty()
        }
)
