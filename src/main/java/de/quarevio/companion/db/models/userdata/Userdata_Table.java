/*
 * Maps Userdata objects to the SQLite table `user_data` through DBFlow's ModelAdapter: one integer
 * key column, id, and thirteen text columns holding customer, name, address and contact fields.
 * getProperty turns a column name into one of the static Property fields. The bind methods fill
 * the ? placeholders of the SQL strings at the bottom in the column order of
 * ALL_COLUMN_PROPERTIES, and loadFromCursor fills a model from one query row. A null text field is
 * written as an empty string, and a null or absent text column reads back as an empty string, so
 * text round-trips without nulls.
 */
package de.quarevio.companion.db.models.userdata;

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

/**
 * Each method works on a model passed in. The adapter holds no per-row state, only the static
 * column properties.
 */
public final class Userdata_Table extends ModelAdapter<Userdata> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(Userdata.class, "id");

  public static final Property<String> customerId = new Property<String>(Userdata.class, "customerId");

  public static final Property<String> salutation = new Property<String>(Userdata.class, "salutation");

  public static final Property<String> firstName = new Property<String>(Userdata.class, "firstName");

  public static final Property<String> company = new Property<String>(Userdata.class, "company");

  public static final Property<String> lastName = new Property<String>(Userdata.class, "lastName");

  public static final Property<String> street = new Property<String>(Userdata.class, "street");

  public static final Property<String> streetNumber = new Property<String>(Userdata.class, "streetNumber");

  public static final Property<String> city = new Property<String>(Userdata.class, "city");

  public static final Property<String> zipCode = new Property<String>(Userdata.class, "zipCode");

  public static final Property<String> country = new Property<String>(Userdata.class, "country");

  public static final Property<String> region = new Property<String>(Userdata.class, "region");

  public static final Property<String> phone = new Property<String>(Userdata.class, "phone");

  public static final Property<String> email = new Property<String>(Userdata.class, "email");

  /**
   * The order here is the column order of the INSERT and UPDATE strings and of the bind methods:
   * id first, then the text columns from customerId to email.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,customerId,salutation,firstName,company,lastName,street,streetNumber,city,zipCode,country,region,phone,email};

  public Userdata_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Userdata> getModelClass() {
    return Userdata.class;
  }

  @Override
  public final Userdata newInstance() {
    return new Userdata();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names without backticks are quoted before the lookup, so "email" and "`email`" both return
    // email. Case order does not matter, and an unknown name, such as a column of `updates`,
    // throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`streetNumber`": {
        return streetNumber;
      }
      case "`country`": {
        return country;
      }
      case "`street`": {
        return street;
      }
      case "`email`": {
        return email;
      }
      case "`zipCode`": {
        return zipCode;
      }
      case "`phone`": {
        return phone;
      }
      case "`city`": {
        return city;
      }
      case "`firstName`": {
        return firstName;
      }
      case "`id`": {
        return id;
      }
      case "`salutation`": {
        return salutation;
      }
      case "`lastName`": {
        return lastName;
      }
      case "`region`": {
        return region;
      }
      case "`company`": {
        return company;
      }
      case "`customerId`": {
        return customerId;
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
  public final void bindToInsertValues(ContentValues values, Userdata model) {
    // The keys carry backticks to match the quoted column names in the SQL strings. A null text
    // field is stored as "" rather than left out, so all fourteen columns get a value.
    values.put("`id`", model.getId());
    values.put("`customerId`", model.getCustomerId() != null ? model.getCustomerId() : "");
    values.put("`salutation`", model.getSalutation() != null ? model.getSalutation() : "");
    values.put("`firstName`", model.getFirstName() != null ? model.getFirstName() : "");
    values.put("`company`", model.getCompany() != null ? model.getCompany() : "");
    values.put("`lastName`", model.getLastName() != null ? model.getLastName() : "");
    values.put("`street`", model.getStreet() != null ? model.getStreet() : "");
    values.put("`streetNumber`", model.getStreetNumber() != null ? model.getStreetNumber() : "");
    values.put("`city`", model.getCity() != null ? model.getCity() : "");
    values.put("`zipCode`", model.getZipCode() != null ? model.getZipCode() : "");
    values.put("`country`", model.getCountry() != null ? model.getCountry() : "");
    values.put("`region`", model.getRegion() != null ? model.getRegion() : "");
    values.put("`phone`", model.getPhone() != null ? model.getPhone() : "");
    values.put("`email`", model.getEmail() != null ? model.getEmail() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Userdata model,
      int start) {
    // start shifts every placeholder. With start 0, id takes 1 and email takes 14, which are the
    // fourteen ? of getCompiledStatementQuery in order. A nonzero start places these values after
    // others already bound in the same statement.
    statement.bindLong(1 + start, model.getId());
    if (model.getCustomerId() != null) {
      statement.bindString(2 + start, model.getCustomerId());
    } else {
      statement.bindString(2 + start, "");
    }
    if (model.getSalutation() != null) {
      statement.bindString(3 + start, model.getSalutation());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getFirstName() != null) {
      statement.bindString(4 + start, model.getFirstName());
    } else {
      statement.bindString(4 + start, "");
    }
    if (model.getCompany() != null) {
      statement.bindString(5 + start, model.getCompany());
    } else {
      statement.bindString(5 + start, "");
    }
    if (model.getLastName() != null) {
      statement.bindString(6 + start, model.getLastName());
    } else {
      statement.bindString(6 + start, "");
    }
    if (model.getStreet() != null) {
      statement.bindString(7 + start, model.getStreet());
    } else {
      statement.bindString(7 + start, "");
    }
    if (model.getStreetNumber() != null) {
      statement.bindString(8 + start, model.getStreetNumber());
    } else {
      statement.bindString(8 + start, "");
    }
    if (model.getCity() != null) {
      statement.bindString(9 + start, model.getCity());
    } else {
      statement.bindString(9 + start, "");
    }
    if (model.getZipCode() != null) {
      statement.bindString(10 + start, model.getZipCode());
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
    if (model.getPhone() != null) {
      statement.bindString(13 + start, model.getPhone());
    } else {
      statement.bindString(13 + start, "");
    }
    // email is the last column. A new column would need a bind at 15 + start here and a matching ?
    // and column name in getCompiledStatementQuery.
    if (model.getEmail() != null) {
      statement.bindString(14 + start, model.getEmail());
    } else {
      statement.bindString(14 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Userdata model) {
    // Positions 1 to 14 fill the SET list of getUpdateStatementQuery in column order, with the
    // same null-to-"" rule as the insert binds.
    statement.bindLong(1, model.getId());
    if (model.getCustomerId() != null) {
      statement.bindString(2, model.getCustomerId());
    } else {
      statement.bindString(2, "");
    }
    if (model.getSalutation() != null) {
      statement.bindString(3, model.getSalutation());
    } else {
      statement.bindString(3, "");
    }
    if (model.getFirstName() != null) {
      statement.bindString(4, model.getFirstName());
    } else {
      statement.bindString(4, "");
    }
    if (model.getCompany() != null) {
      statement.bindString(5, model.getCompany());
    } else {
      statement.bindString(5, "");
    }
    if (model.getLastName() != null) {
      statement.bindString(6, model.getLastName());
    } else {
      statement.bindString(6, "");
    }
    if (model.getStreet() != null) {
      statement.bindString(7, model.getStreet());
    } else {
      statement.bindString(7, "");
    }
    if (model.getStreetNumber() != null) {
      statement.bindString(8, model.getStreetNumber());
    } else {
      statement.bindString(8, "");
    }
    if (model.getCity() != null) {
      statement.bindString(9, model.getCity());
    } else {
      statement.bindString(9, "");
    }
    if (model.getZipCode() != null) {
      statement.bindString(10, model.getZipCode());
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
    if (model.getPhone() != null) {
      statement.bindString(13, model.getPhone());
    } else {
      statement.bindString(13, "");
    }
    if (model.getEmail() != null) {
      statement.bindString(14, model.getEmail());
    } else {
      statement.bindString(14, "");
    }
    // Position 15 is the id of the WHERE clause. It takes the same id as position 1, so the update
    // finds the row by the model's current id and leaves the key unchanged.
    statement.bindLong(15, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Userdata model) {
    // id alone identifies a row here. It fills the single ? of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Userdata model) {
    // The key column is read as an int. Each text column falls back to "" when null or absent,
    // matching the "" that the bind methods write for null fields, so a saved and reloaded model
    // shows "" where it held null.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCustomerId(cursor.getStringOrDefault("customerId", ""));
    model.setSalutation(cursor.getStringOrDefault("salutation", ""));
    model.setFirstName(cursor.getStringOrDefault("firstName", ""));
    model.setCompany(cursor.getStringOrDefault("company", ""));
    model.setLastName(cursor.getStringOrDefault("lastName", ""));
    model.setStreet(cursor.getStringOrDefault("street", ""));
    model.setStreetNumber(cursor.getStringOrDefault("streetNumber", ""));
    model.setCity(cursor.getStringOrDefault("city", ""));
    model.setZipCode(cursor.getStringOrDefault("zipCode", ""));
    model.setCountry(cursor.getStringOrDefault("country", ""));
    model.setRegion(cursor.getStringOrDefault("region", ""));
    model.setPhone(cursor.getStringOrDefault("phone", ""));
    model.setEmail(cursor.getStringOrDefault("email", ""));
  }

  @Override
  public final boolean exists(Userdata model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id, using the clause built by
    // getPrimaryConditionClause. It is true when at least one row matches.
    return SQLite.selectCountOf()
    .from(Userdata.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Userdata model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id goes into the clause, unlike the three-column key of the `updates` adapter, because
    // id is this table's whole primary key.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `user_data`(`id`,`customerId`,`salutation`,`firstName`,`company`,`lastName`,`street`,`streetNumber`,`city`,`zipCode`,`country`,`region`,`phone`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is, so changing the column list here does not
    // alter a `user_data` table already present in the database.
    return "CREATE TABLE IF NOT EXISTS `user_data`(`id` INTEGER, `customerId` TEXT, `salutation` TEXT, `firstName` TEXT, `company` TEXT, `lastName` TEXT, `street` TEXT, `streetNumber` TEXT, `city` TEXT, `zipCode` TEXT, `country` TEXT, `region` TEXT, `phone` TEXT, `email` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `user_data` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // The name is returned with backticks, like the table name inside the SQL strings.
    return "`user_data`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are fifteen placeholders: fourteen SET values followed by the id of the WHERE clause,
    // bound in that order by bindToUpdateStatement.
    return "UPDATE `user_data` SET `id`=?,`customerId`=?,`salutation`=?,`firstName`=?,`company`=?,`lastName`=?,`street`=?,`streetNumber`=?,`city`=?,`zipCode`=?,`country`=?,`region`=?,`phone`=?,`email`=? WHERE `id`=?";
  }
}
