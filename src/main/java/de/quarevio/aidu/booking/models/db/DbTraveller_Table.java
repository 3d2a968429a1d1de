/*
 * Maps DbTraveller objects to the `travellers` SQLite table for the DBFlow library, with one typed
 * Property per column, the table and statement SQL, and the binding and cursor-reading steps. The
 * column order firstName, lastName, salutation, dob, lastModified is shared by
 * ALL_COLUMN_PROPERTIES, the SQL column lists and the positional binds. Rows are identified by the
 * three-column key firstName, lastName, salutation in updates, deletes and exists. Null fields are
 * stored as "", and NULL columns are read back as "".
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

public final class DbTraveller_Table extends ModelAdapter<DbTraveller> {
  public static final Property<String> firstName = new Property<String>(DbTraveller.class, "firstName");

  public static final Property<String> lastName = new Property<String>(DbTraveller.class, "lastName");

  public static final Property<String> salutation = new Property<String>(DbTraveller.class, "salutation");

  /**
   * Stored as TEXT like every other column; this adapter checks no date format.
   */
  public static final Property<String> dob = new Property<String>(DbTraveller.class, "dob");

  public static final Property<String> lastModified = new Property<String>(DbTraveller.class, "lastModified");

  /**
   * This order must stay in step with the column lists in getCreationQuery and
   * getCompiledStatementQuery and with the bind indexes.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{firstName,lastName,salutation,dob,lastModified};

  public DbTraveller_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public Class<DbTraveller> getModelClass() {
    return DbTraveller.class;
  }

  @Override
  public IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public String getTableName() {
    return "`travellers`";
  }

  @Override
  public DbTraveller newInstance() {
    return new DbTraveller();
  }

  @Override
  public Property getProperty(String columnName) {
    // Quotes the name if needed, so dob and `dob` both match; an unknown name falls to the default
    // and throws.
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
      case "`dob`": {
        return dob;
      }
      case "`lastModified`": {
        return lastModified;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DbTraveller model) {

      // A null field becomes "", so no put here stores NULL.
      values.put("`firstName`", model.getFirstName() != null ? model.getFirstName() : "");
      values.put("`lastName`", model.getLastName() != null ? model.getLastName() : "");
      values.put("`salutation`", model.getSalutation() != null ? model.getSalutation() : "");
      values.put("`dob`", model.getDob() != null ? model.getDob() : "");
      values.put("`lastModified`", model.getLastModified() != null ? model.getLastModified() : "");
    }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, DbTraveller model, int start) {
      // Indexes are offset by start. With start 0, firstName is 1 and lastModified is 5, matching
      // the five placeholders of getCompiledStatementQuery in order.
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
      if (model.getDob() != null) {
        sqLiteStatement.bindString(start + 4, model.getDob());
      } else {
        sqLiteStatement.bindString(start + 4, "");
      }
      if (model.getLastModified() != null) {
        sqLiteStatement.bindString(start + 5, model.getLastModified());
      } else {
        sqLiteStatement.bindString(start + 5, "");
      }
    }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, DbTraveller model) {
      // Indexes 1 to 5 fill the SET list in column order, with null fields bound as "".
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
      if (model.getDob() != null) {
        sqLiteStatement.bindString(4, model.getDob());
      } else {
        sqLiteStatement.bindString(4, "");
      }
      if (model.getLastModified() != null) {
        sqLiteStatement.bindString(5, model.getLastModified());
      } else {
        sqLiteStatement.bindString(5, "");
      }
      // Indexes 6 to 8 fill the WHERE clause from the same model's current key, so a traveller
      // whose key fields were edited matches a row with the new values, not the old.
      if (model.getFirstName() != null) {
        sqLiteStatement.bindString(6, model.getFirstName());
      } else {
        sqLiteStatement.bindString(6, "");
      }
      if (model.getLastName() != null) {
        sqLiteStatement.bindString(7, model.getLastName());
      } else {
        sqLiteStatement.bindString(7, "");
      }
      if (model.getSalutation() != null) {
        sqLiteStatement.bindString(8, model.getSalutation());
      } else {
        sqLiteStatement.bindString(8, "");
      }
    }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, DbTraveller model) {
      // Only the three key columns are bound, in the order of getDeleteStatementQuery's WHERE
      // clause.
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
  public final boolean exists(DbTraveller model, DatabaseWrapper wrapper) {
    // True when a count of rows with the model's three key values finds any.
    return SQLite.selectCountOf()
     .from(DbTraveller.class)
     .where(getPrimaryConditionClause(model))
     .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbTraveller model) {
    // Uses the getters as they are, without the "" substitution that the bind methods make for
    // nulls.
    OperatorGroup clause = OperatorGroup.clause();
      clause.and(firstName.eq(model.getFirstName()));
      clause.and(lastName.eq(model.getLastName()));
      clause.and(salutation.eq(model.getSalutation()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The composite key lets travellers share any two of firstName, lastName and salutation, but
    // not all three.
    return "CREATE TABLE IF NOT EXISTS `travellers`(`firstName` TEXT, `lastName` TEXT, `salutation` TEXT, `dob` TEXT, `lastModified` TEXT, PRIMARY KEY(`firstName`, `lastName`, `salutation`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `travellers`(`firstName`,`lastName`,`salutation`,`dob`,`lastModified`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eight placeholders: five SET values, then three key values.
    return "UPDATE `travellers` SET `firstName`=?,`lastName`=?,`salutation`=?,`dob`=?,`lastModified`=? WHERE `firstName`=? AND `lastName`=? AND `salutation`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `travellers` WHERE `firstName`=? AND `lastName`=? AND `salutation`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbTraveller model) {
    // A NULL column comes back as "" rather than null, mirroring the write side.
    model.setFirstName(cursor.getStringOrDefault("firstName", ""));
    model.setLastName(cursor.getStringOrDefault("lastName", ""));
    model.setSalutation(cursor.getStringOrDefault("salutation", ""));
    model.setDob(cursor.getStringOrDefault("dob", ""));
    model.setLastModified(cursor.getStringOrDefault("lastModified", ""));
  }
}
