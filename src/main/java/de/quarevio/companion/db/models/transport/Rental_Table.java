/*
 * Maps Rental objects to rows of the `rental` table for DBFlow, supplying column properties, the
 * CREATE, INSERT, UPDATE and DELETE SQL, and binders that write model fields into statement
 * parameters in each query's column order. The start and end locations are stored only as ids in
 * `fromLocation_id` and `toLocation_id`, both foreign keys into the locations table, and
 * loadFromCursor runs one query per non-NULL id to rebuild the Location objects. Every String
 * field is written as "" when null and read back with a "" default, while the id and the int
 * fields read as 0 when their column is absent or NULL.
 */
package de.quarevio.companion.db.models.transport;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Rental_Table extends ModelAdapter<Rental> {

    /**
     * Single-column primary key; getPrimaryConditionClause, the delete query and the WHERE of the
     * update query all match on it.
     */
    public static final Property<Long> id = new Property<>((Class<?>) Rental.class, "id");

    public static final Property<String> type = new Property<>(Rental.class, "type");

    /**
     * bookingId, segment, leg and duration are INTEGER columns read back with getIntOrDefault, so
     * a NULL or absent column gives 0.
     */
    public static final Property<Integer> bookingId = new Property<>(Rental.class, "bookingId");

    public static final Property<Integer> segment = new Property<>(Rental.class, "segment");

    public static final Property<Integer> leg = new Property<>(Rental.class, "leg");

    public static final Property<String> number = new Property<>(Rental.class, "number");

    /**
     * begin and end are TEXT columns, stored and loaded here as plain strings with no parsing.
     */
    public static final Property<String> begin = new Property<>(Rental.class, "begin");

    public static final Property<String> end = new Property<>(Rental.class, "end");

    public static final Property<String> supplier = new Property<>(Rental.class, "supplier");

    public static final Property<Integer> duration = new Property<>(Rental.class, "duration");

    public static final Property<String> baggageInfo = new Property<>(Rental.class, "baggageInfo");

    /**
     * Holds only the id of the linked Location; loadFromCursor rebuilds the object itself with a
     * query on the locations table.
     */
    public static final Property<Long> fromLocation_id = new Property<>(Rental.class, "fromLocation_id");

    public static final Property<Long> toLocation_id = new Property<>(Rental.class, "toLocation_id");

    /**
     * Same order as the CREATE TABLE columns and the thirteen placeholders of
     * getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, type, bookingId, segment, leg, number, begin, end, supplier, duration, baggageInfo, fromLocation_id, toLocation_id};

    public Rental_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Rental> getModelClass() {
        return Rental.class;
    }

    @Override
    public final Rental newInstance() {
        return new Rental();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so "leg" and "`leg`" both reach the `leg`
        // case; any other name, including a column of another table, throws.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`type`": {
                return type;
            }
            case "`bookingId`": {
                return bookingId;
            }
            case "`segment`": {
                return segment;
            }
            case "`leg`": {
                return leg;
            }
            case "`number`": {
                return number;
            }
            case "`begin`": {
                return begin;
            }
            case "`end`": {
                return end;
            }
            case "`supplier`": {
                return supplier;
            }
            case "`duration`": {
                return duration;
            }
            case "`baggageInfo`": {
                return baggageInfo;
            }
            case "`fromLocation_id`": {
                return fromLocation_id;
            }
            case "`toLocation_id`": {
                return toLocation_id;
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
    public final void bindToInsertValues(ContentValues values, Rental model) {
        // Null strings become "", so no text column is written as NULL; only the two location id
        // columns are NULL, when their link is absent.
        values.put("`id`", model.getId());
        values.put("`type`", model.getType() != null ? model.getType() : "");
        values.put("`bookingId`", model.getBookingId());
        values.put("`segment`", model.getSegment());
        values.put("`leg`", model.getLeg());
        values.put("`number`", model.getNumber() != null ? model.getNumber() : "");
        values.put("`begin`", model.getBegin() != null ? model.getBegin() : "");
        values.put("`end`", model.getEnd() != null ? model.getEnd() : "");
        values.put("`supplier`", model.getSupplier() != null ? model.getSupplier() : "");
        values.put("`duration`", model.getDuration());
        values.put("`baggageInfo`", model.getBaggageInfo() != null ? model.getBaggageInfo() : "");
        // Only the linked Location's id is written; this method does not save the Location row
        // itself.
        if (model.getFromLocation() != null) {
            values.put("`fromLocation_id`", model.getFromLocation().getId());
        } else {
            values.putNull("`fromLocation_id`");
        }
        if (model.getToLocation() != null) {
            values.put("`toLocation_id`", model.getToLocation().getId());
        } else {
            values.putNull("`toLocation_id`");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Rental model, int start) {
        // Parameters 1..13 are shifted by start and follow the column order of
        // getCompiledStatementQuery; with start 0, id goes at 1 and toLocation_id at 13.
        statement.bindLong(1 + start, model.getId());
        if (model.getType() != null) {
            statement.bindString(2 + start, model.getType());
        } else {
            statement.bindString(2 + start, "");
        }
        // The int fields are bound with bindLong, which widens them to long without loss.
        statement.bindLong(3 + start, model.getBookingId());
        statement.bindLong(4 + start, model.getSegment());
        statement.bindLong(5 + start, model.getLeg());
        if (model.getNumber() != null) {
            statement.bindString(6 + start, model.getNumber());
        } else {
            statement.bindString(6 + start, "");
        }
        if (model.getBegin() != null) {
            statement.bindString(7 + start, model.getBegin());
        } else {
            statement.bindString(7 + start, "");
        }
        if (model.getEnd() != null) {
            statement.bindString(8 + start, model.getEnd());
        } else {
            statement.bindString(8 + start, "");
        }
        if (model.getSupplier() != null) {
            statement.bindString(9 + start, model.getSupplier());
        } else {
            statement.bindString(9 + start, "");
        }
        statement.bindLong(10 + start, model.getDuration());
        if (model.getBaggageInfo() != null) {
            statement.bindString(11 + start, model.getBaggageInfo());
        } else {
            statement.bindString(11 + start, "");
        }
        // A missing location binds NULL rather than 0, so the foreign key column holds no id.
        if (model.getFromLocation() != null) {
            statement.bindLong(12 + start, model.getFromLocation().getId());
        } else {
            statement.bindNull(12 + start);
        }
        if (model.getToLocation() != null) {
            statement.bindLong(13 + start, model.getToLocation().getId());
        } else {
            statement.bindNull(13 + start);
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Rental model) {
        // Fourteen parameters: the thirteen SET values in column order, then the WHERE id at 14.
        statement.bindLong(1, model.getId());
        if (model.getType() != null) {
            statement.bindString(2, model.getType());
        } else {
            statement.bindString(2, "");
        }
        statement.bindLong(3, model.getBookingId());
        statement.bindLong(4, model.getSegment());
        statement.bindLong(5, model.getLeg());
        if (model.getNumber() != null) {
            statement.bindString(6, model.getNumber());
        } else {
            statement.bindString(6, "");
        }
        if (model.getBegin() != null) {
            statement.bindString(7, model.getBegin());
        } else {
            statement.bindString(7, "");
        }
        if (model.getEnd() != null) {
            statement.bindString(8, model.getEnd());
        } else {
            statement.bindString(8, "");
        }
        if (model.getSupplier() != null) {
            statement.bindString(9, model.getSupplier());
        } else {
            statement.bindString(9, "");
        }
        statement.bindLong(10, model.getDuration());
        if (model.getBaggageInfo() != null) {
            statement.bindString(11, model.getBaggageInfo());
        } else {
            statement.bindString(11, "");
        }
        if (model.getFromLocation() != null) {
            statement.bindLong(12, model.getFromLocation().getId());
        } else {
            statement.bindNull(12);
        }
        if (model.getToLocation() != null) {
            statement.bindLong(13, model.getToLocation().getId());
        } else {
            statement.bindNull(13);
        }
        // Same id as at 1, so the update selects the row by its current key and leaves that key
        // unchanged.
        statement.bindLong(14, model.getId());
    }


    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Rental model) {
        // Fills the single placeholder of getDeleteStatementQuery, which removes the row by id
        // alone.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getCreationQuery() {
        // Two separate foreign keys point at the locations table's `id`; NO ACTION means no
        // cascade from a location to this row. FlowManager.getTableName supplies the locations
        // table name.
        return "CREATE TABLE IF NOT EXISTS `rental`(`id` INTEGER, `type` TEXT, `bookingId` INTEGER, `segment` INTEGER, `leg` INTEGER, " +
                "`number` TEXT, `begin` TEXT, `end` TEXT, `supplier` TEXT, `duration` INTEGER, `baggageInfo` TEXT, `fromLocation_id` INTEGER, `toLocation_id` " +
                "INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`fromLocation_id`) REFERENCES " + FlowManager.getTableName(Location.class) + "(`id`) ON UPDATE NO ACTION ON DELETE " +
                "NO ACTION, FOREIGN KEY(`toLocation_id`) REFERENCES " + FlowManager.getTableName(Location.class) + "(`id`) ON UPDATE NO ACTION ON DELETE " +
                "NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Rental model) {
        // getLongOrDefault yields 0 when the id column is absent or NULL.
        model.setId(cursor.getLongOrDefault("id"));
        // Strings default to "", matching how nulls were written, so a saved null reads back as
        // "".
        model.setType(cursor.getStringOrDefault("type", ""));
        model.setBookingId(cursor.getIntOrDefault("bookingId"));
        model.setSegment(cursor.getIntOrDefault("segment"));
        model.setLeg(cursor.getIntOrDefault("leg"));
        model.setNumber(cursor.getStringOrDefault("number", ""));
        model.setBegin(cursor.getStringOrDefault("begin", ""));
        model.setEnd(cursor.getStringOrDefault("end", ""));
        model.setSupplier(cursor.getStringOrDefault("supplier", ""));
        model.setDuration(cursor.getIntOrDefault("duration"));
        model.setBaggageInfo(cursor.getStringOrDefault("baggageInfo", ""));
        // getColumnIndex gives -1 when the cursor lacks the column, for example when the query
        // selected fewer columns; then, as for NULL, the location is set to null.
        int indexFromLocation_id = cursor.getColumnIndex("fromLocation_id");
        if (indexFromLocation_id != -1 && !cursor.isNull(indexFromLocation_id)) {
            // Each non-NULL id costs one extra query; if no location row has that id, querySingle
            // returns null and the field ends up null.
            model.setFromLocation(SQLite.select()
                    .from(Location.class)
                    .where()
                    .and(Location_Table.id.eq(cursor.getLong(indexFromLocation_id)))
                    .querySingle());
        } else {
            model.setFromLocation(null);
        }
        int indexToLocation_id = cursor.getColumnIndex("toLocation_id");
        // Same rule as for the from-location but on its own column, so either end can be null
        // while the other is set.
        if (indexToLocation_id != -1 && !cursor.isNull(indexToLocation_id)) {
            model.setToLocation(SQLite.select()
                    .from(Location.class)
                    .where()
                    .and(Location_Table.id.eq(cursor.getLong(indexToLocation_id)))
                    .querySingle());
        } else {
            model.setToLocation(null);
        }
    }

    @Override
    public final boolean exists(Rental model, DatabaseWrapper wrapper) {
        // True when a row with the model's id is present; hasData runs the count query on the
        // given wrapper.
        return SQLite.selectCountOf().from(Rental.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Rental model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only the id is used, the same key the delete and update queries match in their WHERE.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Lists `id` explicitly, so the model's own id is inserted as the row's key.
        return "INSERT INTO `rental`(`id`,`type`,`bookingId`,`segment`,`leg`,`number`,`begin`,`end`,`supplier`,`duration`," +
                "`baggageInfo`,`fromLocation_id`,`toLocation_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `rental` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`rental`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // `id` is in the SET list too, so the update's thirteen SET placeholders follow the
        // insert's column order and bindToUpdateStatement gives `id` the same value as the WHERE.
        return "UPDATE `rental` SET `id`=?,`type`=?,`bookingId`=?,`segment`=?,`leg`=?,`number`=?,`begin`=?,`end`=?,`supplier`=?,`duration`=?," +
                "`baggageInfo`=?,`fromLocation_id`=?,`toLocation_id`=? WHERE `id`=?";
    }
}
