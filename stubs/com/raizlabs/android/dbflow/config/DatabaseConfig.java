// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers (the generated _Table/_Database/holder classes and the modules' initializers).
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.runtime.ContentResolverNotifier;

/** Run-time settings of one database: file name and extension, in memory or not, change notifier. */
public final class DatabaseConfig {
    private final Class<?> databaseClass;
    private final boolean inMemory;
    private final String databaseName;
    private final String extensionName;
    private final ContentResolverNotifier modelNotifier;

    private DatabaseConfig(Builder builder) {
        databaseClass = builder.databaseClass;
        inMemory = builder.inMemory;
        databaseName = builder.databaseName;
        extensionName = builder.extensionName;
        modelNotifier = builder.modelNotifier;
    }

    public static Builder builder(Class<?> databaseClass) {
        return new Builder(databaseClass, false);
    }

    public static Builder inMemoryBuilder(Class<?> databaseClass) {
        return new Builder(databaseClass, true);
    }

    public Class<?> getDatabaseClass() {
        return databaseClass;
    }

    public boolean isInMemory() {
        return inMemory;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getDatabaseExtensionName() {
        return extensionName;
    }

    public ContentResolverNotifier getModelNotifier() {
        return modelNotifier;
    }

    public static final class Builder {
        final Class<?> databaseClass;
        final boolean inMemory;
        String databaseName;
        String extensionName;
        ContentResolverNotifier modelNotifier;

        Builder(Class<?> databaseClass, boolean inMemory) {
            this.databaseClass = databaseClass;
            this.inMemory = inMemory;
        }

        public Builder databaseName(String name) {
            databaseName = name;
            return this;
        }

        public Builder extensionName(String name) {
            extensionName = name;
            return this;
        }

        /**
         * Only a ContentResolverNotifier is accepted here, unlike DBFlow 4, whose builder takes
         * any ModelNotifier, such as DirectModelNotifier.
         */
        public Builder modelNotifier(ContentResolverNotifier notifier) {
            modelNotifier = notifier;
            return this;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
