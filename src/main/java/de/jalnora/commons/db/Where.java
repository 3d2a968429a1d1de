/*
 * Links conditions with AND or OR in one shared buffer, and create returns the selection text. For
 * example, where("a").is(1).and("b").is(true) yields "a = 1 AND b = 1".
 */
package de.jalnora.commons.db;

public class Where {
	
	private static final String AND = " AND ";
	
	private static final String OR = " OR ";
	
	private StringBuilder expression;
	
	public Where(StringBuilder expression) {
		this.expression = expression;
	}
	
	public WhereCondition and(String columnName) {
		expression.append(AND).append(columnName);
		return new WhereCondition(expression);
	}
	
	public WhereCondition or(String columnName) {
		expression.append(OR).append(columnName);
		return new WhereCondition(expression);
	}
	
	public String create() {
		return expression.toString();
	}
}
