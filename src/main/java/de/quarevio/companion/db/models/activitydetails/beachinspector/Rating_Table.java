/*
 * Maps the Rating model to the activities_details_beachinspector_ratings_table SQLite table for
 * DBFlow. DBFlow uses these methods to create the table, to bind a rating's four text columns to
 * insert, update and delete statements, and to read rows back. A rating is keyed by activityId
 * together with name, so each activityId can hold one rating per name. Unlike the beach inspector
 * details adapter, delete here is not overridden and touches only this table.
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

public final class Rating_Table extends ModelAdapter<de.quarevio.companion.db.models.activitydetails.beachinspector.Rating> {
  /**
   * activityId and name together form the primary key; type and value are plain text columns.
   */
  public static final Property<java.lang.String> activityId = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.Rating.class, "activityId");

  public static final Property<java.lang.String> name = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.Rating.class, "name");

  public static final Property<java.lang.String> type = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.Rating.class, "type");

  public static final Property<java.lang.String> value = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.Rating.class, "value");

  /**
   * Same order as the columns in the CREATE, INSERT and UPDATE statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{activityId,name,type,value};

  public Rating_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<de.quarevio.companion.db.models.activitydetails.beachinspector.Rating> getModelClass() {
    return de.quarevio.companion.db.models.activitydetails.beachinspector.Rating.class;
  }

  @Override
  public final de.quarevio.companion.db.models.activitydetails.beachinspector.Rating newInstance() {
    return new de.quarevio.companion.db.models.activitydetails.beachinspector.Rating();
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String name) {
    // Backtick quoting lets bare and quoted column names match the same case; unknown names throw
    // IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch(columnName) {
      case "`activityId`": {
        return activityId;
      }
      case "`name`": {
        // Qualified with the class name because the name parameter shadows the static field.
        return Rating_Table.name;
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
  public final void bindToInsertValues(ContentValues contentValues, de.quarevio.companion.db.models.activitydetails.beachinspector.Rating model) {
    // Every column is text, and a null value is stored as an empty string instead of NULL.
    contentValues.put("`activityId`", model.getActivityId() != null ? model.getActivityId() : "");
    contentValues.put("`name`", model.getName() != null ? model.getName() : "");
    contentValues.put("`type`", model.getType() != null ? model.getType() : "");
    contentValues.put("`value`", model.getValue() != null ? model.getValue() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, de.quarevio.companion.db.models.activitydetails.beachinspector.Rating model, int start) {
    // Indexes are shifted by start; with start 0 the columns take positions 1 to 4, in the order
    // of getCompiledStatementQuery.
    if (model.getActivityId() != null) {
      statement.bindString(1 + start, model.getActivityId());
    } else {
      statement.bindString(1 + start, "");
    }
    if (model.getName() != null) {
      statement.bindString(2 + start, model.getName());
    } else {
      statement.bindString(2 + start, "");
    }
    if (model.getType() != null) {
      statement.bindString(3 + start, model.getType());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getValue() != null) {
      statement.bindString(4 + start, model.getValue());
    } else {
      statement.bindString(4 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, de.quarevio.companion.db.models.activitydetails.beachinspector.Rating model) {
    // Positions 1 to 4 fill the SET list and positions 5 and 6 fill the WHERE key; for activityId
    // "b2" and name "Sand", the row with that pair is rewritten in place and keeps its key.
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
    // The key is bound a second time for the WHERE clause, again turning null into empty text.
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
  public final void bindToDeleteStatement(DatabaseStatement statement, de.quarevio.companion.db.models.activitydetails.beachinspector.Rating model) {
    // Binds activityId then name, the order of the WHERE clause in getDeleteStatementQuery.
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
  public final void loadFromCursor(FlowCursor cursor,
      de.quarevio.companion.db.models.activitydetails.beachinspector.Rating model) {
    // Columns are read by name; NULL text comes back as an empty string, so loaded ratings hold no
    // null fields.
    model.setActivityId(cursor.getStringOrDefault("activityId", ""));
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setType(cursor.getStringOrDefault("type", ""));
    model.setValue(cursor.getStringOrDefault("value", ""));
  }

  @Override
  public final boolean exists(de.quarevio.companion.db.models.activitydetails.beachinspector.Rating model,
      DatabaseWrapper wrapper) {
    // Counts rows matching the activityId and name clause and reports whether any exist.
    return SQLite.selectCountOf().from(de.quarevio.companion.db.models.activitydetails.beachinspector.Rating.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(de.quarevio.companion.db.models.activitydetails.beachinspector.Rating model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Uses the model's values as they are, without the null-to-empty substitution of the bind
    // methods.
    clause.and(activityId.eq(model.getActivityId()));
    clause.and(name.eq(model.getName()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The composite key rejects a second rating with the same activityId and name; IF NOT EXISTS
    // skips creation when the table is already present.
    return "CREATE TABLE IF NOT EXISTS `activities_details_beachinspector_ratings_table`(`activityId` TEXT, `name` TEXT, `type` TEXT, `value` TEXT, PRIMARY KEY(`activityId`, `name`))";
  }

  @Override
  public final String getTableName() {
    return "`activities_details_beachinspector_ratings_table`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `activities_details_beachinspector_ratings_table`(`activityId`,`name`,`type`,`value`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders: four SET values, then the two key values, bound by bindToUpdateStatement.
    return "UPDATE `activities_details_beachinspector_ratings_table` SET `activityId`=?,`name`=?,`type`=?,`value`=? WHERE `activityId`=? AND `name`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes at most one row, since activityId and name form the primary key.
    return "DELETE FROM `activities_details_beachinspector_ratings_table` WHERE `activityId`=? AND `name`=?";
  }
}
