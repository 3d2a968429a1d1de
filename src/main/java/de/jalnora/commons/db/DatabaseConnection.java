package de.jalnora.commons.db;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseConnection {

	DatabaseOpenHelper databaseOpenHelper;

	/**
	 * Sets the tables of the database.
	 * 
	 * @param tables
	 *            The tables of the database.
	 */
	public void setRequiredTables(Table[] tables) {
		// Must be called before the first getDatabase(). onCreate and onUpgrade throw while no
		// tables are set.
		databaseOpenHelper.setTables(tables);
	}

	/**
	 * Creates and returns the application database.
	 */
	public SQLiteDatabase getDatabase() {
		// The first call may create or upgrade the database through the helper's callbacks.
		return databaseOpenHelper.getWritableDatabase();
	}
}
