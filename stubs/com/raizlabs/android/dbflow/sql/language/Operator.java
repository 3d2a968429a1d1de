// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** One comparison of a column with values, written with parameters. */
public class Operator<T> implements SQLOperator {
    private final String columnName;
    private final String operation;
    private final Object[] values;

    public Operator(String columnName, String operation, Object... values) {
        this.columnName = columnName;
        this.operation = operation;
        this.values = values;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(columnName);
        if ("IN".equals(operation)) {
            query.append(" IN (");
            for (int i = 0; i < values.length; i++) {
                query.append(i == 0 ? "?" : ",?");
                args.add(toArgument(values[i]));
            }
            query.append(')');
        } else if (values[0] == null) {
            query.append("=".equals(operation) ? " IS NULL" : " " + operation + " NULL");
        } else {
            query.append(' ').append(operation).append(" ?");
            args.add(toArgument(values[0]));
        }
    }

    /** SQLite compares a text argument with a number column numerically, so every value can go as text. */
    private static String toArgument(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }
}
