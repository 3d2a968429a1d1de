/*
 * Maps CountryPeopleWeather objects to the `country_people_weather` table for DBFlow, with rows
 * keyed by the pair of id and category. The three static properties back getProperty and
 * getAllColumnProperties. The bind methods write model values into the placeholders of the insert,
 * update and delete SQL in column order, and loadFromCursor reads them back. Every bind method
 * writes a null category or content as an empty string.
 */
package de.quarevio.companion.db.models.countrypeople;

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

public final class CountryPeopleWeather_Table extends ModelAdapter<CountryPeopleWeather> {

  public static final Property<Integer> id =
    new Property<Integer>(CountryPeopleWeather.class, "id");

  public static final Property<String> category =
    new Property<String>(CountryPeopleWeather.class, "category");

  public static final Property<String> content =
    new Property<String>(CountryPeopleWeather.class, "content");

  /**
   * Order matches the INSERT column list: id, category, content.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,category,content};

  public CountryPeopleWeather_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CountryPeopleWeather> getModelClass() {
    return CountryPeopleWeather.class;
  }

  @Override
  public final CountryPeopleWeather newInstance() {
    return new CountryPeopleWeather();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalises the name to the backticked form, so a bare column name and a quoted one resolve
    // the same way.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`category`": {
        return category;
      }
      case "`content`": {
        return content;
      }
      default: {
        // Names outside these three columns throw IllegalArgumentException instead of returning
        // null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, CountryPeopleWeather model) {
    // id is an Integer property here, and loadFromCursor reads it back with getIntOrDefault to
    // match.
    contentValues.put("`id`", model.getId());
    contentValues.put("`category`", model.getCategory() != null ? model.getCategory() : "");
    contentValues.put("`content`", model.getContent() != null ? model.getContent() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, CountryPeopleWeather model,
      int start) {
    // With start 0 the values fill placeholders 1 to 3; a larger start shifts all three by the
    // same amount.
    sqLiteStatement.bindLong(1 + start, model.getId());
    if (model.getCategory() != null) {
      sqLiteStatement.bindString(2 + start, model.getCategory());
    } else {
      sqLiteStatement.bindString(2 + start, "");
    }
    if (model.getContent() != null) {
      sqLiteStatement.bindString(3 + start, model.getContent());
    } else {
      sqLiteStatement.bindString(3 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, CountryPeopleWeather model) {
    // Positions 1 to 3 are the SET values; 4 and 5 repeat id and category for the WHERE clause,
    // taken from the model as it is now.
    sqLiteStatement.bindLong(1, model.getId());
    if (model.getCategory() != null) {
      sqLiteStatement.bindString(2, model.getCategory());
    } else {
      sqLiteStatement.bindString(2, "");
    }
    if (model.getContent() != null) {
      sqLiteStatement.bindString(3, model.getContent());
    } else {
      sqLiteStatement.bindString(3, "");
    }
    sqLiteStatement.bindLong(4, model.getId());
    if (model.getCategory() != null) {
      sqLiteStatement.bindString(5, model.getCategory());
    } else {
      sqLiteStatement.bindString(5, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, CountryPeopleWeather model) {
    // Binds the two key parts in the order of getDeleteStatementQuery, id then category.
    sqLiteStatement.bindLong(1, model.getId());
    if (model.getCategory() != null) {
      sqLiteStatement.bindString(2, model.getCategory());
    } else {
      sqLiteStatement.bindString(2, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CountryPeopleWeather model) {
    // Missing or null text columns become "", matching what the bind methods store for null.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCategory(cursor.getStringOrDefault("category", ""));
    model.setContent(cursor.getStringOrDefault("content", ""));
  }

  @Override
  public final boolean exists(CountryPeopleWeather model, DatabaseWrapper wrapper) {
    // True when at least one row matches both id and category.
    return SQLite.selectCountOf()
    .from(CountryPeopleWeather.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CountryPeopleWeather model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    clause.and(category.eq(model.getCategory()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The key is (id, category), so one id can hold one row per category, such as (3, "summer")
    // and (3, "winter").
    return "CREATE TABLE IF NOT EXISTS `country_people_weather`(`id` INTEGER, `category` TEXT, `content` TEXT, PRIMARY KEY(`id`, `category`))";
  }

  @Override
  public final String getTableName() {
    return "`country_people_weather`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `country_people_weather`(`id`,`category`,`content`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `country_people_weather` WHERE `id`=? AND `category`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET rewrites the key columns as well, so binding an unchanged id and category leaves the key
    // as it was.
    return "UPDATE `country_people_weather` SET `id`=?,`category`=?,`content`=? WHERE `id`=? AND `category`=?";
  }
}
