/*
 * Maps Destination objects to and from the `hotels` SQLite table for DBFlow, with rows keyed by
 * the pair (id, bookingId). The static Property fields name the columns for typed queries, and
 * getProperty turns a column name back into one of them. Writes go through the bind methods, which
 * fill the ? placeholders of the SQL strings at the end of the class in the same column order.
 * loadFromCursor does the reverse on reads. Null strings are written as "" and read back as "", so
 * a saved destination never reloads with a null name, country, region or image.
 */
package de.quarevio.companion.db.models.booking;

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

public final class Destination_Table extends ModelAdapter<Destination> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(Destination.class, "id");

  /**
   * Primary Key
   */
  public static final Property<Integer> bookingId = new Property<Integer>(Destination.class, "bookingId");

  public static final Property<String> name = new Property<String>(Destination.class, "name");

  public static final Property<String> country = new Property<String>(Destination.class, "country");

  public static final Property<String> region = new Property<String>(Destination.class, "region");

  public static final Property<Float> category = new Property<Float>(Destination.class, "category");

  public static final Property<String> image = new Property<String>(Destination.class, "image");

  public static final Property<Double> latitude = new Property<Double>(Destination.class, "latitude");

  public static final Property<Double> longitude = new Property<Double>(Destination.class, "longitude");

  /**
   * Lists the columns in the same order as the insert and update SQL, which is also the order in
   * which the bind methods number their placeholders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, bookingId, name, country, region, category, image, latitude, longitude};

  public Destination_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Destination> getModelClass() {
    return Destination.class;
  }

  @Override
  public final Destination newInstance() {
    return new Destination();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "name" and "`name`" both reach the `name`
    // case. Any other name throws below, including one with different letter case or one from
    // another table.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`bookingId`": {
        return bookingId;
      }
      case "`name`": {
        return name;
      }
      case "`country`": {
        return country;
      }
      case "`region`": {
        return region;
      }
      case "`category`": {
        return category;
      }
      case "`image`": {
        return image;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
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
  public final void bindToInsertValues(ContentValues contentValues, Destination model) {
    // The ContentValues are keyed by quoted column name, so their order does not matter here. Null
    // strings still become "", the same as in the statement binders.
    contentValues.put("`id`", model.getId());
    contentValues.put("`bookingId`", model.getBookingId());
    contentValues.put("`name`", model.getName() != null ? model.getName() : "");
    contentValues.put("`country`", model.getCountry() != null ? model.getCountry() : "");
    contentValues.put("`region`", model.getRegion() != null ? model.getRegion() : "");
    contentValues.put("`category`", model.getCategory());
    contentValues.put("`image`", model.getImage() != null ? model.getImage() : "");
    contentValues.put("`latitude`", model.getLatitude());
    contentValues.put("`longitude`", model.getLongitude());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Destination model,
      int start) {
    // start shifts every index so that these nine values can follow others in one statement. With
    // start 0 they fill 1 to 9, in the column order of getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getBookingId());
    if (model.getName() != null) {
      statement.bindString(3 + start, model.getName());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getCountry() != null) {
      statement.bindString(4 + start, model.getCountry());
    } else {
      statement.bindString(4 + start, "");
    }
    if (model.getRegion() != null) {
      statement.bindString(5 + start, model.getRegion());
    } else {
      statement.bindString(5 + start, "");
    }
    // The float category is widened to double for binding and is stored in a REAL column.
    statement.bindDouble(6 + start, model.getCategory());
    if (model.getImage() != null) {
      statement.bindString(7 + start, model.getImage());
    } else {
      statement.bindString(7 + start, "");
    }
    statement.bindDouble(8 + start, model.getLatitude());
    statement.bindDouble(9 + start, model.getLongitude());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Destination model) {
    // Indexes 1 to 9 fill the SET list of getUpdateStatementQuery, so the two key columns are
    // rewritten with the values they already hold.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
    if (model.getName() != null) {
      statement.bindString(3, model.getName());
    } else {
      statement.bindString(3, "");
    }
    if (model.getCountry() != null) {
      statement.bindString(4, model.getCountry());
    } else {
      statement.bindString(4, "");
    }
    if (model.getRegion() != null) {
      statement.bindString(5, model.getRegion());
    } else {
      statement.bindString(5, "");
    }
    statement.bindDouble(6, model.getCategory());
    if (model.getImage() != null) {
      statement.bindString(7, model.getImage());
    } else {
      statement.bindString(7, "");
    }
    statement.bindDouble(8, model.getLatitude());
    statement.bindDouble(9, model.getLongitude());
    // Indexes 10 and 11 fill the WHERE clause with the model's current key. A destination with id
    // 7 and bookingId 3 updates only the row (7, 3), and if no such row exists, no row changes.
    statement.bindLong(10, model.getId());
    statement.bindLong(11, model.getBookingId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Destination model) {
    // The key is bound in the order of getDeleteStatementQuery: id first, then bookingId.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Destination model) {
    // The numeric reads fall back to the cursor's default when a column is absent or null. The
    // string reads fall back to "", which matches what the binders write for null.
    model.setId(cursor.getIntOrDefault("id"));
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setCountry(cursor.getStringOrDefault("country", ""));
    model.setRegion(cursor.getStringOrDefault("region", ""));
    model.setCategory(cursor.getFloatOrDefault("category"));
    model.setImage(cursor.getStringOrDefault("image", ""));
    model.setLatitude(cursor.getDoubleOrDefault("latitude"));
    model.setLongitude(cursor.getDoubleOrDefault("longitude"));
  }

  @Override
  public final boolean exists(Destination model, DatabaseWrapper wrapper) {
    // Counts rows that match both key columns, so a row with the same id under another bookingId
    // does not count.
    return SQLite.selectCountOf()
    .from(Destination.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Destination model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Both columns are needed because the key is composite. The table's PRIMARY KEY(`id`,
    // `bookingId`) lets the same id appear once for each bookingId.
    clause.and(id.eq(model.getId()));
    clause.and(bookingId.eq(model.getBookingId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `hotels`(`id`,`bookingId`,`name`,`country`,`region`,`category`,`image`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `hotels`(`id` INTEGER, `bookingId` INTEGER, `name` TEXT, `country` TEXT, `region` TEXT, `category` REAL, `image` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`, `bookingId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `hotels` WHERE `id`=? AND `bookingId`=?";
  }

  @Override
  public final String getTableName() {
    return "`hotels`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `hotels` SET `id`=?,`bookingId`=?,`name`=?,`country`=?,`region`=?,`category`=?,`image`=?,`latitude`=?,`longitude`=? WHERE `id`=? AND `bookingId`=?";
  }
}
