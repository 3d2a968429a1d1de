package de.jalnora.commons.db;

/**
 * Builds the order part of an sql statement.
 * 
 *
 */
public class OrderBy {
	
	private static final String ASC = " ASC";
	
	private static final String DESC = " DESC";
	
	private String column;
	
	public OrderBy(String columnName) {
		column = columnName;
	}
	
	/**
	 * Returns an ORDER BY term such as "name ASC" that can be passed as the order argument of the
	 * Dao queries.
	 */
	public String asc() {
		return column + ASC;
	}
	
	public String desc() {
		return column + DESC;
	}
}
