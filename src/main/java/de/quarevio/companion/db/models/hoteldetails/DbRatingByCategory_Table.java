/*
 * Maps DbRatingByCategory objects to rows of the `hotel_ratings` table for the DBFlow ModelAdapter
 * base class; each row is keyed by the pair of hotelId and name. The SQL strings returned at the
 * bottom pair with the bind methods above them, and each bind method fills the `?` placeholders in
 * the same order as its statement lists columns. loadFromCursor turns a result row back into a
 * model. A null name is written as an empty string and read back as an empty string, so no stored
 * row holds a null name.
 */
package de.quarevio.companion.db.models.hoteldetails;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DbRatingByCategory_Table extends ModelAdapter<DbRatingByCategory> {
  /**
   * Primary Key
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> hotelId = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(DbRatingByCategory.class, "hotelId");

  /**
   * Primary Key
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> name = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(DbRatingByCategory.class, "name");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Double> rating = new com.raizlabs.android.dbflow.sql.language.property.Property<Double>(DbRatingByCategory.class, "rating");
  /**
   * Order matches the column lists of the insert and creation queries: hotelId, name, rating.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{hotelId, name, rating};

  public DbRatingByCategory_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<DbRatingByCategory> getModelClass() {
    return DbRatingByCategory.class;
  }

  @Override
  public final DbRatingByCategory newInstance() {
    return new DbRatingByCategory();
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "name" and "`name`" both reach the second
    // case; any other name, including a column of another table, falls through to the exception.
    String columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`hotelId`": {
        return hotelId;
      }
      case "`name`": {
        return DbRatingByCategory_Table.name;
      }
      case "`rating`": {
        return rating;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(android.content.ContentValues values,
      DbRatingByCategory model) {
    values.put("`hotelId`", model.getHotelId());
    // A null name becomes "", so a model with a null name and one with "" are stored under the
    // same key.
    values.put("`name`", model.getName()!=null ? model.getName() : "");
    values.put("`rating`", model.getRating());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DbRatingByCategory model,
      int start) {
    // start shifts every index so these values can follow other parameters; with start 0 they take
    // the 1-based positions 1, 2 and 3 of the insert query.
    statement.bindLong(1 + start, model.getHotelId());
    if (model.getName() != null) {
      statement.bindString( 2 + start, model.getName());
    } else {
      statement.bindString( 2 + start, "");
    }
    statement.bindDouble(3 + start, model.getRating());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DbRatingByCategory model) {
    // Positions 1 to 3 fill the SET list and 4 to 5 the WHERE clause of getUpdateStatementQuery;
    // both take the model's current key, so the row is found by that key and its key columns are
    // rewritten with the same values.
    statement.bindLong(1, model.getHotelId());
    if (model.getName() != null) {
      statement.bindString( 2, model.getName());
    } else {
      statement.bindString( 2, "");
    }
    statement.bindDouble(3, model.getRating());
    statement.bindLong(4, model.getHotelId());
    if (model.getName() != null) {
      statement.bindString( 5, model.getName());
    } else {
      statement.bindString( 5, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DbRatingByCategory model) {
    // Order must match getDeleteStatementQuery: hotelId first, then name.
    statement.bindLong(1, model.getHotelId());
    if (model.getName() != null) {
      statement.bindString( 2, model.getName());
    } else {
      statement.bindString( 2, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbRatingByCategory model) {
    // The number getters yield 0 when the column is missing or null; names fall back to "",
    // matching how nulls are written.
    model.setHotelId(cursor.getIntOrDefault("hotelId"));
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setRating(cursor.getDoubleOrDefault("rating"));
  }

  @Override
  public final boolean exists(DbRatingByCategory model, DatabaseWrapper wrapper) {
    // Counts rows matching the two-column key from getPrimaryConditionClause and reports whether
    // any were found.
    return SQLite.selectCountOf()
    .from(DbRatingByCategory.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbRatingByCategory model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(hotelId.eq(model.getHotelId()));
    clause.and(name.eq(model.getName()));
    return clause;
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `hotel_ratings` SET `hotelId`=?,`name`=?,`rating`=? WHERE `hotelId`=? AND `name`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so changing columns here does not alter a
    // table that was already created.
    return "CREATE TABLE IF NOT EXISTS `hotel_ratings`(`hotelId` INTEGER, `name` TEXT, `rating` REAL, PRIMARY KEY(`hotelId`, `name`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `hotel_ratings`(`hotelId`,`name`,`rating`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `hotel_ratings` WHERE `hotelId`=? AND `name`=?";
  }

  @Override
  public final String getTableName() {
    return "`hotel_ratings`";
  }
}
