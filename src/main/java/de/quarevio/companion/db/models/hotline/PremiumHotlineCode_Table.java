/*
 * Maps PremiumHotlineCode objects to rows of the `premium_hotline` table for the DBFlow
 * ModelAdapter base class; the single integer `id` column is the key. Each bind method fills the
 * `?` placeholders of its matching SQL string from the bottom of the class, in that string's
 * column order. loadFromCursor turns a result row back into a model. Both text columns are written
 * as "" when the model holds null and read back as "" when the column is null, so after a round
 * trip neither field is null.
 */
package de.quarevio.companion.db.models.hotline;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PremiumHotlineCode_Table extends ModelAdapter<PremiumHotlineCode> {
  /**
   * Primary Key
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> id = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(PremiumHotlineCode.class, "id");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> hotline_code = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(PremiumHotlineCode.class, "hotline_code");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> hotline_expires = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(PremiumHotlineCode.class, "hotline_expires");
  /**
   * Order matches the insert and creation queries: id, hotline_code, hotline_expires.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, hotline_code, hotline_expires};

  public PremiumHotlineCode_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<PremiumHotlineCode> getModelClass() {
    return PremiumHotlineCode.class;
  }

  @Override
  public final PremiumHotlineCode newInstance() {
    return new PremiumHotlineCode();
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String
      name) {
    // Backtick-quoting first lets both "id" and "`id`" match; an unknown name throws instead of
    // returning null.
    String columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`hotline_code`": {
        return hotline_code;
      }
      case "`hotline_expires`": {
        return hotline_expires;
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
  public final void bindToInsertValues(android.content.ContentValues values,
      PremiumHotlineCode model) {
    values.put("`id`", model.getId());
    values.put("`hotline_code`", model.getHotlineCode()!=null ? model.getHotlineCode() : "");
    // The model's expires value is stored in the `hotline_expires` column as text; null is
    // replaced by "".
    values.put("`hotline_expires`", model.getExpires()!=null ? model.getExpires() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PremiumHotlineCode model,
      int start) {
    // With start 0 the three values take positions 1, 2 and 3; a larger start places them after
    // parameters already bound by the caller.
    statement.bindLong(1 + start, model.getId());
    if (model.getHotlineCode() != null) {
      statement.bindString( 2 + start, model.getHotlineCode());
    } else {
      statement.bindString( 2 + start, "");
    }
    if (model.getExpires() != null) {
      statement.bindString( 3 + start, model.getExpires());
    } else {
      statement.bindString( 3 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PremiumHotlineCode model) {
    // Positions 1 to 3 fill the SET list of getUpdateStatementQuery and position 4 its WHERE
    // clause, so the row is located by the model's current id.
    statement.bindLong(1, model.getId());
    if (model.getHotlineCode() != null) {
      statement.bindString( 2, model.getHotlineCode());
    } else {
      statement.bindString( 2, "");
    }
    if (model.getExpires() != null) {
      statement.bindString( 3, model.getExpires());
    } else {
      statement.bindString( 3, "");
    }
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PremiumHotlineCode model) {
    // The delete statement has one placeholder, the key, so no other field affects which row is
    // removed.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PremiumHotlineCode model) {
    // A missing or null id reads as 0; missing or null text columns read as "".
    model.setId(cursor.getIntOrDefault("id"));
    model.setHotlineCode(cursor.getStringOrDefault("hotline_code", ""));
    model.setExpires(cursor.getStringOrDefault("hotline_expires", ""));
  }

  @Override
  public final boolean exists(PremiumHotlineCode model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id and reports whether any were found.
    return SQLite.selectCountOf()
    .from(PremiumHotlineCode.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PremiumHotlineCode model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `premium_hotline` SET `id`=?,`hotline_code`=?,`hotline_expires`=? WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so column changes here do not reach a
    // table already created.
    return "CREATE TABLE IF NOT EXISTS `premium_hotline`(`id` INTEGER, `hotline_code` TEXT, `hotline_expires` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `premium_hotline`(`id`,`hotline_code`,`hotline_expires`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `premium_hotline` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`premium_hotline`";
  }
}
