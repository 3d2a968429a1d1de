/*
 * Declares the BOOKING table's name, column names and SQL types, handed to the Table base class.
 */
package de.jalnora.aidu.login.db;

import de.jalnora.commons.db.Column;
import de.jalnora.commons.db.Table;

public class BookingTable extends Table {

	public static final String TABLE_NAME = "BOOKING";

	public static final String COLUMN_SALUTATION = "CUSTOMER_SALUTATION";
	public static final String COLUMN_GIVEN_NAME = "GIVENNAME";
	public static final String COLUMN_SURNAME = "CUSTOMER_LAST_NAME";
	public static final String COLUMN_PHONE_NUMBER = "PHONENUMBER";
	public static final String COLUMN_ADRESS = "ADRESS";
	public static final String COLUMN_HOUSE_NUMBER = "HOUSENUMBER";
	public static final String COLUMN_ZIP_CODE = "ZIPCODE";
	public static final String COLUMN_TOWN = "TOWN";
	public static final String COLUMN_COUNTRY = "CUSTOMER_COUNTRY";
	public static final String COLUMN_MAIL = "MAIL";
	public static final String COLUMN_LAST_MODIFIED = "LAST_MODIFIED";
	

	/**
	 * Order and types follow BookingDao's mapping: the salutation column holds the enum ordinal
	 * and LAST_MODIFIED holds the long produced by dateToLong, which is why both are INTEGER.
	 */
	private static final Column[] COLUMNS = {
		new Column(COLUMN_SALUTATION, "INTEGER"),
		new Column(COLUMN_GIVEN_NAME, "TEXT"),
		new Column(COLUMN_SURNAME, "TEXT"),
		new Column(COLUMN_PHONE_NUMBER, "TEXT"),
		new Column(COLUMN_ADRESS, "TEXT"),
		new Column(COLUMN_HOUSE_NUMBER, "INTEGER"),
		new Column(COLUMN_ZIP_CODE, "TEXT"),
		new Column(COLUMN_TOWN, "TEXT"),
		new Column(COLUMN_COUNTRY, "TEXT"),
		new Column(COLUMN_MAIL, "TEXT"),
		new Column(COLUMN_LAST_MODIFIED, "INTEGER")
	};
	

	public BookingTable() {
		super(TABLE_NAME, COLUMNS);
	}
}
