/*
 * Supplies the organizers of one hotel through the generic PersistingNetDataSource, which is given
 * a web loader, a DbFlow-backed store query and two converters. Both the loader and the query
 * switch on the organizer argument. Web results become DbOrganizer rows tagged with the hotel id,
 * stored rows become Organizer app models, and isDataCompliant accepts all data.
 */
package de.quarevio.aidu.hoteldescription.datasource

import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.sql.language.From
import de.quarevio.aidu.hoteldescription.models.app.Organizer
import de.quarevio.aidu.hoteldescription.models.converters.convertListOfOrganizersToApp
import de.quarevio.aidu.hoteldescription.models.converters.convertListOfNetOrganizersToDb
import de.quarevio.aidu.hoteldescription.models.db.DbOrganizer
import de.quarevio.aidu.hoteldescription.models.db.DbOrganizer_Table
import de.quarevio.aidu.hoteldescription.models.net.NetOrganizer
import de.quarevio.aidu.hoteldescription.webservice.HotelDescriptionClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.DbFlowObservableDataStore
import io.reactivex.Single

/**
 * hotelId and organizer are captured by the lambdas below, so the key handed to loadFromWebservice
 * is ignored and each instance serves one hotel and organizer.
 */
class OrganizersDataSource(
    hotelId: Int,
    organizer: String = "zu Fuß"
): PersistingNetDataSource<
        Int,
        List<NetOrganizer>,
        DbOrganizer,
        Organizer>(
        apiClient = HotelDescriptionClient(),
        loadFromWebservice = { webService, _, _ ->
            // Only the default organizer is requested from the web service
            when (organizer) {
                "zu Fuß" -> {
                    (webService as HotelDescriptionClient).loadListOfOrganizersForHotel(hotelId)
                }
                else -> {
                    // Any other organizer makes no request and yields an empty list at once.
                    Single.just(emptyList<NetOrganizer>())
                }
            }
        },
        dataStore = DbFlowObservableDataStore<DbOrganizer>(
                clazz = DbOrganizer::class.java,
                query = { it: From<DbOrganizer> ->
                    when (organizer) {
                        "zu Fuß" -> {
                            // The default organizer returns every stored organizer of the hotel.
                            it.where(DbOrganizer_Table.hotelId.eq(hotelId))
                        }
                        else -> {
                            // Otherwise rows must also match the organizer code, so hotel 5 with
                            // code "X" returns only rows of hotel 5 coded "X".
                            it.where(DbOrganizer_Table.hotelId.eq(hotelId))
                            .and(DbOrganizer_Table.code.eq(organizer))
                        }
                    }
                }
        ),
        isDataCompliant = { true },
        convertNetToStoreModel = { remoteResult: List<NetOrganizer> ->
            remoteResult.convertListOfNetOrganizersToDb(hotelId)
        },
        convertStoreToAppModel = { localResult: List<DbOrganizer> ->
            localResult.convertListOfOrganizersToApp()
        }
)
