/*
 * Maps Attributes objects to rows of the activities_details_timescenery__attributes_table table
 * for DBFlow. Each row stores four text columns, activity id, name, type and value, and the pair
 * of activity id and name is its key. The static properties name the columns for typed queries.
 * The bind methods fill the insert, update and delete placeholders in the column order of the
 * matching SQL strings, and loadFromCursor fills a model from a row. Null strings are written as
 * empty strings, and a null column is read back as an empty string.
 */
package de.quarevio.companion.db.models.activitydetails.timescenery;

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

public final class Attributes_Table extends ModelAdapter<Attributes> {
  /**
   * Typed column handles used in queries; activityId and name together form the key used by
   * getPrimaryConditionClause.
   */
  public static final Property<String> activityId = new Property<String>(Attributes.class, "activityId");

  public static final Property<String> name = new Property<String>(Attributes.class, "name");

  public static final Property<String> type = new Property<String>(Attributes.class, "type");

  public static final Property<String> value = new Property<String>(Attributes.class, "value");

  /**
   * Same column order as the insert and creation statements, which the bind methods also rely on.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{activityId,name,type,value};

  public Attributes_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Attributes> getModelClass() {
    return Attributes.class;
  }

  @Override
  public final Attributes newInstance() {
    return new Attributes();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks to a bare name, so "name" and "`name`" both match; an unknown column throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`activityId`": {
        return activityId;
      }
      case "`name`": {
        return name;
      }
      case "`type`": {
        return type;
      }
      case "`value`": {
        return value;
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
  public final void bindToInsertValues(ContentValues values, Attributes model) {
    // Null fields become "" here, so two attributes of activity "a1" whose names are both null map
    // to the same key ("a1", "").
    values.put("`activityId`", model.getActivityId() != null ? model.getActivityId() : "");
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`type`", model.getType() != null ? model.getType() : "");
    values.put("`value`", model.getValue() != null ? model.getValue() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Attributes model,
      int start) {
    // Placeholders start+1 to start+4 follow the columns of getCompiledStatementQuery, offset by
    // start; for example, activity "a1" with a null type binds "a1", the name, "" and the value.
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
    if (model.getValue() != null) {
      statement.bindString(start + 4, model.getValue());
    } else {
      statement.bindString(start + 4, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Attributes model) {
    // Positions 1 to 4 feed the SET list and positions 5 and 6 the WHERE clause of
    // getUpdateStatementQuery. Because both take activityId and name from this model, the update
    // keeps the key and only changes type and value of the row with that key.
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
    // The WHERE key repeats positions 1 and 2, applying the same null-to-"" rule, so it matches
    // the row that insert would have written.
    if (model.getActivityId() != null) {
      statement.bindString(5, model.getActivityId());
    } else {
      statement.bindString(5, "");
    }
    if (model.getName() != null) {
      statement.bindString(6, model.getName());
    } else {
      statement.bindString(6, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Attributes model) {
    // Fills the two placeholders of getDeleteStatementQuery in key order, activityId first and
    // name second.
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
  public final void loadFromCursor(FlowCursor cursor, Attributes model) {
    // Each string column falls back to "" when the cursor holds null, so a loaded model never
    // carries a null in these fields.
    model.setActivityId(cursor.getStringOrDefault("activityId", ""));
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setType(cursor.getStringOrDefault("type", ""));
    model.setValue(cursor.getStringOrDefault("value", ""));
  }

  @Override
  public final boolean exists(Attributes model, DatabaseWrapper wrapper) {
    // Reports whether the count query restricted to the model's activityId and name returns data,
    // which is how a save can pick between insert and update.
    return SQLite.selectCountOf()
    .from(Attributes.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Attributes model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(activityId.eq(model.getActivityId()));
    clause.and(name.eq(model.getName()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `activities_details_timescenery__attributes_table`(`activityId`,`name`,`type`,`value`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The composite key allows many names per activity but only one row for each name within an
    // activity; IF NOT EXISTS keeps an existing table.
    return "CREATE TABLE IF NOT EXISTS `activities_details_timescenery__attributes_table`(`activityId` TEXT, `name` TEXT, `type` TEXT, `value` TEXT, PRIMARY KEY(`activityId`, `name`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `activities_details_timescenery__attributes_table` WHERE `activityId`=? AND `name`=?";
  }

  @Override
  public final String getTableName() {
    return "`activities_details_timescenery__attributes_table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders in total, four set values followed by two key values, in the order
    // bindToUpdateStatement binds them.
    return "UPDATE `activities_details_timescenery__attributes_table` SET `activityId`=?,`name`=?,`type`=?,`value`=? WHERE `activityId`=? AND `name`=?";
  }
}
