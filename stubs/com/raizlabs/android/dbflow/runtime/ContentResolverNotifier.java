// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.runtime;

import android.net.Uri;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Tells observers that a table changed, through the ContentResolver: every write of a model
 * notifies content://authority/database/table, which RXModelQueriable.observeOnTableChanges watches.
 */
public class ContentResolverNotifier {
    /** Used by databases whose config names no notifier. */
    public static final ContentResolverNotifier DEFAULT = new ContentResolverNotifier("dbflow");

    private final String authority;

    public ContentResolverNotifier(String authority) {
        this.authority = authority;
    }

    public Uri getNotificationUri(DatabaseDefinition database, String tableName) {
        return new Uri.Builder()
                .scheme("content")
                .authority(authority)
                .appendPath(database.getDatabaseName())
                .appendPath(tableName.replace("`", ""))
                .build();
    }

    public void notifyTableChanged(DatabaseDefinition database, String tableName) {
        FlowManager.getContext().getContentResolver()
                .notifyChange(getNotificationUri(database, tableName), null, false);
    }
}
