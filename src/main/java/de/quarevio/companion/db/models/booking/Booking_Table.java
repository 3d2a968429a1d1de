/*
 * Maps Booking objects to the SQLite table `bookings` for DBFlow. It names each column as a typed
 * property, binds Booking fields to the insert, update and delete statements, and fills a Booking
 * back from a cursor. Null text fields are written as empty strings. The actions value goes
 * through a BookingActionsConverter and stays NULL when absent. The save, insert, update and
 * delete overrides first act on the booking row and then repeat that operation on every item of
 * the seven child lists: accommodations, flights, transfers, rentals, travellers, vouchers and
 * documents. All statements share the column order id, booking_type, start_date, end_date,
 * updated, actions.
 */
package de.quarevio.companion.db.models.booking;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import de.quarevio.companion.db.models.accommodation.Accommodation;
import de.quarevio.companion.db.models.documents.DocumentMetaData;
import de.quarevio.companion.db.models.transport.Flight;
import de.quarevio.companion.db.models.transport.Rental;
import de.quarevio.companion.db.models.transport.Transfer;
import de.quarevio.companion.db.models.traveller.Traveller;
import de.quarevio.companion.db.models.voucher.Voucher;
import de.quarevio.companion.db.typeconverters.BookingActionsConverter;

/**
 * The actions property finds its converter through the adapter FlowManager holds for the model
 * class, so that adapter must be constructed before actions values are converted through the
 * property.
 */
