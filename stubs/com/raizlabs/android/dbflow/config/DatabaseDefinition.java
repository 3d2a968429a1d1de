// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers (the generated _Table/_Database/holder classes and the modules' initializers).
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.runtime.ContentResolverNotifier;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One SQLite database: the generated subclass registers its table adapters; the file name, memory
 * mode and notifier come from the DatabaseConfig given to FlowManager. Tables are created from the
 * adapters' creation queries when the database is made or its version rises.
 */
public abstract class DatabaseDefinition {
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private SQLiteOpenHelper openHelper;
    private DatabaseWrapper database;
    private ExecutorService transactionQueue;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract boolean backupEnabled();

    public abstract int getDatabaseVersion();

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    public List<ModelAdapter<?>> getModelAdapters() {
        return new ArrayList<>(modelAdapters.values());
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    private DatabaseConfig getConfig() {
        return FlowManager.getDatabaseConfig(getAssociatedDatabaseClassFile());
    }

    public String getDatabaseName() {
        DatabaseConfig config = getConfig();
        return config != null && config.getDatabaseName() != null
                ? config.getDatabaseName() : getAssociatedDatabaseClassFile().getSimpleName();
    }

    public String getDatabaseFileName() {
        DatabaseConfig config = getConfig();
        String extension = config != null && config.getDatabaseExtensionName() != null
                ? config.getDatabaseExtensionName() : "db";
        return getDatabaseName() + "." + extension;
    }

    public boolean isInMemory() {
        DatabaseConfig config = getConfig();
        return config != null && config.isInMemory();
    }

    public ContentResolverNotifier getModelNotifier() {
        DatabaseConfig config = getConfig();
        return config != null && config.getModelNotifier() != null
                ? config.getModelNotifier() : ContentResolverNotifier.DEFAULT;
    }

    /** Opens (and on first use creates) the database. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            openHelper = new OpenHelper(FlowManager.getContext());
            database = new DatabaseWrapper(openHelper.getWritableDatabase());
        }
        return database;
    }

    public synchronized boolean isDatabaseOpen() {
        return database != null;
    }

    /** Closes the database; the next access opens it again. */
    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = null;
        database = null;
    }

    /** Drops every row: deletes the database (a file, or the memory one by closing it) and opens it anew. */
    public synchronized void reset() {
        close();
        if (!isInMemory()) {
            FlowManager.getContext().deleteDatabase(getDatabaseFileName());
        }
        getWritableDatabase();
    }

    /** Runs the transaction on the calling thread; everything it writes is committed together or not at all. */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper wrapper = getWritableDatabase();
        wrapper.beginTransaction();
        try {
            transaction.execute(wrapper);
            wrapper.setTransactionSuccessful();
        } finally {
            wrapper.endTransaction();
        }
    }

    /** Runs the transaction on this database's own background thread, one after another. */
    public synchronized void executeTransactionAsync(final ITransaction transaction) {
        if (transactionQueue == null) {
            transactionQueue = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "DBFlow " + getDatabaseName());
                thread.setDaemon(true);
                return thread;
            });
        }
        transactionQueue.execute(() -> executeTransaction(transaction));
    }

    private void createTables(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            for (ModelAdapter<?> adapter : modelAdapters.values()) {
                db.execSQL(adapter.getCreationQuery());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private final class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            super(context, isInMemory() ? null : getDatabaseFileName(), null, getDatabaseVersion());
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            db.setForeignKeyConstraintsEnabled(isForeignKeysSupported());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // No migrations are declared: tables that are new in this version are created.
            createTables(db);
        }
    }
}
