/*
 * Opens the SQLite database named by DATABASE_NAME at VERSION and builds or migrates its schema
 * from a Table array set earlier through setTables. onCreate creates every table. onUpgrade
 * updates tables that already exist, creates any that are missing, and then drops Traveler. Each
 * pass runs inside one transaction, so an exception from any table rolls back the whole pass.
 */
package de.jalnora.commons.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "jalnora";

	public static final int VERSION = 8;

	private Table[] tables;

	public DatabaseOpenHelper(Context ctx) {
		super(ctx, DATABASE_NAME, null, VERSION);
	}

	/**
	 * Sets the tables of the database. Needs to be called before the database
	 * on create and database on upgrade method is called.
	 * 
	 * @param tables
	 *            The tables of the database.
	 */
	public void setTables(Table[] tables) {
		this.tables = tables;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// setTables must run before the first getWritableDatabase call, because SQLiteOpenHelper
		// calls onCreate or onUpgrade from that call.
		if (tables == null) {
			throw new IllegalStateException(
					"The set of tables to be created must not be undefined.");
		}
		db.beginTransaction();
		try {
			for (Table table : tables) {
				table.create(db);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (tables == null) {
			throw new IllegalStateException(
					"The set of tables to be created updated not be undefined.");
		}
		db.beginTransaction();
		try {
			for (Table table : tables) {
				// A table that is new in this release is created rather than updated, so its
				// version changes never run. From 7 to 8, an existing table runs only the change
				// stored under key 7.
				if (isTableExisting(table.getName(), db)) {
					table.update(db, oldVersion, newVersion);
				} else {
					table.create(db);
				}
			}
			// newVersion is VERSION here, which is 8. Every upgrade therefore meets the condition,
			// inside the same transaction as the table changes.
			removeTable("Traveler", newVersion, 8, db);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	
	public boolean isTableExisting(String tableName, SQLiteDatabase db) {
	    // The table counts as present if sqlite_master has at least one matching row. A null
	    // cursor means absent.
	    Cursor c = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '"+tableName+"'", null);
	    if (c != null) {
	        if (c.getCount() > 0)  {
	            c.close();
	            return true;
	        }
	        c.close();
	    }
	    return false;
	}
	
	/**
	 * removes outdated table
	 * @param tablename
	 * @param newVersion
	 * @param removedInVersion
	 * @param db
	 */
	private void removeTable(String tablename, int newVersion, int removedInVersion, SQLiteDatabase db) {
		if(newVersion >= removedInVersion) {
			db.execSQL("DROP TABLE IF EXISTS "+tablename);
		}
	}
}
