/*
 * Maps Traveller objects to rows of the SQLite table travellers through a DBFlow ModelAdapter.
 * Each of the eight columns has a typed Property for building queries. The property array and the
 * insert, update and delete binders must all keep the same column order. A row is identified by
 * the pair of id and bookingId, so the same traveller id can appear once per booking. Null strings
 * are written as empty strings and read back as empty strings, so a null does not survive a save
 * and load.
 */
package de.quarevio.companion.db.models.traveller;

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

public final class Traveller_Table extends ModelAdapter<Traveller> {

  /**
   * The databse property for {@link Traveller#id}
   */
  public static final Property<Integer> id = new Property<>(Traveller.class, "id");

  /**
   * The databse property for {@link Traveller#bookingId}
   */
  public static final Property<Integer> bookingId = new Property<>(Traveller.class, "bookingId");

  /**
   * The databse property for {@link Traveller#salutation}
   */
  public static final Property<String> salutation = new Property<>(Traveller.class, "salutation");

  /**
   * The databse property for {@link Traveller#gender}
   */
  public static final Property<String> gender = new Property<>(Traveller.class, "gender");

  /**
   * The databse property for {@link Traveller#firstName}
   */
  public static final Property<String> firstName = new Property<>(Traveller.class, "firstName");

  /**
   * The databse property for {@link Traveller#lastName}
   */
  public static final Property<String> lastName = new Property<>(Traveller.class, "lastName");

  /**
   * The databse property for {@link Traveller#birthday}
   */
  public static final Property<String> birthday = new Property<>(Traveller.class, "birthday");

  /**
   * The databse property for {@link Traveller#age}
   */
  public static final Property<Integer> age = new Property<>(Traveller.class, "age");

  /**
   * Lists every column in the same order as the INSERT and CREATE TABLE statements.
   * getAllColumnProperties returns this same array rather than a copy, so changing its elements
   * would affect every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, bookingId, salutation, gender, firstName, lastName, birthday, age};

  public Traveller_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public Class<Traveller> getModelClass() {
    return Traveller.class;
  }

  @Override
  public Traveller newInstance() {
    return new Traveller();
  }

  /**
   * Looks up a Property by column name. The name is first quoted with backticks if needed, so both
   * firstName and `firstName` resolve to the same Property. Any other name, including a column of
   * another table, throws IllegalArgumentException.
   */
  @Override
  public Property getProperty(String name) {
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`bookingId`": {
        return bookingId;
      }
      case "`salutation`": {
        return salutation;
      }
      case "`gender`": {
        return gender;
      }
      case "`firstName`": {
        return firstName;
      }
      case "`lastName`": {
        return lastName;
      }
      case "`birthday`": {
        return birthday;
      }
      case "`age`": {
        return age;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues keyed by quoted column names. id, bookingId and age are always put, and
   * each null string becomes "", so a model with no salutation stores an empty string rather than
   * SQL NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Traveller model) {
    values.put("`id`", model.getId());
    values.put("`bookingId`", model.getBookingId());
    values.put("`salutation`", model.getSalutation() != null ? model.getSalutation() : "");
    values.put("`gender`", model.getGender() != null ? model.getGender() : "");
    values.put("`firstName`", model.getFirstName() != null ? model.getFirstName() : "");
    values.put("`lastName`", model.getLastName() != null ? model.getLastName() : "");
    values.put("`birthday`", model.getBirthday() != null ? model.getBirthday() : "");
    values.put("`age`", model.getAge());
  }

