/*
 * Helpers that register DBFlow database configs with FlowManager in one call, plus a test setup
 * that uses the in-memory variants of both databases.
 */
package de.quarevio.companion.db

import android.content.Context

import com.raizlabs.android.dbflow.config.DatabaseConfig
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager

/**
 * Adds each config to a FlowConfig builder in argument order, then calls FlowManager.init once.
 */
fun initDatabases(context: Context, vararg configs: DatabaseConfig) {
    FlowConfig.builder(context).apply {
        for (config in configs) addDatabaseConfig(config)
    }.also { FlowManager.init(it.build()) }
}

fun initForTests(context: Context) {
    initDatabases(context, TCDbOnline.inMemoryBuildConfig, TCDbOffline.inMemoryBuildConfig)
}
