/*
 * Maps DbHotelDescription to the SQLite table hotel_desc through DBFlow's ModelAdapter, with a
 * composite primary key of hotelId and organizer. It supplies the insert, update, delete and
 * create SQL, and binds model fields to placeholders in column order: hotelId, organizer, snippet,
 * description. Null strings are written as empty strings, and loadFromCursor reads missing values
 * back with an empty-string default. getPrimaryConditionClause, exists, the update WHERE and the
 * delete WHERE all match on hotelId and organizer together.
 */
package de.quarevio.aidu.hoteldescription.models.db;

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

public final class DbHotelDescription_Table extends ModelAdapter<DbHotelDescription> {
  public DbHotelDescription_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DbHotelDescription> getModelClass() {
    return DbHotelDescription.class;
  }

  @Override
  public final DbHotelDescription newInstance() {
    return new DbHotelDescription();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps the name in backticks when absent, so both hotelId and `hotelId` reach
    // the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`hotelId`": {
        return hotelId;
      }
      case "`organizer`": {
        return organizer;
      }
      case "`snippet`": {
        return snippet;
      }
      case "`description`": {
        return description;
      }
      default:
    }
    // Any name that is not one of the four columns throws.
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, DbHotelDescription model) {
    contentValues.put("`hotelId`", model.getHotelId());
    // A null organizer, snippet or description is stored as an empty string, matching the
    // statement binders below.
    contentValues.put("`organizer`", model.getOrganizer() != null ? model.getOrganizer() : "");
    contentValues.put("`snippet`", model.getSnippet() != null ? model.getSnippet() : "");
    contentValues.put("`description`", model.getDescription() != null ? model.getDescription() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement stmt, DbHotelDescription model,
      int start) {
    // Positions 1 to 4 follow the column order of getCompiledStatementQuery. start shifts them
    // when the caller's statement places these values later.
    stmt.bindLong(1 + start, model.getHotelId());
    if (model.getOrganizer() != null) {
      stmt.bindString(2 + start, model.getOrganizer());
    } else {
      stmt.bindString(2 + start, "");
    }
    if (model.getSnippet() != null) {
      stmt.bindString(3 + start, model.getSnippet());
    } else {
      stmt.bindString(3 + start, "");
    }
    if (model.getDescription() != null) {
      stmt.bindString(4 + start, model.getDescription());
    } else {
      stmt.bindString(4 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement stmt, DbHotelDescription model) {
    // Positions 1 to 4 fill the SET list and positions 5 and 6 fill the WHERE key. The key is read
    // from the model's current values.
    stmt.bindLong(1, model.getHotelId());
    if (model.getOrganizer() != null) {
      stmt.bindString(2, model.getOrganizer());
    } else {
      stmt.bindString(2, "");
    }
    if (model.getSnippet() != null) {
      stmt.bindString(3, model.getSnippet());
    } else {
      stmt.bindString(3, "");
    }
    if (model.getDescription() != null) {
      stmt.bindString(4, model.getDescription());
    } else {
      stmt.bindString(4, "");
    }
    // Because the WHERE key comes from the model, changing hotelId or organizer on the model makes
    // the update target that new key rather than the row originally loaded.
    stmt.bindLong(5, model.getHotelId());
    if (model.getOrganizer() != null) {
      stmt.bindString(6, model.getOrganizer());
    } else {
      stmt.bindString(6, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement stmt, DbHotelDescription model) {
    // Fills the two WHERE placeholders of getDeleteStatementQuery.
    stmt.bindLong(1, model.getHotelId());
    if (model.getOrganizer() != null) {
      stmt.bindString(2, model.getOrganizer());
    } else {
      stmt.bindString(2, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbHotelDescription model) {
    // getIntOrDefault substitutes DBFlow's default when the column is null, and the value is
    // narrowed to int for the model.
    model.setHotelId((int) cursor.getIntOrDefault("hotelId"));
    model.setOrganizer(cursor.getStringOrDefault("organizer", ""));
    model.setSnippet(cursor.getStringOrDefault("snippet", ""));
    model.setDescription(cursor.getStringOrDefault("description", ""));
  }

  @Override
  public final boolean exists(DbHotelDescription model, DatabaseWrapper wrapper) {
    // Counts rows matching the two-column primary clause, so existence depends on hotelId and
    // organizer together.
    return SQLite.selectCountOf()
    .from(DbHotelDescription.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbHotelDescription model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Both key columns are ANDed. For example, hotelId 12 with organizer "A" does not match a row
    // holding 12 and "B".
    clause.and(hotelId.eq(model.getHotelId()));
    clause.and(organizer.eq(model.getOrganizer()));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`hotel_desc`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `hotel_desc`(`hotelId`,`organizer`,`snippet`,`description`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The composite key allows one row per organizer for the same hotel, so (12, "A") and (12,
    // "B") can coexist.
    return "CREATE TABLE IF NOT EXISTS `hotel_desc`(`hotelId` INTEGER, `organizer` TEXT, `snippet` TEXT, `description` TEXT, PRIMARY KEY(`hotelId`, `organizer`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `hotel_desc` SET `hotelId`=?,`organizer`=?,`snippet`=?,`description`=? WHERE `hotelId`=? AND `organizer`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `hotel_desc` WHERE `hotelId`=? AND `organizer`=?";
  }

  public static final Property<Integer> hotelId = new Property<Integer>(DbHotelDescription.class, "hotelId");

  public static final Property<String> organizer = new Property<String>(DbHotelDescription.class, "organizer");

  public static final Property<String> snippet = new Property<String>(DbHotelDescription.class, "snippet");

  public static final Property<String> description = new Property<String>(DbHotelDescription.class, "description");

  /**
   * Listed in table column order, matching the insert and update placeholders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{hotelId, organizer, snippet, description};
}
