/*
 * Holds a left-hand column, appends one comparison, and returns a Where over the same buffer for
 * chaining.
 */
package de.jalnora.commons.db;

import android.database.DatabaseUtils;

public class WhereCondition {
	
	private static final String IS = " = ";
	
	private static final String DOT = ".";
	
	private static final String LESS_THEN = " < ";
	
	private static final String FALSE = "0";
	
	private static final String TRUE = "1";

	private StringBuilder expression;
	
	WhereCondition(String columnName) {
		expression = new StringBuilder();
		expression.append(columnName);
	}
	
	WhereCondition(StringBuilder expression) {
		this.expression = expression;
	}
	
	/**
	 * Gives a qualified name such as "t.c".
	 */
	WhereCondition(String tableName, String columnName) {
		expression = new StringBuilder();
		expression.append(tableName).append(DOT).append(columnName);
	}
	
	public Where is(boolean b) {
		// Stored as 1 or 0, matching Dao.booleanToInt and Dao.getBoolean.
		String value = b ? TRUE : FALSE;
		
		expression.append(IS).append(value);
		return new Where(expression);
	}
	
	public Where is(int i) {
		expression.append(IS).append(i);
		return new Where(expression);
	}
	
	public Where is(String value) {
		// sqlEscapeString quotes the value and doubles its single quotes, so O'Neil is written as
		// 'O''Neil'.
		value = DatabaseUtils.sqlEscapeString(value);
		expression.append(IS).append(value);
		return new Where(expression);
	}
	
	public Where isLessThan(long time) {
		// Writes the raw number, such as milliseconds from Dao.dateToLong, so 1000 gives " <
		// 1000".
		expression.append(LESS_THEN).append(time);
		return new Where(expression);
	}
}
