/*
 * Initializes DBFlow at startup with the generated database holder, an in-memory online database
 * and a file-backed offline database. It then wipes both databases once if the reset version
 * stored in shared preferences is below 2, and records 2 afterwards.
 */
package de.quarevio.companion.db

import android.content.Context
import android.util.Log

import com.raizlabs.android.dbflow.config.DBGeneratedDatabaseHolder
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager

object DbModuleInitializer {

    @JvmStatic
    fun init(context: Context) {
        // This resolves to the private member initDatabases below, not the top-level vararg
        // helper, because member functions take precedence.
        initDatabases(context)
    }

    @JvmStatic
    private fun initDatabases(context: Context) {
        FlowConfig.builder(context).apply {
            /* _Generated is created by the annotation processor */
            addDatabaseHolder(DBGeneratedDatabaseHolder::class.java)
            addDatabaseConfig(TCDbOnline.inMemoryBuildConfig)
            addDatabaseConfig(TCDbOffline.buildConfig)
            openDatabasesOnInit(true)
        }.also {
            FlowManager.init(it.build())

            // The reset must come after FlowManager.init, because clearDatabase looks each
            // database up through FlowManager. Version 2 is stored only after both resets finish,
            // so if a clear throws, the flag stays unset and the reset runs again on the next
            // init.
            try {
                if (context.companionDbNeedsResetting()) {
                    TCDbOffline.clearDatabase()
                    TCDbOnline.clearDatabase()
                    context.setCompanionDbMigratedToVersion(2)
                }
            } catch (e: IllegalStateException) {
                // Whatever, if the DBs where not initialized before they obviously don't
                // have to be cleaned-up but initialized
                Log.d(javaClass.simpleName, "DB was not initialized before clear attempt")
            }
        }
    }
}
