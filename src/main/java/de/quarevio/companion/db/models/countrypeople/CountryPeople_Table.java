/*
 * Maps CountryPeople objects to the `country_people` table, one row per bookingId, and carries
 * writes and deletes on to the model's images and sub-items. Columns are bound in declaration
 * order, with null strings stored as empty strings. The overridden save, insert, update and delete
 * methods first run the parent operation through the superclass. They then repeat the same
 * operation on each CountryPeopleImage and CountryPeopleItem in the model's lists, skipping a list
 * that is null. Each of them returns only the parent's result.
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

public final class CountryPeople_Table extends ModelAdapter<CountryPeople> {

  public static final Property<Integer> bookingId =
    new Property<Integer>(CountryPeople.class, "bookingId");

  public static final Property<String> intro =
    new Property<String>(CountryPeople.class, "intro");

  public static final Property<String> text =
    new Property<String>(CountryPeople.class, "text");

  public static final Property<String> author =
    new Property<String>(CountryPeople.class, "author");

  /**
   * Order matches the INSERT column list and the SET list of the update SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{bookingId,intro,text,author};

  public CountryPeople_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CountryPeople> getModelClass() {
    return CountryPeople.class;
  }

  @Override
  public final CountryPeople newInstance() {
    return new CountryPeople();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first means both bookingId and `bookingId` hit the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`bookingId`": {
        return bookingId;
      }
      case "`intro`": {
        return intro;
      }
      case "`text`": {
        return text;
      }
      case "`author`": {
        return author;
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
  public final void bindToInsertValues(ContentValues contentValues, CountryPeople model) {
    // bookingId is the whole primary key, so inserting a second model with the same value
    // conflicts with the existing row.
    contentValues.put("`bookingId`", model.getBookingId());
    contentValues.put("`intro`", model.getIntro() != null ? model.getIntro() : "");
    contentValues.put("`text`", model.getText() != null ? model.getText() : "");
    contentValues.put("`author`", model.getAuthor() != null ? model.getAuthor() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, CountryPeople model,
      int start) {
    // start shifts all four positions; with start 0 they are 1 to 4, as in
    // getCompiledStatementQuery.
    sqLiteStatement.bindLong(1 + start, model.getBookingId());
    if (model.getIntro() != null) {
      sqLiteStatement.bindString(2 + start, model.getIntro());
    } else {
      sqLiteStatement.bindString(2 + start, "");
    }
    if (model.getText() != null) {
      sqLiteStatement.bindString(3 + start, model.getText());
    } else {
      sqLiteStatement.bindString(3 + start, "");
    }
    if (model.getAuthor() != null) {
      sqLiteStatement.bindString(4 + start, model.getAuthor());
    } else {
      sqLiteStatement.bindString(4 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, CountryPeople model) {
    sqLiteStatement.bindLong(1, model.getBookingId());
    if (model.getIntro() != null) {
      sqLiteStatement.bindString(2, model.getIntro());
    } else {
      sqLiteStatement.bindString(2, "");
    }
    if (model.getText() != null) {
      sqLiteStatement.bindString(3, model.getText());
    } else {
      sqLiteStatement.bindString(3, "");
    }
    if (model.getAuthor() != null) {
      sqLiteStatement.bindString(4, model.getAuthor());
    } else {
      sqLiteStatement.bindString(4, "");
    }
    // Position 5 is the WHERE key, read from the model's current bookingId.
    sqLiteStatement.bindLong(5, model.getBookingId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, CountryPeople model) {
    // Only the key is bound; the child rows are removed by the delete overrides, not by this
    // statement.
    sqLiteStatement.bindLong(1, model.getBookingId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CountryPeople model) {
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setIntro(cursor.getStringOrDefault("intro", ""));
    model.setText(cursor.getStringOrDefault("text", ""));
    model.setAuthor(cursor.getStringOrDefault("author", ""));
    // The return values of these two getters are discarded; whatever the getters do inside
    // CountryPeople runs on every row load.
    model.getImages();
    model.getSubItems();
  }

  @Override
  public final boolean exists(CountryPeople model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(CountryPeople.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CountryPeople model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single-column key: bookingId alone identifies the row for exists, delete and update.
    clause.and(bookingId.eq(model.getBookingId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The table declares no references to child tables, so the database does not cascade; the
    // delete overrides below do it in code.
    return "CREATE TABLE IF NOT EXISTS `country_people`(`bookingId` INTEGER, `intro` TEXT, `text` TEXT, `author` TEXT, PRIMARY KEY(`bookingId`))";
  }

  @Override
  public final String getTableName() {
    return "`country_people`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `country_people`(`bookingId`,`intro`,`text`,`author`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `country_people` WHERE `bookingId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `country_people` SET `bookingId`=?,`intro`=?,`text`=?,`author`=? WHERE `bookingId`=?";
  }

  @Override
  public final boolean delete(CountryPeople model) {
    // The parent row is deleted first; each child delete result is ignored, so a false from a
    // child does not change the returned value.
    boolean successful = super.delete(model);
    if (model.getImages() != null) {
      for (CountryPeopleImage __tmp : model.getImages()) {
        __tmp.delete();
      }
    }
    // Clearing the lists means a later save, insert or update on the same model no longer touches
    // those children.
    model.setImages(null);
    if (model.getSubItems() != null) {
      for (CountryPeopleItem __tmp : model.getSubItems()) {
        __tmp.delete();
      }
    }
    model.setSubItems(null);
    return successful;
  }

  @Override
  public final boolean delete(CountryPeople model, DatabaseWrapper wrapper) {
    // Same cascade as delete(model), with the wrapper passed to every child so all deletes go
    // through one database.
    boolean successful = super.delete(model, wrapper);
    if (model.getImages() != null) {
      for (CountryPeopleImage __tmp : model.getImages()) {
        __tmp.delete(wrapper);
      }
    }
    model.setImages(null);
    if (model.getSubItems() != null) {
      for (CountryPeopleItem __tmp : model.getSubItems()) {
        __tmp.delete(wrapper);
      }
    }
    model.setSubItems(null);
    return successful;
  }

  @Override
  public final boolean save(CountryPeople model) {
    // Runs save on the parent and then on every image and sub-item; a null list is skipped, and an
    // empty one loops zero times.
    boolean successful = super.save(model);
    if (model.getImages() != null) {
      for (CountryPeopleImage __tmp : model.getImages()) {
        __tmp.save();
      }
    }
    if (model.getSubItems() != null) {
      for (CountryPeopleItem __tmp : model.getSubItems()) {
        __tmp.save();
      }
    }
    return successful;
  }

  @Override
  public final long insert(CountryPeople model) {
    // The returned value is the parent's insert result; child insert results are not collected.
    long id  = super.insert(model);
    if (model.getImages() != null) {
      for (CountryPeopleImage __tmp : model.getImages()) {
        __tmp.insert();
      }
    }
    if (model.getSubItems() != null) {
      for (CountryPeopleItem __tmp : model.getSubItems()) {
        __tmp.insert();
      }
    }
    return id;
  }

  @Override
  public final boolean update(CountryPeople model) {
    // Children are updated even when the parent update returns false.
    boolean successful = super.update(model);
    if (model.getImages() != null) {
      for (CountryPeopleImage __tmp : model.getImages()) {
        __tmp.update();
      }
    }
    if (model.getSubItems() != null) {
      for (CountryPeopleItem __tmp : model.getSubItems()) {
        __tmp.update();
      }
    }
    return successful;
  }

  @Override
  public final boolean save(CountryPeople model, DatabaseWrapper wrapper) {
    // Wrapper variant of save: the wrapper is handed on to each child save.
    boolean successful = super.save(model, wrapper);
    if (model.getImages() != null) {
      for (CountryPeopleImage __tmp : model.getImages()) {
        __tmp.save(wrapper);
      }
    }
    if (model.getSubItems() != null) {
      for (CountryPeopleItem __tmp : model.getSubItems()) {
        __tmp.save(wrapper);
      }
    }
    return successful;
  }

  @Override
  public final long insert(CountryPeople model, DatabaseWrapper wrapper) {
    // As in insert(model), only the parent's result is returned, here after inserting children
    // through the same wrapper.
    long id  = super.insert(model, wrapper);
    if (model.getImages() != null) {
      for (CountryPeopleImage __tmp : model.getImages()) {
        __tmp.insert(wrapper);
      }
    }
    if (model.getSubItems() != null) {
      for (CountryPeopleItem __tmp : model.getSubItems()) {
        __tmp.insert(wrapper);
      }
    }
    return id;
  }

  @Override
  public final boolean update(CountryPeople model, DatabaseWrapper wrapper) {
    // Parent update, then each child update on the same wrapper; a null list is skipped.
    boolean successful = super.update(model, wrapper);
    if (model.getImages() != null) {
      for (CountryPeopleImage __tmp : model.getImages()) {
        __tmp.update(wrapper);
      }
    }
    if (model.getSubItems() != null) {
      for (CountryPeopleItem __tmp : model.getSubItems()) {
        __tmp.update(wrapper);
      }
    }
    return successful;
  }
}
