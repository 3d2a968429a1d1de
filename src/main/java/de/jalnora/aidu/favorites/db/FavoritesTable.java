/*
 * Describes the favorites table as a name plus an ordered list of column definitions, each pairing
 * a name constant with its SQLite type, and hands both to the Table base in the constructor.
 * FavoritesDao reads and writes rows through the same name constants.
 */
package de.jalnora.aidu.favorites.db;

import de.jalnora.commons.db.Column;
import de.jalnora.commons.db.Table;

public class FavoritesTable extends Table {

	// Name Strings der einzelnen Spalten:
    public static final String TABLE_NAME = "Favorites";
    public static final String COLUMN_NAME = "NAME";
    public static final String COLUMN_CITY = "CITY";
    public static final String COLUMN_COUNTRY = "COUNTRY";
    public static final String COLUMN_CATEGORY = "CATEGORY";
    public static final String COLUMN_LATITUDE = "LATITUDE";
    public static final String COLUMN_LONGITUDE = "LONGITUDE";
    public static final String COLUMN_REVIEW_COUNT = "REVIEW_COUNT";
    /**
     * Duration, description, rating overview and search parameters are TEXT because FavoritesDao
     * stores them as JSON strings.
     */
    public static final String COLUMN_DURATION = "DURATION";
    public static final String COLUMN_RECOMMENDATION_PERCENT = "RECOMMENDATION_PERCENT";
    public static final String COLUMN_AIRPORT_ID = "AIRPORT_ID";
    public static final String COLUMN_ORGANISER = "ORGANISER";
    public static final String COLUMN_RATING = "RATING";
    /**
     * INTEGER column; FavoritesDao writes 0 here when the hotel has no air temperature.
     */
    public static final String COLUMN_MAX_TEMPERATURE = "MAX_TEMPERATURE";
    public static final String COLUMN_SHARE_URL = "SHARE_URL";
    public static final String COLUMN_IMAGE_URL = "IMAGE_URL";
    public static final String COLUMN_DESCRIPTION = "DESCRIPTION";
    public static final String COLUMN_RATING_OVERVIEW = "RATING_OVERVIEW";
    public static final String COLUMN_SEARCH_PARAMS = "SEARCH_PARAMS";
    /**
     * Holds milliseconds from System.currentTimeMillis, set on each write and used to sort
     * favorites newest first.
     */
    public static final String COLUMN_LAST_MODIFIED = "LAST_MODIFIED";

    
    // Tabelle fuer die Spaltendefinitionen:
    private static final Column[] COLUMNS = {
    	new Column(COLUMN_NAME, "TEXT"),
    	new Column(COLUMN_CITY, "TEXT"),
    	new Column(COLUMN_COUNTRY, "TEXT"),
    	new Column(COLUMN_CATEGORY, "REAL"),
    	new Column(COLUMN_LATITUDE, "REAL"),
    	new Column(COLUMN_LONGITUDE, "REAL"),
    	new Column(COLUMN_REVIEW_COUNT, "INTEGER"),
    	new Column(COLUMN_DURATION, "TEXT"),
    	new Column(COLUMN_RECOMMENDATION_PERCENT, "INTEGER"),
    	new Column(COLUMN_AIRPORT_ID, "TEXT"),
    	new Column(COLUMN_ORGANISER, "TEXT"),
    	new Column(COLUMN_RATING, "REAL"),
    	new Column(COLUMN_MAX_TEMPERATURE, "INTEGER"),
    	new Column(COLUMN_SHARE_URL, "TEXT"),
    	new Column(COLUMN_IMAGE_URL, "TEXT"),
    	new Column(COLUMN_DESCRIPTION, "TEXT"),
    	new Column(COLUMN_RATING_OVERVIEW, "TEXT"),
    	new Column(COLUMN_SEARCH_PARAMS, "TEXT"),
    	new Column(COLUMN_LAST_MODIFIED, "INTEGER")
	};
    
    /**
     * Passes the fixed name and column list, so every instance describes the same table.
     */
    public FavoritesTable() {
		super(TABLE_NAME, COLUMNS);
	}
}
