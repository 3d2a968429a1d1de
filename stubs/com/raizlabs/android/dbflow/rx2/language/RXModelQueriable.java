// Stand-in for DBFlow 4's rx2 module (com.raizlabs.android.dbflow.rx2), which no registry serves;
// written from the project's callers.
package com.raizlabs.android.dbflow.rx2.language;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

/** Rx view of a query. */
public class RXModelQueriable<T> {
    private final ModelQueriable<T> queriable;

    public RXModelQueriable(ModelQueriable<T> queriable) {
        this.queriable = queriable;
    }

    /**
     * Emits the query at once and again after each change to its table (as told by the database's
     * ContentResolverNotifier), until the subscription ends. A change is told later on the main thread,
     * as the system delivers it after the writing call, so a query never sees a transaction half done.
     */
    public Flowable<ModelQueriable<T>> observeOnTableChanges() {
        return Flowable.create(source -> {
            final FlowableEmitter<ModelQueriable<T>> emitter = source.serialize();
            Class<T> table = queriable.getTable();
            DatabaseDefinition database = FlowManager.getDatabaseForTable(table);
            Uri uri = database.getModelNotifier().getNotificationUri(database, FlowManager.getTableName(table));
            final ContentResolver resolver = FlowManager.getContext().getContentResolver();
            final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange) {
                    emitter.onNext(queriable);
                }
            };
            resolver.registerContentObserver(uri, false, observer);
            emitter.setCancellable(() -> resolver.unregisterContentObserver(observer));
            emitter.onNext(queriable);
        }, BackpressureStrategy.LATEST);
    }
}
