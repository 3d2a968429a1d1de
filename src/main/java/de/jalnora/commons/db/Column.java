package de.jalnora.commons.db;

/**
 * Meta information of a db column.
 * 
 * 
 */
public class Column {

	private String name;
	private String type;
	private String[] options;

	public static final String TYPE_INTEGER = "INTEGER";
	
	public static final String TYPE_TEXT = "TEXT";
	
	public static final String TYPE_NUMBER = "NUMBER";
	
	public static final String TYPE_REAL = "REAL";
	
	public static final String OPTION_NOT_NULL = "NOT NULL";
	
	public static final String OPTION_UNIQUE = "UNIQUE";
	
	public static final String OPTION_PRIMARY_KEY = "PRIMARY KEY";

	/**
	 * Returns the normal primary key column which is present in all db tables
	 * 
	 * @return
	 */
	public static Column createPrimaryKey() {
		// Yields "_id INTEGER PRIMARY KEY NOT NULL" through toString. Every Table puts this column
		// first, which count() and readCursor() rely on.
		return new Column("_id", TYPE_INTEGER, OPTION_PRIMARY_KEY, OPTION_NOT_NULL);
	}
	
	/**
	 * Creates a new column.
	 * 
	 * @param name
	 * @param type
	 * @param options
	 */
	public Column(String name, String type, String ... options) {
		this.name = name;
		this.type = type;
		// A null varargs array becomes an empty one, so the loop in toString needs no null check.
		this.options = options == null ? new String[0] : options;
	}
	
	/**
	 * Produces the column definition used in CREATE TABLE, e.g. "name TEXT NOT NULL". The options
	 * appear in the order they were given.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(name);
		sb.append(" ");
		sb.append(type);
		for(String option : options) {
			sb.append(" ");
			sb.append(option);
			
		}
		return sb.toString();
	}
}
