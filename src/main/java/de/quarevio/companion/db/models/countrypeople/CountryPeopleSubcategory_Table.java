/*
 * Maps CountryPeopleSubcategory objects to rows of the `country_people_subcategories` SQLite table
 * through the DBFlow ModelAdapter contract. The static properties name the seven columns, and
 * getProperty resolves a column name to one of them. The bind methods fill the `?` placeholders of
 * the insert, update and delete SQL returned by the query getters, in the same column order, and
 * loadFromCursor turns a row back into a model. A row is identified by the pair of id and type,
 * which is what the delete and update WHERE clauses, getPrimaryConditionClause and exists all
 * match on.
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

public final class CountryPeopleSubcategory_Table extends ModelAdapter<CountryPeopleSubcategory> {

  public static final Property<Long> id =
    new Property<Long>(CountryPeopleSubcategory.class, "id");

  public static final Property<String> type =
    new Property<String>(CountryPeopleSubcategory.class, "type");

  public static final Property<Integer> bookingId =
    new Property<Integer>(CountryPeopleSubcategory.class, "bookingId");

  public static final Property<String> text =
    new Property<String>(CountryPeopleSubcategory.class, "text");

  public static final Property<String> subText =
    new Property<String>(CountryPeopleSubcategory.class, "subText");

  public static final Property<String> category =
    new Property<String>(CountryPeopleSubcategory.class, "category");

  public static final Property<String> image =
    new Property<String>(CountryPeopleSubcategory.class, "image");

  /**
   * Kept in the same order as the INSERT column list, id first and image last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,type,bookingId,text,subText,category,image};

  public CountryPeopleSubcategory_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CountryPeopleSubcategory> getModelClass() {
    return CountryPeopleSubcategory.class;
  }

  @Override
  public final CountryPeopleSubcategory newInstance() {
    return new CountryPeopleSubcategory();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets a caller pass either id or `id`; both end up matching the backticked case
    // labels below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`type`": {
        return type;
      }
      case "`bookingId`": {
        return bookingId;
      }
      case "`text`": {
        return text;
      }
      case "`subText`": {
        return subText;
      }
      case "`category`": {
        return category;
      }
      case "`image`": {
        return image;
      }
      // An unknown name fails loudly instead of returning null, so a typo or a column from another
      // table surfaces at the call site.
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
  public final void bindToInsertValues(ContentValues contentValues, CountryPeopleSubcategory model) {
    // Each null String is stored as an empty string, so a value set to null comes back from
    // loadFromCursor as "" rather than null.
    contentValues.put("`id`", model.getId());
    contentValues.put("`type`", model.getType() != null ? model.getType() : "");
    contentValues.put("`bookingId`", model.getBookingId());
    contentValues.put("`text`", model.getText() != null ? model.getText() : "");
    contentValues.put("`subText`", model.getSubText() != null ? model.getSubText() : "");
    contentValues.put("`category`", model.getCategory() != null ? model.getCategory() : "");
    contentValues.put("`image`", model.getImage() != null ? model.getImage() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, CountryPeopleSubcategory model,
      int start) {
    // Positions are offset by start so the binding can begin after earlier placeholders; with
    // start 0, id lands on 1 and image on 7, matching getCompiledStatementQuery.
    sqLiteStatement.bindLong(1 + start, model.getId());
    if (model.getType() != null) {
      sqLiteStatement.bindString(2 + start, model.getType());
    } else {
      sqLiteStatement.bindString(2 + start, "");
    }
    sqLiteStatement.bindLong(3 + start, model.getBookingId());
    if (model.getText() != null) {
      sqLiteStatement.bindString(4 + start, model.getText());
    } else {
      sqLiteStatement.bindString(4 + start, "");
    }
    if (model.getSubText() != null) {
      sqLiteStatement.bindString(5 + start, model.getSubText());
    } else {
      sqLiteStatement.bindString(5 + start, "");
    }
    if (model.getCategory() != null) {
      sqLiteStatement.bindString(6 + start, model.getCategory());
    } else {
      sqLiteStatement.bindString(6 + start, "");
    }
    if (model.getImage() != null) {
      sqLiteStatement.bindString(7 + start, model.getImage());
    } else {
      sqLiteStatement.bindString(7 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, CountryPeopleSubcategory model) {
    // Placeholders 1 to 7 are the SET values in column order; 8 and 9 fill the WHERE clause of
    // getUpdateStatementQuery.
    sqLiteStatement.bindLong(1, model.getId());
    if (model.getType() != null) {
      sqLiteStatement.bindString(2, model.getType());
    } else {
      sqLiteStatement.bindString(2, "");
    }
    sqLiteStatement.bindLong(3, model.getBookingId());
    if (model.getText() != null) {
      sqLiteStatement.bindString(4, model.getText());
    } else {
      sqLiteStatement.bindString(4, "");
    }
    if (model.getSubText() != null) {
      sqLiteStatement.bindString(5, model.getSubText());
    } else {
      sqLiteStatement.bindString(5, "");
    }
    if (model.getCategory() != null) {
      sqLiteStatement.bindString(6, model.getCategory());
    } else {
      sqLiteStatement.bindString(6, "");
    }
    if (model.getImage() != null) {
      sqLiteStatement.bindString(7, model.getImage());
    } else {
      sqLiteStatement.bindString(7, "");
    }
    // The WHERE key comes from the model's current id and type, so if either was changed on the
    // model the statement targets the row with the new key, not the row it was loaded from.
    sqLiteStatement.bindLong(8, model.getId());
    if (model.getType() != null) {
      sqLiteStatement.bindString(9, model.getType());
    } else {
      sqLiteStatement.bindString(9, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, CountryPeopleSubcategory model) {
    // A null type is bound as "", the same value the insert binds store for it.
    sqLiteStatement.bindLong(1, model.getId());
    if (model.getType() != null) {
      sqLiteStatement.bindString(2, model.getType());
    } else {
      sqLiteStatement.bindString(2, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CountryPeopleSubcategory model) {
    // Numeric columns fall back to the cursor's default when absent or null, and text columns fall
    // back to "", so every field gets a value.
    model.setId(cursor.getLongOrDefault("id"));
    model.setType(cursor.getStringOrDefault("type", ""));
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setText(cursor.getStringOrDefault("text", ""));
    model.setSubText(cursor.getStringOrDefault("subText", ""));
    model.setCategory(cursor.getStringOrDefault("category", ""));
    model.setImage(cursor.getStringOrDefault("image", ""));
  }

  @Override
  public final boolean exists(CountryPeopleSubcategory model, DatabaseWrapper wrapper) {
    // Counts rows matching both key parts; hasData is true once the count is above zero.
    return SQLite.selectCountOf()
    .from(CountryPeopleSubcategory.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CountryPeopleSubcategory model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Both key parts are joined with AND, mirroring the WHERE clauses of the delete and update
    // statements.
    clause.and(id.eq(model.getId()));
    clause.and(type.eq(model.getType()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched. The composite key lets rows share an id
    // when their type differs, for example (5, "a") and (5, "b").
    return "CREATE TABLE IF NOT EXISTS `country_people_subcategories`(`id` INTEGER, `type` TEXT, `bookingId` INTEGER, `text` TEXT, `subText` TEXT, `category` TEXT, `image` TEXT, PRIMARY KEY(`id`, `type`))";
  }

  @Override
  public final String getTableName() {
    return "`country_people_subcategories`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `country_people_subcategories`(`id`,`type`,`bookingId`,`text`,`subText`,`category`,`image`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `country_people_subcategories` WHERE `id`=? AND `type`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Key columns are part of SET too, which is why bindToUpdateStatement binds id and type twice.
    return "UPDATE `country_people_subcategories` SET `id`=?,`type`=?,`bookingId`=?,`text`=?,`subText`=?,`category`=?,`image`=? WHERE `id`=? AND `type`=?";
  }
}
