/*
 * Maps Accommodation objects to rows of the `accommodation` table through DBFlow's ModelAdapter.
 * It binds each field into prepared insert, update and delete statements and reads rows back
 * through loadFromCursor. Rows are keyed by the pair bookingId and iff. The referenced Address is
 * stored as the two columns address_id and address_type and is fetched again with its own query on
 * load. Save, insert, update and delete first act on the accommodation row and then repeat the
 * same operation on each Room in the model's room list. Null strings are written as empty strings,
 * so they come back as "" rather than null.
 */
package de.quarevio.companion.db.models.accommodation;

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

import de.quarevio.companion.db.models.common.Address;
import de.quarevio.companion.db.models.common.Address_Table;

public final class Accommodation_Table extends ModelAdapter<Accommodation> {

  /**
   * Primary Key
   */
  public static final Property<Integer> bookingId = new Property<>(Accommodation.class, "bookingId");

  /**
   * Primary Key
   */
  public static final Property<Integer> iff = new Property<>(Accommodation.class, "iff");

  /**
   * Plain column outside the primary key; the creation query puts no uniqueness on it, so two rows
   * can share an id as long as their bookingId and iff differ.
   */
  public static final Property<Long> id = new Property<>(Accommodation.class, "id");

  public static final Property<String> checkin = new Property<>(Accommodation.class, "checkin");

  public static final Property<String> checkout = new Property<>(Accommodation.class, "checkout");

  public static final Property<String> reservationNumber = new Property<>(Accommodation.class, "reservationNumber");

  public static final Property<String> supplier = new Property<>(Accommodation.class, "supplier");

  public static final Property<Float> value = new Property<>(Accommodation.class, "value");

  public static final Property<String> currency = new Property<>(Accommodation.class, "currency");

  public static final Property<String> name = new Property<>(Accommodation.class, "name");

  public static final Property<String> country = new Property<>(Accommodation.class, "country");

  public static final Property<String> region = new Property<>(Accommodation.class, "region");

  public static final Property<Float> category = new Property<>(Accommodation.class, "category");

  public static final Property<String> image = new Property<>(Accommodation.class, "image");

  public static final Property<Double> latitude = new Property<>(Accommodation.class, "latitude");

  public static final Property<Double> longitude = new Property<>(Accommodation.class, "longitude");

  /**
   * address_id and address_type together hold the foreign key to the address table's (`id`,
   * `type`) pair; both are NULL when the model has no address.
   */
  public static final Property<Long> address_id = new Property<>(Accommodation.class, "address_id");

  public static final Property<String> address_type = new Property<>(Accommodation.class, "address_type");

  public Accommodation_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Accommodation> getModelClass() {
    return Accommodation.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so both "name" and "`name`" reach the
    // same case; any name not listed, including a column of another table, ends in the exception
    // below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`bookingId`": {
        return bookingId;
      }
      case "`iff`": {
        return iff;
      }
      case "`id`": {
        return id;
      }
      case "`checkin`": {
        return checkin;
      }
      case "`checkout`": {
        return checkout;
      }
      case "`reservationNumber`": {
        return reservationNumber;
      }
      case "`supplier`": {
        return supplier;
      }
      case "`value`": {
        return value;
      }
      case "`currency`": {
        return currency;
      }
      case "`name`": {
        return name;
      }
      case "`country`": {
        return country;
      }
      case "`region`": {
        return region;
      }
      case "`category`": {
        return category;
      }
      case "`image`": {
        return image;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`address_id`": {
        return address_id;
      }
      case "`address_type`": {
        return address_type;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // The primary key is the pair (bookingId, iff), and the address table name is asked of
    // FlowManager at run time rather than written in. NO ACTION means changes to an address row
    // are not cascaded to the accommodations that refer to it.
    return "CREATE TABLE IF NOT EXISTS `accommodation`(`id` INTEGER, `bookingId` INTEGER, `iff` INTEGER, `checkin` TEXT, `checkout` TEXT, `reservationNumber` TEXT, `supplier` TEXT, `value` REAL, `currency` TEXT, `name` TEXT, `country` TEXT, `region` TEXT, `category` REAL, `image` TEXT, `latitude` REAL, `longitude` REAL, `address_id` INTEGER ,`address_type` TEXT, PRIMARY KEY(`bookingId`, `iff`), FOREIGN KEY(`address_id`, `address_type`) REFERENCES " + FlowManager.getTableName(Address.class) + "(`id`, `type`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getTableName() {
    return "`accommodation`";
  }

