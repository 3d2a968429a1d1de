/*
 * Maps CountryPeopleImage objects to and from rows of country_people_images for DBFlow. The static
 * properties name the columns for typed queries, the query methods give the SQL text, and the
 * statement binders fill that SQL's placeholders by position, so a query's column list and its
 * binder must change together. String fields that are null are written as empty strings, and
 * loadFromCursor reads NULL back as an empty string, so a null field comes back from a save and
 * load as "". After an insert, the saver hands SQLite's new row id to updateAutoIncrement.
 */
package de.quarevio.companion.db.models.countrypeople;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter between CountryPeopleImage and the country_people_images table. id autoincrements: an
 * image saved without one (0) gets the next id from SQLite. Rows are matched by the pair (id,
 * subcategoryName).
 */
public final class CountryPeopleImage_Table extends ModelAdapter<CountryPeopleImage> {


	/**
	 * Each Property pairs the model class with a column name; getPrimaryConditionClause builds its
	 * conditions from id and subcategoryName, and callers can build queries the same way.
	 */
	public static final Property<Long> id = new Property<Long>(CountryPeopleImage.class, "id");
	public static final Property<String> subcategoryName = new Property<String>(CountryPeopleImage.class, "subcategoryName");
	public static final Property<String> type = new Property<String>(CountryPeopleImage.class, "type");
	public static final Property<Long> countryPeopleItemId = new Property<Long>(CountryPeopleImage.class, "countryPeopleItemId");
	public static final Property<Integer> bookingId = new Property<Integer>(CountryPeopleImage.class, "bookingId");
	public static final Property<String> url = new Property<String>(CountryPeopleImage.class, "url");

	public CountryPeopleImage_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public Class<CountryPeopleImage> getModelClass() {
		return CountryPeopleImage.class;
	}

	@Override
	public String getTableName() {
		return "`country_people_images`";
	}

	@Override
	public CountryPeopleImage newInstance() {
		return new CountryPeopleImage();
	}

