/*
 * Maps DbPicture objects to rows of the hotel_pics table and back, as a DBFlow ModelAdapter. The
 * static Property fields name the three columns for queries, getProperty resolves a name to one of
 * them, and the bind methods fill the placeholders of the INSERT, UPDATE and DELETE strings below
 * in column order. Unlike the other columns, hotelId is not part of the key: rows are identified
 * by thumbUrl and pictureUrl alone, which is what getPrimaryConditionClause, exists, the delete
 * and the update WHERE use.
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

public final class DbPicture_Table extends ModelAdapter<DbPicture> {
    public static final Property<Integer> hotelId = new Property<Integer>(DbPicture.class, "hotelId");

    public static final Property<String> thumbUrl = new Property<String>(DbPicture.class, "thumbUrl");

    public static final Property<String> pictureUrl = new Property<String>(DbPicture.class, "pictureUrl");

    /**
     * Same order as the INSERT column list, hotelId first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{hotelId,thumbUrl,pictureUrl};

    public DbPicture_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DbPicture> getModelClass() {
        return DbPicture.class;
    }

    @Override
    public final DbPicture newInstance() {
        return new DbPicture();
    }

    @Override
    public final Property getProperty(String name) {
        // A bare name is put in backticks before the switch, so "thumbUrl" and "`thumbUrl`" both
        // match; any other name throws.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`hotelId`": {
                return hotelId;
            }
            case "`pictureUrl`": {
                return pictureUrl;
            }
            case "`thumbUrl`": {
                return thumbUrl;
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
    public final void bindToInsertValues(ContentValues values, DbPicture model) {
        values.put("`hotelId`", model.getHotelId());
        // A null URL is stored as "" rather than SQL NULL, matching the default loadFromCursor
        // reads back.
        values.put("`thumbUrl`", model.getThumbUrl() != null ? model.getThumbUrl() : "");
        values.put("`pictureUrl`", model.getPictureUrl() != null ? model.getPictureUrl() : "");
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DbPicture model,
            int start) {
        // Indexes are shifted by start; with start 0 hotelId goes to ?1 and pictureUrl to ?3.
        statement.bindLong(1 + start, model.getHotelId());
        if (model.getThumbUrl() != null) {
            statement.bindString(2 + start, model.getThumbUrl());
        } else {
            statement.bindString(2 + start, "");
        }
        if (model.getPictureUrl() != null) {
            statement.bindString(3 + start, model.getPictureUrl());
        } else {
            statement.bindString(3 + start, "");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DbPicture model) {
        // Indexes 1 to 3 fill the SET list and 4 to 5 the WHERE key. Since the key is read from
        // the same model, the URLs are rewritten unchanged and only hotelId can change, which
        // moves the picture to another hotel.
        statement.bindLong(1, model.getHotelId());
        if (model.getThumbUrl() != null) {
            statement.bindString(2, model.getThumbUrl());
        } else {
            statement.bindString(2, "");
        }
        if (model.getPictureUrl() != null) {
            statement.bindString(3, model.getPictureUrl());
        } else {
            statement.bindString(3, "");
        }
        if (model.getThumbUrl() != null) {
            statement.bindString(4, model.getThumbUrl());
        } else {
            statement.bindString(4, "");
        }
        if (model.getPictureUrl() != null) {
            statement.bindString(5, model.getPictureUrl());
        } else {
            statement.bindString(5, "");
        }
    }

    /**
     * Only the two URL columns are bound, because the delete string filters on them alone and has
     * no hotelId placeholder.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DbPicture model) {
        if (model.getThumbUrl() != null) {
            statement.bindString(1, model.getThumbUrl());
        } else {
            statement.bindString(1, "");
        }
        if (model.getPictureUrl() != null) {
            statement.bindString(2, model.getPictureUrl());
        } else {
            statement.bindString(2, "");
        }
    }

    @Override
    public final boolean exists(DbPicture model, DatabaseWrapper wrapper) {
        // Checks for any row with the same thumbUrl and pictureUrl, whatever its hotelId; the same
        // pair stored for a second hotel therefore counts as existing.
        return SQLite.selectCountOf()
                .from(DbPicture.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DbPicture model) {
        // Key condition thumbUrl = ? AND pictureUrl = ?, built from the model's current values.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(thumbUrl.eq(model.getThumbUrl()));
        clause.and(pictureUrl.eq(model.getPictureUrl()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `hotel_pics`(`hotelId`,`thumbUrl`,`pictureUrl`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The key holds only the two URLs, so one thumbnail and picture pair can exist in a single
        // row no matter how many hotels refer to it.
        return "CREATE TABLE IF NOT EXISTS `hotel_pics`(`hotelId` INTEGER, `thumbUrl` TEXT, `pictureUrl` TEXT, PRIMARY KEY(`thumbUrl`, `pictureUrl`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `hotel_pics` WHERE `thumbUrl`=? AND `pictureUrl`=?";
    }

    @Override
    public final String getTableName() {
        return "`hotel_pics`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Five placeholders in total: three in SET, two in WHERE, in the order
        // bindToUpdateStatement binds them.
        return "UPDATE `hotel_pics` SET `hotelId`=?,`thumbUrl`=?,`pictureUrl`=? WHERE `thumbUrl`=? AND `pictureUrl`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DbPicture model) {
        // getIntOrDefault returns 0 for a NULL hotelId, and a NULL URL comes back as "".
        model.setHotelId(cursor.getIntOrDefault("hotelId"));
        model.setThumbUrl(cursor.getStringOrDefault("thumbUrl", ""));
        model.setPictureUrl(cursor.getStringOrDefault("pictureUrl", ""));
    }
}
