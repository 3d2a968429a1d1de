/*
 * Declares the DBFlow database that both table models belong to and builds two configurations for
 * it, one file-backed and one in-memory, sharing name, extension and a content-resolver change
 * notifier. Neither configuration is registered with FlowManager here, and clearDatabase looks the
 * database up through FlowManager, so FlowManager must be initialized first.
 */
package de.quarevio.aidu.hoteldescription.models.db

import com.raizlabs.android.dbflow.annotation.Database
import com.raizlabs.android.dbflow.config.DatabaseConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.runtime.ContentResolverNotifier

@Database(name = DB_NAME, version = 5)
object HotelDetailsDBInMemory {

    internal val buildConfig: DatabaseConfig =
            DatabaseConfig.builder(javaClass)
                    .modelNotifier(ContentResolverNotifier("com.dbflow.authority"))
                    .databaseName(DB_NAME)
                    .extensionName(IN_MEMORY_EXT)
                    .build()

    internal val inMemoryBuildConfig: DatabaseConfig =
            DatabaseConfig.inMemoryBuilder(javaClass)
                    .modelNotifier(ContentResolverNotifier("com.dbflow.authority"))
                    .databaseName(DB_NAME)
                    .extensionName(IN_MEMORY_EXT)
                    .build()

    fun clearDatabase() {
        // reset deletes the underlying database and reopens it, discarding every stored row.
        FlowManager.getDatabase(javaClass).reset()
    }
}
