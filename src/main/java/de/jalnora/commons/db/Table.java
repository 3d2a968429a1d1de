package de.jalnora.commons.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Meta information of a database table.
 * 
 * 
 */
public abstract class Table {
	
	private SparseArray<String> versionChanges = null;

	private final String name;

	private final List<Column> columns;

	public Table(String tableName, Column[] columns) {
		this.name = tableName;
		this.columns = new LinkedList<Column>();
		// _id always comes first. The columns argument must therefore not contain _id, or CREATE
		// TABLE fails with a duplicate column. A null array throws.
		this.columns.add(Column.createPrimaryKey());
		this.columns.addAll(Arrays.asList(columns));
	}
	
	public Table(String tableName, Column[] columns, SparseArray<String> versionChanges) {
		this(tableName, columns);
		this.versionChanges  = versionChanges;
	}

	/**
	 * Does an update from oldV to newV. Calls SQLite-Commands which are set via
	 * {@link #setVersionChanges(SparseArray)}. Stops at the first failing command.
	 * 
	 * @param db
	 * @param oldV
	 * @param newV
	 */
	public void update(SQLiteDatabase db, int oldV, int newV) {
		if (this.versionChanges == null) {
			return;
		}
		try {
			// Keys are the versions being upgraded from. Old 6 and new 8 run the entries for 6 and
			// 7, and versions without an entry are skipped.
			for (int v = oldV; v < newV; v++) {
				String cmd = this.versionChanges.get(v);
				if (cmd != null) {
					db.execSQL(cmd);
				}
			}
		} catch (SQLiteException e) {
			// The first failing command ends the loop; it is logged and rethrown, so onUpgrade
			// does not carry on with a partly updated table.
			Log.e(name, "Version change failed: " + e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Actually creates the table on the sql lite database.
	 * 
	 * @param db
	 */
	public void create(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder();
		sb.append("create table ");
		sb.append(name);
		sb.append("(");
		boolean first = true;
		for (Column column : columns) {
			if (first) {
				first = false;
			} else {
				// Columns are joined with ", \n". A table "foo" with a TEXT column "name" gives
				// "create table foo(_id INTEGER PRIMARY KEY NOT NULL, \nname TEXT);".
				sb.append(", \n");
			}

			sb.append(column.toString());
		}
		sb.append(");");
		
		db.execSQL(sb.toString());
	}

	public String getName() {
		return name;
	}
	
	public SparseArray<String> getVersionChanges() {
		return versionChanges;
	}

	public void setVersionChanges(SparseArray<String> versionChanges) {
		this.versionChanges = versionChanges;
	}
}
