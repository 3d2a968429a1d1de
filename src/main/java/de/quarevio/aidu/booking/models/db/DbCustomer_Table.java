/*
 * Maps DbCustomer objects to the `customers` SQLite table for the DBFlow library. It declares one
 * typed Property per column, the SQL for creating, inserting, updating and deleting, and the steps
 * that bind model fields to statements and read them back from a cursor. The column order
 * firstName through lastModified is shared by ALL_COLUMN_PROPERTIES, the SQL column lists and
 * every positional bind, so placeholders line up by index. A row is identified by the three-column
 * key firstName, lastName, salutation, which the update and delete WHERE clauses,
 * getPrimaryConditionClause and exists all use. Null fields are written as empty strings, and NULL
 * columns read back as empty strings.
 */
package de.quarevio.aidu.booking.models.db;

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

public final class DbCustomer_Table extends ModelAdapter<DbCustomer> {
  /**
   * Each Property names one column and is used to build typed query conditions, such as the eq
   * calls in getPrimaryConditionClause.
   */
  public static final Property<String> firstName = new Property<String>(DbCustomer.class, "firstName");

  public static final Property<String> lastName = new Property<String>(DbCustomer.class, "lastName");

  public static final Property<String> salutation = new Property<String>(DbCustomer.class, "salutation");

  public static final Property<String> street = new Property<String>(DbCustomer.class, "street");

  public static final Property<String> streetNumber = new Property<String>(DbCustomer.class, "streetNumber");

  public static final Property<String> city = new Property<String>(DbCustomer.class, "city");

  public static final Property<String> zipCode = new Property<String>(DbCustomer.class, "zipCode");

  public static final Property<String> country = new Property<String>(DbCustomer.class, "country");

  public static final Property<String> phone = new Property<String>(DbCustomer.class, "phone");

  public static final Property<String> email = new Property<String>(DbCustomer.class, "email");

  public static final Property<String> lastModified = new Property<String>(DbCustomer.class, "lastModified");

