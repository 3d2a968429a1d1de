/*
 * Maps DbGuestReviewDataItem objects to rows of the hotel_guest_reviews_data_items table, whose
 * primary key is the pair of reviewId and name. Rows are written through ContentValues or through
 * statements bound in the column order of the SQL strings at the end of the class, and read back
 * in loadFromCursor. Each save, insert, update and delete acts on the item's own row first and
 * then repeats the same operation on every DbNameValuePair in the item's texts and ratings lists;
 * deletes also clear those lists on the model. A null name is stored as an empty string, so null
 * and "" refer to the same row.
 */
package de.quarevio.companion.db.models.hoteldetails;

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

public final class DbGuestReviewDataItem_Table extends ModelAdapter<DbGuestReviewDataItem> {
  /**
   * Primary Key
   **/
  public static final Property<Integer> reviewId = new Property<Integer>((Class<?>) DbGuestReviewDataItem.class, "reviewId");

  public static final Property<String> name = new Property<String>((Class<?>) DbGuestReviewDataItem.class, "name");

  /**
   * Column order matches the column list of the insert query, reviewId then name.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{reviewId,name};

  @Override
  public final Class<DbGuestReviewDataItem> getModelClass() {
    return DbGuestReviewDataItem.class;
  }

  @Override
  public final DbGuestReviewDataItem newInstance() {
    return new DbGuestReviewDataItem();
  }

  @Override
  public final Property getProperty(String columnName) {
    // An unquoted name such as name is brought to the backtick form `name` so it can match the
    // case labels; an unknown column throws instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch ((columnName)) {
      case "`reviewId`": {
        return reviewId;
      }
      case "`name`": {
        return name;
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
  public final void bindToInsertValues(ContentValues values, DbGuestReviewDataItem model) {
    values.put("`reviewId`", model.getReviewId());
    // A null name is written as "" so the second key column holds the same value that the bind
    // methods use for a null name.
    values.put("`name`", model.getName()!=null?model.getName():"");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DbGuestReviewDataItem model,
      int start) {
    // start shifts both indexes when this item's values follow other bound values; with start 0,
    // reviewId goes to placeholder 1 and name to 2.
    statement.bindLong(start + 1, model.getReviewId());
    if (model.getName()!=null) {
      statement.bindString(start + 2, model.getName());
    } else {
      statement.bindString(start + 2, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DbGuestReviewDataItem model) {
    // Placeholders 1 and 2 feed the SET list and 3 and 4 the WHERE clause; both pairs come from
    // the same model, so an item (7, "Food") runs SET reviewId=7, name='Food' WHERE reviewId=7 AND
    // name='Food' and only finds a row whose key already equals the model's current values.
    statement.bindLong(1, model.getReviewId());
    if (model.getName()!=null) {
      statement.bindString(2, model.getName());
    } else {
      statement.bindString(2, "");
    }
    statement.bindLong(3, model.getReviewId());
    if (model.getName()!=null) {
      statement.bindString(4, model.getName());
    } else {
      statement.bindString(4, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      DbGuestReviewDataItem model) {
    // Both key columns are bound because the delete query matches on reviewId and name together.
    statement.bindLong(1, model.getReviewId());
    if (model.getName()!=null) {
      statement.bindString(2, model.getName());
    } else {
      statement.bindString(2, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbGuestReviewDataItem model) {
    // Missing or NULL columns fall back to defaults: the cursor's int default for reviewId and ""
    // for name, matching how null names are stored.
    model.setReviewId(cursor.getIntOrDefault("reviewId"));
    model.setName(cursor.getStringOrDefault("name",""));
    // The returned lists are discarded, so only whatever the getters themselves do takes effect
    // here.
    model.getTexts();
    model.getRatings();
  }

  @Override
  public final boolean exists(DbGuestReviewDataItem model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(DbGuestReviewDataItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbGuestReviewDataItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The condition uses both key columns, so exists reports true only for a row with the same
    // reviewId and the same name.
    clause.and(reviewId.eq(model.getReviewId()));
    clause.and(name.eq(model.getName()));
    return clause;
  }

  @Override
  public final boolean delete(DbGuestReviewDataItem model) {
    // The result reflects only the item's own row; the outcome of deleting each text and rating
    // pair is not returned, and both lists are set to null whether or not the row was removed.
    boolean result = super.delete(model);
    if (model.getTexts()!= null) {
      for (DbNameValuePair pair: model.getTexts()) {
        pair .delete();
      }
    }
    model .setTexts(null);
    if (model.getRatings()!= null) {
      for (DbNameValuePair pair: model.getRatings()) {
        pair .delete();
      }
    }
    model .setRatings(null);
    return result;
  }

  @Override
  public final boolean delete(DbGuestReviewDataItem model, DatabaseWrapper wrapper) {
    // Same cascade as the delete above, but every row operation runs against the given wrapper.
    boolean result = super.delete(model, wrapper);
    if (model.getTexts()!= null) {
      for (DbNameValuePair pair: model.getTexts()) {
        pair .delete(wrapper);
      }
    }
    model .setTexts(null);
    if (model.getRatings()!= null) {
      for (DbNameValuePair pair: model.getRatings()) {
        pair .delete(wrapper);
      }
    }
    model .setRatings(null);
    return result;
  }

  @Override
  public final boolean save(DbGuestReviewDataItem model) {
    // The item row is saved before its pairs, a null texts or ratings list is skipped, and the
    // returned flag covers only the item row.
    boolean result = super.save(model);
    if (model.getTexts()!= null) {
      for (DbNameValuePair pair: model.getTexts()) {
        pair .save();
      }
    }
    if (model.getRatings()!= null) {
      for (DbNameValuePair pair: model.getRatings()) {
        pair .save();
      }
    }
    return result;
  }

  @Override
  public final long insert(DbGuestReviewDataItem model) {
    // Returns the value from inserting the item row alone; each pair is then inserted with its own
    // call.
    long result = super.insert(model);
    if (model.getTexts()!= null) {
      for (DbNameValuePair pair: model.getTexts()) {
        pair .insert();
      }
    }
    if (model.getRatings()!= null) {
      for (DbNameValuePair pair: model.getRatings()) {
        pair .insert();
      }
    }
    return result;
  }

  @Override
  public final boolean update(DbGuestReviewDataItem model) {
    // Updates cascade in the same order, the item row first and then each text and each rating
    // pair.
    boolean result = super.update(model);
    if (model.getTexts()!= null) {
      for (DbNameValuePair pair: model.getTexts()) {
        pair .update();
      }
    }
    if (model.getRatings()!= null) {
      for (DbNameValuePair pair: model.getRatings()) {
        pair .update();
      }
    }
    return result;
  }

  @Override
  public final boolean save(DbGuestReviewDataItem model, DatabaseWrapper wrapper) {
    // The wrapper overloads of save, insert and update follow the same order as the ones above but
    // pass the wrapper down to each pair.
    boolean result = super.save(model, wrapper);
    if (model.getTexts()!= null) {
      for (DbNameValuePair pair: model.getTexts()) {
        pair .save(wrapper);
      }
    }
    if (model.getRatings()!= null) {
      for (DbNameValuePair pair: model.getRatings()) {
        pair .save(wrapper);
      }
    }
    return result;
  }

  @Override
  public final long insert(DbGuestReviewDataItem model, DatabaseWrapper wrapper) {
    long result = super.insert(model, wrapper);
    if (model.getTexts()!= null) {
      for (DbNameValuePair pair: model.getTexts()) {
        pair .insert(wrapper);
      }
    }
    if (model.getRatings()!= null) {
      for (DbNameValuePair pair: model.getRatings()) {
        pair .insert(wrapper);
      }
    }
    return result;
  }

  @Override
  public final boolean update(DbGuestReviewDataItem model, DatabaseWrapper wrapper) {
    boolean result = super.update(model, wrapper);
    if (model.getTexts()!= null) {
      for (DbNameValuePair pair: model.getTexts()) {
        pair .update(wrapper);
      }
    }
    if (model.getRatings()!= null) {
      for (DbNameValuePair pair: model.getRatings()) {
        pair .update(wrapper);
      }
    }
    return result;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `hotel_guest_reviews_data_items`(`reviewId`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The composite key lets one review hold several items as long as their names differ, for
    // example (7, "Food") and (7, "Room").
    return "CREATE TABLE IF NOT EXISTS `hotel_guest_reviews_data_items`(`reviewId` INTEGER, `name` TEXT, PRIMARY KEY(`reviewId`, `name`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `hotel_guest_reviews_data_items` WHERE `reviewId`=? AND `name`=?";
  }

  @Override
  public final String getTableName() {
    return "`hotel_guest_reviews_data_items`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Four placeholders: the first two carry the new values and the last two locate the row, as
    // bound in bindToUpdateStatement.
    return "UPDATE `hotel_guest_reviews_data_items` SET `reviewId`=?,`name`=? WHERE `reviewId`=? AND `name`=?";
  }

  public DbGuestReviewDataItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
