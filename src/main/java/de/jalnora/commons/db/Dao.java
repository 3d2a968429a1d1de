package de.jalnora.commons.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Data Access Object which abstracts the CRUD operations.
 * 
 * 
 */
public abstract class Dao<T extends DatabaseObject> {

	protected DatabaseConnection connection;

	private SQLiteDatabase db;

	private String tableName;

	/**
	 * Must run after connection is set and before any other method is used. Until then db and
	 * tableName are null.
	 */
	protected void afterInject() {
		db = connection.getDatabase();
		tableName = getTableName();
	}

	/**
	 * Stores the given object in the database. If the objects identifier is not
	 * set a new object will be created.
	 * 
	 * @param object
	 *            The object to be stored in the datebase.
	 */
	public void store(T object) {
		// An id of 0 means the object was never stored. insert() then assigns the generated id to
		// it.
		if (object.getId() == 0) {
			insert(object);
		} else {
			update(object);
		}
	}

	/**
	 * Begins a new db transaction.
	 */
	public void beginTransaction() {
		db.beginTransaction();
	}
	
	/**
	 * Set the currently started transaction to be successfull, so it will be
	 * commited after ended. This method will do {@link #db.endTransaction()}
	 * and {@link #db.setTransactionSuccess()}. 
	 */
	public void endSuccessfulTransaction() {
		// Pair every beginTransaction() with this call. Marking the transaction successful before
		// ending it is what commits the writes.
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Removes the object from the database.
	 * 
	 * @param object
	 *            The object to be removed.
	 */
	public void remove(T object) {
		db.delete(tableName, whereIdIsEqual(object), null);
	}

	/**
	 * Removes the object with given id from the database.
	 * 
	 * @param id
	 *            The id of the object to be removed.
	 */
	public void remove(int id) {
		db.delete(tableName, whereIdIsEqual(id), null);
	}

	/**
	 * Searches for an object with given id.
	 * 
	 * @param id
	 *            The id of the object to be returned.
	 * @return The searched object or null, when no object could be found.
	 */
	public T get(int id) {
		return get(whereIdIsEqual(id));
	}

	/**
	 * Returns all objects from the database.
	 * 
	 * @return List of all objects.
	 */
	public List<T> getAll() {
		return getAll(null, null);
	}

	protected SQLiteDatabase getDb() {
		return db;
	}

	/**
	 * Searches for the first object which matches the given selection.
	 * 
	 * @param selection
	 *            The selection which specifies the object to be searched for.
	 * @return The first object matching the selection or null, when there is no
	 *         object fulfilling the selection.
	 */
	protected T get(String selection) {
		return get(tableName, selection);
	}

	/**
	 * Gets the first object from the given table and the given selection.
	 * 
	 * @param table
	 *            The table.
	 * @param selection
	 *            The selection.
	 * @return The first object or null.
	 */
	protected T get(String table, String selection) {
		return get(table, selection, null);
	}

	/**
	 * Gets the first object from the given table and the given selection.
	 * 
	 * @param table
	 *            The table.
	 * @param selection
	 *            The selection.
	 * @param order
	 *            The order of the resulting list.
	 * @return The first object or null.
	 */
	protected T get(String table, String selection, String order) {
		// The limit "1" keeps SQLite from reading more rows than needed. The cursor is closed on
		// every path, including when readCursor throws.
		Cursor c = db.query(table, null, selection, null, null, null, order,
				"1");
		if(c == null) {
			return null;
		}
		try {
			if (c.moveToFirst()) {
				return readCursor(c);
			}
		} finally {
			c.close();
		}
		return null;
	}

	/**
	 * Gets all objects from the dao table ordered by the given order field.
	 * 
	 * @param order
	 *            The order field.
	 * @return All objects ordered by given order field.
	 */
	protected List<T> getAll(String order) {
		return getAll(tableName, null, order);
	}

	/**
	 * Gets all objects from the dao table which match the selection, ordered by
	 * the given order field.
	 * 
	 * @param selection
	 *            The selection of the select query.
	 * @param order
	 *            The order by field of the select query.
	 * @return All objects matching the selection ordered by the given field.
	 */
	protected List<T> getAll(String selection, String order) {
		return getAll(tableName, selection, order);
	}

	/**
	 * Gets all objects from the given table which match the selection, ordered
	 * by the given order field.
	 * 
	 * @param table
	 *            The table name.
	 * @param selection
	 *            The selection of the select query.
	 * @param order
	 *            The order by field of the select query.
	 * @return All objects matching the selection ordered by the given field.
	 */
	protected List<T> getAll(String table, String selection, String order) {
		return getAll(table, selection, order, null);
	}

	/**
	 * Gets all objects from the given table which match the selection, ordered
	 * by the given order field and limited by the given limit value.
	 * 
	 * @param table
	 *            The table name.
	 * @param selection
	 *            The selection of the select query.
	 * @param order
	 *            The order by field of the select query.
	 * @param limit
	 *            The max. number of results.
	 * @return All objects matching the selection ordered by the given field.
	 */
	protected List<T> getAll(String table, String selection, String order,
			String limit) {
		List<T> list = new LinkedList<T>();

		// A null cursor gives an empty list, never null. The cursor is closed even if readCursor
		// throws part way through.
		Cursor c = db.query(table, null, selection, null, null, null, order,
				limit);
		if(c == null) {
			return list;
		}
		try {
			if (c.moveToFirst()) {
				do {
					list.add(readCursor(c));
				} while (c.moveToNext());
			}
		} finally {
			c.close();
		}
		return list;
	}

	/**
	 * Returns the selection cursor of the dao table ordered by the given order
	 * field.
	 * 
	 * @param order
	 *            The order field.
	 * @return All objects ordered by given order field.
	 */
	protected Cursor getCursor(String order) {
		return getCursor(tableName, null, order);
	}

	/**
	 * Returns the selection cursor of the dao table ordered by the given order
	 * field which match the selection, ordered by the given order field.
	 * 
	 * @param selection
	 *            The selection of the select query.
	 * @param order
	 *            The order by field of the select query.
	 * @return All objects matching the selection ordered by the given field.
	 */
	protected Cursor getCursor(String selection, String order) {
		return getCursor(tableName, selection, order);
	}

	/**
	 * Returns the selection cursor of the given table ordered by the given
	 * order field which match the selection, ordered by the given order field.
	 * 
	 * @param table
	 *            The table name.
	 * @param selection
	 *            The selection of the select query.
	 * @param order
	 *            The order by field of the select query.
	 * @return All objects matching the selection ordered by the given field.
	 */
	protected Cursor getCursor(String table, String selection, String order) {
		return getCursor(table, selection, order, null);
	}

	/**
	 * Returns the selection cursor of the given table ordered by the given
	 * order field which match the selection, ordered by the given order field.
	 * 
	 * @param table
	 *            The table name.
	 * @param selection
	 *            The selection of the select query.
	 * @param order
	 *            The order by field of the select query.
	 * @param limit
	 *            The max. number of results.
	 * @return All objects matching the selection ordered by the given field.
	 */
	protected Cursor getCursor(String table, String selection, String order,
			String limit) {
		// The cursor is returned open, and the caller must close it.
		return db.query(table, null, selection, null, null, null, order, limit);
	}

	/**
	 * Counts all objects in the dao table.
	 * 
	 * @return
	 */
	public int count() {
		return count(null);
	}

	/**
	 * Count condition in the dao table. E.g.
	 * <code>connectDatabase.count("column_name = 5")</code>.
	 * 
	 * @param selection
	 * @return
	 */
	public int count(String selection) {
		// Counts _id, which every Table adds as its first column. The selection is appended as raw
		// SQL, and a null or empty selection counts every row.
		StringBuilder query = new StringBuilder();
		query.append("SELECT COUNT(_id) FROM ");
		query.append(tableName);

		if (!TextUtils.isEmpty(selection)) {
			query.append(" WHERE ");
			query.append(selection);
		}

		Cursor c = db.rawQuery(query.toString(), null);
		if(c == null) {
			return 0;
		}
		try {
			// An empty result or a null cursor gives 0.
			if (c.moveToFirst()) {
				return c.getInt(0);
			}
		} finally {
			c.close();
		}
		return 0;
	}

	/**
	 * Remove all records, matching the given selection.
	 * 
	 * @param selection
	 */
	protected void remove(String selection) {
		db.delete(tableName, selection, null);
	}

	/**
	 * Returns the value of a column as string.
	 * 
	 * @param c
	 * @param columnName
	 * @return
	 */
	protected String getString(Cursor c, String columnName) {
		return c.getString(c.getColumnIndex(columnName));
	}

	/**
	 * Returns the value of a column as integer.
	 * 
	 * @param c
	 * @param columnName
	 * @return
	 */
	protected int getInt(Cursor c, String columnName) {
		return c.getInt(c.getColumnIndex(columnName));
	}

	/**
	 * Returns the value of a column as float.
	 * 
	 * @param c
	 * @param columnName
	 * @return
	 */
	protected float getFloat(Cursor c, String columnName) {
		return c.getFloat(c.getColumnIndex(columnName));
	}

	/**
	 * Returns the value of a column as long.
	 * 
	 * @param c
	 * @param columnName
	 * @return
	 */
	protected long getLong(Cursor c, String columnName) {
		return c.getLong(c.getColumnIndex(columnName));
	}

	/**
	 * Converts the long value of the column with the given name to a date.
	 * 
	 * @param c
	 *            The cursor.
	 * @param columnName
	 *            The column name.
	 * @return The date from the long value in the db table.
	 */
	protected Date getDate(Cursor c, String columnName) {
		long time = c.getLong(c.getColumnIndex(columnName));
		// A stored 0 reads back as null. dateToLong writes null as the current time, so a null
		// date does not survive a write and read.
		return (time == 0) ? null : new Date(time);
	}

	/**
	 * Converts the int value of the column with the given name to a boolean.
	 * 
	 * @param c
	 *            The cursor.
	 * @param columnName
	 *            The column name.
	 * @return The boolean from the int value in the db table.
	 */
	protected boolean getBoolean(Cursor c, String columnName) {
		int i = c.getInt(c.getColumnIndex(columnName));
		// Any non-zero value reads as true, not only 1.
		return i != 0;
	}

	/**
	 * Returns the enum mapped to the value of the column with the given name.
	 * 
	 * @param cursor
	 * @param columnName
	 * @param clazz
	 * @return
	 */
	protected  <V extends Enum<?>> V getEnum(Cursor cursor, String columnName, Class<V> clazz) {
		int ordinal = getInt(cursor, columnName);
		// The stored int is used as an index into the constants in declaration order. Reordering
		// the enum changes what existing rows map to. A value outside 0..n-1 throws
		// ArrayIndexOutOfBoundsException.
		return clazz.getEnumConstants()[ordinal];
	}

	/**
	 * Converts the given date to a long value.
	 * 
	 * @param date
	 *            A date object.
	 * @return The long value of the given date or the long value of a new date,
	 *         if there was no date given.
	 */
	protected long dateToLong(Date date) {
		// A null date is stored as the time of the call, never as 0.
		if (date == null) {
			date = new Date();
		}
		return date.getTime();
	}

	/**
	 * Creates a new sql where statement.
	 * 
	 * @param columnName
	 * @return
	 */
	protected WhereCondition where(String columnName) {
		return new WhereCondition(columnName);
	}

	/**
	 * Creates a new sql order statement.
	 * 
	 * @param columnName
	 * @return
	 */
	protected OrderBy orderBy(String columnName) {
		return new OrderBy(columnName);
	}
	
	protected JoinStatement join(String tableName) {
		// This Dao's own table is the left side, e.g. "a JOIN b" for table "a".
		return new Join(this.tableName).join(tableName);
	}

	/**
	 * Insert a new object to the database (only used in subclasses).
	 * 
	 * @param object
	 *            The object to be inserted.
	 */
	protected void insert(T object) {
		ContentValues values = createContentValues(object);
		// SQLiteDatabase.insert returns -1 on failure, so the object then gets id -1. The cast to
		// int truncates ids beyond the int range.
		long id = db.insert(tableName, null, values);
		object.setId((int) id);
	}

	/**
	 * Updates the object in the database.
	 * 
	 * @param object
	 *            The object to be updated. An object with given id must exists.
	 */
	protected void update(T object) {
		ContentValues values = createContentValues(object);
		db.update(tableName, values, whereIdIsEqual(object), null);
	}
	
	protected abstract String getTableName();

	/**
	 * Returns a String representing the select criteria.
	 * 
	 * @param object
	 *            The object for the update or delete statement.
	 * @return
	 */
	private String whereIdIsEqual(T object) {
		return whereIdIsEqual(object.getId());
	}

	/**
	 * Creates a String representing the select criteria.
	 * 
	 * @param id
	 * @return The select criteria String.
	 */
	private String whereIdIsEqual(int id) {
		// Builds a numeric literal, e.g. id 42 gives "_id=42". No quoting is needed because id is
		// an int.
		return "_id=" + id;
	}

	/**
	 * Subclasses specify how to create the ContentValues from the given object.
	 * 
	 * @param object
	 *            The object with belonging to the ContentValues which should be
	 *            return from this method.
	 * @return The ContentValues of the given object.
	 */
	protected abstract ContentValues createContentValues(T object);

	private T readCursor(Cursor c) {
		T object = createObjectFromCursor(c);
		// The id is set after the subclass builds the object, so createObjectFromCursor need not
		// read _id.
		object.setId(getInt(c, "_id"));
		return object;
	}

	/**
	 * Creates an object from the cursor position.
	 * 
	 * @param c
	 *            The cursor on the db table.
	 * @return The object of the current cursor position.
	 */
	protected abstract T createObjectFromCursor(Cursor c);
	
	protected int booleanToInt(boolean value) {
		return value ? 1 : 0;
	}
}
