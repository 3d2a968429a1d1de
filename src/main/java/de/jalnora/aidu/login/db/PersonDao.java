/*
 * Shared base for person tables that keeps only the most recent rows, as ranked by a last-modified
 * column.
 */
package de.jalnora.aidu.login.db;

import android.database.Cursor;

import de.jalnora.commons.db.Dao;
import de.jalnora.commons.db.DatabaseObject;

public abstract class PersonDao<T extends DatabaseObject> extends Dao<T> {
	
	private static final int MAXIMUM_RECENT_PERSONS = 50;

	void removeSurplusEntries(String columnNameLastModified) {
		// Below 50 rows nothing is trimmed; with exactly 50 the cutoff is the oldest row, so
		// nothing is deleted either.
		if (count() < MAXIMUM_RECENT_PERSONS) {
			return;
		}

		Cursor cursor = getDb().query(getTableName(), new String[] { columnNameLastModified }, null, null, null, null,
		    orderBy(columnNameLastModified).desc(), Integer.toString(MAXIMUM_RECENT_PERSONS));
		if (cursor == null) {
			return;
		}
		try {
			// Example: with 60 rows the query returns the 50 newest; the last of them gives the
			// cutoff, and rows strictly older are deleted, so rows tied with the cutoff survive.
			if (!cursor.moveToLast()) {
				return;
			}
			// oldest value among the most recent entries; everything older gets removed
			long rangeValue = cursor.getLong(0);
			remove(where(columnNameLastModified).isLessThan(rangeValue).create());
		} finally {
			cursor.close();
		}
	}

 
}
