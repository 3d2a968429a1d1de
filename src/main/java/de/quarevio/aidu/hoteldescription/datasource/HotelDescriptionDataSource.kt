/*
 * Builds a PersistingNetDataSource for one hotel and organizer. It fetches a NetHotelDescription
 * through HotelDescriptionClient and turns it into one DbHotelDescription tagged with the
 * constructor's hotelId and organizer. It keeps that row in a DBFlow observable store and maps the
 * stored rows to HotelDescription app models.
 */
package de.quarevio.aidu.hoteldescription.datasource

import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.where

import de.quarevio.aidu.hoteldescription.models.app.HotelDescription
import de.quarevio.aidu.hoteldescription.models.converters.convertListOfDescriptionsToApp
import de.quarevio.aidu.hoteldescription.models.converters.toDbModel
import de.quarevio.aidu.hoteldescription.models.db.DbHotelDescription
import de.quarevio.aidu.hoteldescription.models.db.DbHotelDescription_Table
import de.quarevio.aidu.hoteldescription.models.net.NetHotelDescription
import de.quarevio.aidu.hoteldescription.webservice.HotelDescriptionClient
import de.quarevio.aidu.hoteldescription.webservice.HotelDescriptionPayload
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.DbFlowObservableDataStore

internal class HotelDescriptionDataSource(
    hotelId: Int,
    organizer: String
) : PersistingNetDataSource<HotelDescriptionPayload, NetHotelDescription, DbHotelDescription, HotelDescription>(apiClient = HotelDescriptionClient(),
    loadFromWebservice = { client, payload: HotelDescriptionPayload, _ ->
        with(client as HotelDescriptionClient) {
            // The request takes hotelId and organizer from the payload, while the query and the
            // conversion take them from the constructor. If the two differ, rows are stored under
            // one key and queried under another.
            loadHotelDescription(iff = payload.hotelId, organizer = payload.organizer)
        }
    },
    dataStore = DbFlowObservableDataStore(DbHotelDescription::class.java) {
        (it where DbHotelDescription_Table.hotelId.eq(hotelId)) and DbHotelDescription_Table.organizer.eq(organizer)
    },
    isDataCompliant = { true },
    convertNetToStoreModel = { listOf(it.toDbModel(hotelId = hotelId, organizer = organizer)) },
    convertStoreToAppModel = { it.convertListOfDescriptionsToApp() })