	/**
	 * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
	 */
	public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
			id, subcategoryName, type, countryPeopleItemId, bookingId, url};

	@Override
	public Property getProperty(String columnName) {
		// quoteIfNeeded adds backticks to a bare name, so both url and `url` reach the same case
		// below.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`id`": {
				return id; }
			case "`subcategoryName`": {
				return subcategoryName; }
			case "`type`": {
				return type; }
			case "`countryPeopleItemId`": {
				return countryPeopleItemId; }
			case "`bookingId`": {
				return bookingId; }
			case "`url`": {
				return url; }
			// Any name not in this table, including a column of another table, ends in this
			// exception rather than a null.
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct" +
						" table's column");
			}
	}

	@Override
	public void updateAutoIncrement(CountryPeopleImage model, Number id) {
		// After an insert without an id, the row id SQLite assigned is written back to the model.
		model.setId(id.longValue());
	}

	@Override
	public Number getAutoIncrementingId(CountryPeopleImage model) {
		// Gives the saver the current id; 0 is the value of an image that has not been inserted
		// yet.
		return model.getId();
	}

	@Override
	public ModelSaver<CountryPeopleImage> createSingleModelSaver() {
		// Saving goes through AutoIncrementModelSaver, which works with getAutoIncrementingId and
		// updateAutoIncrement above.
		return new AutoIncrementModelSaver<>();
	}

	@Override
	public IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public void bindToInsertValues(ContentValues values, CountryPeopleImage model) {
		// Unlike bindToInsertStatement, this path puts the model's id into the values as it
		// stands.
		values.put("`id`", Long.valueOf(model.getId()));
		// Null strings become "" here and in every binder below, so these columns are written with
		// text and not NULL.
		values.put("`subcategoryName`", model.getSubcategoryName() != null ? model.getSubcategoryName() : "");
		values.put("`type`", model.getType() != null ? model.getType() : "");
		values.put("`countryPeopleItemId`", model.getCountryPeopleItemId());
		values.put("`bookingId`", model.getBookingId());
		values.put("`url`", model.getUrl()!=null?model.getUrl():"");
	}

	@Override
	public void bindToInsertStatement(DatabaseStatement statement, CountryPeopleImage model, int start) {
		// Indexes are 1-based and shifted by start. Their order must match the column list in
		// getInsertStatementQuery, which leaves the id out so SQLite assigns it, or values land in
		// the wrong columns.
		if (model.getSubcategoryName() != null) {
			statement.bindString(1 + start, model.getSubcategoryName());
		} else {
			statement.bindString(1 + start, "");
		}
		if (model.getType() != null) {
			statement.bindString(2 + start, model.getType());
		} else {
			statement.bindString(2 + start, "");
		}
		statement.bindLong(3 + start, model.getCountryPeopleItemId());
		statement.bindLong(4 + start, model.getBookingId());
		if (model.getUrl() != null) {
			statement.bindString(5 + start, model.getUrl());
		} else {
			statement.bindString(5 + start, "");
		}
	}

	@Override
	public void bindToStatement(DatabaseStatement statement, CountryPeopleImage model) {
		// The id goes at 1 and the other columns follow at 2..6, matching getCompiledStatementQuery.
		statement.bindLong(1, model.getId());
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public void bindToUpdateStatement(DatabaseStatement statement, CountryPeopleImage model) {
		// Slots 1 to 6 fill the SET list in getUpdateStatementQuery and slots 7 and 8 its WHERE
		// clause, all from this same model, so the id is written back over itself.
		statement.bindLong(1, model.getId());
		if (model.getSubcategoryName() != null) {
			statement.bindString(2, model.getSubcategoryName());
		} else {
			statement.bindString(2, "");
		}
		if (model.getType() != null) {
			statement.bindString(3, model.getType());
		} else {
			statement.bindString(3, "");
		}
		statement.bindLong(4, model.getCountryPeopleItemId());
		statement.bindLong(5, model.getBookingId());
		if (model.getUrl() != null) {
			statement.bindString(6, model.getUrl());
		} else {
			statement.bindString(6, "");

		}
		// The WHERE values use the model's current id and subcategoryName; if subcategoryName was
		// changed in memory after loading, no stored row matches and the update changes nothing.
		statement.bindLong(7, model.getId());
		if (model.getSubcategoryName() != null) {
			statement.bindString(8, model.getSubcategoryName());
		} else {
			statement.bindString(8, "");
		}
	}

	@Override
	public void bindToDeleteStatement(DatabaseStatement statement, CountryPeopleImage model) {
		// Slot 1 is id and slot 2 subcategoryName, in the order of getDeleteStatementQuery; a null
		// name is matched as "", the value the binders store for it.
		statement.bindLong(1, model.getId());
		if (model.getSubcategoryName() != null) {
			statement.bindString(2, model.getSubcategoryName());
		} else {
			statement.bindString(2, "");

		}
	}

	@Override
	public void loadFromCursor(FlowCursor cursor, CountryPeopleImage model) {
		// A NULL column gives 0 for numbers and "" for strings, so a row written from null fields
		// loads the same values the binders wrote.
		model.setId(cursor.getLongOrDefault("id"));
		model.setSubcategoryName(cursor.getStringOrDefault("subcategoryName",""));
		model.setType(cursor.getStringOrDefault("type",""));
		model.setCountryPeopleItemId(cursor.getLongOrDefault("countryPeopleItemId"));
		model.setBookingId(cursor.getIntOrDefault("bookingId"));
		model.setUrl(cursor.getStringOrDefault("url",""));
	}

	@Override
	public boolean exists(CountryPeopleImage model, DatabaseWrapper wrapper) {
		// A model without an id (0) is new and counts as not stored.
		return model.getId() > 0 && SQLite.selectCountOf()
				.from(CountryPeopleImage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public OperatorGroup getPrimaryConditionClause(CountryPeopleImage model) {
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(id.eq(model.getId()));
		// Both columns must match, so a model whose subcategoryName differs from its stored row's
		// does not find that row.
		clause.and(subcategoryName.eq(model.getSubcategoryName()));
		return clause;
	}

	@Override
	public String getCreationQuery() {
		// AUTOINCREMENT makes SQLite hand out ids above any it has used before, so the id of a
		// deleted image is not given to a later one.
		return "CREATE TABLE IF NOT EXISTS `country_people_images`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `subcategoryName` TEXT, " +
				"`type` TEXT, `countryPeopleItemId` INTEGER, `bookingId` INTEGER, `url` TEXT)";
	}

	@Override
	public String getInsertStatementQuery() {
		// Five placeholders, filled by bindToInsertStatement with start 0: subcategoryName at 1
		// through url at 5.
		return "INSERT INTO `country_people_images`(`subcategoryName`,`type`,`countryPeopleItemId`,`bookingId`," +
				"`url`) VALUES (?,?,?,?,?)";
	}

	@Override
	public String getCompiledStatementQuery() {
		return "INSERT INTO `country_people_images`(`id`,`subcategoryName`,`type`,`countryPeopleItemId`,`bookingId`," +
				"`url`) VALUES (?,?,?,?,?,?)";
	}

	@Override
	public String getUpdateStatementQuery() {
		// Eight placeholders: six SET values, then id and subcategoryName for the WHERE clause, in
		// the order bindToUpdateStatement binds them.
		return "UPDATE `country_people_images` SET `id`=?,`subcategoryName`=?,`type`=?,`countryPeopleItemId`=?," +
				"`bookingId`=?,`url`=? WHERE `id`=? AND `subcategoryName`=?";
	}

	@Override
	public String getDeleteStatementQuery() {
		return "DELETE FROM `country_people_images` WHERE `id`=? AND `subcategoryName`=?";
	}
}
