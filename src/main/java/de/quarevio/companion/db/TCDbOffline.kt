/*
 * Declares the file-backed DBFlow database named by DB_NAME. It offers file and in-memory configs
 * for it, both announcing model changes through a ContentResolverNotifier, plus a reset helper.
 */
package de.quarevio.companion.db

import com.raizlabs.android.dbflow.annotation.Database
import com.raizlabs.android.dbflow.config.DatabaseConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.runtime.ContentResolverNotifier

@Database(name = DB_NAME, version = 1)
object TCDbOffline {

    private val CONTENT_AUTHORITY = "com.dbflow.authority"

    val buildConfig: DatabaseConfig = DatabaseConfig.builder(this::class.java)
            .modelNotifier(ContentResolverNotifier(CONTENT_AUTHORITY))
            .databaseName(DB_NAME)
            .build()

    /**
     * Same name and notifier as buildConfig but kept in memory; initForTests registers this one.
     */
    val inMemoryBuildConfig: DatabaseConfig = DatabaseConfig.inMemoryBuilder(this::class.java)
            .modelNotifier(ContentResolverNotifier(CONTENT_AUTHORITY))
            .databaseName(DB_NAME)
            .build()

    fun clearDatabase() {
        // Requires FlowManager.init to have run first; DbModuleInitializer calls this during its
        // one-time reset.
        FlowManager.getDatabase(TCDbOffline::class.java).reset()
    }
}
