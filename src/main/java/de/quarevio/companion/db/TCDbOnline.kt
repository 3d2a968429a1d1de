/*
 * Declares the DBFlow database named by IN_MEMORY_DB_NAME, with file-backed and in-memory configs
 * that use the same authority string as TCDbOffline, plus a reset helper.
 */
package de.quarevio.companion.db

import com.raizlabs.android.dbflow.annotation.Database
import com.raizlabs.android.dbflow.config.DatabaseConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.runtime.ContentResolverNotifier

@Database(name = IN_MEMORY_DB_NAME, version = 1)
object TCDbOnline {

    private val CONTENT_AUTHORITY = "com.dbflow.authority"

    /**
     * DbModuleInitializer and initForTests both register inMemoryBuildConfig instead of this
     * file-backed variant, so this database's contents do not outlive the process.
     */
    val buildConfig: DatabaseConfig = DatabaseConfig.builder(this::class.java)
            .modelNotifier(ContentResolverNotifier(CONTENT_AUTHORITY))
            .databaseName(IN_MEMORY_DB_NAME)
            .build()

    val inMemoryBuildConfig: DatabaseConfig = DatabaseConfig.inMemoryBuilder(this::class.java)
            .modelNotifier(ContentResolverNotifier(CONTENT_AUTHORITY))
            .databaseName(IN_MEMORY_DB_NAME)
            .build()

    fun clearDatabase() {
        // Wipes this database; DbModuleInitializer calls it right after TCDbOffline.clearDatabase.
        FlowManager.getDatabase(TCDbOnline::class.java).reset()
    }
}
