/*
 * Maps Flight objects to rows of the `flights` table for the DBFlow ModelAdapter base class. A row
 * is keyed by the pair of id and bookingId, so the same id can appear once per booking. The
 * departure and arrival locations are separate Location models: a flight row stores only their
 * ids, in `fromLocation_id` and `toLocation_id`. saveForeignKeys writes both locations, the bind
 * methods copy their ids into the flight row, and loadFromCursor runs one extra query per non-null
 * location id to rebuild the Location objects. Text fields go in as "" when null and come back as
 * "" when the column is null, while the location columns keep SQL NULL for a missing location.
 */
package de.quarevio.companion.db.models.transport;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Flight_Table extends ModelAdapter<Flight> {
  /**
   * Primary Key
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> id = new com.raizlabs.android.dbflow.sql.language.property.Property<Long>(Flight.class, "id");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> type = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Flight.class, "type");

  /**
   * Primary Key
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> bookingId = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(Flight.class, "bookingId");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> segment = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(Flight.class, "segment");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> leg = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(Flight.class, "leg");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> number = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Flight.class, "number");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> begin = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Flight.class, "begin");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> end = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Flight.class, "end");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> supplier = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Flight.class, "supplier");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> duration = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(Flight.class, "duration");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> baggageInfo = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Flight.class, "baggageInfo");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> fromLocation_id = new com.raizlabs.android.dbflow.sql.language.property.Property<Long>(Flight.class, "fromLocation_id");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> toLocation_id = new com.raizlabs.android.dbflow.sql.language.property.Property<Long>(Flight.class, "toLocation_id");
  /**
   * Order matches the thirteen columns of the insert and creation queries, from id to
   * toLocation_id.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, type, bookingId, segment, leg, number, begin, end, supplier, duration, baggageInfo, fromLocation_id, toLocation_id};

  public Flight_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<Flight> getModelClass() {
    return Flight.class;
  }

  @Override
  public final Flight newInstance() {
    return new Flight();
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String name) {
    // Backtick-quoting first lets both "end" and "`end`" match their case; names not in this table
    // throw rather than return null.
    String columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(name);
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
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Saves each referenced Location so that the ids later bound into fromLocation_id and
   * toLocation_id point at stored rows; a null location is skipped and its column is left NULL by
   * the bind methods.
   */
  @Override
  public final void saveForeignKeys(Flight model, DatabaseWrapper wrapper) {
    if (model.getFromLocation() != null) {
      model.getFromLocation().save(wrapper);
    }
    if (model.getToLocation() != null) {
      model.getToLocation().save(wrapper);
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(android.content.ContentValues values, Flight model) {
    // Integer fields are written as they are; the seven text fields fall back to "" when null.
    values.put("`id`", model.getId());
    values.put("`type`", model.getType()!=null ? model.getType() : "");
    values.put("`bookingId`", model.getBookingId());
    values.put("`segment`", model.getSegment());
    values.put("`leg`", model.getLeg());
    values.put("`number`", model.getNumber()!=null ? model.getNumber() : "");
    values.put("`begin`", model.getBegin()!=null ? model.getBegin() : "");
    values.put("`end`", model.getEnd()!=null ? model.getEnd() : "");
    values.put("`supplier`", model.getSupplier()!=null ? model.getSupplier() : "");
    values.put("`duration`", model.getDuration());
    values.put("`baggageInfo`", model.getBaggageInfo()!=null ? model.getBaggageInfo() : "");
    // Only the location's id is stored; a null location becomes SQL NULL rather than 0, so a
    // missing location can be told apart from an id of 0.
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
  public final void bindToInsertStatement(DatabaseStatement statement, Flight model, int start) {
    // start shifts all thirteen indexes; with start 0 they take positions 1 to 13 of
    // getCompiledStatementQuery in its column order.
    statement.bindLong(1 + start, model.getId());
    if (model.getType() != null) {
      statement.bindString( 2 + start, model.getType());
    } else {
      statement.bindString( 2 + start, "");
    }
    statement.bindLong(3 + start, model.getBookingId());
    statement.bindLong(4 + start, model.getSegment());
    statement.bindLong(5 + start, model.getLeg());
    if (model.getNumber() != null) {
      statement.bindString( 6 + start, model.getNumber());
    } else {
      statement.bindString( 6 + start, "");
    }
    if (model.getBegin() != null) {
      statement.bindString( 7 + start, model.getBegin());
    } else {
      statement.bindString( 7 + start, "");
    }
    if (model.getEnd() != null) {
      statement.bindString( 8 + start, model.getEnd());
    } else {
      statement.bindString( 8 + start, "");
    }
    if (model.getSupplier() != null) {
      statement.bindString( 9 + start, model.getSupplier());
    } else {
      statement.bindString( 9 + start, "");
    }
    statement.bindLong(10 + start, model.getDuration());
    if (model.getBaggageInfo() != null) {
      statement.bindString( 11 + start, model.getBaggageInfo());
    } else {
      statement.bindString( 11 + start, "");
    }
    // Position 12 holds the departure location id and 13 the arrival location id, or NULL when the
    // location is absent.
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
  public final void bindToUpdateStatement(DatabaseStatement statement, Flight model) {
    // Positions 1 to 13 fill the SET list of getUpdateStatementQuery in its column order; 14 and
    // 15 fill its WHERE clause.
    statement.bindLong(1, model.getId());
    if (model.getType() != null) {
      statement.bindString( 2, model.getType());
    } else {
      statement.bindString( 2, "");
    }
    statement.bindLong(3, model.getBookingId());
    statement.bindLong(4, model.getSegment());
    statement.bindLong(5, model.getLeg());
    if (model.getNumber() != null) {
      statement.bindString( 6, model.getNumber());
    } else {
      statement.bindString( 6, "");
    }
    if (model.getBegin() != null) {
      statement.bindString( 7, model.getBegin());
    } else {
      statement.bindString( 7, "");
    }
    if (model.getEnd() != null) {
      statement.bindString( 8, model.getEnd());
    } else {
      statement.bindString( 8, "");
    }
    if (model.getSupplier() != null) {
      statement.bindString( 9, model.getSupplier());
    } else {
      statement.bindString( 9, "");
    }
    statement.bindLong(10, model.getDuration());
    if (model.getBaggageInfo() != null) {
      statement.bindString( 11, model.getBaggageInfo());
    } else {
      statement.bindString( 11, "");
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
    // The WHERE clause takes the model's current id and bookingId, so the row is found by its key
    // and those key columns are rewritten with the same values.
    statement.bindLong(14, model.getId());
    statement.bindLong(15, model.getBookingId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Flight model) {
    // Order must match getDeleteStatementQuery: id first, then bookingId.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
  }

  @Override
  public final String getCreationQuery() {
    // Both foreign keys point at the `id` column of the table FlowManager reports for Location,
    // and NO ACTION means updating or deleting a location neither changes nor removes flights; IF
    // NOT EXISTS leaves an existing table unchanged.
    return "CREATE TABLE IF NOT EXISTS `flights`(`id` INTEGER, `type` TEXT, `bookingId` INTEGER, `segment` INTEGER, `leg` INTEGER, `number` TEXT, `begin` TEXT, `end` TEXT, `supplier` TEXT, `duration` INTEGER, `baggageInfo` TEXT, `fromLocation_id` INTEGER, `toLocation_id` INTEGER, PRIMARY KEY(`id`, `bookingId`), FOREIGN KEY(`fromLocation_id`) REFERENCES " + FlowManager.getTableName(Location.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`toLocation_id`) REFERENCES " + FlowManager.getTableName(Location.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Flight model) {
    // Number getters yield 0 for a missing or null column, and text getters yield "", matching how
    // nulls are written.
    model.setId(cursor.getLongOrDefault("id"));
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
    // getColumnIndex returns -1 when the result does not include the column, for example when a
    // query selects only some columns.
    int index_fromLocation_id = cursor.getColumnIndex("fromLocation_id");
    // A present, non-null id triggers a query on the Location table; querySingle yields null if no
    // location has that id. Loading many flights this way costs up to two extra queries per row.
    if (index_fromLocation_id != -1 && !cursor.isNull(index_fromLocation_id)) {
      model.setFromLocation(SQLite.select()
          .from(Location.class).where()
          .and(Location_Table.id.eq(cursor.getLong(index_fromLocation_id))).querySingle());
    } else  {
      model.setFromLocation(null);
    }
    // Same steps as for the departure location, using the toLocation_id column.
    int index_toLocation_id = cursor.getColumnIndex("toLocation_id");
    if (index_toLocation_id != -1 && !cursor.isNull(index_toLocation_id)) {
      model.setToLocation(SQLite.select()
          .from(Location.class).where()
          .and(Location_Table.id.eq(cursor.getLong(index_toLocation_id))).querySingle());
    } else  {
      model.setToLocation(null);
    }
  }

  @Override
  public final boolean exists(Flight model, DatabaseWrapper wrapper) {
    // Counts rows that match both id and bookingId and reports whether any were found; a flight
    // with the same id under another booking does not count.
    return SQLite.selectCountOf()
    .from(Flight.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Flight model) {
    // Both key columns must match, mirroring PRIMARY KEY(`id`, `bookingId`) in the creation query.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    clause.and(bookingId.eq(model.getBookingId()));
    return clause;
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `flights` SET `id`=?,`type`=?,`bookingId`=?,`segment`=?,`leg`=?,`number`=?,`begin`=?,`end`=?,`supplier`=?,`duration`=?,`baggageInfo`=?,`fromLocation_id`=?,`toLocation_id`=? WHERE `id`=? AND `bookingId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `flights`(`id`,`type`,`bookingId`,`segment`,`leg`,`number`,`begin`,`end`,`supplier`,`duration`,`baggageInfo`,`fromLocation_id`,`toLocation_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `flights` WHERE `id`=? AND `bookingId`=?";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same form the SQL strings in this class use.
    return "`flights`";
  }
}
