/*
 * Starts a join clause with a base table. join appends " JOIN table" and returns a JoinStatement
 * that writes into the same buffer, so chained on(...).is(...) calls extend this text, and create
 * returns it.
 */
package de.jalnora.commons.db;

public class Join {

	private static final String JOIN = " JOIN ";

	private StringBuilder join;
	
	private JoinStatement statement;
	
	public Join(String tableName) {
		join = new StringBuilder();
		statement = new JoinStatement(join);
		join = new StringBuilder();
		join.append(tableName);
		statement = new JoinStatement(join);
	}
	
	Join(StringBuilder join) {
		this.join = new StringBuilder();
		statement = new JoinStatement(this.join);
		this.join = join;
		statement = new JoinStatement(join);
	}
	
	public JoinStatement join(String tableName) {
		join.append(JOIN).append(tableName);
		return statement;
	}
	
	public String create() {
		return join.toString();
	}
}
