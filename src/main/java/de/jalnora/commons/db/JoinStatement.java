/*
 * Appends the ON part to the shared join buffer. Both overloads return the same JoinCondition,
 * which writes into that buffer.
 */
package de.jalnora.commons.db;

public class JoinStatement {

	private static final String ON = " ON ";
	
	private StringBuilder join;

	private JoinCondition condition;
	
	JoinStatement(StringBuilder join) {
		this.join = join;
		condition = new JoinCondition(join);
	}
	
	public JoinCondition on(String column) {
		join.append(ON).append(column);
		return condition;
	}
	
	/**
	 * on("t", "c") appends " ON t.c".
	 */
	public JoinCondition on(String table, String column) {
		return on(table + "." + column);
	}
}
