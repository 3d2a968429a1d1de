/*
 * Lazily builds one shared DatabaseConnection_ tied to the application context, so every caller of
 * getInstance_ gets the same instance and the same DatabaseOpenHelper_. Only the first call
 * creates it. Later calls ignore their context and return the stored instance.
 */
package de.jalnora.commons.db;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DatabaseConnection_
    extends DatabaseConnection
{

    private Context context_;
    private Object rootFragment_;
    private static DatabaseConnection_ instance_;

    private DatabaseConnection_(Context context) {
        context_ = context;
    }

    private DatabaseConnection_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static DatabaseConnection_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new DatabaseConnection_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * rootFragment_ is always null on the path through getInstance_, so the helper is built with
     * the context alone.
     */
    private void init_() {
        databaseOpenHelper = DatabaseOpenHelper_.getInstance_(context_, rootFragment_);
    }

}
