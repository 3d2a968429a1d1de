// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers (the generated _Table/_Database/holder classes and the modules' initializers).
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point: each init adds its holders' databases and its database configs to what earlier
 * inits added (the app's modules each call init once). A new application context (a new run of
 * the app, as in a test) starts from nothing.
 */
public final class FlowManager {
    // Written only under the class lock in init/destroy; read without it (the holder is replaced, never changed).
    private static volatile Context context;
    private static volatile DatabaseHolder globalDatabaseHolder = new DatabaseHolder();
    private static final Set<Class<?>> loadedHolders = new HashSet<>();
    private static final Map<Class<?>, DatabaseConfig> databaseConfigs = new ConcurrentHashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig flowConfig) {
        Context appContext = flowConfig.context.getApplicationContext() != null
                ? flowConfig.context.getApplicationContext() : flowConfig.context;
        if (context != null && context != appContext) {
            destroy();
        }
        context = appContext;
        databaseConfigs.putAll(flowConfig.databaseConfigs);
        DatabaseHolder merged = new DatabaseHolder();
        merged.add(globalDatabaseHolder);
        for (Class<? extends DatabaseHolder> holderClass : flowConfig.databaseHolders) {
            if (loadedHolders.add(holderClass)) {
                try {
                    merged.add(holderClass.newInstance());
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalStateException("Cannot create database holder " + holderClass.getName(), e);
                }
            }
        }
        globalDatabaseHolder = merged;
        if (flowConfig.openDatabasesOnInit) {
            for (DatabaseDefinition database : globalDatabaseHolder.getDatabaseDefinitions()) {
                database.getWritableDatabase();
            }
        }
    }

    /** Closes every database and forgets all holders and configs. */
    public static synchronized void destroy() {
        for (DatabaseDefinition database : globalDatabaseHolder.getDatabaseDefinitions()) {
            database.close();
        }
        globalDatabaseHolder = new DatabaseHolder();
        loadedHolders.clear();
        databaseConfigs.clear();
        context = null;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init() has not been called");
        }
        return context;
    }

    static DatabaseConfig getDatabaseConfig(Class<?> databaseClass) {
        return databaseConfigs.get(databaseClass);
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition database = globalDatabaseHolder.getDatabase(databaseClass);
        if (database == null) {
            throw new IllegalStateException("Database " + databaseClass.getName()
                    + " is not registered; was FlowManager.init() called with its holder?");
        }
        return database;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = globalDatabaseHolder.getDatabaseForTable(table);
        if (database == null) {
            throw new IllegalStateException("Table " + table.getName()
                    + " belongs to no registered database; was FlowManager.init() called with its holder?");
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> table) {
        return getModelAdapter(table);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
