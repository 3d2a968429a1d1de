/*
 * Maps Room objects to the `accommodation_rooms` table for DBFlow, binding the four columns into
 * prepared statements and reading them back from a cursor. Rows are keyed by the pair bookingId
 * and accommodationId, which every update, delete and existence check uses to find a row. The
 * adapter adds no cascading of its own. Accommodation_Table drives it by calling save, insert,
 * update or delete on each room of an accommodation. Null room and meal names are stored as "" and
 * read back as "".
 */
package de.quarevio.companion.db.models.accommodation;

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

public final class Room_Table extends ModelAdapter<Room> {

  /**
   * Primary Key
   */
  public static final Property<Integer> bookingId = new Property<>(Room.class, "bookingId");

  /**
   * Primary Key
   */
  public static final Property<Long> accommodationId = new Property<>(Room.class, "accommodationId");

  public static final Property<String> roomName = new Property<>(Room.class, "roomName");

  public static final Property<String> mealType = new Property<>(Room.class, "mealType");

  public Room_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Room> getModelClass() {
    return Room.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded lets plain and backtick-quoted names match; any other name throws, including a
    // column of the accommodation table.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`bookingId`": {
        return bookingId;
      }
      case "`accommodationId`": {
        return accommodationId;
      }
      case "`roomName`": {
        return roomName;
      }
      case "`mealType`": {
        return mealType;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // No foreign key ties accommodationId to another table, so the database does not stop rooms
    // from outliving their accommodation; removing them relies on code such as the cascade in
    // Accommodation_Table's delete.
    return "CREATE TABLE IF NOT EXISTS `accommodation_rooms`(`bookingId` INTEGER, `accommodationId` INTEGER, `roomName` TEXT, `mealType` TEXT, PRIMARY KEY(`bookingId`, `accommodationId`))";
  }

  @Override
  public final String getTableName() {
    return "`accommodation_rooms`";
  }

  @Override
  public final Room newInstance() {
    return new Room();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Room model, int start) {
    // The order matches getCompiledStatementQuery; start offsets each index, so with start 0
    // bookingId is parameter 1 and mealType is 4.
    statement.bindLong(1 + start, model.getBookingId());
    statement.bindLong(2 + start, model.getAccommodationId());
    // A null room name or meal type is bound as "" rather than NULL.
    if (model.getRoomName() != null) {
      statement.bindString(3 + start, model.getRoomName());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getMealType() != null) {
      statement.bindString(4 + start, model.getMealType());
    } else {
      statement.bindString(4 + start, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Room model) {
    // Keys are column names, so the order here is free; null strings again become "".
    values.put("`bookingId`", model.getBookingId());
    values.put("`accommodationId`", model.getAccommodationId());
    if (model.getRoomName() != null) {
      values.put("`roomName`", model.getRoomName());
    } else {
      values.put("`roomName`", "");
    }
    if (model.getMealType() != null) {
      values.put("`mealType`", model.getMealType());
    } else {
      values.put("`mealType`", "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Room model) {
    statement.bindLong(1, model.getBookingId());
    statement.bindLong(2, model.getAccommodationId());
    if (model.getRoomName() != null) {
      statement.bindString(3, model.getRoomName());
    } else {
      statement.bindString(3, "");
    }
    if (model.getMealType() != null) {
      statement.bindString(4, model.getMealType());
    } else {
      statement.bindString(4, "");
    }
    // WHERE parameters 5 and 6 repeat the model's current key, so the SET list rewrites bookingId
    // and accommodationId with the same values; for bookingId 7 and accommodationId 3 the row
    // matched is WHERE bookingId=7 AND accommodationId=3.
    statement.bindLong(5, model.getBookingId());
    statement.bindLong(6, model.getAccommodationId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Room model) {
    statement.bindLong(1, model.getBookingId());
    statement.bindLong(2, model.getAccommodationId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Room model) {
    // Numeric keys take the library default when absent or NULL; the two strings fall back to "".
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setAccommodationId(cursor.getLongOrDefault("accommodationId"));
    model.setRoomName(cursor.getStringOrDefault("roomName", ""));
    model.setMealType(cursor.getStringOrDefault("mealType", ""));
  }

  @Override
  public final boolean exists(Room model, DatabaseWrapper wrapper) {
    // True when a stored row has this room's bookingId and accommodationId.
    return SQLite.selectCountOf()
    .from(Room.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Room model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(bookingId.eq(model.getBookingId()));
    clause.and(accommodationId.eq(model.getAccommodationId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `accommodation_rooms`(`bookingId`,`accommodationId`,`roomName`,`mealType`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `accommodation_rooms` SET `bookingId`=?,`accommodationId`=?,`roomName`=?,`mealType`=? WHERE `bookingId`=? AND `accommodationId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `accommodation_rooms` WHERE `bookingId`=? AND `accommodationId`=?";
  }

  /**
   * Same order as the insert column list and the positions bound in bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{bookingId, accommodationId, roomName, mealType};

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
