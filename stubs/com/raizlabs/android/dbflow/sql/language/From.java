// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.sql.language;

/** The table of a query. */
public class From<T> {
    final Select select;
    final Class<T> table;

    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    /** All rows, or those that meet every condition. */
    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }
}
