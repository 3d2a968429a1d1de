/*
 * Maps DbGuestReview objects to rows of the hotel_guest_reviews table keyed by id, and keeps each
 * review's list of DbGuestReviewDataItem objects in step with it. Values go out through
 * ContentValues or through statements bound in the column order of the insert and update SQL at
 * the end of the class, and come back in loadFromCursor, where missing or NULL columns fall back
 * to defaults. Null strings are stored as "" and booleans as 1 or 0. Save, insert, update and
 * delete act on the review row first and then call the same operation on each data item; delete
 * also clears the model's item list.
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

public final class DbGuestReview_Table extends ModelAdapter<DbGuestReview> {
  /**
   * Primary Key
   **/
  public static final Property<Integer> id = new Property<Integer>((Class<?>) DbGuestReview.class, "id");

  public static final Property<Integer> hotelId = new Property<Integer>((Class<?>) DbGuestReview.class, "hotelId");

  public static final Property<String> title = new Property<String>((Class<?>) DbGuestReview.class, "title");

  public static final Property<String> authorName = new Property<String>((Class<?>) DbGuestReview.class, "authorName");

  public static final Property<Integer> authorAge = new Property<Integer>((Class<?>) DbGuestReview.class, "authorAge");

  public static final Property<String> timeOfTravel = new Property<String>((Class<?>) DbGuestReview.class, "timeOfTravel");

  public static final Property<String> travelType = new Property<String>((Class<?>) DbGuestReview.class, "travelType");

  public static final Property<Double> rating = new Property<Double>((Class<?>) DbGuestReview.class, "rating");

  public static final Property<Boolean> isRecommended = new Property<Boolean>((Class<?>) DbGuestReview.class, "isRecommended");

  public static final Property<Boolean> isTrusted = new Property<Boolean>((Class<?>) DbGuestReview.class, "isTrusted");

  /**
   * Ten columns in the same order as the insert query and the bind indexes 1 to 10.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,hotelId,title,authorName,authorAge,timeOfTravel,travelType,rating,isRecommended,isTrusted};

  @Override
  public final Class<DbGuestReview> getModelClass() {
    return DbGuestReview.class;
  }

  @Override
  public final DbGuestReview newInstance() {
    return new DbGuestReview();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are brought to the backtick-quoted form before matching, so "rating" and "`rating`"
    // both return the rating property; anything else throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch ((columnName)) {
      case "`id`": {
        return id;
      }
      case "`hotelId`": {
        return hotelId;
      }
      case "`title`": {
        return title;
      }
      case "`authorName`": {
        return authorName;
      }
      case "`authorAge`": {
        return authorAge;
      }
      case "`timeOfTravel`": {
        return timeOfTravel;
      }
      case "`travelType`": {
        return travelType;
      }
      case "`rating`": {
        return rating;
      }
      case "`isRecommended`": {
        return isRecommended;
      }
      case "`isTrusted`": {
        return isTrusted;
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
  public final void bindToInsertValues(ContentValues values, DbGuestReview model) {
    values.put("`id`", model.getId());
    values.put("`hotelId`", model.getHotelId());
    // String columns store "" in place of null, so after a reload the model holds "" where it held
    // null before.
    values.put("`title`", model.getTitle()!=null?model.getTitle():"");
    values.put("`authorName`", model.getAuthorName()!=null?model.getAuthorName():"");
    values.put("`authorAge`", model.getAuthorAge());
    values.put("`timeOfTravel`", model.getTimeOfTravel()!=null?model.getTimeOfTravel():"");
    values.put("`travelType`", model.getTravelType()!=null?model.getTravelType():"");
    values.put("`rating`", model.getRating());
    // Booleans are stored as integers, true as 1 and false as 0, matching the INTEGER columns in
    // the creation query.
    values.put("`isRecommended`", model.isRecommended()?1:0);
    values.put("`isTrusted`", model.isTrusted()?1:0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DbGuestReview model,
      int start) {
    // Indexes run from start + 1 to start + 10 in insert-query order; with start 0, id is
    // placeholder 1 and isTrusted placeholder 10.
    statement.bindLong(start + 1, model.getId());
    statement.bindLong(start + 2, model.getHotelId());
    if (model.getTitle()!=null) {
      statement.bindString(start + 3, model.getTitle());
    } else {
      statement.bindString(start + 3, "");
    }
    if (model.getAuthorName()!=null) {
      statement.bindString(start + 4, model.getAuthorName());
    } else {
      statement.bindString(start + 4, "");
    }
    statement.bindLong(start + 5, model.getAuthorAge());
    if (model.getTimeOfTravel()!=null) {
      statement.bindString(start + 6, model.getTimeOfTravel());
    } else {
      statement.bindString(start + 6, "");
    }
    if (model.getTravelType()!=null) {
      statement.bindString(start + 7, model.getTravelType());
    } else {
      statement.bindString(start + 7, "");
    }
    // rating is bound as a double into the REAL column.
    statement.bindDouble(start + 8, model.getRating());
    statement.bindLong(start + 9, model.isRecommended()?1:0);
    statement.bindLong(start + 10, model.isTrusted()?1:0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DbGuestReview model) {
    // Placeholders 1 to 10 fill the SET list in column order and 11 fills WHERE id=?.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getHotelId());
    if (model.getTitle()!=null) {
      statement.bindString(3, model.getTitle());
    } else {
      statement.bindString(3, "");
    }
    if (model.getAuthorName()!=null) {
      statement.bindString(4, model.getAuthorName());
    } else {
      statement.bindString(4, "");
    }
    statement.bindLong(5, model.getAuthorAge());
    if (model.getTimeOfTravel()!=null) {
      statement.bindString(6, model.getTimeOfTravel());
    } else {
      statement.bindString(6, "");
    }
    if (model.getTravelType()!=null) {
      statement.bindString(7, model.getTravelType());
    } else {
      statement.bindString(7, "");
    }
    statement.bindDouble(8, model.getRating());
    statement.bindLong(9, model.isRecommended()?1:0);
    statement.bindLong(10, model.isTrusted()?1:0);
    // The WHERE id comes from the same model as the SET id, so the statement matches the row that
    // already has the model's current id; a model whose id was changed targets the row with the
    // new id.
    statement.bindLong(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DbGuestReview model) {
    // Only id is bound because the delete query matches on the primary key alone.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbGuestReview model) {
    // Numeric columns take the cursor's default when missing or NULL, and strings fall back to "".
    model.setId(cursor.getIntOrDefault("id"));
    model.setHotelId(cursor.getIntOrDefault("hotelId"));
    model.setTitle(cursor.getStringOrDefault("title",""));
    model.setAuthorName(cursor.getStringOrDefault("authorName",""));
    model.setAuthorAge(cursor.getIntOrDefault("authorAge"));
    model.setTimeOfTravel(cursor.getStringOrDefault("timeOfTravel",""));
    model.setTravelType(cursor.getStringOrDefault("travelType",""));
    model.setRating(cursor.getDoubleOrDefault("rating"));
    // getColumnIndex returns -1 when the column is absent from the cursor; that case and a NULL
    // value both load as false instead of failing, so a projection without isRecommended leads to
    // setRecommended(false).
    int index_isRecommended = cursor.getColumnIndex("isRecommended");
    if(index_isRecommended != -1 && !cursor.isNull(index_isRecommended)) {
      model.setRecommended(cursor.getBoolean(index_isRecommended));
    } else {
      model.setRecommended(false);
    }
    int index_isTrusted = cursor.getColumnIndex("isTrusted");
    if(index_isTrusted != -1 && !cursor.isNull(index_isTrusted)) {
      model.setTrusted(cursor.getBoolean(index_isTrusted));
    } else {
      model.setTrusted(false);
    }
    // The returned list is discarded, so only what the getter itself does takes effect.
    model.getDataItems();
  }

  @Override
  public final boolean exists(DbGuestReview model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(DbGuestReview.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbGuestReview model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Unlike a data item, a review is identified by id alone, so exists checks only that column.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final boolean delete(DbGuestReview model) {
    // The review row is deleted first and only its result is returned; each data item is then
    // deleted with its own call, and the list is nulled on the model even if the row was not
    // found.
    boolean result = super.delete(model);
    if (model.getDataItems()!= null) {
      for (DbGuestReviewDataItem item: model.getDataItems()) {
        item .delete();
      }
    }
    model .setDataItems(null);
    return result;
  }

  @Override
  public final boolean delete(DbGuestReview model, DatabaseWrapper wrapper) {
    // Same cascade, with every delete running against the supplied wrapper.
    boolean result = super.delete(model, wrapper);
    if (model.getDataItems()!= null) {
      for (DbGuestReviewDataItem item: model.getDataItems()) {
        item .delete(wrapper);
      }
    }
    model .setDataItems(null);
    return result;
  }

  @Override
  public final boolean save(DbGuestReview model) {
    // A null item list is skipped; items that are no longer in the list are not removed by a save,
    // since only the current list is walked.
    boolean result = super.save(model);
    if (model.getDataItems()!= null) {
      for (DbGuestReviewDataItem item: model.getDataItems()) {
        item .save();
      }
    }
    return result;
  }

  @Override
  public final long insert(DbGuestReview model) {
    // The returned value comes from inserting the review row alone; items are inserted afterwards,
    // one call each.
    long result = super.insert(model);
    if (model.getDataItems()!= null) {
      for (DbGuestReviewDataItem item: model.getDataItems()) {
        item .insert();
      }
    }
    return result;
  }

  @Override
  public final boolean update(DbGuestReview model) {
    // Each item is updated after the review, and the boolean covers only the review row.
    boolean result = super.update(model);
    if (model.getDataItems()!= null) {
      for (DbGuestReviewDataItem item: model.getDataItems()) {
        item .update();
      }
    }
    return result;
  }

  @Override
  public final boolean save(DbGuestReview model, DatabaseWrapper wrapper) {
    // The wrapper overloads below repeat the save, insert and update cascades, passing the wrapper
    // to every item call.
    boolean result = super.save(model, wrapper);
    if (model.getDataItems()!= null) {
      for (DbGuestReviewDataItem item: model.getDataItems()) {
        item .save(wrapper);
      }
    }
    return result;
  }

  @Override
  public final long insert(DbGuestReview model, DatabaseWrapper wrapper) {
    long result = super.insert(model, wrapper);
    if (model.getDataItems()!= null) {
      for (DbGuestReviewDataItem item: model.getDataItems()) {
        item .insert(wrapper);
      }
    }
    return result;
  }

  @Override
  public final boolean update(DbGuestReview model, DatabaseWrapper wrapper) {
    boolean result = super.update(model, wrapper);
    if (model.getDataItems()!= null) {
      for (DbGuestReviewDataItem item: model.getDataItems()) {
        item .update(wrapper);
      }
    }
    return result;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `hotel_guest_reviews`(`id`,`hotelId`,`title`,`authorName`,`authorAge`,`timeOfTravel`,`travelType`,`rating`,`isRecommended`,`isTrusted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The table is created only when missing; rating is REAL and both flags are INTEGER columns
    // holding 1 or 0.
    return "CREATE TABLE IF NOT EXISTS `hotel_guest_reviews`(`id` INTEGER, `hotelId` INTEGER, `title` TEXT, `authorName` TEXT, `authorAge` INTEGER, `timeOfTravel` TEXT, `travelType` TEXT, `rating` REAL, `isRecommended` INTEGER, `isTrusted` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `hotel_guest_reviews` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`hotel_guest_reviews`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders in all, bound in order by bindToUpdateStatement.
    return "UPDATE `hotel_guest_reviews` SET `id`=?,`hotelId`=?,`title`=?,`authorName`=?,`authorAge`=?,`timeOfTravel`=?,`travelType`=?,`rating`=?,`isRecommended`=?,`isTrusted`=? WHERE `id`=?";
  }

  public DbGuestReview_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
