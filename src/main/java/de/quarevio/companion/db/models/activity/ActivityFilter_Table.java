/*
 * Maps ActivityFilter objects to rows of the SQLite table `activities_filter_table` for DBFlow and
 * back. The static Property fields name its four columns, and the bind methods copy model fields
 * into statements by position or into ContentValues by name. loadFromCursor copies a row back into
 * a model. The integer id is assigned by the database on insert and written back through
 * updateAutoIncrement. A UNIQUE constraint over bookingId, filterName and filterType makes a
 * second insert of the same triple replace the earlier row.
 */
package de.quarevio.companion.db.models.activity;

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
 * This class is automatically generated based on the {@link ActivityFilter} table.
 */
@SuppressWarnings("NullableProblems")
public final class ActivityFilter_Table extends ModelAdapter<ActivityFilter> {
    /**
     * Primary Key for this table
     */
    public static final Property<Integer> id = new Property<>(ActivityFilter.class, "id");

    /**
     * Holds the {@link ActivityFilter#bookingId}
     */
    public static final Property<Integer> bookingId = new Property<>(ActivityFilter.class, "bookingId");

    /**
     * Holds the {@link ActivityFilter#filterName}
     */
    public static final Property<String> filterName = new Property<>(ActivityFilter.class, "filterName");

    /**
     * Holds the {@link ActivityFilter#filterType}
     */
    public static final Property<String> filterType = new Property<>(ActivityFilter.class, "filterType");

    /**
     * Holds all the columns that can be accessed via this table.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            id,
            bookingId,
            filterName,
            filterType};

    public ActivityFilter_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ActivityFilter> getModelClass() {
        return ActivityFilter.class;
    }

    @Override
    public final ActivityFilter newInstance() {
        return new ActivityFilter();
    }

    /**
     * Quotes the name first, so both "id" and "`id`" resolve to the same Property. A name from
     * another table, or a misspelled one, falls through to the exception rather than returning
     * null.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        //noinspection ConstantConditions
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`bookingId`": {
                return bookingId;
            }
            case "`filterName`": {
                return filterName;
            }
            case "`filterType`": {
                return filterType;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Receives the row id the database assigned after an insert and stores it in the model,
     * narrowed with intValue, so later updates, deletes and exists checks target the new row.
     */
    @Override
    public final void updateAutoIncrement(ActivityFilter model, Number id) {
        model.setId(id.intValue());
    }

    /**
     * Gives DBFlow the current id so it can tell an unsaved model (id 0) from a stored one.
     */
    @Override
    public final Number getAutoIncrementingId(ActivityFilter model) {
        return model.getId();
    }

    /**
     * Uses the auto-increment saver, which pairs the id-less insert query with updateAutoIncrement
     * so the model learns the id SQLite generated.
     */
    @Override
    public final ModelSaver<ActivityFilter> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Leaves id out so the database generates it. Null strings are stored as "", so a null and an
     * empty filterName count as the same value under the UNIQUE(bookingId, filterName, filterType)
     * rule.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ActivityFilter model) {
        values.put(ActivityFilter_Table.bookingId.getCursorKey(), model.getBookingId());
        values.put(ActivityFilter_Table.filterName.getCursorKey(), model.getFilterName() != null ? model.getFilterName() : "");
        values.put(ActivityFilter_Table.filterType.getCursorKey(), model.getFilterType() != null ? model.getFilterType() : "");
    }

    /**
     * Same values as an insert, plus the id, for writes that must keep an existing key.
     */
    @Override
    public final void bindToContentValues(ContentValues values, ActivityFilter model) {
        values.put(ActivityFilter_Table.id.getCursorKey(), model.getId());
        bindToInsertValues(values, model);
    }

    /**
     * Binds three values starting after the offset: with start 0 they fill positions 1 to 3 of the
     * id-less insert query, with start 1 positions 2 to 4 of the compiled query.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ActivityFilter model, int start) {
        statement.bindLong(1 + start, model.getBookingId());
        if (model.getFilterName() != null) {
            statement.bindString(2 + start, model.getFilterName());
        } else {
            statement.bindString(2 + start, "");
        }
        if (model.getFilterType() != null) {
            statement.bindString(3 + start, model.getFilterType());
        } else {
            statement.bindString(3 + start, "");
        }
    }

    /**
     * Binds id at position 1 and shifts the other columns by one, which matches the column order
     * of getCompiledStatementQuery (id, bookingId, filterName, filterType).
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, ActivityFilter model) {
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Positions 1 to 4 fill the SET list in the order of getUpdateStatementQuery, and position 5
     * is the WHERE id, so the row keeps its own id.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ActivityFilter model) {
        statement.bindLong(1, model.getId());
        statement.bindLong(2, model.getBookingId());
        if (model.getFilterName() != null) {
            statement.bindString(3, model.getFilterName());
        } else {
            statement.bindString(3, "");
        }
        if (model.getFilterType() != null) {
            statement.bindString(4, model.getFilterType());
        } else {
            statement.bindString(4, "");
        }
        statement.bindLong(5, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ActivityFilter model) {
        statement.bindLong(1, model.getId());
    }

    /**
     * A missing or NULL column yields the cursor's default for ints and "" for strings, so a
     * loaded model never holds null text.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, ActivityFilter model) {
        model.setId(cursor.getIntOrDefault("id"));
        model.setBookingId(cursor.getIntOrDefault("bookingId"));
        model.setFilterName(cursor.getStringOrDefault("filterName", ""));
        model.setFilterType(cursor.getStringOrDefault("filterType", ""));
    }

    /**
     * An id of 0 or less means the model was never inserted, so the method returns false without
     * querying. Otherwise it counts rows with that id.
     */
    @Override
    public final boolean exists(ActivityFilter model, DatabaseWrapper wrapper) {
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(ActivityFilter.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ActivityFilter model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ActivityFilter_Table.id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `activities_filter_table`(`id`,`bookingId`,`filterName`,`filterType`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // ON CONFLICT REPLACE on the triple means inserting a filter that already exists for a
        // booking deletes the old row and inserts a new one with a fresh id, instead of failing.
        return "CREATE TABLE IF NOT EXISTS `activities_filter_table`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookingId` INTEGER, `filterName` TEXT, `filterType` TEXT, UNIQUE(`bookingId`,`filterName`,`filterType`) ON CONFLICT REPLACE)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `activities_filter_table` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id so AUTOINCREMENT assigns it; bound by bindToInsertStatement with start 0.
        return "INSERT INTO `activities_filter_table`(`bookingId`,`filterName`,`filterType`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`activities_filter_table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `activities_filter_table` SET `id`=?,`bookingId`=?,`filterName`=?,`filterType`=? WHERE `id`=?";
    }
}
