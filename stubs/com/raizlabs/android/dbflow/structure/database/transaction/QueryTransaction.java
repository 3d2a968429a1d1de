// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/** Runs a query in a transaction and posts its result to the callbacks on the main thread. */
public class QueryTransaction<TResult> implements ITransaction {
    public interface QueryResultListCallback<T> {
        void onListQueryResult(QueryTransaction<?> transaction, List<T> tResult);
    }

    public interface QueryResultSingleCallback<T> {
        void onSingleQueryResult(QueryTransaction<?> transaction, T tResult);
    }

    private final ModelQueriable<TResult> queriable;
    private final QueryResultListCallback<TResult> listCallback;
    private final QueryResultSingleCallback<TResult> singleCallback;

    public QueryTransaction(ModelQueriable<TResult> queriable, QueryResultListCallback<TResult> listCallback,
                            QueryResultSingleCallback<TResult> singleCallback) {
        this.queriable = queriable;
        this.listCallback = listCallback;
        this.singleCallback = singleCallback;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        final List<TResult> list = listCallback != null ? queriable.queryList() : null;
        final TResult single = singleCallback != null ? queriable.querySingle() : null;
        // This stub always posts to the main looper, whereas DBFlow 4 can run the callbacks on the
        // executing thread when so configured.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listCallback != null) {
                listCallback.onListQueryResult(this, list);
            }
            if (singleCallback != null) {
                singleCallback.onSingleQueryResult(this, single);
            }
        });
    }
}
