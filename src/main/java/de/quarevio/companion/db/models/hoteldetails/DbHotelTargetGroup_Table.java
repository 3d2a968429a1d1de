/*
 * Maps DbHotelTargetGroup objects to rows of the hotel_target_groups table and back, as a DBFlow
 * ModelAdapter. The static Property fields name the four columns for query building, and
 * getProperty resolves a column name to one of them. The bind methods fill the ? placeholders of
 * the INSERT, UPDATE and DELETE strings returned further down, in the same column order, and
 * loadFromCursor reads a row back into a model. Rows are identified by hotelId, category and name
 * together, and that same three-column key drives getPrimaryConditionClause, exists, the delete
 * and the WHERE part of the update.
 */
package de.quarevio.companion.db.models.hoteldetails;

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

public final class DbHotelTargetGroup_Table extends ModelAdapter<DbHotelTargetGroup> {
    public static final Property<Integer> hotelId = new Property<Integer>(DbHotelTargetGroup.class, "hotelId");

    public static final Property<String> category = new Property<String>(DbHotelTargetGroup.class, "category");

    public static final Property<String> name = new Property<String>(DbHotelTargetGroup.class, "name");

    public static final Property<Integer> percentage = new Property<Integer>(DbHotelTargetGroup.class, "percentage");

    /**
     * Same order as the columns of the INSERT and CREATE strings, so index i here lines up with
     * placeholder i of an insert.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{hotelId,category,name,percentage};

    public DbHotelTargetGroup_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DbHotelTargetGroup> getModelClass() {
        return DbHotelTargetGroup.class;
    }

    @Override
    public final DbHotelTargetGroup newInstance() {
        return new DbHotelTargetGroup();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so "name" and "`name`" reach the same
        // case. Any other name falls to default and throws.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`hotelId`": {
                return hotelId;
            }
            case "`name`": {
                // Qualified with the class name because the parameter called name shadows the
                // static field here.
                return DbHotelTargetGroup_Table.name;
            }
            case "`category`": {
                return category;
            }
            case "`percentage`": {
                return percentage;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DbHotelTargetGroup model) {
        values.put("`hotelId`", model.getHotelId());
        // A null category or name is written as "" rather than SQL NULL, matching the "" that
        // loadFromCursor uses when reading such a column.
        values.put("`category`", model.getCategory() != null ? model.getCategory() : "");
        values.put("`name`", model.getName() != null ? model.getName() : "");
        values.put("`percentage`", model.getPercentage());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DbHotelTargetGroup model,
            int start) {
        // Positions are shifted by start so this row's four values can follow earlier parameters;
        // with start 0, hotelId goes to ?1 and percentage to ?4, and with start 4 they go to ?5
        // and ?8.
        statement.bindLong(1 + start, model.getHotelId());
        if (model.getCategory() != null) {
            statement.bindString(2 + start, model.getCategory());
        } else {
            statement.bindString(2 + start, "");
        }
        if (model.getName() != null) {
            statement.bindString(3 + start, model.getName());
        } else {
            statement.bindString(3 + start, "");
        }
        statement.bindLong(4 + start, model.getPercentage());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DbHotelTargetGroup model) {
        // Indexes 1 to 4 fill the SET list of getUpdateStatementQuery and 5 to 7 its WHERE key.
        // Both halves read the same model, so the row is found by its current key and the key
        // columns are rewritten with unchanged values; only percentage really changes.
        statement.bindLong(1, model.getHotelId());
        if (model.getCategory() != null) {
            statement.bindString(2, model.getCategory());
        } else {
            statement.bindString(2, "");
        }
        if (model.getName() != null) {
            statement.bindString(3, model.getName());
        } else {
            statement.bindString(3, "");
        }
        statement.bindLong(4, model.getPercentage());
        // Start of the WHERE key: hotelId, category, name, the same order as in the query string.
        statement.bindLong(5, model.getHotelId());
        if (model.getCategory() != null) {
            statement.bindString(6, model.getCategory());
        } else {
            statement.bindString(6, "");
        }
        if (model.getName() != null) {
            statement.bindString(7, model.getName());
        } else {
            statement.bindString(7, "");
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DbHotelTargetGroup model) {
        // Three binds for the three ? of getDeleteStatementQuery, in key order, with null strings
        // again sent as "".
        statement.bindLong(1, model.getHotelId());
        if (model.getCategory() != null) {
            statement.bindString(2, model.getCategory());
        } else {
            statement.bindString(2, "");
        }
        if (model.getName() != null) {
            statement.bindString(3, model.getName());
        } else {
            statement.bindString(3, "");
        }
    }

    @Override
    public final boolean exists(DbHotelTargetGroup model, DatabaseWrapper wrapper) {
        // Counts rows whose composite key equals the model's and reports whether any row matches.
        return SQLite.selectCountOf()
                .from(DbHotelTargetGroup.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DbHotelTargetGroup model) {
        // Builds hotelId = x AND category = y AND name = z from the model's current values; exists
        // uses it as its WHERE clause.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(hotelId.eq(model.getHotelId()));
        clause.and(category.eq(model.getCategory()));
        clause.and(name.eq(model.getName()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `hotel_target_groups`(`hotelId`,`category`,`name`,`percentage`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps repeated creation harmless. The composite key lets one hotel hold
        // several groups with the same name, as long as their categories differ.
        return "CREATE TABLE IF NOT EXISTS `hotel_target_groups`(`hotelId` INTEGER, `category` TEXT, `name` TEXT, `percentage` INTEGER, PRIMARY KEY(`hotelId`, `category`, `name`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `hotel_target_groups` WHERE `hotelId`=? AND `category`=? AND `name`=?";
    }

    @Override
    public final String getTableName() {
        return "`hotel_target_groups`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `hotel_target_groups` SET `hotelId`=?,`category`=?,`name`=?,`percentage`=? WHERE `hotelId`=? AND `category`=? AND `name`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DbHotelTargetGroup model) {
        // getIntOrDefault yields 0 for a NULL hotelId or percentage, and the string reads fall
        // back to "".
        model.setHotelId(cursor.getIntOrDefault("hotelId"));
        model.setCategory(cursor.getStringOrDefault("category", ""));
        model.setName(cursor.getStringOrDefault("name", ""));
        model.setPercentage(cursor.getIntOrDefault("percentage"));
    }
}
