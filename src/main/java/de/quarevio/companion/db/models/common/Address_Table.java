/*
 * Maps Address objects to and from the `addresses` SQLite table for DBFlow, letting SQLite's
 * autoincrement choose the id. Saving goes through AutoIncrementModelSaver. exists reports whether
 * a stored row already matches the model, and an insert that leaves the id out is followed by
 * updateAutoIncrement copying the new id back into the model. bindToStatement,
 * bindToUpdateStatement and bindToDeleteStatement bind the id explicitly. loadFromCursor turns
 * null or absent strings into "", matching what every binder writes for null.
 */
package de.quarevio.companion.db.models.common;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

/**
 * Maps Address objects to the `addresses` table. id autoincrements: an address saved without one
 * (0) gets the next id from SQLite. Rows are matched by the pair (id, type), the pair that
 * Location and Accommodation store.
 */
public final class Address_Table extends ModelAdapter<Address> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(Address.class, "id");

  /**
   * Primary Key
   */
  public static final Property<String> type = new Property<String>(Address.class, "type");

  public static final Property<String> street = new Property<String>(Address.class, "street");

  public static final Property<String> streetNumber = new Property<String>(Address.class, "streetNumber");

  public static final Property<String> zip = new Property<String>(Address.class, "zip");

  public static final Property<String> city = new Property<String>(Address.class, "city");

  public static final Property<String> country = new Property<String>(Address.class, "country");

  public static final Property<String> region = new Property<String>(Address.class, "region");

  /**
   * The column order here matches getCompiledStatementQuery and the SET list of
   * getUpdateStatementQuery. getInsertStatementQuery drops only the first entry, id.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, type, street, streetNumber, zip, city, country, region};

  public Address_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Address> getModelClass() {
    return Address.class;
  }

  @Override
  public final Address newInstance() {
    return new Address();
  }

  @Override
  public final Property getProperty(String columnName) {
    // After quoting, both "city" and "`city`" map to the city property. A name not listed here, or
    // one with different letter case, throws below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`type`": {
        return type;
      }
      case "`street`": {
        return street;
      }
      case "`streetNumber`": {
        return streetNumber;
      }
      case "`zip`": {
        return zip;
      }
      case "`city`": {
        return city;
      }
      case "`country`": {
        return country;
      }
      case "`region`": {
        return region;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Address model, Number id) {
    // After an insert without an id, the row id SQLite assigned is written back to the model.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(Address model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<Address> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Address model) {
    // Unlike bindToInsertStatement, this always carries the id, even when it is still 0.
    contentValues.put("`id`", model.getId());
    // type is matched together with id, and a null type is stored as "".
    contentValues.put("`type`", model.getType() != null ? model.getType() : "");
    contentValues.put("`street`", model.getStreet() != null ? model.getStreet() : "");
    contentValues.put("`streetNumber`", model.getStreetNumber() != null ? model.getStreetNumber() : "");
    contentValues.put("`zip`", model.getZip() != null ? model.getZip() : "");
    contentValues.put("`city`", model.getCity() != null ? model.getCity() : "");
    contentValues.put("`country`", model.getCountry() != null ? model.getCountry() : "");
    contentValues.put("`region`", model.getRegion() != null ? model.getRegion() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Address model, int start) {
    // start offsets every index. With start 0 the indexes run 1 to 7, in the column order of
    // getInsertStatementQuery, which leaves the id out so SQLite assigns it.
    if (model.getType() != null) {
      statement.bindString(1 + start, model.getType());
    } else {
      statement.bindString(1 + start, "");
    }
    if (model.getStreet() != null) {
      statement.bindString(2 + start, model.getStreet());
    } else {
      statement.bindString(2 + start, "");
    }
    if (model.getStreetNumber() != null) {
      statement.bindString(3 + start, model.getStreetNumber());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getZip() != null) {
      statement.bindString(4 + start, model.getZip());
    } else {
      statement.bindString(4 + start, "");
    }
    if (model.getCity() != null) {
      statement.bindString(5 + start, model.getCity());
    } else {
      statement.bindString(5 + start, "");
    }
    if (model.getCountry() != null) {
      statement.bindString(6 + start, model.getCountry());
    } else {
      statement.bindString(6 + start, "");
    }
    if (model.getRegion() != null) {
      statement.bindString(7 + start, model.getRegion());
    } else {
      statement.bindString(7 + start, "");
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Address model) {
    // The id goes at 1 and the other columns follow at 2..8, matching getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Address model) {
    // Indexes 1 to 8 fill the SET list, so id and type are rewritten with their current values.
    // Indexes 9 and 10 below fill the WHERE clause.
    statement.bindLong(1, model.getId());
    if (model.getType() != null) {
      statement.bindString(2, model.getType());
    } else {
      statement.bindString(2, "");
    }
    if (model.getStreet() != null) {
      statement.bindString(3, model.getStreet());
    } else {
      statement.bindString(3, "");
    }
    if (model.getStreetNumber() != null) {
      statement.bindString(4, model.getStreetNumber());
    } else {
      statement.bindString(4, "");
    }
    if (model.getZip() != null) {
      statement.bindString(5, model.getZip());
    } else {
      statement.bindString(5, "");
    }
    if (model.getCity() != null) {
      statement.bindString(6, model.getCity());
    } else {
      statement.bindString(6, "");
    }
    if (model.getCountry() != null) {
      statement.bindString(7, model.getCountry());
    } else {
      statement.bindString(7, "");
    }
    if (model.getRegion() != null) {
      statement.bindString(8, model.getRegion());
    } else {
      statement.bindString(8, "");
    }
    // The WHERE pair uses the same null-to-"" rule as the SET pair. For example, an address with
    // id 4 and a null type updates the row stored as (4, "").
    statement.bindLong(9, model.getId());
    if (model.getType() != null) {
      statement.bindString(10, model.getType());
    } else {
      statement.bindString(10, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Address model) {
    // A null type binds as "", so deleting id 4 with a null type targets the row that the insert
    // binders stored as (4, "").
    statement.bindLong(1, model.getId());
    if (model.getType() != null) {
      statement.bindString(2, model.getType());
    } else {
      statement.bindString(2, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Address model) {
    // getLongOrDefault falls back to the cursor's default when id is absent or null. The string
    // reads fall back to "", so a reloaded address never carries null fields.
    model.setId(cursor.getLongOrDefault("id"));
    model.setType(cursor.getStringOrDefault("type", ""));
    model.setStreet(cursor.getStringOrDefault("street", ""));
    model.setStreetNumber(cursor.getStringOrDefault("streetNumber", ""));
    model.setZip(cursor.getStringOrDefault("zip", ""));
    model.setCity(cursor.getStringOrDefault("city", ""));
    model.setCountry(cursor.getStringOrDefault("country", ""));
    model.setRegion(cursor.getStringOrDefault("region", ""));
  }

  @Override
  public final boolean exists(Address model, DatabaseWrapper wrapper) {
    // A model without an id (0) is new. Otherwise returns true when any row matches both id and
    // type.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(Address.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Address model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause needs both columns to match. An id stored under another type therefore does not
    // count as this address.
    clause.and(id.eq(model.getId()));
    clause.and(type.eq(model.getType()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `addresses`(`id`,`type`,`street`,`streetNumber`,`zip`,`city`,`country`,`region`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Only id is the declared primary key. With AUTOINCREMENT, SQLite hands out ids above any it
    // has used before, so the id of a deleted row is not given out again.
    return "CREATE TABLE IF NOT EXISTS `addresses`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `street` TEXT, `streetNumber` TEXT, `zip` TEXT, `city` TEXT, `country` TEXT, `region` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // This has seven placeholders, against eight in getCompiledStatementQuery. Both statements
    // share the column order that follows id, which lets bindToStatement reuse
    // bindToInsertStatement with start 1.
    return "INSERT INTO `addresses`(`type`,`street`,`streetNumber`,`zip`,`city`,`country`,`region`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The binding order is id first, then type, which is the order bindToDeleteStatement uses.
    return "DELETE FROM `addresses` WHERE `id`=? AND `type`=?";
  }

  @Override
  public final String getTableName() {
    return "`addresses`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are ten placeholders: eight SET values, then id and type for the WHERE clause, in the
    // order bindToUpdateStatement binds them.
    return "UPDATE `addresses` SET `id`=?,`type`=?,`street`=?,`streetNumber`=?,`zip`=?,`city`=?,`country`=?,`region`=? WHERE `id`=? AND `type`=?";
  }
}
