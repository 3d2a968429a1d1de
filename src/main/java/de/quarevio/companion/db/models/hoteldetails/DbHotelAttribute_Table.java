/*
 * Maps DbHotelAttribute objects to rows of the hotel_attrs table for DBFlow. It supplies the SQL
 * for create, insert, update and delete, binds model fields to those statements' positional
 * parameters, and reads rows back through loadFromCursor. Rows are keyed by the triple (hotelId,
 * section, subSection), and that triple drives the WHERE clauses of update and delete and, through
 * getPrimaryConditionClause, exists. A null string field on the model is written as an empty
 * string, and loading turns a null text column into an empty string, so a null section never comes
 * back as null.
 */
package de.quarevio.companion.db.models.hoteldetails;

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
 * Holds no per-instance state of its own; the column properties below are static and shared by
 * every instance.
 */
public final class DbHotelAttribute_Table extends ModelAdapter<DbHotelAttribute> {
  /**
   * Primary Key
   **/
  public static final Property<Integer> hotelId = new Property<Integer>(DbHotelAttribute.class, "hotelId");

  /**
   * Together with hotelId and subSection this forms the table key declared in getCreationQuery;
   * value is the only column outside that key.
   */
  public static final Property<String> section = new Property<String>(DbHotelAttribute.class, "section");

  public static final Property<String> subSection = new Property<String>(DbHotelAttribute.class, "subSection");

  /**
   * Primary Key
   **/
  public static final Property<String> value = new Property<String>(DbHotelAttribute.class, "value");

  /**
   * Order matches the column order of getCompiledStatementQuery and getCreationQuery.
   * getAllColumnProperties hands out this same array, so a change to it is seen by every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{hotelId,section,subSection,value};

  public DbHotelAttribute_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DbHotelAttribute> getModelClass() {
    return DbHotelAttribute.class;
  }

  @Override
  public final DbHotelAttribute newInstance() {
    return new DbHotelAttribute();
  }

  @Override
  public final Property getProperty(String name) {
    // Normalising with quoteIfNeeded lets both bare and backquoted names match the backquoted
    // cases, for example "section" becomes "`section`" and returns the section property.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`hotelId`": {
        return hotelId;
      }
      case "`section`": {
        return section;
      }
      case "`subSection`": {
        return subSection;
      }
      case "`value`": {
        return value;
      }
      default:
        // Any name other than the four columns ends here, including a misspelt or differently
        // cased one, since the switch compares strings exactly.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      DbHotelAttribute model) {
    contentValues.put("`hotelId`", model.getHotelId());
    // A null string is stored as '' rather than SQL NULL, the same substitution the statement
    // binders make.
    contentValues.put("`section`", model.getSection() != null ? model.getSection() : "");
    contentValues.put("`subSection`", model.getSubSection() != null ? model.getSubSection() : "");
    contentValues.put("`value`", model.getValue() != null ? model.getValue() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      DbHotelAttribute model, int start) {
    // Positions are offset by start so a caller can place these four values after earlier
    // parameters; with start 0 they fill slots 1 to 4 of getCompiledStatementQuery in column
    // order.
    statement.bindLong(start + 1, model.getHotelId());
    if (model.getSection() != null) {
      statement.bindString(start + 2, model.getSection());
    } else {
      statement.bindString(start + 2, "");
    }
    if (model.getSubSection() != null) {
      statement.bindString(start + 3, model.getSubSection());
    } else {
      statement.bindString(start + 3, "");
    }
    if (model.getValue() != null) {
      statement.bindString(start + 4, model.getValue());
    } else {
      statement.bindString(start + 4, "");
    }
  }

  /**
   * Positions 1 to 4 fill the SET list and 5 to 7 fill the WHERE key of getUpdateStatementQuery.
   * The key comes from the model's current hotelId, section and subSection, so the row matched is
   * the one holding those values now.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      DbHotelAttribute model) {
    statement.bindLong(1, model.getHotelId());
    if (model.getSection() != null) {
      statement.bindString(2, model.getSection());
    } else {
      statement.bindString(2, "");
    }
    if (model.getSubSection() != null) {
      statement.bindString(3, model.getSubSection());
    } else {
      statement.bindString(3, "");
    }
    if (model.getValue() != null) {
      statement.bindString(4, model.getValue());
    } else {
      statement.bindString(4, "");
    }
    statement.bindLong(5, model.getHotelId());
    if (model.getSection() != null) {
      statement.bindString(6, model.getSection());
    } else {
      statement.bindString(6, "");
    }
    if (model.getSubSection() != null) {
      statement.bindString(7, model.getSubSection());
    } else {
      statement.bindString(7, "");
    }
  }

  /**
   * Binds the three key columns in the order used by getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      DbHotelAttribute model) {
    statement.bindLong(1, model.getHotelId());
    if (model.getSection() != null) {
      statement.bindString(2, model.getSection());
    } else {
      statement.bindString(2, "");
    }
    if (model.getSubSection() != null) {
      statement.bindString(3, model.getSubSection());
    } else {
      statement.bindString(3, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbHotelAttribute model) {
    // Columns are looked up by name, so the cursor's column order does not matter; a NULL text
    // column loads as ''.
    model.setHotelId(cursor.getIntOrDefault("hotelId"));
    model.setSection(cursor.getStringOrDefault("section", ""));
    model.setSubSection(cursor.getStringOrDefault("subSection", ""));
    model.setValue(cursor.getStringOrDefault("value", ""));
  }

  @Override
  public final boolean exists(DbHotelAttribute model, DatabaseWrapper wrapper) {
    // Reports whether a row with the model's key triple is found; the value column plays no part.
    return SQLite.selectCountOf()
    .from(DbHotelAttribute.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Matches on (hotelId, section, subSection), so attributes that differ just in value count as
   * the same row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(DbHotelAttribute model) {
    final OperatorGroup clause = OperatorGroup.clause();
    clause.and(hotelId.eq(model.getHotelId()));
    clause.and(section.eq(model.getSection()));
    clause.and(subSection.eq(model.getSubSection()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Four placeholders in column order, filled by bindToInsertStatement or bindToInsertValues.
    return "INSERT INTO `hotel_attrs`(`hotelId`,`section`,`subSection`,`value`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table alone, and the composite key means a second insert
    // with the same hotelId, section and subSection violates the key instead of adding a row.
    return "CREATE TABLE IF NOT EXISTS `hotel_attrs`(`hotelId` INTEGER, `section` TEXT, `subSection` TEXT, `value` TEXT, PRIMARY KEY(`hotelId`, `section`, `subSection`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `hotel_attrs` WHERE `hotelId`=? AND `section`=? AND `subSection`=?";
  }

  @Override
  public final String getTableName() {
    return "`hotel_attrs`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: four SET values followed by the three key columns.
    return "UPDATE `hotel_attrs` SET `hotelId`=?,`section`=?,`subSection`=?,`value`=? WHERE `hotelId`=? AND `section`=? AND `subSection`=?";
  }
}
