/*
 * Sets up DBFlow for the booking module. init builds a FlowConfig from the generated database
 * holder and the BookingDB configuration, asks for the databases to open right away, and passes
 * the result to FlowManager.
 */
package de.quarevio.aidu.booking

import android.content.Context
import com.raizlabs.android.dbflow.config.BookingGeneratedDatabaseHolder
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import de.quarevio.aidu.booking.models.db.BookingDB

/**
 * Modules initializer responsible for creating the databases.
 */
object BookingModuleInitializer {

    /**
     * Initializes the module's databases.
     */
    @JvmStatic
    fun init(context: Context) {
        initDatabases(context)
    }

    @JvmStatic
    private fun initDatabases(context: Context) {
        val flowConfig = FlowConfig.builder(context)
        flowConfig.addDatabaseHolder(BookingGeneratedDatabaseHolder::class.java)
        flowConfig.addDatabaseConfig(BookingDB.buildConfig)
        // The databases open during this call rather than on first use, and init has to run before
        // any booking model touches them.
        flowConfig.openDatabasesOnInit(true)
        FlowManager.init(flowConfig.build())
    }
}
