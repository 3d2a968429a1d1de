// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.sql.queriable;

import java.util.List;

/** A query that returns models of its table. */
public interface ModelQueriable<T> {
    List<T> queryList();

    /** The first matching model, or null. */
    T querySingle();

    Class<T> getTable();
}
