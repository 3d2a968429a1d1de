// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.sql.language;

/** Starts queries. */
public final class SQLite {
    private SQLite() {
    }

    public static Select select() {
        return new Select();
    }

    /** A query whose rows are not read, only counted (see Where.hasData). */
    public static Select selectCountOf() {
        return new Select(true);
    }
}
