/*
 * Holds two DBFlow configurations for the booking database, one file-backed and one in-memory,
 * plus a helper that resets the registered database.
 */
package de.quarevio.aidu.booking.models.db

import com.raizlabs.android.dbflow.config.DatabaseConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.runtime.ContentResolverNotifier

object BookingDB {
    /**
     * Both configs use the same notifier authority, name and extension, and differ only in the
     * builder that creates them.
     */
    internal val buildConfig = DatabaseConfig.builder(this::class.java)
            .modelNotifier(ContentResolverNotifier("com.dbflow.authority"))
            .databaseName(DB_NAME)
            .extensionName(IN_MEMORY_EXT)
            .build()

    internal val inMemoryBuildConfig = DatabaseConfig.inMemoryBuilder(this::class.java)
            .modelNotifier(ContentResolverNotifier("com.dbflow.authority"))
            .databaseName(DB_NAME)
            .extensionName(IN_MEMORY_EXT)
            .build()

    fun clearDatabase() {
        // Resets whichever database FlowManager has registered under this object's class.
        FlowManager.getDatabase(this::class.java).reset()
    }
}
