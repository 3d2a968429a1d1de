/*
 * Maps Watersport objects to rows of a SQLite table keyed by the pair activityId and name, with
 * type, value and teaser as plain text columns. The static Property fields name the five columns
 * for queries, and the bind methods fill the placeholders of the fixed INSERT, UPDATE and DELETE
 * texts at the end of the class, in the same order. Every write path stores a null string field as
 * an empty string, and loadFromCursor reads a missing or null column back as an empty string. The
 * composite key from getPrimaryConditionClause is what exists uses to find a row, and the UPDATE
 * and DELETE texts filter on the same two columns.
 */
package de.quarevio.companion.db.models.activitydetails.beachinspector;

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

public final class Watersport_Table extends ModelAdapter<Watersport> {
  /**
   * Primary Key
   */
  public static final Property<String> activityId = new Property<String>(Watersport.class, "activityId");

  /**
   * Primary Key
   */
  public static final Property<String> name = new Property<String>(Watersport.class, "name");

  public static final Property<String> type = new Property<String>(Watersport.class, "type");

  public static final Property<String> value = new Property<String>(Watersport.class, "value");

  public static final Property<String> teaser = new Property<String>(Watersport.class, "teaser");

  /**
   * This order must match the INSERT column list and bindToInsertStatement: activityId, name,
   * type, value, teaser. Adding a column means changing the array, both query texts, all bind
   * methods and loadFromCursor together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{activityId,name,type,value,teaser};

  public Watersport_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Watersport> getModelClass() {
    return Watersport.class;
  }

  @Override
  public final Watersport newInstance() {
    return new Watersport();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "teaser" and "`teaser`" both return the
    // teaser property. An unknown name, such as a column from the services table, reaches the
    // default and throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`teaser`":{
        return teaser;
      }
      case "`value`":{
        return value;
      }
      case "`name`":{
        // The parameter called name hides the static column field, so this.name is required to
        // return the Property and not the string passed in.
        return this.name;
      }
      case "`type`":{
        return type;
      }
      case "`activityId`":{
        return activityId;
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
  public final String getTableName() {
    return "`activities_details_beachinspector_watersports_table`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Watersport model) {
    values.put("`activityId`", model.getActivityId() != null ? model.getActivityId() : "");
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`type`", model.getType() != null ? model.getType() : "");
    values.put("`value`", model.getValue() != null ? model.getValue() : "");
    values.put("`teaser`", model.getTeaser() != null ? model.getTeaser() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Watersport model, int start) {
    // Each index is start plus the column position, so the five values fill a contiguous run of
    // placeholders. With start 0 teaser goes to 5; with start 2 it goes to 7.
    if (model.getActivityId() != null) {
      statement.bindString(start + 1, model.getActivityId());
    } else {
      statement.bindString(start + 1, "");
    }
    if (model.getName() != null) {
      statement.bindString(start + 2, model.getName());
    } else {
      statement.bindString(start + 2, "");
    }
    if (model.getType() != null) {
      statement.bindString(start + 3, model.getType());
    } else {
      statement.bindString(start + 3, "");
    }
    // value and teaser follow the same rule as the key columns: a null field is bound as an empty
    // string, never as SQL NULL.
    if (model.getValue() != null) {
      statement.bindString(start + 4, model.getValue());
    } else {
      statement.bindString(start + 4, "");
    }
    if (model.getTeaser() != null) {
      statement.bindString(start + 5, model.getTeaser());
    } else {
      statement.bindString(start + 5, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Watersport model) {
    // Positions 1 to 5 fill the SET list and positions 6 and 7 fill the WHERE clause of the UPDATE
    // text, seven placeholders in all.
    if (model.getActivityId() != null) {
      statement.bindString(1, model.getActivityId());
    } else {
      statement.bindString(1, "");
    }
    if (model.getName() != null) {
      statement.bindString(2, model.getName());
    } else {
      statement.bindString(2, "");
    }
    if (model.getType() != null) {
      statement.bindString(3, model.getType());
    } else {
      statement.bindString(3, "");
    }
    if (model.getValue() != null) {
      statement.bindString(4, model.getValue());
    } else {
      statement.bindString(4, "");
    }
    if (model.getTeaser() != null) {
      statement.bindString(5, model.getTeaser());
    } else {
      statement.bindString(5, "");
    }
    // The key is bound a second time for the WHERE clause, with the same null-to-empty rule, so it
    // matches a row that was stored through the insert path.
    if (model.getActivityId() != null) {
      statement.bindString(6, model.getActivityId());
    } else {
      statement.bindString(6, "");
    }
    if (model.getName() != null) {
      statement.bindString(7, model.getName());
    } else {
      statement.bindString(7, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Watersport model) {
    // Binds the two key parts to the two placeholders of the DELETE text, activityId first and
    // then name.
    if (model.getActivityId() != null) {
      statement.bindString(1, model.getActivityId());
    } else {
      statement.bindString(1, "");
    }
    if (model.getName() != null) {
      statement.bindString(2, model.getName());
    } else {
      statement.bindString(2, "");
    }
  }

  @Override
  public final boolean exists(Watersport model, DatabaseWrapper wrapper) {
    // Builds a count query filtered by the composite key and runs it against the given database
    // wrapper.
    return SQLite.selectCountOf()
    .from(Watersport.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Watersport model) {
    // Both key parts are joined with AND, so two watersports with the same name under different
    // activities stay separate rows. The model values go into this clause as they are, without the
    // null-to-empty step used by the bind methods.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(activityId.eq(model.getActivityId()));
    clause.and(name.eq(model.getName()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Watersport model) {
    // Each column read falls back to an empty string, matching the value the write paths store for
    // null.
    model.setActivityId(cursor.getStringOrDefault("activityId", ""));
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setType(cursor.getStringOrDefault("type", ""));
    model.setValue(cursor.getStringOrDefault("value", ""));
    model.setTeaser(cursor.getStringOrDefault("teaser", ""));
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already holds the table without error.
    // PRIMARY KEY(activityId, name) rejects a second row with the same pair.
    return "CREATE TABLE IF NOT EXISTS `activities_details_beachinspector_watersports_table`(`activityId` TEXT, `name` TEXT, `type` TEXT, `value` TEXT, `teaser` TEXT, PRIMARY KEY(`activityId`, `name`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `activities_details_beachinspector_watersports_table`(`activityId`,`name`,`type`,`value`,`teaser`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The two WHERE placeholders come after the five SET placeholders, which is why
    // bindToUpdateStatement binds the key again at positions 6 and 7.
    return "UPDATE `activities_details_beachinspector_watersports_table` SET `activityId`=?,`name`=?,`type`=?,`value`=?,`teaser`=? WHERE `activityId`=? AND `name`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `activities_details_beachinspector_watersports_table` WHERE `activityId`=? AND `name`=?";
  }
}
