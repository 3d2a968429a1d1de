// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition of a WHERE clause; values go into args and the SQL gets a ? for each. */
public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
