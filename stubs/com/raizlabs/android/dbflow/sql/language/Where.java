// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A query with its conditions; runs on the database that holds the table. */
public class Where<T> implements ModelQueriable<T> {
    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();

    Where(From<T> from, SQLOperator... conditions) {
        this.from = from;
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
    }

    /**
     * Conditions can only be ANDed here; DBFlow's Where also has or(), orderBy, groupBy and limit.
     */
    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    @Override
    public Class<T> getTable() {
        return from.table;
    }

    private String getQuery(List<String> args, boolean single) {
        StringBuilder query = new StringBuilder(from.select.count ? "SELECT COUNT(*)" : "SELECT *")
                .append(" FROM ").append(FlowManager.getTableName(from.table));
        StringBuilder where = new StringBuilder();
        conditions.appendConditionToQuery(where, args);
        if (where.length() > 0) {
            query.append(" WHERE ").append(where);
        }
        if (single) {
            query.append(" LIMIT 1");
        }
        return query.toString();
    }

    private FlowCursor query(DatabaseWrapper wrapper, boolean single) {
        List<String> args = new ArrayList<>();
        String sql = getQuery(args, single);
        // Values go in as bound ? arguments here, whereas DBFlow's Where writes them into the SQL
        // text and calls rawQuery with no arguments.
        return wrapper.rawQuery(sql, args.toArray(new String[0]));
    }

    /** The matching rows as a cursor; the caller closes it. */
    public FlowCursor query(DatabaseWrapper wrapper) {
        return query(wrapper, false);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    @Override
    public List<T> queryList() {
        return queryList(database());
    }

    public List<T> queryList(DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = query(wrapper, false);
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    @Override
    public T querySingle() {
        return querySingle(database());
    }

    public T querySingle(DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        FlowCursor cursor = query(wrapper, true);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    /** True when at least one row matches. */
    public boolean hasData(DatabaseWrapper wrapper) {
        FlowCursor cursor = query(wrapper, !from.select.count);
        try {
            return cursor.moveToFirst() && (!from.select.count || cursor.getLong(0) > 0);
        } finally {
            cursor.close();
        }
    }

    public boolean hasData() {
        return hasData(database());
    }

    /** Runs the query on the database's background thread; results come to the main thread. */
    public AsyncQuery<T> async() {
        return new AsyncQuery<>(this);
    }
}
