/*
 * Maps DbNameValuePair objects to rows of the hotel_guest_reviews_name_value_pairs table and back,
 * as a DBFlow ModelAdapter. The five static Property fields name the columns for queries, and
 * getProperty turns a column name into one of them. The bind methods fill the ? placeholders of
 * the INSERT, UPDATE and DELETE strings below in the same column order, and loadFromCursor copies
 * a row into a model. A row is identified by reviewId, parentName, type and name together; value
 * is the only column outside that key.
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

public final class DbNameValuePair_Table extends ModelAdapter<DbNameValuePair> {
    public static final Property<Integer> reviewId = new Property<Integer>(DbNameValuePair.class, "reviewId");

    public static final Property<String> parentName = new Property<String>(DbNameValuePair.class, "parentName");

    public static final Property<String> type = new Property<String>(DbNameValuePair.class, "type");

    public static final Property<String> name = new Property<String>(DbNameValuePair.class, "name");

    public static final Property<String> value = new Property<String>(DbNameValuePair.class, "value");

    /**
     * Order matches the INSERT column list, so the fifth entry, value, pairs with the fifth
     * placeholder.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{reviewId,parentName,type,name,value};

    public DbNameValuePair_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DbNameValuePair> getModelClass() {
        return DbNameValuePair.class;
    }

    @Override
    public final DbNameValuePair newInstance() {
        return new DbNameValuePair();
    }

    @Override
    public final Property getProperty(String name) {
        // Backticks are added to a bare name before matching, so "value" and "`value`" both
        // resolve; an unknown column throws from the default case.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`value`": {
                return value;
            }
            case "`name`": {
                // Class-qualified because the parameter called name hides the static field.
                return DbNameValuePair_Table.name;
            }
            case "`type`": {
                return type;
            }
            case "`reviewId`": {
                return reviewId;
            }
            case "`parentName`": {
                return parentName;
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
    public final void bindToInsertValues(ContentValues values, DbNameValuePair model) {
        values.put("`reviewId`", model.getReviewId());
        // Each null string is stored as "" instead of SQL NULL, the same default that
        // loadFromCursor applies on the way back.
        values.put("`parentName`", model.getParentName() != null ? model.getParentName() : "");
        values.put("`type`", model.getType() != null ? model.getType() : "");
        values.put("`name`", model.getName() != null ? model.getName() : "");
        values.put("`value`", model.getValue() != null ? model.getValue() : "");
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DbNameValuePair model,
            int start) {
        // All indexes are offset by start; with start 0 the values go to ?1 to ?5, with start 5 to
        // ?6 to ?10.
        statement.bindLong(1 + start, model.getReviewId());
        if (model.getParentName() != null) {
            statement.bindString(2 + start, model.getParentName());
        } else {
            statement.bindString(2 + start, "");
        }
        if (model.getType() != null) {
            statement.bindString(3 + start, model.getType());
        } else {
            statement.bindString(3 + start, "");
        }
        if (model.getName() != null) {
            statement.bindString(4 + start, model.getName());
        } else {
            statement.bindString(4 + start, "");
        }
        if (model.getValue() != null) {
            statement.bindString(5 + start, model.getValue());
        } else {
            statement.bindString(5 + start, "");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DbNameValuePair model) {
        // Indexes 1 to 5 fill the SET list and 6 to 9 the WHERE key of getUpdateStatementQuery.
        // Both come from the same model, so the row is located by its current key and the key
        // columns are written back unchanged; in effect only value is updated.
        statement.bindLong(1, model.getReviewId());
        if (model.getParentName() != null) {
            statement.bindString(2, model.getParentName());
        } else {
            statement.bindString(2, "");
        }
        if (model.getType() != null) {
            statement.bindString(3, model.getType());
        } else {
            statement.bindString(3, "");
        }
        if (model.getName() != null) {
            statement.bindString(4, model.getName());
        } else {
            statement.bindString(4, "");
        }
        if (model.getValue() != null) {
            statement.bindString(5, model.getValue());
        } else {
            statement.bindString(5, "");
        }
        // WHERE part begins: reviewId, parentName, type, name, in the order of the query string.
        statement.bindLong(6, model.getReviewId());
        if (model.getParentName() != null) {
            statement.bindString(7, model.getParentName());
        } else {
            statement.bindString(7, "");
        }
        if (model.getType() != null) {
            statement.bindString(8, model.getType());
        } else {
            statement.bindString(8, "");
        }
        if (model.getName() != null) {
            statement.bindString(9, model.getName());
        } else {
            statement.bindString(9, "");
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DbNameValuePair model) {
        // Four binds for the four ? of getDeleteStatementQuery; value is not needed to delete,
        // since the key alone picks the row.
        statement.bindLong(1, model.getReviewId());
        if (model.getParentName() != null) {
            statement.bindString(2, model.getParentName());
        } else {
            statement.bindString(2, "");
        }
        if (model.getType() != null) {
            statement.bindString(3, model.getType());
        } else {
            statement.bindString(3, "");
        }
        if (model.getName() != null) {
            statement.bindString(4, model.getName());
        } else {
            statement.bindString(4, "");
        }
    }

    @Override
    public final boolean exists(DbNameValuePair model, DatabaseWrapper wrapper) {
        // Counts rows whose four-column key equals the model's and reports whether any match, for
        // example a pair with reviewId 7, parentName "", type "x" and name "y".
        return SQLite.selectCountOf()
                .from(DbNameValuePair.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DbNameValuePair model) {
        // Builds reviewId = ? AND parentName = ? AND type = ? AND name = ? from the model as it
        // is; exists relies on it.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(reviewId.eq(model.getReviewId()));
        clause.and(parentName.eq(model.getParentName()));
        clause.and(type.eq(model.getType()));
        clause.and(name.eq(model.getName()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `hotel_guest_reviews_name_value_pairs`(`reviewId`,`parentName`,`type`,`name`,`value`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The four-column key allows two pairs with the same name under one review, as long as
        // their parentName or type differ.
        return "CREATE TABLE IF NOT EXISTS `hotel_guest_reviews_name_value_pairs`(`reviewId` INTEGER, `parentName` TEXT, `type` TEXT, `name` TEXT, `value` TEXT, PRIMARY KEY(`reviewId`, `parentName`, `type`, `name`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `hotel_guest_reviews_name_value_pairs` WHERE `reviewId`=? AND `parentName`=? AND `type`=? AND `name`=?";
    }

    @Override
    public final String getTableName() {
        return "`hotel_guest_reviews_name_value_pairs`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven-column update: five SET placeholders followed by four WHERE placeholders, nine in
        // total, matching bindToUpdateStatement.
        return "UPDATE `hotel_guest_reviews_name_value_pairs` SET `reviewId`=?,`parentName`=?,`type`=?,`name`=?,`value`=? WHERE `reviewId`=? AND `parentName`=? AND `type`=? AND `name`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DbNameValuePair model) {
        // A NULL reviewId becomes 0 and each NULL text column becomes "".
        model.setReviewId(cursor.getIntOrDefault("reviewId"));
        model.setParentName(cursor.getStringOrDefault("parentName", ""));
        model.setType(cursor.getStringOrDefault("type", ""));
        model.setName(cursor.getStringOrDefault("name", ""));
        model.setValue(cursor.getStringOrDefault("value", ""));
    }
}
