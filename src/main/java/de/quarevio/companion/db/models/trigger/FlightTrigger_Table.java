/*
 * Maps FlightTrigger objects to the SQLite table `flight_triggers` for the DBFlow ModelAdapter,
 * with bookingId as the primary key, so each booking holds at most one row. The eleven columns mix
 * text fields, such as the IATA codes, the airport names and begin/end, with the integers segment
 * and stops. The binding methods, ALL_COLUMN_PROPERTIES and the insert and update query strings
 * all use one column order, and the bind slot numbers depend on it. Unlike
 * TravelPreparations_Table, this adapter has no cascading save or delete overrides. Its table is
 * declared with ON CONFLICT REPLACE, so inserting an existing bookingId overwrites that row.
 */
package de.quarevio.companion.db.models.trigger;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class FlightTrigger_Table extends ModelAdapter<FlightTrigger> {

	/**
	 * Typed column handles for DBFlow queries; bookingId is the key used in every WHERE clause.
	 */
	public static final Property<Integer> bookingId = new Property<>(FlightTrigger.class, "bookingId");
	/**
	 * The column is named trigger_type, but the model accessors are getType and setType, as the
	 * bind and load methods show.
	 */
	public static final Property<String> trigger_type = new Property<>(FlightTrigger.class, "trigger_type");
	public static final Property<String> outdated_from = new Property<>(FlightTrigger.class, "outdated_from");
	public static final Property<String> from_iata = new Property<>(FlightTrigger.class, "from_iata");
	public static final Property<String> to_iata = new Property<>(FlightTrigger.class, "to_iata");
	public static final Property<String> from_airport = new Property<>(FlightTrigger.class, "from_airport");
	public static final Property<String> to_airport = new Property<>(FlightTrigger.class, "to_airport");
	/**
	 * segment and stops are the only integer columns besides bookingId and are bound with bindLong
	 * rather than bindString.
	 */
	public static final Property<Integer> segment = new Property<>(FlightTrigger.class, "segment");
	public static final Property<String> begin = new Property<>(FlightTrigger.class, "begin");
	public static final Property<String> end = new Property<>(FlightTrigger.class, "end");
	public static final Property<Integer> stops = new Property<>(FlightTrigger.class, "stops");

	/**
	 * Eleven entries in bind order: bookingId is slot 1, segment slot 8 and stops slot 11.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = {bookingId, trigger_type, outdated_from, from_iata, to_iata, from_airport, to_airport, segment, begin, end, stops};

	@SuppressWarnings("unchecked")
	@Override
	public final Property getProperty(String columnName) {
		// Backticks are added when missing, so "stops" and "`stops`" both match the case below.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`bookingId`":
				return bookingId;
			case "`trigger_type`":
				return trigger_type;
			case "`outdated_from`":
				return outdated_from;
			case "`from_iata`":
				return from_iata;
			case "`to_iata`":
				return to_iata;
			case "`from_airport`":
				return from_airport;
			case "`to_airport`":
				return to_airport;
			case "`segment`":
				return segment;
			case "`begin`":
				return begin;
			case "`end`":
				return end;
			case "`stops`":
				return stops;
			default:
				// Unknown names throw instead of falling back to any column.
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final String getTableName() {
		return "`flight_triggers`";
	}

	public FlightTrigger_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<FlightTrigger> getModelClass() {
		return FlightTrigger.class;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, FlightTrigger model) {
		// Null text fields become "", while segment and stops are put as they are.
		values.put("`bookingId`", model.getBookingId());
		values.put("`trigger_type`", model.getType() != null ? model.getType() : "");
		values.put("`outdated_from`", model.getOutdatedFrom() != null ? model.getOutdatedFrom() : "");
		values.put("`from_iata`", model.getFromIata() != null ? model.getFromIata() : "");
		values.put("`to_iata`", model.getToIata() != null ? model.getToIata() : "");
		values.put("`from_airport`", model.getFromAirport() != null ? model.getFromAirport() : "");
		values.put("`to_airport`", model.getToAirport() != null ? model.getToAirport() : "");
		values.put("`segment`", model.getSegment());
		values.put("`begin`", model.getBegin() != null ? model.getBegin() : "");
		values.put("`end`", model.getEnd() != null ? model.getEnd() : "");
		values.put("`stops`", model.getStops());
	}


	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, FlightTrigger model, int start) {
		// Every slot is shifted by start; with start 0 the slots run 1–11, and with start 11 they
		// run 12–22.
		statement.bindLong(1 + start, model.getBookingId());
		if (model.getType() != null) {
			statement.bindString(2 + start, model.getType());
		} else {
			statement.bindString(2 + start, "");
		}
		if (model.getOutdatedFrom() != null) {
			statement.bindString(3 + start, model.getOutdatedFrom());
		} else {
			statement.bindString(3 + start, "");
		}
		if (model.getFromIata() != null) {
			statement.bindString(4 + start, model.getFromIata());
		} else {
			statement.bindString(4 + start, "");
		}
		if (model.getToIata() != null) {
			statement.bindString(5 + start, model.getToIata());
		} else {
			statement.bindString(5 + start, "");
		}
		if (model.getFromAirport() != null) {
			statement.bindString(6 + start, model.getFromAirport());
		} else {
			statement.bindString(6 + start, "");
		}
		if (model.getToAirport() != null) {
			statement.bindString(7 + start, model.getToAirport());
		} else {
			statement.bindString(7 + start, "");
		}
		// Slot 8 lies between the airport strings and begin, so changing the column order in the
		// INSERT string would bind segment to the wrong column.
		statement.bindLong(8 + start, model.getSegment());
		if (model.getBegin() != null) {
			statement.bindString(9 + start, model.getBegin());
		} else {
			statement.bindString(9 + start, "");
		}
		if (model.getEnd() != null) {
			statement.bindString(10 + start, model.getEnd());
		} else {
			statement.bindString(10 + start, "");
		}
		statement.bindLong(11 + start, model.getStops());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, FlightTrigger model) {
		// The SET list uses slots 1–11.
		statement.bindLong(1, model.getBookingId());
		if (model.getType() != null) {
			statement.bindString(2, model.getType());
		} else {
			statement.bindString(2, "");
		}
		if (model.getOutdatedFrom() != null) {
			statement.bindString(3, model.getOutdatedFrom());
		} else {
			statement.bindString(3, "");
		}
		if (model.getFromIata() != null) {
			statement.bindString(4, model.getFromIata());
		} else {
			statement.bindString(4, "");
		}
		if (model.getToIata() != null) {
			statement.bindString(5, model.getToIata());
		} else {
			statement.bindString(5, "");
		}
		if (model.getFromAirport() != null) {
			statement.bindString(6, model.getFromAirport());
		} else {
			statement.bindString(6, "");
		}
		if (model.getToAirport() != null) {
			statement.bindString(7, model.getToAirport());
		} else {
			statement.bindString(7, "");
		}
		statement.bindLong(8, model.getSegment());
		if (model.getBegin() != null) {
			statement.bindString(9, model.getBegin());
		} else {
			statement.bindString(9, "");
		}
		if (model.getEnd() != null) {
			statement.bindString(10, model.getEnd());
		} else {
			statement.bindString(10, "");
		}
		statement.bindLong(11, model.getStops());
		// Slot 12 is the WHERE key. It repeats slot 1, so for bookingId 7 the statement sets
		// bookingId=7 where bookingId=7 and never changes the key.
		statement.bindLong(12, model.getBookingId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, FlightTrigger model) {
		// Deletes by key only, matching the single placeholder in getDeleteStatementQuery.
		statement.bindLong(1, model.getBookingId());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, FlightTrigger model) {
		// Text columns that are NULL read back as ""; the integer columns use getIntOrDefault with
		// no default, which gives 0 for NULL.
		model.setBookingId(cursor.getIntOrDefault("bookingId"));
		// trigger_type is loaded through setType, matching the getType write in the bind methods.
		model.setType(cursor.getStringOrDefault("trigger_type", ""));
		model.setOutdatedFrom(cursor.getStringOrDefault("outdated_from", ""));
		model.setFromIata(cursor.getStringOrDefault("from_iata", ""));
		model.setToIata(cursor.getStringOrDefault("to_iata", ""));
		model.setFromAirport(cursor.getStringOrDefault("from_airport", ""));
		model.setToAirport(cursor.getStringOrDefault("to_airport", ""));
		model.setSegment(cursor.getIntOrDefault("segment"));
		model.setBegin(cursor.getStringOrDefault("begin", ""));
		model.setEnd(cursor.getStringOrDefault("end", ""));
		model.setStops(cursor.getIntOrDefault("stops"));
	}

	@Override
	public final boolean exists(FlightTrigger model, DatabaseWrapper wrapper) {
		// The existence check is a COUNT over rows matching this model's bookingId.
		return SQLite.selectCountOf()
				.from(FlightTrigger.class).where(getPrimaryConditionClause(model))
				.hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(FlightTrigger model) {
		// The clause holds only bookingId; the other ten columns do not affect identity.
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(bookingId.eq(model.getBookingId()));
		return clause;
	}

	@Override
	public final String getCreationQuery() {
		// ON CONFLICT REPLACE makes an insert with an existing bookingId delete the old row and
		// write the new one instead of failing. This differs from `travel_preparations`, which has
		// no conflict clause.
		return "CREATE TABLE IF NOT EXISTS `flight_triggers`(`bookingId` INTEGER, `trigger_type` TEXT, `outdated_from` TEXT, `from_iata` TEXT, `to_iata` TEXT, `from_airport` TEXT, `to_airport` TEXT, `segment` INTEGER, `begin` TEXT, `end` TEXT, `stops` INTEGER, PRIMARY KEY(`bookingId`) ON CONFLICT REPLACE)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		// The column list order here sets the slot numbers used by bindToInsertStatement.
		return "INSERT INTO `flight_triggers`(`bookingId`,`trigger_type`,`outdated_from`,`from_iata`,`to_iata`,`from_airport`,`to_airport`,`segment`,`begin`,`end`,`stops`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// Twelve placeholders: eleven for SET and one for the WHERE key.
		return "UPDATE `flight_triggers` SET `bookingId`=?,`trigger_type`=?,`outdated_from`=?,`from_iata`=?,`to_iata`=?,`from_airport`=?,`to_airport`=?,`segment`=?,`begin`=?,`end`=?,`stops`=? WHERE `bookingId`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `flight_triggers` WHERE `bookingId`=?";
	}

	@Override
	public final FlightTrigger newInstance() {
		// Returns an empty model for DBFlow to fill through loadFromCursor.
		return new FlightTrigger();
	}
}