  @Override
  public final Accommodation newInstance() {
    return new Accommodation();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Accommodation model, int start) {
    // Positions follow the column list of getCompiledStatementQuery, with id first; start shifts
    // every index, so with start 0 id is parameter 1 and address_type is 18. Adding a column means
    // changing this order, that query and ALL_COLUMN_PROPERTIES together.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getBookingId());
    statement.bindLong(3 + start, model.getIff());
    // Null strings are bound as "" rather than NULL, here and in every other string column of this
    // method.
    if (model.getCheckin() != null) {
      statement.bindString(4 + start, model.getCheckin());
    } else {
      statement.bindString(4 + start, "");
    }
    if (model.getCheckout() != null) {
      statement.bindString(5 + start, model.getCheckout());
    } else {
      statement.bindString(5 + start, "");
    }
    if (model.getReservationNumber() != null) {
      statement.bindString(6 + start, model.getReservationNumber());
    } else {
      statement.bindString(6 + start, "");
    }
    if (model.getSupplier() != null) {
      statement.bindString(7 + start, model.getSupplier());
    } else {
      statement.bindString(7 + start, "");
    }
    statement.bindDouble(8 + start, model.getValue());
    if (model.getCurrency() != null) {
      statement.bindString(9 + start, model.getCurrency());
    } else {
      statement.bindString(9 + start, "");
    }
    if (model.getName() != null) {
      statement.bindString(10 + start, model.getName());
    } else {
      statement.bindString(10 + start, "");
    }
    if (model.getCountry() != null) {
      statement.bindString(11 + start, model.getCountry());
    } else {
      statement.bindString(11 + start, "");
    }
    if (model.getRegion() != null) {
      statement.bindString(12 + start, model.getRegion());
    } else {
      statement.bindString(12 + start, "");
    }
    statement.bindDouble(13 + start, model.getCategory());
    if (model.getImage() != null) {
      statement.bindString(14 + start, model.getImage());
    } else {
      statement.bindString(14 + start, "");
    }
    statement.bindDouble(15 + start, model.getLatitude());
    statement.bindDouble(16 + start, model.getLongitude());
    // A missing address binds both key parts as NULL; when an address is present its id is bound
    // as a number, while its type may still become NULL through bindStringOrNull.
    if (model.getAddress() != null) {
      statement.bindLong(17 + start, model.getAddress().getId());
      statement.bindStringOrNull(18 + start, model.getAddress().getType());
    } else {
      statement.bindNull(17 + start);
      statement.bindNull(18 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Accommodation model) {
    // ContentValues are keyed by column name, so the order here need not match the statement
    // order; null handling is the same as in bindToInsertStatement.
    values.put("`bookingId`", model.getBookingId());
    values.put("`iff`", model.getIff());
    values.put("`id`", model.getId());
    if (model.getCheckin() != null) {
      values.put("`checkin`", model.getCheckin());
    } else {
      values.put("`checkin`", "");
    }
    if (model.getCheckout() != null) {
      values.put("`checkout`", model.getCheckout());
    } else {
      values.put("`checkout`", "");
    }
    if (model.getReservationNumber() != null) {
      values.put("`reservationNumber`", model.getReservationNumber());
    } else {
      values.put("`reservationNumber`", "");
    }
    if (model.getSupplier() != null) {
      values.put("`supplier`", model.getSupplier());
    } else {
      values.put("`supplier`", "");
    }
    values.put("`value`", model.getValue());
    if (model.getCurrency() != null) {
      values.put("`currency`", model.getCurrency());
    } else {
      values.put("`currency`", "");
    }
    if (model.getName() != null) {
      values.put("`name`", model.getName());
    } else {
      values.put("`name`", "");
    }
    if (model.getCountry() != null) {
      values.put("`country`", model.getCountry());
    } else {
      values.put("`country`", "");
    }
    if (model.getRegion() != null) {
      values.put("`region`", model.getRegion());
    } else {
      values.put("`region`", "");
    }
    values.put("`category`", model.getCategory());
    if (model.getImage() != null) {
      values.put("`image`", model.getImage());
    } else {
      values.put("`image`", "");
    }
    values.put("`latitude`", model.getLatitude());
    values.put("`longitude`", model.getLongitude());
    if (model.getAddress() != null) {
      values.put("`address_id`", model.getAddress().getId());
      values.put("`address_type`", model.getAddress().getType());
    } else {
      values.putNull("`address_id`");
      values.putNull("`address_type`");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Accommodation model) {
    // Parameters 1 to 18 mirror the insert order without an offset; the key columns are also in
    // the SET list, but with the same values the WHERE clause uses.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
    statement.bindLong(3, model.getIff());
    if (model.getCheckin() != null) {
      statement.bindString(4, model.getCheckin());
    } else {
      statement.bindString(4, "");
    }
    if (model.getCheckout() != null) {
      statement.bindString(5, model.getCheckout());
    } else {
      statement.bindString(5, "");
    }
    if (model.getReservationNumber() != null) {
      statement.bindString(6, model.getReservationNumber());
    } else {
      statement.bindString(6, "");
    }
    if (model.getSupplier() != null) {
      statement.bindString(7, model.getSupplier());
    } else {
      statement.bindString(7, "");
    }
    statement.bindDouble(8, model.getValue());
    if (model.getCurrency() != null) {
      statement.bindString(9, model.getCurrency());
    } else {
      statement.bindString(9, "");
    }
    if (model.getName() != null) {
      statement.bindString(10, model.getName());
    } else {
      statement.bindString(10, "");
    }
    if (model.getCountry() != null) {
      statement.bindString(11, model.getCountry());
    } else {
      statement.bindString(11, "");
    }
    if (model.getRegion() != null) {
      statement.bindString(12, model.getRegion());
    } else {
      statement.bindString(12, "");
    }
    statement.bindDouble(13, model.getCategory());
    if (model.getImage() != null) {
      statement.bindString(14, model.getImage());
    } else {
      statement.bindString(14, "");
    }
    statement.bindDouble(15, model.getLatitude());
    statement.bindDouble(16, model.getLongitude());
    if (model.getAddress() != null) {
      statement.bindLong(17, model.getAddress().getId());
      statement.bindStringOrNull(18, model.getAddress().getType());
    } else {
      statement.bindNull(17);
      statement.bindNull(18);
    }
    // The WHERE parameters come from the model's current bookingId and iff, so an update only
    // reaches the row whose key already equals them; for bookingId 7 and iff 2 it matches WHERE
    // bookingId=7 AND iff=2 and rewrites those two columns with 7 and 2.
    statement.bindLong(19, model.getBookingId());
    statement.bindLong(20, model.getIff());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Accommodation model) {
    // Only the two key parts are needed, in the order of getDeleteStatementQuery.
    statement.bindLong(1, model.getBookingId());
    statement.bindLong(2, model.getIff());
  }

  @Override
  public final void saveForeignKeys(Accommodation model, DatabaseWrapper wrapper) {
    // Saving the address here gives the pair bound into address_id and address_type a matching row
    // in the address table; with a null address there is nothing to save and those columns become
    // NULL.
    if(model.getAddress() != null) {
      model.getAddress().save(wrapper);
    }
  }

  @Override
  public final boolean delete(Accommodation model) {
    // The accommodation row goes first, then each room in the in-memory list is deleted; the rooms
    // are deleted whatever super.delete returned, and ret reports only the parent.
    boolean ret = super.delete(model);
    if(model.getRooms() != null){
      for(Room room: model.getRooms()){
        room.delete();
      }
    }

    // Clearing the list leaves the model without the room objects that were just deleted.
    model.setRooms(null);
    return ret;
  }

  @Override
  public final boolean delete(Accommodation model, DatabaseWrapper wrapper) {
    // Same order as delete(model), but every statement runs on the given wrapper, so the rooms go
    // through the same connection as the parent.
    boolean ret = super.delete(model, wrapper);
    if(model.getRooms() != null){
      for(Room room: model.getRooms()){
        room.delete(wrapper);
      }
    }

    model.setRooms(null);

    return ret;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Accommodation model) {
    // Numeric columns take the library default when absent or NULL; string columns fall back to
    // "", matching how nulls were written.
    model.setId(cursor.getLongOrDefault("id"));
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setIff(cursor.getIntOrDefault("iff"));
    model.setCheckin(cursor.getStringOrDefault("checkin", ""));
    model.setCheckout(cursor.getStringOrDefault("checkout", ""));
    model.setReservationNumber(cursor.getStringOrDefault("reservationNumber", ""));
    model.setSupplier(cursor.getStringOrDefault("supplier", ""));
    model.setValue(cursor.getFloatOrDefault("value"));
    model.setCurrency(cursor.getStringOrDefault("currency", ""));
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setCountry(cursor.getStringOrDefault("country", ""));
    model.setRegion(cursor.getStringOrDefault("region", ""));
    model.setCategory(cursor.getFloatOrDefault("category"));
    model.setImage(cursor.getStringOrDefault("image", ""));
    model.setLatitude(cursor.getDoubleOrDefault("latitude"));
    model.setLongitude(cursor.getDoubleOrDefault("longitude"));
    // getColumnIndex returns -1 when the column is not in the cursor, for example with a
    // projection that leaves out the address columns.
    int index_address = cursor.getColumnIndex("address_id");
    int index_address2 = cursor.getColumnIndex("address_type");
    // Both parts must be present and non-null; otherwise the address is cleared rather than left
    // at whatever the model held before.
    if (index_address != -1 && !cursor.isNull(index_address) && index_address2 != -1 &&!cursor.isNull(index_address2)) {
      // One extra query per loaded row looks up the address by id and type; querySingle yields
      // null when no address row matches, so a key with no matching address also ends with no
      // address.
      model.setAddress(SQLite.select()
              .from(Address.class)
              .where()
              .and(Address_Table.id.eq(cursor.getLong(index_address)))
              .and(Address_Table.type.eq(cursor.getString(index_address2)))
              .querySingle());
    } else {
      model.setAddress(null);
    }
    // The result is dropped, so this call matters only for any effect getRooms has on the model
    // itself.
    model.getRooms();
  }

  @Override
  public final boolean save(Accommodation model) {
    // The parent is saved before its rooms; the return value reflects only the accommodation row,
    // and a null room list skips the cascade.
    boolean ret = super.save(model);
    if(model.getRooms() != null){
      for(Room room: model.getRooms()){
        room.save();
      }
    }
    return ret;
  }

  @Override
  public final long insert(Accommodation model) {
    // Returns the row id from the parent insert; each room is then inserted, and the rooms'
    // results do not change ret.
    long ret = super.insert(model);
    if(model.getRooms() != null){
      for(Room room: model.getRooms()){
        room.insert();
      }
    }
    return ret;
  }

  @Override
  public final boolean update(Accommodation model) {
    // The cascade calls only update on each room, and an update whose key matches no row changes
    // nothing, so this path does not create missing rooms.
    boolean ret = super.update(model);
    if(model.getRooms() != null){
      for(Room room: model.getRooms()){
        room.update();
      }
    }
    return ret;
  }

  @Override
  public final boolean save(Accommodation model, DatabaseWrapper wrapper) {
    // Same parent-then-rooms order as save(model), with the parent and every room routed through
    // the given wrapper.
    boolean ret = super.save(model, wrapper);
    if(model.getRooms() != null){
      for(Room room: model.getRooms()){
        room.save(wrapper);
      }
    }
    return ret;
  }

  @Override
  public final long insert(Accommodation model, DatabaseWrapper wrapper) {
    long ret = super.insert(model, wrapper);
    if(model.getRooms() != null){
      for(Room room: model.getRooms()){
        room.insert(wrapper);
      }
    }
    return ret;
  }

  @Override
  public final boolean update(Accommodation model, DatabaseWrapper wrapper) {
    boolean ret = super.update(model, wrapper);
    if(model.getRooms() != null){
      for(Room room: model.getRooms()){
        room.update(wrapper);
      }
    }
    return ret;
  }

  @Override
  public final boolean exists(Accommodation model, DatabaseWrapper wrapper) {
    // True when a stored row has this model's bookingId and iff.
    return SQLite.selectCountOf()
    .from(Accommodation.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Accommodation model) {
    // Builds bookingId = value AND iff = value from the model; the update and delete statements
    // use the same pair in their WHERE clauses.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(bookingId.eq(model.getBookingId()));
    clause.and(iff.eq(model.getIff()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `accommodation`(`id`,`bookingId`,`iff`,`checkin`,`checkout`,`reservationNumber`,`supplier`,`value`,`currency`,`name`,`country`,`region`,`category`,`image`,`latitude`,`longitude`,`address_id`,`address_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `accommodation` SET `id`=?,`bookingId`=?,`iff`=?,`checkin`=?,`checkout`=?,`reservationNumber`=?,`supplier`=?,`value`=?,`currency`=?,`name`=?,`country`=?,`region`=?,`category`=?,`image`=?,`latitude`=?,`longitude`=?,`address_id`=?,`address_type`=? WHERE `bookingId`=? AND `iff`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `accommodation` WHERE `bookingId`=? AND `iff`=?";
  }

  /**
   * Order matches the insert column list, with id first, not the field declaration order where the
   * key columns come first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, bookingId, iff, checkin, checkout, reservationNumber, supplier, value, currency, name, country, region, category, image, latitude, longitude, address_id, address_type};

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