  /**
   * The order here matches the column lists in getCreationQuery and getCompiledStatementQuery and
   * the index order in the bind methods, so reordering one means reordering all of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{firstName,lastName,salutation,street,streetNumber,city,zipCode,country,phone,email,lastModified};

  public DbCustomer_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public Class<DbCustomer> getModelClass() {
    return DbCustomer.class;
  }

  @Override
  public IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public String getTableName() {
    // Backtick-quoted, matching the quoted form used in every SQL string below.
    return "`customers`";
  }

  @Override
  public DbCustomer newInstance() {
    // Creates the blank object that loadFromCursor can then populate.
    return new DbCustomer();
  }

  @Override
  public Property getProperty(String columnName) {
    // Normalises the name to the backtick-quoted form, so both firstName and `firstName` reach the
    // same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`firstName`": {
        return firstName;
      }
      case "`lastName`": {
        return lastName;
      }
      case "`salutation`": {
        return salutation;
      }
      case "`street`": {
        return street;
      }
      case "`streetNumber`": {
        return streetNumber;
      }
      case "`city`": {
        return city;
      }
      case "`zipCode`": {
        return zipCode;
      }
      case "`country`": {
        return country;
      }
      case "`phone`": {
        return phone;
      }
      case "`email`": {
        return email;
      }
      case "`lastModified`": {
        return lastModified;
      }
      default: {
        // Any name not listed, including a column of another table, throws instead of returning
        // null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DbCustomer model) {

      // Every null field is replaced with "", so no put here stores NULL; keys are quoted to match
      // the table definition.
      values.put("`firstName`", model.getFirstName() != null ? model.getFirstName() : "");
      values.put("`lastName`", model.getLastName() != null ? model.getLastName() : "");
      values.put("`salutation`", model.getSalutation() != null ? model.getSalutation() : "");
      values.put("`street`", model.getStreet() != null ? model.getStreet() : "");
      values.put("`streetNumber`", model.getStreetNumber() != null ? model.getStreetNumber() : "");
      values.put("`city`", model.getCity() != null ? model.getCity() : "");
      values.put("`zipCode`", model.getZipCode() != null ? model.getZipCode() : "");
      values.put("`country`", model.getCountry() != null ? model.getCountry() : "");
      values.put("`phone`", model.getPhone() != null ? model.getPhone() : "");
      values.put("`email`", model.getEmail() != null ? model.getEmail() : "");
      values.put("`lastModified`", model.getLastModified() != null ? model.getLastModified() : "");
    }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, DbCustomer model, int start) {
      // Indexes are offset by start. With start 0, firstName binds to 1 and lastModified to 11,
      // matching the eleven placeholders of getCompiledStatementQuery in order. A null field is
      // bound as "", as in bindToInsertValues.
      if (model.getFirstName() != null) {
        sqLiteStatement.bindString(start + 1, model.getFirstName());
      } else {
        sqLiteStatement.bindString(start + 1, "");
      }
      if (model.getLastName() != null) {
        sqLiteStatement.bindString(start + 2, model.getLastName());
      } else {
        sqLiteStatement.bindString(start + 2, "");
      }
      if (model.getSalutation() != null) {
        sqLiteStatement.bindString(start + 3, model.getSalutation());
      } else {
        sqLiteStatement.bindString(start + 3, "");
      }
      if (model.getStreet() != null) {
        sqLiteStatement.bindString(start + 4, model.getStreet());
      } else {
        sqLiteStatement.bindString(start + 4, "");
      }
      if (model.getStreetNumber() != null) {
        sqLiteStatement.bindString(start + 5, model.getStreetNumber());
      } else {
        sqLiteStatement.bindString(start + 5, "");
      }
      if (model.getCity() != null) {
        sqLiteStatement.bindString(start + 6, model.getCity());
      } else {
        sqLiteStatement.bindString(start + 6, "");
      }
      if (model.getZipCode() != null) {
        sqLiteStatement.bindString(start + 7, model.getZipCode());
      } else {
        sqLiteStatement.bindString(start + 7, "");
      }
      if (model.getCountry() != null) {
        sqLiteStatement.bindString(start + 8, model.getCountry());
      } else {
        sqLiteStatement.bindString(start + 8, "");
      }
      if (model.getPhone() != null) {
        sqLiteStatement.bindString(start + 9, model.getPhone());
      } else {
        sqLiteStatement.bindString(start + 9, "");
      }
      if (model.getEmail() != null) {
        sqLiteStatement.bindString(start + 10, model.getEmail());
      } else {
        sqLiteStatement.bindString(start + 10, "");
      }
      if (model.getLastModified() != null) {
        sqLiteStatement.bindString(start + 11, model.getLastModified());
      } else {
        sqLiteStatement.bindString(start + 11, "");
      }
    }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, DbCustomer model) {
      // Indexes 1 to 11 fill the SET list of getUpdateStatementQuery in column order, with null
      // fields bound as "".
      if (model.getFirstName() != null) {
        sqLiteStatement.bindString(1, model.getFirstName());
      } else {
        sqLiteStatement.bindString(1, "");
      }
      if (model.getLastName() != null) {
        sqLiteStatement.bindString(2, model.getLastName());
      } else {
        sqLiteStatement.bindString(2, "");
      }
      if (model.getSalutation() != null) {
        sqLiteStatement.bindString(3, model.getSalutation());
      } else {
        sqLiteStatement.bindString(3, "");
      }
      if (model.getStreet() != null) {
        sqLiteStatement.bindString(4, model.getStreet());
      } else {
        sqLiteStatement.bindString(4, "");
      }
      if (model.getStreetNumber() != null) {
        sqLiteStatement.bindString(5, model.getStreetNumber());
      } else {
        sqLiteStatement.bindString(5, "");
      }
      if (model.getCity() != null) {
        sqLiteStatement.bindString(6, model.getCity());
      } else {
        sqLiteStatement.bindString(6, "");
      }
      if (model.getZipCode() != null) {
        sqLiteStatement.bindString(7, model.getZipCode());
      } else {
        sqLiteStatement.bindString(7, "");
      }
      if (model.getCountry() != null) {
        sqLiteStatement.bindString(8, model.getCountry());
      } else {
        sqLiteStatement.bindString(8, "");
      }
      if (model.getPhone() != null) {
        sqLiteStatement.bindString(9, model.getPhone());
      } else {
        sqLiteStatement.bindString(9, "");
      }
      if (model.getEmail() != null) {
        sqLiteStatement.bindString(10, model.getEmail());
      } else {
        sqLiteStatement.bindString(10, "");
      }
      if (model.getLastModified() != null) {
        sqLiteStatement.bindString(11, model.getLastModified());
      } else {
        sqLiteStatement.bindString(11, "");
      }
      // Indexes 12 to 14 fill the WHERE clause with this same model's current key values, so the
      // row matched is the one whose key equals the model's key as it stands now. For example, a
      // model whose firstName was changed after loading matches a row with the new firstName, not
      // the old one.
      if (model.getFirstName() != null) {
        sqLiteStatement.bindString(12, model.getFirstName());
      } else {
        sqLiteStatement.bindString(12, "");
      }
      if (model.getLastName() != null) {
        sqLiteStatement.bindString(13, model.getLastName());
      } else {
        sqLiteStatement.bindString(13, "");
      }
      if (model.getSalutation() != null) {
        sqLiteStatement.bindString(14, model.getSalutation());
      } else {
        sqLiteStatement.bindString(14, "");
      }
    }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, DbCustomer model) {
      // Binds only the three key columns, in the order of the WHERE clause of
      // getDeleteStatementQuery.
      if (model.getFirstName() != null) {
        sqLiteStatement.bindString(1, model.getFirstName());
      } else {
        sqLiteStatement.bindString(1, "");
      }
      if (model.getLastName() != null) {
        sqLiteStatement.bindString(2, model.getLastName());
      } else {
        sqLiteStatement.bindString(2, "");
      }
      if (model.getSalutation() != null) {
        sqLiteStatement.bindString(3, model.getSalutation());
      } else {
        sqLiteStatement.bindString(3, "");
      }
    }

  @Override
  public final boolean exists(DbCustomer model, DatabaseWrapper wrapper) {
    // Counts the rows matching the model's three key values on the given wrapper and reports
    // whether any exist.
    return SQLite.selectCountOf()
     .from(DbCustomer.class)
     .where(getPrimaryConditionClause(model))
     .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbCustomer model) {
    // ANDs equality on all three key columns. The getters are used as they are here, without the
    // null-to-"" substitution that the bind methods apply.
    OperatorGroup clause = OperatorGroup.clause();
      clause.and(firstName.eq(model.getFirstName()));
      clause.and(lastName.eq(model.getLastName()));
      clause.and(salutation.eq(model.getSalutation()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Because of IF NOT EXISTS, running this against a database that already has the table leaves
    // it unchanged. The key spans three columns, so two customers may share a first name if the
    // last name or salutation differs, but an insert whose three values all equal an existing row
    // violates the primary key.
    return "CREATE TABLE IF NOT EXISTS `customers`(`firstName` TEXT, `lastName` TEXT, `salutation` TEXT, `street` TEXT, `streetNumber` TEXT, `city` TEXT, `zipCode` TEXT, `country` TEXT, `phone` TEXT, `email` TEXT, `lastModified` TEXT, PRIMARY KEY(`firstName`, `lastName`, `salutation`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven placeholders in the column order of ALL_COLUMN_PROPERTIES; bindToInsertStatement
    // fills them.
    return "INSERT INTO `customers`(`firstName`,`lastName`,`salutation`,`street`,`streetNumber`,`city`,`zipCode`,`country`,`phone`,`email`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders: eleven SET values, then the three key values of the WHERE clause.
    return "UPDATE `customers` SET `firstName`=?,`lastName`=?,`salutation`=?,`street`=?,`streetNumber`=?,`city`=?,`zipCode`=?,`country`=?,`phone`=?,`email`=?,`lastModified`=? WHERE `firstName`=? AND `lastName`=? AND `salutation`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Three placeholders, filled by bindToDeleteStatement with the model's key.
    return "DELETE FROM `customers` WHERE `firstName`=? AND `lastName`=? AND `salutation`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbCustomer model) {
    // Reads by unquoted column name. getStringOrDefault yields "" for a NULL column, so loaded
    // fields follow the same empty-string convention used on write.
    model.setFirstName(cursor.getStringOrDefault("firstName", ""));
    model.setLastName(cursor.getStringOrDefault("lastName", ""));
    model.setSalutation(cursor.getStringOrDefault("salutation", ""));
    model.setStreet(cursor.getStringOrDefault("street", ""));
    model.setStreetNumber(cursor.getStringOrDefault("streetNumber", ""));
    model.setCity(cursor.getStringOrDefault("city", ""));
    model.setZipCode(cursor.getStringOrDefault("zipCode", ""));
    model.setCountry(cursor.getStringOrDefault("country", ""));
    model.setPhone(cursor.getStringOrDefault("phone", ""));
    model.setEmail(cursor.getStringOrDefault("email", ""));
    model.setLastModified(cursor.getStringOrDefault("lastModified", ""));
  }
}
