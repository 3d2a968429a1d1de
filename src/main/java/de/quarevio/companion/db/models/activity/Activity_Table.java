/*
 * Maps Activity objects to rows of the SQLite table `activities_table` for DBFlow and back, over
 * fourteen columns. Unlike the filter adapter, the key is a text id supplied by the model rather
 * than generated. As a result, inserts, updates and deletes all bind it explicitly, and no
 * auto-increment hooks are present. Every bind method replaces a null string with "", and
 * loadFromCursor reads NULL text back as "". The id column is UNIQUE ON CONFLICT REPLACE, so
 * inserting an activity whose id already exists overwrites the stored row. That makes repeated
 * saves of the same data idempotent.
 */
package de.quarevio.companion.db.models.activity;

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

/**
 * This class is automatically generated based on the {@link Activity} table.
 */
@SuppressWarnings("NullableProblems")
public final class Activity_Table extends ModelAdapter<Activity> {
    /**
     * Primary Key for this table
     */
    public static final Property<String> id = new Property<>(Activity.class, "id");

    /**
     * Holds the {@link Activity#bookingId}
     */
    public static final Property<Integer> bookingId = new Property<>(Activity.class, "bookingId");

    /**
     * Holds the {@link Activity#name}
     */
    public static final Property<String> name = new Property<>(Activity.class, "name");

    /**
     * Holds the {@link Activity#type}
     */
    public static final Property<String> type = new Property<>(Activity.class, "type");

    /**
     * Holds the {@link Activity#subtype}
     */
    public static final Property<String> subtype = new Property<>(Activity.class, "subtype");

    /**
     * Holds the {@link Activity#iconRating}
     */
    public static final Property<Double> iconRating = new Property<>(Activity.class, "iconRating");

    /**
     * Holds the {@link Activity#iconRatingType}
     */
    public static final Property<String> iconRatingType = new Property<>(Activity.class, "iconRatingType");

    /**
     * Holds the {@link Activity#numberRating}
     */
    public static final Property<Double> numberRating = new Property<>(Activity.class, "numberRating");

    /**
     * Holds the {@link Activity#numberRatingType}
     */
    public static final Property<String> numberRatingType = new Property<>(Activity.class, "numberRatingType");

    /**
     * Holds the {@link Activity#supplier}
     */
    public static final Property<String> supplier = new Property<>(Activity.class, "supplier");

    /**
     * Holds the {@link Activity#description}
     */
    public static final Property<String> description = new Property<>(Activity.class, "description");

    /**
     * Holds the {@link Activity#imageUrl}
     */
    public static final Property<String> imageUrl = new Property<>(Activity.class, "imageUrl");

    /**
     * Holds the {@link Activity#latitude}
     */
    public static final Property<Double> latitude = new Property<>(Activity.class, "latitude");

    /**
     * Holds the {@link Activity#longitude}
     */
    public static final Property<Double> longitude = new Property<>(Activity.class, "longitude");

