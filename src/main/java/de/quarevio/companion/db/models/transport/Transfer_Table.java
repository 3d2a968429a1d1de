/*
 * Maps Transfer objects to and from the `transfers` SQLite table for DBFlow's ModelAdapter
 * machinery. The column properties feed query building and lookup by name. The bind methods fill
 * the insert, update and delete statements, and their placeholder order must match the SQL strings
 * returned near the end. loadFromCursor rebuilds a Transfer from a row and fetches its two
 * Location references with separate queries. Null strings are written as empty strings, null
 * locations become SQL NULL foreign keys, and the id column is the only key for exists, update and
 * delete.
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

public final class Transfer_Table extends ModelAdapter<Transfer> {

  /**
   * Primary key property; getPrimaryConditionClause uses it as the only condition, so identity
   * rests on this one value.
   */
  public static final Property<Long> id = new Property<>(Transfer.class, "id");

  public static final Property<String> type = new Property<>(Transfer.class, "type");

  public static final Property<Integer> bookingId = new Property<>(Transfer.class, "bookingId");

  public static final Property<Integer> segment = new Property<>(Transfer.class, "segment");

  public static final Property<Integer> leg = new Property<>(Transfer.class, "leg");

  public static final Property<String> number = new Property<>(Transfer.class, "number");

  public static final Property<String> begin = new Property<>(Transfer.class, "begin");

  public static final Property<String> end = new Property<>(Transfer.class, "end");

  public static final Property<String> supplier = new Property<>(Transfer.class, "supplier");

  public static final Property<Integer> duration = new Property<>(Transfer.class, "duration");

  public static final Property<String> baggageInfo = new Property<>(Transfer.class, "baggageInfo");

  /**
   * Holds only the referenced Location's id, never the Location itself; loadFromCursor turns it
   * back into an object with a query.
   */
  public static final Property<Long> fromLocation_id = new Property<>(Transfer.class, "fromLocation_id");

  public static final Property<Long> toLocation_id = new Property<>(Transfer.class, "toLocation_id");

  /**
   * The order here matches the column order in the creation, insert and update SQL, which the
   * positional bind methods also follow.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, type, bookingId, segment, leg, number, begin, end, supplier, duration, baggageInfo, fromLocation_id, toLocation_id};

  public Transfer_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Transfer> getModelClass() {
    return Transfer.class;
  }

  @Override
  public final Transfer newInstance() {
    return new Transfer();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so both "id" and "`id`" reach the "`id`" case.
    // Any name not listed falls to the default branch and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
  public final void bindToInsertValues(ContentValues values, Transfer model) {
    // Keys are backtick-quoted column names. The primitive getters are stored directly, so these
    // columns never receive NULL from this path.
    values.put("`id`", model.getId());
    // A null string is stored as "". Reading a NULL back also yields "", so a model never gets a
    // null string through this adapter.
    values.put("`type`", model.getType()!=null?model.getType():"");
    values.put("`bookingId`", model.getBookingId());
    values.put("`segment`", model.getSegment());
    values.put("`leg`", model.getLeg());
    values.put("`number`", model.getNumber()!=null?model.getNumber():"");
    values.put("`begin`", model.getBegin()!=null?model.getBegin():"");
    values.put("`end`", model.getEnd()!=null?model.getEnd():"");
    values.put("`supplier`", model.getSupplier()!=null?model.getSupplier():"");
    values.put("`duration`", model.getDuration());
    values.put("`baggageInfo`", model.getBaggageInfo()!=null?model.getBaggageInfo():"");
    // Only the Location's id is written here; the Location row itself is not saved by this method.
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
  public final void bindToInsertStatement(DatabaseStatement stmt, Transfer model, int start) {
    // start shifts every placeholder index. For example, with start 0, id binds to index 1 and
    // toLocation_id to 13, matching the 13 question marks in getCompiledStatementQuery. The
    // branches must keep this exact sequence.
    stmt.bindLong(1 + start, model.getId());
    if (model.getType()!=null) {
      stmt.bindString(2 + start, model.getType());
    } else {
      stmt.bindString(2 + start, "");
    }
    stmt.bindLong(3 + start, model.getBookingId());
    stmt.bindLong(4 + start, model.getSegment());
    stmt.bindLong(5 + start, model.getLeg());
    if (model.getNumber()!=null) {
      stmt.bindString(6 + start, model.getNumber());
    } else {
      stmt.bindString(6 + start, "");
    }
    if (model.getBegin()!=null) {
      stmt.bindString(7 + start, model.getBegin());
    } else {
      stmt.bindString(7 + start, "");
    }
    if (model.getEnd()!=null) {
      stmt.bindString(8 + start, model.getEnd());
    } else {
      stmt.bindString(8 + start, "");
    }
    if (model.getSupplier()!=null) {
      stmt.bindString(9 + start, model.getSupplier());
    } else {
      stmt.bindString(9 + start, "");
    }
    stmt.bindLong(10 + start, model.getDuration());
    if (model.getBaggageInfo()!=null) {
      stmt.bindString(11 + start, model.getBaggageInfo());
    } else {
      stmt.bindString(11 + start, "");
    }
    // A missing location binds NULL rather than 0, so the foreign key stays empty instead of
    // pointing at id 0.
    if (model.getFromLocation() != null) {
      stmt.bindLong(12 + start, model.getFromLocation().getId());
    } else {
      stmt.bindNull(12 + start);
    }
    if (model.getToLocation() != null) {
      stmt.bindLong(13 + start, model.getToLocation().getId());
    } else {
      stmt.bindNull(13 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement stmt, Transfer model) {
    // Indices 1 to 13 follow the SET list of getUpdateStatementQuery in order.
    stmt.bindLong(1, model.getId());
    if (model.getType()!=null) {
      stmt.bindString(2, model.getType());
    } else {
      stmt.bindString(2, "");
    }
    stmt.bindLong(3, model.getBookingId());
    stmt.bindLong(4, model.getSegment());
    stmt.bindLong(5, model.getLeg());
    if (model.getNumber()!=null) {
      stmt.bindString(6, model.getNumber());
    } else {
      stmt.bindString(6, "");
    }
    if (model.getBegin()!=null) {
      stmt.bindString(7, model.getBegin());
    } else {
      stmt.bindString(7, "");
    }
    if (model.getEnd()!=null) {
      stmt.bindString(8, model.getEnd());
    } else {
      stmt.bindString(8, "");
    }
    if (model.getSupplier()!=null) {
      stmt.bindString(9, model.getSupplier());
    } else {
      stmt.bindString(9, "");
    }
    stmt.bindLong(10, model.getDuration());
    if (model.getBaggageInfo()!=null) {
      stmt.bindString(11, model.getBaggageInfo());
    } else {
      stmt.bindString(11, "");
    }
    if (model.getFromLocation() != null) {
      stmt.bindLong(12, model.getFromLocation().getId());
    } else {
      stmt.bindNull(12);
    }
    if (model.getToLocation() != null) {
      stmt.bindLong(13, model.getToLocation().getId());
    } else {
      stmt.bindNull(13);
    }
    // Index 14 is the WHERE placeholder. It takes the same id that the SET clause writes, so an
    // update rewrites the key with its own value and cannot move the row to another id.
    stmt.bindLong(14, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement stmt, Transfer model) {
    // This is the single placeholder of getDeleteStatementQuery.
    stmt.bindLong(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // The Location table name is looked up at run time through FlowManager. Both foreign keys
    // declare NO ACTION on update and delete, so no cascade from a Location change is declared for
    // these rows.
    return "CREATE TABLE IF NOT EXISTS `transfers`(`id` INTEGER, `type` TEXT, `bookingId` INTEGER, `segment` INTEGER, `leg` INTEGER, `number` TEXT, `begin` TEXT, `end` TEXT, `supplier` TEXT, `duration` INTEGER, `baggageInfo` TEXT, `fromLocation_id` INTEGER, `toLocation_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`fromLocation_id`) REFERENCES " + FlowManager.getTableName(Location.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`toLocation_id`) REFERENCES " + FlowManager.getTableName(Location.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Transfer model) {
    // The OrDefault getters fall back to a default value when the column is absent or NULL,
    // instead of throwing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setType(cursor.getStringOrDefault("type",""));
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setSegment(cursor.getIntOrDefault("segment"));
    model.setLeg(cursor.getIntOrDefault("leg"));
    model.setNumber(cursor.getStringOrDefault("number",""));
    model.setBegin(cursor.getStringOrDefault("begin",""));
    model.setEnd(cursor.getStringOrDefault("end",""));
    model.setSupplier(cursor.getStringOrDefault("supplier",""));
    model.setDuration(cursor.getIntOrDefault("duration"));
    model.setBaggageInfo(cursor.getStringOrDefault("baggageInfo",""));
    // getColumnIndex returns -1 when the column is not in the cursor. Together with isNull, this
    // check skips the lookup for missing or empty references and sets the location to null.
    int index_fromLocation_id = cursor.getColumnIndex("fromLocation_id");
    if (index_fromLocation_id != -1 && !cursor.isNull(index_fromLocation_id)) {
      // Each non-null reference runs its own query against the Location table, so loading n
      // transfers can cost up to 2n extra queries. querySingle gives null when no Location has
      // that id.
      model.setFromLocation(SQLite.select()
          .from(Location.class)
          .where()
              .and(Location_Table.id.eq(cursor.getLong(index_fromLocation_id)))
          .querySingle());
    } else {
      model.setFromLocation(null);
    }
    int index_toLocation_id = cursor.getColumnIndex("toLocation_id");
    if (index_toLocation_id != -1 && !cursor.isNull(index_toLocation_id)) {
      model.setToLocation(SQLite.select()
          .from(Location.class)
          .where()
              .and(Location_Table.id.eq(cursor.getLong(index_toLocation_id)))
          .querySingle());
    } else {
      model.setToLocation(null);
    }
  }

  @Override
  public final boolean exists(Transfer model, DatabaseWrapper wrapper) {
    // This counts the rows matching the id clause against the given wrapper, and hasData is true
    // when any such row exists.
    return SQLite.selectCountOf()
    .from(Transfer.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Transfer model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The condition uses the id alone; no other column takes part in identifying a row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is a plain INSERT with no conflict clause, so SQLite's default conflict handling
    // applies when the id already exists. Its 13 placeholders are filled by bindToInsertStatement.
    return "INSERT INTO `transfers`(`id`,`type`,`bookingId`,`segment`,`leg`,`number`,`begin`,`end`,`supplier`,`duration`,`baggageInfo`,`fromLocation_id`,`toLocation_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `transfers` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // The name is backtick-quoted, the same form the SQL strings in this adapter use.
    return "`transfers`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // This statement has 14 placeholders: 13 in the SET clause, then the WHERE id, all bound by
    // bindToUpdateStatement.
    return "UPDATE `transfers` SET `id`=?,`type`=?,`bookingId`=?,`segment`=?,`leg`=?,`number`=?,`begin`=?,`end`=?,`supplier`=?,`duration`=?,`baggageInfo`=?,`fromLocation_id`=?,`toLocation_id`=? WHERE `id`=?";
  }
}
