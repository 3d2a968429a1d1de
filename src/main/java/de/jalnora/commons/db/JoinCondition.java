/*
 * Finishes an ON clause with " = column" and returns a Join over the same buffer for further
 * chaining.
 */
package de.jalnora.commons.db;

public class JoinCondition {

	private static final String IS = " = ";
	
	private StringBuilder join;
	
	JoinCondition(StringBuilder join) {
		this.join = join;
	}
	
	public Join is(String column) {
		join.append(IS).append(column);
		return new Join(join);
	}
}