  /**
   * Binds all eight columns to positions 1..8 shifted by start, in the column order of
   * getCompiledStatementQuery. With start 0, id is at 1 and age is at 8; with start 1 they move to
   * 2 and 9. Null strings are bound as "", as in bindToInsertValues.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Traveller model,
                                          int start) {
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getBookingId());
    if (model.getSalutation() != null) {
      statement.bindString(3 + start, model.getSalutation());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getGender() != null) {
      statement.bindString(4 + start, model.getGender());
    } else {
      statement.bindString(4 + start, "");
    }
    if (model.getFirstName() != null) {
      statement.bindString(5 + start, model.getFirstName());
    } else {
      statement.bindString(5 + start, "");
    }
    if (model.getLastName() != null) {
      statement.bindString(6 + start, model.getLastName());
    } else {
      statement.bindString(6 + start, "");
    }
    if (model.getBirthday() != null) {
      statement.bindString(7 + start, model.getBirthday());
    } else {
      statement.bindString(7 + start, "");
    }
    statement.bindLong(8 + start, model.getAge());
  }

  /**
   * Positions 1 to 8 fill the SET list of getUpdateStatementQuery, and 9 and 10 fill its WHERE
   * clause. Both come from the model's current id and bookingId, so changing either key on a
   * loaded model and then updating targets the row with the new keys, not the old one.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Traveller model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
    if (model.getSalutation() != null) {
      statement.bindString(3, model.getSalutation());
    } else {
      statement.bindString(3, "");
    }
    if (model.getGender() != null) {
      statement.bindString(4, model.getGender());
    } else {
      statement.bindString(4, "");
    }
    if (model.getFirstName() != null) {
      statement.bindString(5, model.getFirstName());
    } else {
      statement.bindString(5, "");
    }
    if (model.getLastName() != null) {
      statement.bindString(6, model.getLastName());
    } else {
      statement.bindString(6, "");
    }
    if (model.getBirthday() != null) {
      statement.bindString(7, model.getBirthday());
    } else {
      statement.bindString(7, "");
    }
    statement.bindLong(8, model.getAge());
    statement.bindLong(9, model.getId());
    statement.bindLong(10, model.getBookingId());
  }

  /**
   * Binds the two placeholders of getDeleteStatementQuery in order, id then bookingId. Both parts
   * of the key are needed, because id alone can match one traveller under several bookings.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Traveller model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
  }

  /**
   * Copies one row into an existing model by column name, so the column order in the cursor does
   * not matter. A NULL text column becomes "" and a NULL integer column becomes the library's int
   * default.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Traveller model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setSalutation(cursor.getStringOrDefault("salutation", ""));
    model.setGender(cursor.getStringOrDefault("gender", ""));
    model.setFirstName(cursor.getStringOrDefault("firstName", ""));
    model.setLastName(cursor.getStringOrDefault("lastName", ""));
    model.setBirthday(cursor.getStringOrDefault("birthday", ""));
    model.setAge(cursor.getIntOrDefault("age"));
  }

  /**
   * Counts rows matching both key columns. There is no shortcut for a zero id, so a traveller with
   * id 0 is looked up like any other.
   */
  @Override
  public final boolean exists(Traveller model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
        .from(Traveller.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  /**
   * Builds a clause requiring both id and bookingId to equal the model's values. For example, id 3
   * with bookingId 42 matches only the row holding that exact pair, not id 3 under booking 7.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Traveller model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    clause.and(bookingId.eq(model.getBookingId()));
    return clause;
  }

  /**
   * The eight placeholders are filled by bindToInsertStatement with start 0. The id is included,
   * so inserts store whatever id the model already carries.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `travellers`(`id`,`bookingId`,`salutation`,`gender`,`firstName`,`lastName`,`birthday`,`age`) VALUES (?,?,?,?,?,?,?,?)";
  }

  /**
   * CREATE TABLE IF NOT EXISTS does nothing when the table already exists, so adding or changing a
   * column here does not alter a table already on the device.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `travellers`(`id` INTEGER, `bookingId` INTEGER, `salutation` TEXT, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `birthday` TEXT, `age` INTEGER, PRIMARY KEY(`id`, `bookingId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `travellers` WHERE `id`=? AND `bookingId`=?";
  }

  @Override
  public final String getTableName() {
    return "`travellers`";
  }

  /**
   * Rewrites every column, including both key columns, then selects the row by the same two keys
   * bound at positions 9 and 10.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `travellers` SET `id`=?,`bookingId`=?,`salutation`=?,`gender`=?,`firstName`=?,`lastName`=?,`birthday`=?,`age`=? WHERE `id`=? AND `bookingId`=?";
  }
}
