/*
 * Maps Voucher objects to rows of the `vouchers` table for DBFlow. The static properties name the
 * three columns, and the bind methods copy a model's fields into the insert, update and delete
 * statements in the placeholder order of the SQL strings below. loadFromCursor copies a row back
 * into a model. Rows are keyed by code together with bookingId, so every statement that locates a
 * row binds both. A null code is written as an empty string and therefore reads back as "".
 */
package de.quarevio.companion.db.models.voucher;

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

public final class Voucher_Table extends ModelAdapter<Voucher> {

  /**
   * Primary Key
   */
  public static final Property<String> code = new Property<>(Voucher.class, "code");

  /**
   * Second half of the composite key, so the same code can appear once for each bookingId.
   */
  public static final Property<Integer> bookingId = new Property<>(Voucher.class, "bookingId");

  public static final Property<Float> value = new Property<>(Voucher.class, "value");

  /**
   * The order matches the column order of the creation and insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{code, bookingId, value};

  public Voucher_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Voucher> getModelClass() {
    return Voucher.class;
  }

  @Override
  public final Voucher newInstance() {
    return new Voucher();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both code and `code` reach the same case. Any other name throws rather
    // than returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`code`": {
        return code;
      }
      case "`bookingId`": {
        return bookingId;
      }
      case "`value`": {
        return value;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Voucher model) {
    values.put("`code`", model.getCode() != null ? model.getCode() : "");
    values.put("`bookingId`", model.getBookingId());
    values.put("`value`", model.getValue());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Voucher model,
      int start) {
    // start shifts every index: with start 0 the three values land on placeholders 1 to 3 of the
    // insert query.
    if (model.getCode() != null) {
      sqLiteStatement.bindString(start + 1, model.getCode());
    } else {
      sqLiteStatement.bindString(start + 1, "");
    }
    sqLiteStatement.bindLong(start + 2, model.getBookingId());
    sqLiteStatement.bindDouble(start + 3, model.getValue());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Voucher model) {
    // Placeholders 1 to 3 fill the SET list and 4 to 5 the WHERE clause. Both take the model's
    // current key, so an update rewrites value but cannot move a row to a different key.
    if (model.getCode() != null) {
      sqLiteStatement.bindString(1, model.getCode());
    } else {
      sqLiteStatement.bindString(1, "");
    }
    sqLiteStatement.bindLong(2, model.getBookingId());
    sqLiteStatement.bindDouble(3, model.getValue());
    if (model.getCode() != null) {
      sqLiteStatement.bindString(4, model.getCode());
    } else {
      sqLiteStatement.bindString(4, "");
    }
    sqLiteStatement.bindLong(5, model.getBookingId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Voucher model) {
    // Binds code and then bookingId, matching the two placeholders of the delete query.
    if (model.getCode() != null) {
      sqLiteStatement.bindString(1, model.getCode());
    } else {
      sqLiteStatement.bindString(1, "");
    }
    sqLiteStatement.bindLong(2, model.getBookingId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Voucher model) {
    // A missing or null code becomes "", the same value a null code is stored as, so a reloaded
    // voucher has a non-null code.
    model.setCode(cursor.getStringOrDefault("code", ""));
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setValue(cursor.getFloatOrDefault("value"));
  }

  @Override
  public final boolean exists(Voucher model, DatabaseWrapper wrapper) {
    // Uses the same composite-key clause that updates and deletes rely on to test whether a
    // matching row is present.
    return SQLite.selectCountOf()
        .from(Voucher.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Voucher model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(code.eq(model.getCode()));
    clause.and(bookingId.eq(model.getBookingId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `vouchers`(`code`,`bookingId`,`value`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The primary key is the pair of code and bookingId. IF NOT EXISTS keeps a repeated call from
    // failing when the table already exists.
    return "CREATE TABLE IF NOT EXISTS `vouchers`(`code` TEXT, `bookingId` INTEGER, `value` REAL, PRIMARY KEY(`code`, `bookingId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `vouchers` WHERE `code`=? AND `bookingId`=?";
  }

  @Override
  public final String getTableName() {
    return "`vouchers`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `vouchers` SET `code`=?,`bookingId`=?,`value`=? WHERE `code`=? AND `bookingId`=?";
  }
}
