/*
 * Sets up DBFlow with the hotel details database holder and an in-memory config, and opens the
 * databases during init. After that it clears the in-memory database while no reset version of at
 * least 1 is stored, then records version 1.
 */
package de.quarevio.aidu.hoteldescription

import android.content.Context
import android.util.Log

import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.config.HotelDetailsGeneratedDatabaseHolder

import de.quarevio.aidu.hoteldescription.models.db.HotelDetailsDBInMemory

import kotlin.jvm.JvmStatic

object HotelDetailsModuleInitializer {
    @JvmStatic
    fun init(context: Context) {
        initDatabases(context)
    }

    @JvmStatic
    private fun initDatabases(context: Context) {
        val builder = FlowConfig.builder(context)
        builder.addDatabaseHolder(HotelDetailsGeneratedDatabaseHolder::class.java)
        builder.addDatabaseConfig(HotelDetailsDBInMemory.inMemoryBuildConfig)
        builder.openDatabasesOnInit(true)

        // FlowManager must be initialized before the clear below, which needs the database to be
        // open.
        FlowManager.init(builder.build())

        try {
            if (context.hotelDescriptionDbNeedsResetting()) {
                HotelDetailsDBInMemory.clearDatabase()
                // The marker is written only after clearDatabase returns. If that throws
                // IllegalStateException, the marker stays unset and the clear is tried again on
                // the next init.
                context.sethotelDescriptionDbMigratedToVersion(1)
            }
        } catch (e: IllegalStateException) {
            Log.d(javaClass.simpleName, "DB was not initialized before clear attempt")
        }
    }
}
