// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;

/** A typed column of a table that makes conditions on it. */
public class Property<T> implements IProperty {
    protected final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    @Override
    public String getCursorKey() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    /** The value as it is stored in the column. */
    protected Object toDatabaseValue(Object value) {
        return value;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(getCursorKey(), "=", toDatabaseValue(value));
    }

    public Operator<T> like(String pattern) {
        return new Operator<>(getCursorKey(), "LIKE", pattern);
    }

    @SafeVarargs
    public final Operator<T> in(T first, T... rest) {
        Object[] values = new Object[rest.length + 1];
        values[0] = toDatabaseValue(first);
        for (int i = 0; i < rest.length; i++) {
            values[i + 1] = toDatabaseValue(rest[i]);
        }
        return new Operator<>(getCursorKey(), "IN", values);
    }

    public Operator<T> in(Collection<T> values) {
        Object[] converted = new Object[values.size()];
        int i = 0;
        for (T value : values) {
            converted[i++] = toDatabaseValue(value);
        }
        return new Operator<>(getCursorKey(), "IN", converted);
    }
}
