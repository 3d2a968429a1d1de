package de.quarevio.aidu.hoteldescription.datasource

import de.quarevio.aidu.hoteldescription.models.app.HotelDescription
import de.quarevio.aidu.hoteldescription.models.converters.toAppModel
import de.quarevio.aidu.net.AiduClient
import de.quarevio.aidu.net.models.hoteldetails.NetHotelDescription
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * The key is the hotel id paired with the language code. Language is read from the key's second
 * value, not from loadOnline's language argument. Each response becomes a one-element list kept
 * only in memory.
 */
class HotelDescriptionWithoutStorageDataSource: PersistingNetDataSource<Pair<Int, String>, NetHotelDescription, HotelDescription, HotelDescription>(
        apiClient = AiduClient(),
        loadFromWebservice = {webservice, hotelId, language ->
            (webservice as AiduClient).loadHotelDescription(hotelId.first, hotelId.second)
        },
        dataStore = InMemoryObservableDataStore<HotelDescription>(),
        convertNetToStoreModel = {listOfNetModels: NetHotelDescription ->
            listOf(listOfNetModels.toAppModel())
        },
        convertStoreToAppModel = { listOfDomainModel: List<HotelDescription> ->
            listOfDomainModel
        },
        dataCanBeShown = { it: List<HotelDescription> ->
            it.isNotEmpty()
        }
)