public final class Booking_Table extends ModelAdapter<Booking> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(Booking.class, "id");

  public static final Property<String> booking_type = new Property<>(Booking.class, "booking_type");

  public static final Property<String> start_date = new Property<>(Booking.class, "start_date");

  public static final Property<String> end_date = new Property<>(Booking.class, "end_date");

  public static final Property<String> updated = new Property<>(Booking.class, "updated");

  /**
   * The getter casts the adapter found for the given model class to Booking_Table and returns its
   * converter field, so it works only for a class whose adapter is this one.
   */
  public static final TypeConvertedProperty<String, BookingActions> actions = new TypeConvertedProperty<String, BookingActions>(Booking.class, "actions", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((Booking_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBookingActionsConverter;
      }
    });

  /**
   * Set once in the constructor and used for every write and read of the actions column, as well
   * as by the actions property.
   */
  private final BookingActionsConverter global_typeConverterBookingActionsConverter;

  public Booking_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's converter registered for BookingActions is cast to BookingActionsConverter; any
    // other registered type would throw ClassCastException here.
    global_typeConverterBookingActionsConverter = (BookingActionsConverter) holder.getTypeConverterForClass(BookingActions.class);
  }

  @Override
  public final Class<Booking> getModelClass() {
    return Booking.class;
  }

  @Override
  public final String getTableName() {
    return "`bookings`";
  }

  @Override
  public final Booking newInstance() {
    return new Booking();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first means both id and `id` match the quoted case labels. Any other name, including
    // a column of another table, throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`booking_type`": {
        return booking_type;
      }
      case "`start_date`": {
        return start_date;
      }
      case "`end_date`": {
        return end_date;
      }
      case "`updated`": {
        return updated;
      }
      case "`actions`": {
        return actions;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Booking model) {
    // Null text fields are stored as empty strings rather than NULL, so a later read returns ""
    // for a field that was null. Only actions keeps NULL.
    values.put("`id`", model.getId());
    values.put("`booking_type`", model.getType() != null ? model.getType() : "");
    values.put("`start_date`", model.getStartDate() != null ? model.getStartDate() : "");
    values.put("`end_date`", model.getEndDate() != null ? model.getEndDate() : "");
    values.put("`updated`", model.getUpdated() != null ? model.getUpdated() : "");
    values.put("`actions`", model.getActions() != null ? global_typeConverterBookingActionsConverter.getDBValue(model.getActions()) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Booking model, int start) {
    // start shifts every index. With start 0 the six values fill parameters 1 to 6 of
    // getCompiledStatementQuery in column order. The same empty-string rule as bindToInsertValues
    // applies.
    statement.bindLong(1 + start, model.getId());
    if (model.getType() != null) {
      statement.bindString(2 + start, model.getType());
    } else {
      statement.bindString(2 + start, "");
    }
    if (model.getStartDate() != null) {
      statement.bindString(3 + start, model.getStartDate());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getEndDate() != null) {
      statement.bindString(4 + start, model.getEndDate());
    } else {
      statement.bindString(4 + start, "");
    }
    if (model.getUpdated() != null) {
      statement.bindString(5 + start, model.getUpdated());
    } else {
      statement.bindString(5 + start, "");
    }
    statement.bindStringOrNull(6 + start, model.getActions() != null ? global_typeConverterBookingActionsConverter.getDBValue(model.getActions()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Booking model) {
    // Parameters 1 to 6 fill the SET list of getUpdateStatementQuery and parameter 7 fills its
    // WHERE id, so the row is matched and rewritten by the same id. For example, a booking with id
    // 42 binds 42 at both 1 and 7.
    statement.bindLong(1, model.getId());
    if (model.getType() != null) {
      statement.bindString(2, model.getType());
    } else {
      statement.bindString(2, "");
    }
    if (model.getStartDate() != null) {
      statement.bindString(3, model.getStartDate());
    } else {
      statement.bindString(3, "");
    }
    if (model.getEndDate() != null) {
      statement.bindString(4, model.getEndDate());
    } else {
      statement.bindString(4, "");
    }
    if (model.getUpdated() != null) {
      statement.bindString(5, model.getUpdated());
    } else {
      statement.bindString(5, "");
    }
    statement.bindStringOrNull(6, model.getActions() != null ? global_typeConverterBookingActionsConverter.getDBValue(model.getActions()) : null);
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Booking model) {
    // The one parameter is the WHERE id of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Booking model) {
    // Missing or NULL text columns read back as empty strings, mirroring the write side.
    model.setId(cursor.getIntOrDefault("id"));
    model.setType(cursor.getStringOrDefault("booking_type", ""));
    model.setStartDate(cursor.getStringOrDefault("start_date", ""));
    model.setEndDate(cursor.getStringOrDefault("end_date", ""));
    model.setUpdated(cursor.getStringOrDefault("updated", ""));
    // getColumnIndex returns -1 when the cursor lacks the column. In that case, or when the value
    // is NULL, setActions is not called and the model keeps whatever actions it already had.
    int index_actions = cursor.getColumnIndex("actions");
    if (index_actions != -1 && !cursor.isNull(index_actions)) {
      model.setActions(global_typeConverterBookingActionsConverter.getModelValue(cursor.getString(index_actions)));
    }
    // The child-list getters run only after every column, including id, has been set on the model.
    // Their return values are not kept here.
    model.getAccommodations();
    model.getFlights();
    model.getTransfers();
    model.getRentals();
    model.getTravellers();
    model.getVouchers();
    model.getDocuments();
  }

  @Override
  public final boolean exists(Booking model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id, using the clause from getPrimaryConditionClause.
    // The result is true when at least one row matches.
    return SQLite.selectCountOf()
    .from(Booking.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Booking model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final boolean delete(Booking model) {
    boolean deleted;
    // The booking row is deleted before its children. Each non-null child list is then deleted
    // item by item and set to null on the model, and a null list is only set to null again. The
    // returned value reflects the booking row alone.
    deleted = super.delete(model);
    if (model.getAccommodations() != null) {
      for (Accommodation item: model.getAccommodations()) {
        item.delete();
      }
    }

    model.setAccommodations(null);
    if (model.getFlights() != null) {
      for (Flight item: model.getFlights()) {
        item.delete();
      }
    }

    model.setFlights(null);
    if (model.getTransfers() != null) {
      for (Transfer item: model.getTransfers()) {
        item.delete();
      }
    }

    model.setTransfers(null);
    if (model.getRentals() != null) {
      for (Rental item: model.getRentals()) {
        item.delete();
      }
    }

    model.setRentals(null);
    if (model.getTravellers() != null) {
      for (Traveller item: model.getTravellers()) {
        item.delete();
      }
    }

    model.setTravellers(null);
    if (model.getVouchers() != null) {
      for (Voucher item: model.getVouchers()) {
        item.delete();
      }
    }

    model.setVouchers(null);
    if (model.getDocuments() != null) {
      for (DocumentMetaData item: model.getDocuments()) {
        item.delete();
      }
    }

    model.setDocuments(null);
    return deleted;
  }

  @Override
  public final boolean delete(Booking model, DatabaseWrapper wrapper) {
    boolean deleted;
    // Same order as delete(Booking), but every delete runs on the given wrapper, so the booking
    // and its children go through that one database connection.
    deleted = super.delete(model, wrapper);
    if (model.getAccommodations() != null) {
      for (Accommodation item: model.getAccommodations()) {
        item.delete(wrapper);
      }
    }

    model.setAccommodations(null);
    if (model.getFlights() != null) {
      for (Flight item: model.getFlights()) {
        item.delete(wrapper);
      }
    }

    model.setFlights(null);
    if (model.getTransfers() != null) {
      for (Transfer item: model.getTransfers()) {
        item.delete(wrapper);
      }
    }

    model.setTransfers(null);
    if (model.getRentals() != null) {
      for (Rental item: model.getRentals()) {
        item.delete(wrapper);
      }
    }

    model.setRentals(null);
    if (model.getTravellers() != null) {
      for (Traveller item: model.getTravellers()) {
        item.delete(wrapper);
      }
    }

    model.setTravellers(null);
    if (model.getVouchers() != null) {
      for (Voucher item: model.getVouchers()) {
        item.delete(wrapper);
      }
    }

    model.setVouchers(null);
    if (model.getDocuments() != null) {
      for (DocumentMetaData item: model.getDocuments()) {
        item.delete(wrapper);
      }
    }

    model.setDocuments(null);
    return deleted;
  }

  @Override
  public final boolean save(Booking model) {
    boolean saved;
    // Saves the booking first, then each non-null child list in a fixed order. Child results are
    // not collected, so true speaks only for the booking row.
    saved = super.save(model);
    if (model.getAccommodations() != null) {
      for (Accommodation item: model.getAccommodations()) {
        item.save();
      }
    }

    if (model.getFlights() != null) {
      for (Flight item: model.getFlights()) {
        item.save();
      }
    }

    if (model.getTransfers() != null) {
      for (Transfer item: model.getTransfers()) {
        item.save();
      }
    }

    if (model.getRentals() != null) {
      for (Rental item: model.getRentals()) {
        item.save();
      }
    }

    if (model.getTravellers() != null) {
      for (Traveller item: model.getTravellers()) {
        item.save();
      }
    }

    if (model.getVouchers() != null) {
      for (Voucher item: model.getVouchers()) {
        item.save();
      }
    }

    if (model.getDocuments() != null) {
      for (DocumentMetaData item: model.getDocuments()) {
        item.save();
      }
    }

    return saved;
  }

  @Override
  public final long insert(Booking model) {
    // rowId comes from the booking insert alone. The table declares id UNIQUE ON CONFLICT REPLACE,
    // so inserting a booking whose id already exists replaces that row. For example, inserting id
    // 7 twice leaves one row holding the second values.
    long rowId = super.insert(model);
    if (model.getAccommodations() != null) {
      for (Accommodation item: model.getAccommodations()) {
        item.insert();
      }
    }

    if (model.getFlights() != null) {
      for (Flight item: model.getFlights()) {
        item.insert();
      }
    }

    if (model.getTransfers() != null) {
      for (Transfer item: model.getTransfers()) {
        item.insert();
      }
    }

    if (model.getRentals() != null) {
      for (Rental item: model.getRentals()) {
        item.insert();
      }
    }

    if (model.getTravellers() != null) {
      for (Traveller item: model.getTravellers()) {
        item.insert();
      }
    }

    if (model.getVouchers() != null) {
      for (Voucher item: model.getVouchers()) {
        item.insert();
      }
    }

    if (model.getDocuments() != null) {
      for (DocumentMetaData item: model.getDocuments()) {
        item.insert();
      }
    }

    return rowId;
  }

  @Override
  public final boolean update(Booking model) {
    boolean updated;
    // Updates the booking, then calls update on every item of each non-null child list. The
    // children are updated even when the booking update returns false.
    updated = super.update(model);
    if (model.getAccommodations() != null) {
      for (Accommodation item: model.getAccommodations()) {
        item.update();
      }
    }

    if (model.getFlights() != null) {
      for (Flight item: model.getFlights()) {
        item.update();
      }
    }

    if (model.getTransfers() != null) {
      for (Transfer item: model.getTransfers()) {
        item.update();
      }
    }

    if (model.getRentals() != null) {
      for (Rental item: model.getRentals()) {
        item.update();
      }
    }

    if (model.getTravellers() != null) {
      for (Traveller item: model.getTravellers()) {
        item.update();
      }
    }

    if (model.getVouchers() != null) {
      for (Voucher item: model.getVouchers()) {
        item.update();
      }
    }

    if (model.getDocuments() != null) {
      for (DocumentMetaData item: model.getDocuments()) {
        item.update();
      }
    }

    return updated;
  }

  @Override
  public final boolean save(Booking model, DatabaseWrapper wrapper) {
    boolean saved;
    // Wrapper form of save(Booking). The booking and all child saves use the same wrapper, in the
    // same list order.
    saved = super.save(model, wrapper);
    if (model.getAccommodations() != null) {
      for (Accommodation item: model.getAccommodations()) {
        item.save(wrapper);
      }
    }

    if (model.getFlights() != null) {
      for (Flight item: model.getFlights()) {
        item.save(wrapper);
      }
    }

    if (model.getTransfers() != null) {
      for (Transfer item: model.getTransfers()) {
        item.save(wrapper);
      }
    }

    if (model.getRentals() != null) {
      for (Rental item: model.getRentals()) {
        item.save(wrapper);
      }
    }

    if (model.getTravellers() != null) {
      for (Traveller item: model.getTravellers()) {
        item.save(wrapper);
      }
    }

    if (model.getVouchers() != null) {
      for (Voucher item: model.getVouchers()) {
        item.save(wrapper);
      }
    }

    if (model.getDocuments() != null) {
      for (DocumentMetaData item: model.getDocuments()) {
        item.save(wrapper);
      }
    }

    return saved;
  }

  @Override
  public final long insert(Booking model, DatabaseWrapper wrapper) {
    // Wrapper form of insert(Booking). The returned rowId again belongs to the booking row only,
    // and children are inserted through the same wrapper afterwards.
    long rowId = super.insert(model, wrapper);
    if (model.getAccommodations() != null) {
      for (Accommodation item: model.getAccommodations()) {
        item.insert(wrapper);
      }
    }

    if (model.getFlights() != null) {
      for (Flight item: model.getFlights()) {
        item.insert(wrapper);
      }
    }

    if (model.getTransfers() != null) {
      for (Transfer item: model.getTransfers()) {
        item.insert(wrapper);
      }
    }

    if (model.getRentals() != null) {
      for (Rental item: model.getRentals()) {
        item.insert(wrapper);
      }
    }

    if (model.getTravellers() != null) {
      for (Traveller item: model.getTravellers()) {
        item.insert(wrapper);
      }
    }

    if (model.getVouchers() != null) {
      for (Voucher item: model.getVouchers()) {
        item.insert(wrapper);
      }
    }

    if (model.getDocuments() != null) {
      for (DocumentMetaData item: model.getDocuments()) {
        item.insert(wrapper);
      }
    }

    return rowId;
  }

  @Override
  public final boolean update(Booking model, DatabaseWrapper wrapper) {
    boolean updated;
    // Wrapper form of update(Booking). The children are updated through the same wrapper whatever
    // the booking update returned.
    updated = super.update(model, wrapper);
    if (model.getAccommodations() != null) {
      for (Accommodation item: model.getAccommodations()) {
        item.update(wrapper);
      }
    }

    if (model.getFlights() != null) {
      for (Flight item: model.getFlights()) {
        item.update(wrapper);
      }
    }

    if (model.getTransfers() != null) {
      for (Transfer item: model.getTransfers()) {
        item.update(wrapper);
      }
    }

    if (model.getRentals() != null) {
      for (Rental item: model.getRentals()) {
        item.update(wrapper);
      }
    }

    if (model.getTravellers() != null) {
      for (Traveller item: model.getTravellers()) {
        item.update(wrapper);
      }
    }

    if (model.getVouchers() != null) {
      for (Voucher item: model.getVouchers()) {
        item.update(wrapper);
      }
    }

    if (model.getDocuments() != null) {
      for (DocumentMetaData item: model.getDocuments()) {
        item.update(wrapper);
      }
    }

    return updated;
  }

  @Override
  public final String getCreationQuery() {
    // id is both the primary key and UNIQUE ON CONFLICT REPLACE, so SQLite resolves a duplicate id
    // by replacing the old row instead of failing the insert. The other five columns are TEXT with
    // no NOT NULL constraint.
    return "CREATE TABLE IF NOT EXISTS `bookings`(`id` INTEGER UNIQUE ON CONFLICT REPLACE, `booking_type` TEXT, `start_date` TEXT, `end_date` TEXT, `updated` TEXT, `actions` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Placeholder order must match the indexes 1 to 6 used in bindToInsertStatement.
    return "INSERT INTO `bookings`(`id`,`booking_type`,`start_date`,`end_date`,`updated`,`actions`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // id is set from parameter 1 and matched by parameter 7. Both receive model.getId() in
    // bindToUpdateStatement, so the row keeps its id.
    return "UPDATE `bookings` SET `id`=?,`booking_type`=?,`start_date`=?,`end_date`=?,`updated`=?,`actions`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `bookings` WHERE `id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
  /**
   * Order matches the column order of the creation query and the insert and update statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,booking_type,start_date,end_date,updated,actions};

}
