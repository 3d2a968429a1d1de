/*
 * Maps Service objects to rows of a SQLite table keyed by the pair activityId and name, with type
 * as the only other column. The static Property fields name the columns for queries, and the bind
 * methods fill the placeholders of the fixed INSERT, UPDATE and DELETE texts at the end of the
 * class, in the same column order. Every write path stores a null string field as an empty string,
 * and loadFromCursor reads a missing or null column back as an empty string. The composite key
 * built in getPrimaryConditionClause is what exists and the UPDATE and DELETE texts use to find a
 * row.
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

public final class Service_Table extends ModelAdapter<Service> {
  /**
   * Primary Key
   */
  public static final Property<String> activityId = new Property<String>(Service.class, "activityId");

  /**
   * Primary Key
   */
  public static final Property<String> name = new Property<String>(Service.class, "name");

  public static final Property<String> type = new Property<String>(Service.class, "type");

  /**
   * This order must match the column order of the INSERT text and of bindToInsertStatement:
   * activityId, then name, then type.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{activityId,name,type};

  public Service_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Service> getModelClass() {
    return Service.class;
  }

  @Override
  public final Service newInstance() {
    return new Service();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "type" and "`type`" reach the same
    // case. Any other name, including a column of another table, falls to the default and throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`name`":{
        // The parameter called name shadows the static column field, so this.name is needed to
        // return the Property and not the argument string.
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
    return "`activities_details_beachinspector_services_table`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Service model) {
    values.put("`activityId`", model.getActivityId() != null ? model.getActivityId() : "");
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`type`", model.getType() != null ? model.getType() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Service model, int start) {
    // Indices are shifted by start so a caller can place these three values after other bound
    // arguments. With start 0 they land on placeholders 1, 2 and 3; with start 4 they land on 5, 6
    // and 7.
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
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Service model) {
    // Positions 1 to 3 fill the SET list and positions 4 and 5 fill the WHERE clause of the UPDATE
    // text, so the key is bound twice from the same model values.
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
    // The WHERE key uses the same null-to-empty rule as the insert, so a model stored with a null
    // name is matched again under an empty name.
    if (model.getActivityId() != null) {
      statement.bindString(4, model.getActivityId());
    } else {
      statement.bindString(4, "");
    }
    if (model.getName() != null) {
      statement.bindString(5, model.getName());
    } else {
      statement.bindString(5, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Service model) {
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
  public final boolean exists(Service model, DatabaseWrapper wrapper) {
    // Builds a count query filtered by the composite key and runs it against the given database
    // wrapper.
    return SQLite.selectCountOf()
    .from(Service.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Service model) {
    // Both key parts are joined with AND, so a lookup needs activityId and name together. Unlike
    // the bind methods, this clause uses the model values as they are, without the null-to-empty
    // step.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(activityId.eq(model.getActivityId()));
    clause.and(name.eq(model.getName()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Service model) {
    // Each read falls back to an empty string, the same value the write paths store for null.
    model.setActivityId(cursor.getStringOrDefault("activityId", ""));
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setType(cursor.getStringOrDefault("type", ""));
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already holds the table without error.
    // The composite key rejects a second row with the same activityId and name.
    return "CREATE TABLE IF NOT EXISTS `activities_details_beachinspector_services_table`(`activityId` TEXT, `name` TEXT, `type` TEXT, PRIMARY KEY(`activityId`, `name`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `activities_details_beachinspector_services_table`(`activityId`,`name`,`type`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `activities_details_beachinspector_services_table` SET `activityId`=?,`name`=?,`type`=? WHERE `activityId`=? AND `name`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `activities_details_beachinspector_services_table` WHERE `activityId`=? AND `name`=?";
  }
}
