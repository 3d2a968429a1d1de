/*
 * Maps Location objects to rows of the `locations` table for DBFlow. It supplies the column
 * properties and the CREATE, INSERT, UPDATE and DELETE SQL, and its binders write model fields
 * into statement parameters in each query's column order. The linked Address is stored as the
 * two-column key (`address_id`, `address_type`): saveForeignKeys writes the address first, the
 * binders copy its id and type, and loadFromCursor runs a separate query to rebuild it. Null name
 * and iata are written as empty strings and read back with empty defaults, so after a round trip
 * null and "" cannot be told apart.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import de.quarevio.companion.db.models.common.Address;
import de.quarevio.companion.db.models.common.Address_Table;

public final class Location_Table extends ModelAdapter<Location> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<>((Class<?>) Location.class, "id");

  /**
   * Foreign Key
   */
  public static final Property<Long> address_id = new Property<>((Class<?>) Location.class, "address_id");

  /**
   * Foreign Key
   */
  public static final Property<String> address_type = new Property<>((Class<?>) Location.class, "address_type");

  public static final Property<String> name = new Property<>((Class<?>) Location.class, "name");

  public static final Property<Double> latitude = new Property<>((Class<?>) Location.class, "latitude");

  public static final Property<Double> longitude = new Property<>((Class<?>) Location.class, "longitude");

  public static final Property<String> iata = new Property<>((Class<?>) Location.class, "iata");

  /**
   * Same order as the columns of the CREATE TABLE and of getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, address_id, address_type, name, latitude, longitude, iata};

  public Location_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Location> getModelClass() {
    return Location.class;
  }

  @Override
  public final Location newInstance() {
    return new Location();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "latitude" and "`latitude`" both reach the
    // `latitude` case; any other name, including a column of another table, throws.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`address_id`": {
        return address_id;
      }
      case "`address_type`": {
        return address_type;
      }
      case "`name`": {
        // Qualified because the String parameter called name hides the static field here.
        return Location_Table.name;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`iata`": {
        return iata;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Location model, Number id) {
    // After an insert without an id, the row id SQLite assigned is written back to the model.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(Location model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<Location> createSingleModelSaver() {
    // Pairs with getInsertStatementQuery, which omits `id` so SQLite can assign it;
    // updateAutoIncrement then copies that id into the model.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final void saveForeignKeys(Location model, DatabaseWrapper wrapper) {
    // Runs before this row is bound, so the address row is written before its id and type are
    // copied into `address_id` and `address_type`.
    if(model.getAddress() != null){
      model.getAddress().save(wrapper);
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Location model) {
    // Unlike bindToInsertStatement, this ContentValues path includes the id; a null address sets
    // both key columns to NULL, never just one of them.
    values.put("`id`", model.getId());
    if (model.getAddress() != null) {
      values.put("`address_id`", model.getAddress().getId());
      values.put("`address_type`", model.getAddress().getType());
    } else {
      values.putNull("`address_id`");
      values.putNull("`address_type`");
    }
    // Null strings are stored as "", matching the "" default that loadFromCursor reads back.
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`latitude`", model.getLatitude());
    values.put("`longitude`", model.getLongitude());
    values.put("`iata`", model.getIata() != null ? model.getIata() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Location model, int start) {
    // Positions 1..6 are shifted by start. They follow the column order of
    // getInsertStatementQuery, which leaves the id out so SQLite assigns it.
    if (model.getAddress() != null) {
      statement.bindLong(1 + start, model.getAddress().getId());
      statement.bindStringOrNull(2 + start, model.getAddress().getType());
    } else {
      statement.bindNull(1 + start);
      statement.bindNull(2 + start);
    }
    if (model.getName() != null) {
      statement.bindString(3 + start, model.getName());
    } else {
      statement.bindString(3 + start, "");
    }
    statement.bindDouble(4 + start, model.getLatitude());
    statement.bindDouble(5 + start, model.getLongitude());
    if (model.getIata() != null) {
      statement.bindString(6 + start, model.getIata());
    } else {
      statement.bindString(6 + start, "");
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Location model) {
    // The id goes at 1 and the other columns follow at 2..7, matching getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Location model) {
    // Eight parameters: the seven SET values, then the WHERE id at 8; the same id goes into both,
    // so the update keeps the row's key.
    statement.bindLong(1, model.getId());
    if (model.getAddress() != null) {
      statement.bindLong(2, model.getAddress().getId());
      statement.bindStringOrNull(3, model.getAddress().getType());
    } else {
      statement.bindNull(2);
      statement.bindNull(3);
    }
    if (model.getName() != null) {
      statement.bindString(4, model.getName());
    } else {
      statement.bindString(4, "");
    }
    statement.bindDouble(5, model.getLatitude());
    statement.bindDouble(6, model.getLongitude());
    if (model.getIata() != null) {
      statement.bindString(7, model.getIata());
    } else {
      statement.bindString(7, "");
    }

    statement.bindLong(8, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Location model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // The composite foreign key ties `address_id` and `address_type` together to one address row;
    // NO ACTION means no cascade from the address to this row.
    return "CREATE TABLE IF NOT EXISTS `locations`(`id` INTEGER, `address_id` INTEGER ,`address_type` TEXT, " +
            "`name` TEXT, `latitude` REAL, `longitude` REAL, `iata` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`address_id`, `address_type`) " +
            "REFERENCES " + FlowManager.getTableName(Address.class) + "(`id`, `type`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Location model) {
    // getLongOrDefault yields 0 when the column is absent or NULL, which exists then treats as a
    // new model.
    model.setId(cursor.getLongOrDefault("id"));
    int indexAddress_id = cursor.getColumnIndex("address_id");
    int indexAddress_type = cursor.getColumnIndex("address_type");
    // The address is looked up only when both key columns are in the cursor and non-NULL, costing
    // one extra query per loaded location; if no address matches, querySingle yields null.
    if (indexAddress_id != -1 && !cursor.isNull(indexAddress_id) && indexAddress_type != -1 && !cursor.isNull(indexAddress_type)) {
      model.setAddress(
              SQLite.select()
                      .from(Address.class)
                      .where()
                      .and(Address_Table.id.eq(cursor.getLong(indexAddress_id)))
                      .and(Address_Table.type.eq(cursor.getString(indexAddress_type)))
                      .querySingle());
    } else {
      model.setAddress(null);
    }
    model.setName(cursor.getStringOrDefault("name",""));
    model.setLatitude(cursor.getDoubleOrDefault("latitude"));
    model.setLongitude(cursor.getDoubleOrDefault("longitude"));
    model.setIata(cursor.getStringOrDefault("iata",""));
  }

  @Override
  public final boolean exists(Location model, DatabaseWrapper wrapper) {
    // A model without an id (0) is new. Otherwise existence is decided by the primary key `id`
    // alone.
    return model.getId() > 0 && SQLite.selectCountOf().from(Location.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Location model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the id is used, the same key the delete and update queries match in their WHERE.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `locations`(`id`,`address_id`,`address_type`,`name`,`latitude`,`longitude`,`iata`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `locations`(`address_id`,`address_type`,`name`,`latitude`,`longitude`,`iata`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `locations` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`locations`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // `id` is in the SET list too, so bindToUpdateStatement gives the same value to it and to the
    // WHERE.
    return "UPDATE `locations` SET `id`=?,`address_id`=?,`address_type`=?,`name`=?,`latitude`=?,`longitude`=?,`iata`=? WHERE `id`=?";
  }

}
