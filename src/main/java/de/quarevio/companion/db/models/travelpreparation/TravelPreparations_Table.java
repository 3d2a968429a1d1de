/*
 * Maps TravelPreparations objects to rows of the SQLite table `travel_preparations` for the DBFlow
 * ModelAdapter, keyed by bookingId. The binding methods write the five columns in one fixed order,
 * which must match the placeholder order of the insert, update and delete query strings at the end
 * of the class. loadFromCursor reads a row back into a model, and getPrimaryConditionClause builds
 * the bookingId match that exists uses. The save, insert, update and delete overrides also pass
 * each call on to the model's TravelPreparationsItem sub-items after the parent row is handled.
 */
package de.quarevio.companion.db.models.travelpreparation;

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

public final class TravelPreparations_Table extends ModelAdapter<TravelPreparations> {

	/**
	 * Typed column handles for building DBFlow queries; bookingId is the primary key and the only
	 * column used in WHERE clauses.
	 */
	public static final Property<Integer> bookingId = new Property<>(TravelPreparations.class, "bookingId");
	public static final Property<String> headline = new Property<>(TravelPreparations.class, "headline");
	public static final Property<String> intro = new Property<>(TravelPreparations.class, "intro");
	public static final Property<String> text = new Property<>(TravelPreparations.class, "text");
	public static final Property<String> author = new Property<>(TravelPreparations.class, "author");

