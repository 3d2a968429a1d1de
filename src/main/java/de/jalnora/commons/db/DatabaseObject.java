package de.jalnora.commons.db;

/**
 * Interface to be implemented by all objects which should be persisted in the
 * database.
 * 
 */
public interface DatabaseObject {

	/**
	 * Returns the id of this object in the database.
	 * 
	 * @return The id of this object in the database.
	 */
	int getId();

	/**
	 * Sets the id of the object in the database.
	 * 
	 * @param id
	 */
	void setId(int id);
}
