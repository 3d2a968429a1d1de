// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined with AND; a nested group is put in parentheses. */
public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public static OperatorGroup clause(SQLOperator... conditions) {
        OperatorGroup group = new OperatorGroup();
        for (SQLOperator condition : conditions) {
            group.and(condition);
        }
        return group;
    }

    /**
     * Only AND joins are offered here; DBFlow's OperatorGroup also has or() to join a condition
     * with OR.
     */
    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        boolean first = true;
        for (SQLOperator condition : conditions) {
            StringBuilder part = new StringBuilder();
            condition.appendConditionToQuery(part, args);
            if (part.length() == 0) {
                continue;
            }
            if (!first) {
                query.append(" AND ");
            }
            first = false;
            if (condition instanceof OperatorGroup) {
                query.append('(').append(part).append(')');
            } else {
                query.append(part);
            }
        }
    }
}
