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
        netDataSource = AiduClient(),
        loadOnline = {webservice, hotelId, language ->
            (webservice as AiduClient).loadHotelDescription(hotelId.first, hotelId.second)
        },
        dataStore = InMemoryObservableDataStore<HotelDescription>(),
        mapNetworkToDomain = {listOfNetModels: NetHotelDescription ->
            listOf(listOfNetModels.toAppModel())
        },
        mapDomainToApp = { listOfDomainModel: List<HotelDescription> ->
            listOfDomainModel
        },
        validateResult = { it: List<HotelDescription> ->
            it.isNotEmpty()
        }
)