	/**
	 * The order here (bookingId, headline, intro, text, author) is the same as the 1–5 bind slots
	 * and the column lists of the query strings.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = {bookingId, headline, intro, text, author};

	@SuppressWarnings("unchecked")
	@Override
	public final Property getProperty(String columnName) {
		// quoteIfNeeded adds backticks, so "headline" and "`headline`" both reach the same case
		// below.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`bookingId`":
				return bookingId;
			case "`headline`":
				return headline;
			case "`intro`":
				return intro;
			case "`text`":
				return text;
			case "`author`":
				return author;
			default:
				// Any name outside the five columns fails here rather than returning null.
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final String getTableName() {
		return "`travel_preparations`";
	}

	public TravelPreparations_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<TravelPreparations> getModelClass() {
		return TravelPreparations.class;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, TravelPreparations model) {
		// A null string field is stored as "" rather than NULL, and loadFromCursor turns a NULL
		// column back into "", so a model always reads back non-null text.
		values.put("`bookingId`", model.getBookingId());
		values.put("`headline`", model.getHeadline() != null ? model.getHeadline() : "");
		values.put("`intro`", model.getIntro() != null ? model.getIntro() : "");
		values.put("`text`", model.getText() != null ? model.getText() : "");
		values.put("`author`", model.getAuthor() != null ? model.getAuthor() : "");
	}


	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, TravelPreparations model, int start) {
		// Slots are shifted by start; with start 0 bookingId goes to slot 1 and author to slot 5,
		// and with start 5 they go to slots 6–10.
		statement.bindLong(1 + start, model.getBookingId());
		if (model.getHeadline() != null) {
			statement.bindString(2 + start, model.getHeadline());
		} else {
			statement.bindString(2 + start, "");
		}
		if (model.getIntro() != null) {
			statement.bindString(3 + start, model.getIntro());
		} else {
			statement.bindString(3 + start, "");
		}
		if (model.getText() != null) {
			statement.bindString(4 + start, model.getText());
		} else {
			statement.bindString(4 + start, "");
		}
		if (model.getAuthor() != null) {
			statement.bindString(5 + start, model.getAuthor());
		} else {
			statement.bindString(5 + start, "");
		}
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, TravelPreparations model) {
		// Slots 1–5 fill the SET list and slot 6 fills the WHERE clause, both from getBookingId.
		// For bookingId 42 the statement becomes SET bookingId=42 … WHERE bookingId=42, so an
		// update cannot move a row to another key.
		statement.bindLong(1, model.getBookingId());
		if (model.getHeadline() != null) {
			statement.bindString(2, model.getHeadline());
		} else {
			statement.bindString(2, "");
		}
		if (model.getIntro() != null) {
			statement.bindString(3, model.getIntro());
		} else {
			statement.bindString(3, "");
		}
		if (model.getText() != null) {
			statement.bindString(4, model.getText());
		} else {
			statement.bindString(4, "");
		}
		if (model.getAuthor() != null) {
			statement.bindString(5, model.getAuthor());
		} else {
			statement.bindString(5, "");
		}
		statement.bindLong(6, model.getBookingId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, TravelPreparations model) {
		statement.bindLong(1, model.getBookingId());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, TravelPreparations model) {
		// getIntOrDefault with no default gives 0 when the column is NULL.
		model.setBookingId(cursor.getIntOrDefault("bookingId"));
		model.setHeadline(cursor.getStringOrDefault("headline", ""));
		model.setIntro(cursor.getStringOrDefault("intro", ""));
		model.setText(cursor.getStringOrDefault("text", ""));
		model.setAuthor(cursor.getStringOrDefault("author", ""));
		model.getSubItems();
	}

	@Override
	public final boolean exists(TravelPreparations model, DatabaseWrapper wrapper) {
		// Runs a COUNT query limited to this model's bookingId and is true when it finds data.
		return SQLite.selectCountOf()
				.from(TravelPreparations.class).where(getPrimaryConditionClause(model))
				.hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(TravelPreparations model) {
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(bookingId.eq(model.getBookingId()));
		return clause;
	}

	@Override
	public final boolean delete(TravelPreparations model) {
		// The parent row is deleted first, then each sub-item, and the list is set to null
		// afterwards. The result reflects only the parent delete.
		boolean retValue = super.delete(model);
		if (model.getSubItems() != null) {
			for (TravelPreparationsItem item : model.getSubItems()) {
				item.delete();
			}
		}
		model.setSubItems(null);
		return retValue;
	}

	@Override
	public final boolean delete(TravelPreparations model, DatabaseWrapper wrapper) {
		boolean retValue = super.delete(model, wrapper);
		if (model.getSubItems() != null) {
			for (TravelPreparationsItem item : model.getSubItems()) {
				item.delete(wrapper);
			}
		}
		model.setSubItems(null);
		return retValue;
	}

	@Override
	public final boolean save(TravelPreparations model) {
		// Each sub-item is saved after the parent. The return value comes only from the parent
		// save.
		boolean retValue = super.save(model);
		if (model.getSubItems() != null) {
			for (TravelPreparationsItem item : model.getSubItems()) {
				item.save();
			}
		}
		return retValue;
	}

	@Override
	public final long insert(TravelPreparations model) {
		long retValue = super.insert(model);
		if (model.getSubItems() != null) {
			for (TravelPreparationsItem item : model.getSubItems()) {
				item.insert();
			}
		}
		return retValue;
	}

	@Override
	public final boolean update(TravelPreparations model) {
		boolean retValue = super.update(model);
		if (model.getSubItems() != null) {
			for (TravelPreparationsItem item : model.getSubItems()) {
				item.update();
			}
		}
		return retValue;
	}

	@Override
	public final boolean save(TravelPreparations model, DatabaseWrapper wrapper) {
		// The same wrapper is passed to every sub-item, so the children are written through the
		// same database handle as the parent.
		boolean retValue = super.save(model, wrapper);
		if (model.getSubItems() != null) {
			for (TravelPreparationsItem item : model.getSubItems()) {
				item.save(wrapper);
			}
		}
		return retValue;
	}

	@Override
	public final long insert(TravelPreparations model, DatabaseWrapper wrapper) {
		long retValue = super.insert(model, wrapper);
		if (model.getSubItems() != null) {
			for (TravelPreparationsItem item : model.getSubItems()) {
				item.insert(wrapper);
			}
		}
		return retValue;
	}

	@Override
	public final boolean update(TravelPreparations model, DatabaseWrapper wrapper) {
		boolean retValue = super.update(model, wrapper);
		if (model.getSubItems() != null) {
			for (TravelPreparationsItem item : model.getSubItems()) {
				item.update(wrapper);
			}
		}
		return retValue;
	}

	@Override
	public final String getCreationQuery() {
		// The primary key has no ON CONFLICT clause, so SQLite's default abort rule applies when a
		// second row with the same bookingId is inserted.
		return "CREATE TABLE IF NOT EXISTS `travel_preparations`(`bookingId` INTEGER, `headline` TEXT, `intro` TEXT, `text` TEXT, `author` TEXT, PRIMARY KEY(`bookingId`))";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `travel_preparations`(`bookingId`,`headline`,`intro`,`text`,`author`) VALUES (?,?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// The trailing placeholder is the WHERE key bound as slot 6 in bindToUpdateStatement.
		return "UPDATE `travel_preparations` SET `bookingId`=?,`headline`=?,`intro`=?,`text`=?,`author`=? WHERE `bookingId`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		// The single placeholder is bound from getBookingId in bindToDeleteStatement.
		return "DELETE FROM `travel_preparations` WHERE `bookingId`=?";
	}

	@Override
	public final TravelPreparations newInstance() {
		return new TravelPreparations();
	}
}
