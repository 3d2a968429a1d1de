/*
 * Maps ThumbnailFullsizeImages objects to rows of the activities_details_images_table table for
 * DBFlow. Each object becomes one row holding an integer index, an activity id and two image
 * strings, and the pair of index and activity id is the row's key. The static properties name the
 * columns for typed queries. The bind methods fill the placeholders of the insert, update and
 * delete statements, in the order those statements list their columns, and loadFromCursor copies a
 * row back onto a model. Null strings in a model are written as empty strings, and a null string
 * column is read back as an empty string.
 */
package de.quarevio.companion.db.models.activitydetails.common;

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

public final class ThumbnailFullsizeImages_Table extends ModelAdapter<ThumbnailFullsizeImages> {
  /**
   * Typed column handles used to build query conditions; getPrimaryConditionClause combines index
   * and activityId as the composite key.
   */
  public static final Property<Integer> index = new Property<Integer>(ThumbnailFullsizeImages.class, "index");

  public static final Property<String> activityId = new Property<String>(ThumbnailFullsizeImages.class, "activityId");

  public static final Property<String> thumbnail = new Property<String>(ThumbnailFullsizeImages.class, "thumbnail");

  public static final Property<String> fullSize = new Property<String>(ThumbnailFullsizeImages.class, "fullSize");

  /**
   * Kept in the same order as the columns of the insert and creation statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{index,activityId,thumbnail,fullSize};

  public ThumbnailFullsizeImages_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ThumbnailFullsizeImages> getModelClass() {
    return ThumbnailFullsizeImages.class;
  }

  @Override
  public final ThumbnailFullsizeImages newInstance() {
    return new ThumbnailFullsizeImages();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps a bare name in backticks, so both "index" and "`index`" reach the same case; any name
    // not listed here throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`index`": {
        return index;
      }
      case "`activityId`": {
        return activityId;
      }
      case "`thumbnail`": {
        return thumbnail;
      }
      case "`fullSize`": {
        return fullSize;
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
  public final void bindToInsertValues(ContentValues values, ThumbnailFullsizeImages model) {
    // A null string is stored as an empty string, so a model with a null activity id is saved
    // under the key value "" rather than SQL NULL.
    values.put("`index`", model.getIndex());
    values.put("`activityId`", model.getActivityId() != null ? model.getActivityId() : "");
    values.put("`thumbnail`", model.getThumbnail() != null ? model.getThumbnail() : "");
    values.put("`fullSize`", model.getFullSize() != null ? model.getFullSize() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ThumbnailFullsizeImages model,
      int start) {
    // Placeholders start+1 to start+4 follow the column list of getCompiledStatementQuery, and
    // start shifts them when the statement has earlier arguments; for example, index 3 with a null
    // activity id binds 3 and "".
    statement.bindLong(start + 1, model.getIndex());
    if (model.getActivityId() != null) {
      statement.bindString(start + 2, model.getActivityId());
    } else {
      statement.bindString(start + 2, "");
    }
    if (model.getThumbnail() != null) {
      statement.bindString(start + 3, model.getThumbnail());
    } else {
      statement.bindString(start + 3, "");
    }
    if (model.getFullSize() != null) {
      statement.bindString(start + 4, model.getFullSize());
    } else {
      statement.bindString(start + 4, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ThumbnailFullsizeImages model) {
    // Positions 1 to 4 fill the SET list and positions 5 and 6 the WHERE clause of
    // getUpdateStatementQuery. Both take the key from the same model, so the key columns are set
    // to their own values and only thumbnail and fullSize can change.
    statement.bindLong(1, model.getIndex());
    if (model.getActivityId() != null) {
      statement.bindString(2, model.getActivityId());
    } else {
      statement.bindString(2, "");
    }
    if (model.getThumbnail() != null) {
      statement.bindString(3, model.getThumbnail());
    } else {
      statement.bindString(3, "");
    }
    if (model.getFullSize() != null) {
      statement.bindString(4, model.getFullSize());
    } else {
      statement.bindString(4, "");
    }
    // Repeats the key for the WHERE clause, so the update touches only the row whose index and
    // activity id equal the model's.
    statement.bindLong(5, model.getIndex());
    if (model.getActivityId() != null) {
      statement.bindString(6, model.getActivityId());
    } else {
      statement.bindString(6, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ThumbnailFullsizeImages model) {
    // Binds the two key columns for the WHERE clause of getDeleteStatementQuery, sending a null
    // activity id as "" just as insert does.
    statement.bindLong(1, model.getIndex());
    if (model.getActivityId() != null) {
      statement.bindString(2, model.getActivityId());
    } else {
      statement.bindString(2, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ThumbnailFullsizeImages model) {
    // A null column falls back to a default: the cursor's integer default for index and "" for
    // each string.
    model.setIndex(cursor.getIntOrDefault("index"));
    model.setActivityId(cursor.getStringOrDefault("activityId", ""));
    model.setThumbnail(cursor.getStringOrDefault("thumbnail", ""));
    model.setFullSize(cursor.getStringOrDefault("fullSize", ""));
  }

  @Override
  public final boolean exists(ThumbnailFullsizeImages model, DatabaseWrapper wrapper) {
    // True when a count query restricted to the model's index and activityId returns data, i.e. a
    // row with that key is stored.
    return SQLite.selectCountOf()
    .from(ThumbnailFullsizeImages.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ThumbnailFullsizeImages model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(index.eq(model.getIndex()));
    clause.and(activityId.eq(model.getActivityId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `activities_details_images_table`(`index`,`activityId`,`thumbnail`,`fullSize`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The key spans both columns, so one index can repeat across activities but not within one; IF
    // NOT EXISTS leaves an existing table as it is.
    return "CREATE TABLE IF NOT EXISTS `activities_details_images_table`(`index` INTEGER, `activityId` TEXT, `thumbnail` TEXT, `fullSize` TEXT, PRIMARY KEY(`index`, `activityId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `activities_details_images_table` WHERE `index`=? AND `activityId`=?";
  }

  @Override
  public final String getTableName() {
    return "`activities_details_images_table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Takes six arguments, four for SET and two for WHERE, matching the bindings in
    // bindToUpdateStatement.
    return "UPDATE `activities_details_images_table` SET `index`=?,`activityId`=?,`thumbnail`=?,`fullSize`=? WHERE `index`=? AND `activityId`=?";
  }
}
