/*
 * Maps DbUpdate objects to rows of the SQLite table `updates` through DBFlow's ModelAdapter, keyed
 * by the three columns id, bookingId and type. The static Property fields are typed column
 * references for building queries, and getProperty resolves a column name to one of them. Writes
 * go through the bind methods, which fill the ? placeholders of the SQL strings returned at the
 * bottom in the same column order. Reads go through loadFromCursor. A null text field is written
 * as an empty string, and a null or absent text column reads back as an empty string.
 */
package de.quarevio.companion.db.models.updates;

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

public final class DbUpdate_Table extends ModelAdapter<DbUpdate> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(DbUpdate.class, "id");

  public static final Property<Integer> bookingId = new Property<Integer>(DbUpdate.class, "bookingId");

  public static final Property<String> type = new Property<String>(DbUpdate.class, "type");

  public static final Property<String> status = new Property<String>(DbUpdate.class, "status");

  public static final Property<String> diff = new Property<String>(DbUpdate.class, "diff");

  /**
   * The order here (id, bookingId, type, status, diff) is the column order used by the INSERT and
   * UPDATE strings and by every bind method.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,bookingId,type,status,diff};

  public DbUpdate_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DbUpdate> getModelClass() {
    return DbUpdate.class;
  }

  @Override
  public final DbUpdate newInstance() {
    return new DbUpdate();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets bare and backtick-quoted names both match: "diff" becomes "`diff`" and
    // returns diff. Any other name, such as a column of `user_data`, throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`status`": {
        return status;
      }
      case "`bookingId`": {
        return bookingId;
      }
      case "`diff`": {
        return diff;
      }
      case "`type`": {
        return type;
      }
      case "`id`": {
        return id;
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
  public final void bindToInsertValues(ContentValues values, DbUpdate model) {
    values.put("`id`", model.getId());
    values.put("`bookingId`", model.getBookingId());
    // The same null-to-"" rule is applied in every bind method, so insert, update and delete all
    // see the same stored value for a null field.
    values.put("`type`", model.getType() != null ? model.getType() : "");
    values.put("`status`", model.getStatus() != null ? model.getStatus() : "");
    values.put("`diff`", model.getDiff() != null ? model.getDiff() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DbUpdate model, int start) {
    // start shifts every placeholder. With start 0, id goes to 1 and diff to 5, which are the five
    // ? of getCompiledStatementQuery in order.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getBookingId());
    if (model.getType() != null) {
      statement.bindString(3 + start, model.getType());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getStatus() != null) {
      statement.bindString(4 + start, model.getStatus());
    } else {
      statement.bindString(4 + start, "");
    }
    if (model.getDiff() != null) {
      statement.bindString(5 + start, model.getDiff());
    } else {
      statement.bindString(5 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DbUpdate model) {
    // Positions 1 to 5 fill the SET list and 6 to 8 fill the WHERE key of getUpdateStatementQuery.
    // Both come from the same model, so the row is found by its current key and the key columns
    // are rewritten with the values they already hold.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
    if (model.getType() != null) {
      statement.bindString(3, model.getType());
    } else {
      statement.bindString(3, "");
    }
    if (model.getStatus() != null) {
      statement.bindString(4, model.getStatus());
    } else {
      statement.bindString(4, "");
    }
    if (model.getDiff() != null) {
      statement.bindString(5, model.getDiff());
    } else {
      statement.bindString(5, "");
    }
    statement.bindLong(6, model.getId());
    statement.bindLong(7, model.getBookingId());
    if (model.getType() != null) {
      statement.bindString(8, model.getType());
    } else {
      statement.bindString(8, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DbUpdate model) {
    // The three key columns are bound in the order of the WHERE clause in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
    if (model.getType() != null) {
      statement.bindString(3, model.getType());
    } else {
      statement.bindString(3, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbUpdate model) {
    // Text columns fall back to "" like the write side, so a loaded model holds no null text.
    model.setId(cursor.getLongOrDefault("id"));
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setType(cursor.getStringOrDefault("type", ""));
    model.setStatus(cursor.getStringOrDefault("status", ""));
    model.setDiff(cursor.getStringOrDefault("diff", ""));
  }

  @Override
  public final boolean exists(DbUpdate model, DatabaseWrapper wrapper) {
    // Counts rows that match the three-part key from getPrimaryConditionClause. It is true when at
    // least one such row is present.
    return SQLite.selectCountOf()
    .from(DbUpdate.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbUpdate model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    clause.and(bookingId.eq(model.getBookingId()));
    clause.and(type.eq(model.getType()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `updates`(`id`,`bookingId`,`type`,`status`,`diff`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The key spans id, bookingId and type, so one id can occur once for each distinct bookingId
    // and type pair.
    return "CREATE TABLE IF NOT EXISTS `updates`(`id` INTEGER, `bookingId` INTEGER, `type` TEXT, `status` TEXT, `diff` TEXT, PRIMARY KEY(`id`, `bookingId`, `type`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `updates` WHERE `id`=? AND `bookingId`=? AND `type`=?";
  }

  @Override
  public final String getTableName() {
    return "`updates`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are eight placeholders: five SET values followed by the three key values of the WHERE
    // clause, bound in that order by bindToUpdateStatement.
    return "UPDATE `updates` SET `id`=?,`bookingId`=?,`type`=?,`status`=?,`diff`=? WHERE `id`=? AND `bookingId`=? AND `type`=?";
  }
}