    /**
     * Holds all the columns that can be accessed via this table.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            id,
            bookingId,
            name,
            type,
            subtype,
            iconRating,
            iconRatingType,
            numberRating,
            numberRatingType,
            supplier,
            description,
            imageUrl,
            latitude,
            longitude};

    public Activity_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Activity> getModelClass() {
        return Activity.class;
    }

    @Override
    public final Activity newInstance() {
        return new Activity();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either a bare or a backtick-quoted column name. Any name
        // not in this table throws instead of returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        //noinspection ConstantConditions
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`bookingId`": {
                return bookingId;
            }
            case "`name`": {
                return name;
            }
            case "`type`": {
                return type;
            }
            case "`subtype`": {
                return subtype;
            }
            case "`iconRating`": {
                return iconRating;
            }
            case "`iconRatingType`": {
                return iconRatingType;
            }
            case "`numberRating`": {
                return numberRating;
            }
            case "`numberRatingType`": {
                return numberRatingType;
            }
            case "`supplier`": {
                return supplier;
            }
            case "`description`": {
                return description;
            }
            case "`imageUrl`": {
                return imageUrl;
            }
            case "`latitude`": {
                return latitude;
            }
            case "`longitude`": {
                return longitude;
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

    /**
     * Includes id, since the key comes from the model and is not generated. Null strings become ""
     * and doubles are stored as they are, so a model with no coordinates is written as latitude
     * 0.0 and longitude 0.0.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Activity model) {
        values.put(Activity_Table.id.getCursorKey(), model.getId() != null ? model.getId() : "");
        values.put(Activity_Table.bookingId.getCursorKey(), model.getBookingId());
        values.put(Activity_Table.name.getCursorKey(), model.getName() != null ? model.getName() : "");
        values.put(Activity_Table.type.getCursorKey(), model.getType() != null ? model.getType() : "");
        values.put(Activity_Table.subtype.getCursorKey(), model.getSubtype() != null ? model.getSubtype() : "");
        // Boxing selects the ContentValues.put overload for Double.
        values.put(Activity_Table.iconRating.getCursorKey(), Double.valueOf(model.getIconRating()));
        values.put(Activity_Table.iconRatingType.getCursorKey(), model.getIconRatingType() != null ? model.getIconRatingType() : "");
        values.put(Activity_Table.numberRating.getCursorKey(), Double.valueOf(model.getNumberRating()));
        values.put(Activity_Table.numberRatingType.getCursorKey(), model.getNumberRatingType() != null ? model.getNumberRatingType() : "");
        values.put(Activity_Table.supplier.getCursorKey(), model.getSupplier() != null ? model.getSupplier() : "");
        values.put(Activity_Table.description.getCursorKey(), model.getDescription() != null ? model.getDescription() : "");
        values.put(Activity_Table.imageUrl.getCursorKey(), model.getImageUrl() != null ? model.getImageUrl() : "");
        values.put(Activity_Table.latitude.getCursorKey(), Double.valueOf(model.getLatitude()));
        values.put(Activity_Table.longitude.getCursorKey(), Double.valueOf(model.getLongitude()));
    }

    /**
     * The fourteen positions follow the column order of getCompiledStatementQuery. The start
     * offset shifts them all, so with start 0 id lands at position 1 and longitude at 14.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Activity model, int start) {
        // A null id is written as "". Two models that both have a null id therefore share the key
        // "", and because of ON CONFLICT REPLACE the second insert overwrites the first.
        if (model.getId() != null) {
            statement.bindString(1 + start, model.getId());
        } else {
            statement.bindString(1 + start, "");
        }
        statement.bindLong(2 + start, model.getBookingId());
        if (model.getName() != null) {
            statement.bindString(3 + start, model.getName());
        } else {
            statement.bindString(3 + start, "");
        }
        if (model.getType() != null) {
            statement.bindString(4 + start, model.getType());
        } else {
            statement.bindString(4 + start, "");
        }
        if (model.getSubtype() != null) {
            statement.bindString(5 + start, model.getSubtype());
        } else {
            statement.bindString(5 + start, "");
        }
        // Ratings and coordinates are primitives here and are bound directly, with no null
        // handling.
        statement.bindDouble(6 + start, model.getIconRating());
        if (model.getIconRatingType() != null) {
            statement.bindString(7 + start, model.getIconRatingType());
        } else {
            statement.bindString(7 + start, "");
        }
        statement.bindDouble(8 + start, model.getNumberRating());
        if (model.getNumberRatingType() != null) {
            statement.bindString(9 + start, model.getNumberRatingType());
        } else {
            statement.bindString(9 + start, "");
        }
        if (model.getSupplier() != null) {
            statement.bindString(10 + start, model.getSupplier());
        } else {
            statement.bindString(10 + start, "");
        }
        if (model.getDescription() != null) {
            statement.bindString(11 + start, model.getDescription());
        } else {
            statement.bindString(11 + start, "");
        }
        if (model.getImageUrl() != null) {
            statement.bindString(12 + start, model.getImageUrl());
        } else {
            statement.bindString(12 + start, "");
        }
        statement.bindDouble(13 + start, model.getLatitude());
        statement.bindDouble(14 + start, model.getLongitude());
    }

    /**
     * Positions 1 to 14 fill the SET list in table order and position 15 is the WHERE id. The
     * row's id is rewritten with its own value.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Activity model) {
        if (model.getId() != null) {
            statement.bindString(1, model.getId());
        } else {
            statement.bindString(1, "");
        }
        statement.bindLong(2, model.getBookingId());
        if (model.getName() != null) {
            statement.bindString(3, model.getName());
        } else {
            statement.bindString(3, "");
        }
        if (model.getType() != null) {
            statement.bindString(4, model.getType());
        } else {
            statement.bindString(4, "");
        }
        if (model.getSubtype() != null) {
            statement.bindString(5, model.getSubtype());
        } else {
            statement.bindString(5, "");
        }
        statement.bindDouble(6, model.getIconRating());
        if (model.getIconRatingType() != null) {
            statement.bindString(7, model.getIconRatingType());
        } else {
            statement.bindString(7, "");
        }
        statement.bindDouble(8, model.getNumberRating());
        if (model.getNumberRatingType() != null) {
            statement.bindString(9, model.getNumberRatingType());
        } else {
            statement.bindString(9, "");
        }
        if (model.getSupplier() != null) {
            statement.bindString(10, model.getSupplier());
        } else {
            statement.bindString(10, "");
        }
        if (model.getDescription() != null) {
            statement.bindString(11, model.getDescription());
        } else {
            statement.bindString(11, "");
        }
        if (model.getImageUrl() != null) {
            statement.bindString(12, model.getImageUrl());
        } else {
            statement.bindString(12, "");
        }
        statement.bindDouble(13, model.getLatitude());
        statement.bindDouble(14, model.getLongitude());
        // Uses the same null-to-"" rule as position 1, so a model saved with a null id still finds
        // the row stored under "".
        if (model.getId() != null) {
            statement.bindString(15, model.getId());
        } else {
            statement.bindString(15, "");
        }
    }

    /**
     * Binds the single WHERE id placeholder of getDeleteStatementQuery, with null mapped to "" as
     * on insert.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Activity model) {
        if (model.getId() != null) {
            statement.bindString(1, model.getId());
        } else {
            statement.bindString(1, "");
        }
    }

    /**
     * Text columns that are NULL or absent load as "". Numeric columns fall back to the cursor's
     * numeric default, so the ratings and coordinates are never left unset.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, Activity model) {
        model.setId(cursor.getStringOrDefault("id", ""));
        model.setBookingId(cursor.getIntOrDefault("bookingId"));
        model.setName(cursor.getStringOrDefault("name", ""));
        model.setType(cursor.getStringOrDefault("type", ""));
        model.setSubtype(cursor.getStringOrDefault("subtype", ""));
        model.setIconRating(cursor.getDoubleOrDefault("iconRating"));
        model.setIconRatingType(cursor.getStringOrDefault("iconRatingType", ""));
        model.setNumberRating(cursor.getDoubleOrDefault("numberRating"));
        model.setNumberRatingType(cursor.getStringOrDefault("numberRatingType", ""));
        model.setSupplier(cursor.getStringOrDefault("supplier", ""));
        model.setDescription(cursor.getStringOrDefault("description", ""));
        model.setImageUrl(cursor.getStringOrDefault("imageUrl", ""));
        model.setLatitude(cursor.getDoubleOrDefault("latitude"));
        model.setLongitude(cursor.getDoubleOrDefault("longitude"));
    }

    /**
     * Has no id guard, since a text key has no unsaved value. It always runs a count query for
     * rows matching getPrimaryConditionClause.
     */
    @Override
    public final boolean exists(Activity model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(Activity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Matches on the model's id exactly as it is held, which is the single condition used by
     * exists and by DBFlow's keyed lookups.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(Activity model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(Activity_Table.id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Lists id first and every column in table order; this is the order that
        // bindToInsertStatement with start 0 relies on.
        return "INSERT INTO `activities_table`(`id`,`bookingId`,`name`,`type`,`subtype`,`iconRating`,`iconRatingType`,`numberRating`,`numberRatingType`,`supplier`,`description`,`imageUrl`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id is both the PRIMARY KEY and UNIQUE ON CONFLICT REPLACE, so a duplicate id replaces
        // the whole row instead of raising a constraint error.
        return "CREATE TABLE IF NOT EXISTS `activities_table`(`id` TEXT UNIQUE ON CONFLICT REPLACE, `bookingId` INTEGER, `name` TEXT, `type` TEXT, `subtype` TEXT, `iconRating` REAL, `iconRatingType` TEXT, `numberRating` REAL, `numberRatingType` TEXT, `supplier` TEXT, `description` TEXT, `imageUrl` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `activities_table` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`activities_table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The trailing WHERE `id`=? is the fifteenth placeholder bound by bindToUpdateStatement.
        return "UPDATE `activities_table` SET `id`=?,`bookingId`=?,`name`=?,`type`=?,`subtype`=?,`iconRating`=?,`iconRatingType`=?,`numberRating`=?,`numberRatingType`=?,`supplier`=?,`description`=?,`imageUrl`=?,`latitude`=?,`longitude`=? WHERE `id`=?";
    }
}
