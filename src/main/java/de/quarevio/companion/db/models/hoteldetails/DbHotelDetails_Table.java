/*
 * Maps DbHotelDetails objects to rows of the hotel_details table, keyed by (hotelId, organizer),
 * with the same bind-by-position and null-to-empty-string handling for its seven columns. Beyond
 * single-row work it cascades: each save, insert, update and delete first runs the base adapter on
 * the parent row. It then hands each non-null child list (attributes, ratings by category,
 * pictures, client groups) to the ModelAdapter that FlowManager returns for that child class. Each
 * overload taking a DatabaseWrapper passes the same wrapper to its child calls. The returned value
 * always comes from the parent operation alone, whatever the children do.
 */
package de.quarevio.companion.db.models.hoteldetails;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DbHotelDetails_Table extends ModelAdapter<DbHotelDetails> {
  /**
   * Primary Key
   **/
  public static final Property<Integer> hotelId = new Property<Integer>(DbHotelDetails.class, "hotelId");

  /**
   * Primary Key
   **/
  public static final Property<String> organizer = new Property<String>(DbHotelDetails.class, "organizer");

  /**
   * Non-key text column; like the other string columns it is stored as '' when the model holds
   * null.
   */
  public static final Property<String> snippet = new Property<String>(DbHotelDetails.class, "snippet");

  public static final Property<String> description = new Property<String>(DbHotelDetails.class, "description");

  /**
   * Stored in a REAL column and bound with bindDouble, so the getter's value is written without
   * null substitution.
   */
  public static final Property<Double> overallRating = new Property<Double>(DbHotelDetails.class, "overallRating");

  public static final Property<Integer> recommendationCount = new Property<Integer>(DbHotelDetails.class, "recommendationCount");

  public static final Property<String> imageUrl = new Property<String>(DbHotelDetails.class, "imageUrl");

  /**
   * Order matches the seven placeholders of getCompiledStatementQuery and the bind positions used
   * below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{hotelId,organizer,snippet,description,overallRating,recommendationCount,imageUrl};

  public DbHotelDetails_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DbHotelDetails> getModelClass() {
    return DbHotelDetails.class;
  }

  @Override
  public final DbHotelDetails newInstance() {
    return new DbHotelDetails();
  }

  @Override
  public final Property getProperty(String name) {
    // Same lookup as the attribute adapter: "imageUrl" and "`imageUrl`" both resolve to imageUrl,
    // while an unknown name throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`hotelId`": {
        return hotelId;
      }
      case "`organizer`": {
        return organizer;
      }
      case "`snippet`": {
        return snippet;
      }
      case "`description`": {
        return description;
      }
      case "`overallRating`": {
        return overallRating;
      }
      case "`recommendationCount`": {
        return recommendationCount;
      }
      case "`imageUrl`": {
        return imageUrl;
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
  public final void bindToInsertValues(ContentValues contentValues,
      DbHotelDetails model) {
    // Unlike the four string columns, overallRating and recommendationCount are put in as the
    // getters return them, with no fallback value.
    contentValues.put("`hotelId`", model.getHotelId());
    contentValues.put("`organizer`", model.getOrganizer() != null ? model.getOrganizer() : "");
    contentValues.put("`snippet`", model.getSnippet() != null ? model.getSnippet() : "");
    contentValues.put("`description`", model.getDescription() != null ? model.getDescription() : "");
    contentValues.put("`overallRating`", model.getOverallRating());
    contentValues.put("`recommendationCount`", model.getRecommendationCount());
    contentValues.put("`imageUrl`", model.getImageUrl() != null ? model.getImageUrl() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      DbHotelDetails model, int start) {
    // With start 0, slots 1 to 7 line up with getCompiledStatementQuery; slot 5 takes a double and
    // slot 6 a long, the rest strings or the id.
    statement.bindLong(start + 1, model.getHotelId());
    if (model.getOrganizer() != null) {
      statement.bindString(start + 2, model.getOrganizer());
    } else {
      statement.bindString(start + 2, "");
    }
    if (model.getSnippet() != null) {
      statement.bindString(start + 3, model.getSnippet());
    } else {
      statement.bindString(start + 3, "");
    }
    if (model.getDescription() != null) {
      statement.bindString(start + 4, model.getDescription());
    } else {
      statement.bindString(start + 4, "");
    }
    statement.bindDouble(start + 5, model.getOverallRating());
    statement.bindLong(start + 6, model.getRecommendationCount());
    if (model.getImageUrl() != null) {
      statement.bindString(start + 7, model.getImageUrl());
    } else {
      statement.bindString(start + 7, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      DbHotelDetails model) {
    // Slots 1 to 7 fill the SET list and 8 to 9 the WHERE key of getUpdateStatementQuery, both
    // read from the same getters, so the row is found by the model's current hotelId and organizer
    // and those columns are rewritten with the same values.
    statement.bindLong(1, model.getHotelId());
    if (model.getOrganizer() != null) {
      statement.bindString(2, model.getOrganizer());
    } else {
      statement.bindString(2, "");
    }
    if (model.getSnippet() != null) {
      statement.bindString(3, model.getSnippet());
    } else {
      statement.bindString(3, "");
    }
    if (model.getDescription() != null) {
      statement.bindString(4, model.getDescription());
    } else {
      statement.bindString(4, "");
    }
    statement.bindDouble(5, model.getOverallRating());
    statement.bindLong(6, model.getRecommendationCount());
    if (model.getImageUrl() != null) {
      statement.bindString(7, model.getImageUrl());
    } else {
      statement.bindString(7, "");
    }
    statement.bindLong(8, model.getHotelId());
    if (model.getOrganizer() != null) {
      statement.bindString(9, model.getOrganizer());
    } else {
      statement.bindString(9, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      DbHotelDetails model) {
    // Two slots in the hotelId, organizer order of getDeleteStatementQuery; a null organizer is
    // bound as '', as on insert.
    statement.bindLong(1, model.getHotelId());
    if (model.getOrganizer() != null) {
      statement.bindString(2, model.getOrganizer());
    } else {
      statement.bindString(2, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbHotelDetails model) {
    // Numeric columns use the cursor's default when NULL, text columns fall back to ''.
    model.setHotelId(cursor.getIntOrDefault("hotelId"));
    model.setOrganizer(cursor.getStringOrDefault("organizer", ""));
    model.setSnippet(cursor.getStringOrDefault("snippet", ""));
    model.setDescription(cursor.getStringOrDefault("description", ""));
    model.setOverallRating(cursor.getDoubleOrDefault("overallRating"));
    model.setRecommendationCount(cursor.getIntOrDefault("recommendationCount"));
    model.setImageUrl(cursor.getStringOrDefault("imageUrl", ""));
    // The four child getters are called and their results discarded, so these lines matter only
    // for whatever the getters do inside DbHotelDetails.
    model.getAttributes();
    model.getRatingsByCategories();
    model.getPictures();
    model.getClientGroups();
  }

  @Override
  public final boolean exists(DbHotelDetails model, DatabaseWrapper wrapper) {
    // True when a row with the same hotelId and organizer is found; the other five columns are
    // ignored.
    return SQLite.selectCountOf()
    .from(DbHotelDetails.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbHotelDetails model) {
    // Only the two key columns take part, so two models sharing hotelId and organizer address the
    // same row whatever their other fields hold.
    final OperatorGroup clause = OperatorGroup.clause();
    clause.and(hotelId.eq(model.getHotelId()));
    clause.and(organizer.eq(model.getOrganizer()));
    return clause;
  }

  @Override
  public final boolean delete(DbHotelDetails model) {
    // The parent row is deleted first and its result kept. Each non-null child list is then
    // deleted through its own adapter, and every child field is set to null on the model even if
    // it was already null. A failed parent delete does not stop the child deletes, and child
    // outcomes never change the returned value.
    boolean deleted = super.delete(model);
    if (model.getAttributes() != null) {
      FlowManager.getModelAdapter(DbHotelAttribute.class).deleteAll(model.getAttributes());
    }
    model.setAttributes(null);
    if (model.getRatingsByCategories() != null) {
      FlowManager.getModelAdapter(DbRatingByCategory.class).deleteAll(model.getRatingsByCategories());
    }
    model.setRatingsByCategories(null);
    if (model.getPictures() != null) {
      FlowManager.getModelAdapter(DbPicture.class).deleteAll(model.getPictures());
    }
    model.setPictures(null);
    if (model.getClientGroups() != null) {
      FlowManager.getModelAdapter(DbHotelTargetGroup.class).deleteAll(model.getClientGroups());
    }
    model.setClientGroups(null);
    return deleted;
  }

  @Override
  public final boolean delete(DbHotelDetails model, DatabaseWrapper wrapper) {
    // Same order as delete(model), but the given wrapper goes to the base call and to every
    // deleteAll, so parent and children use one database handle.
    boolean deleted = super.delete(model, wrapper);
    if (model.getAttributes() != null) {
      FlowManager.getModelAdapter(DbHotelAttribute.class).deleteAll(model.getAttributes(), wrapper);
    }
    model.setAttributes(null);
    if (model.getRatingsByCategories() != null) {
      FlowManager.getModelAdapter(DbRatingByCategory.class).deleteAll(model.getRatingsByCategories(), wrapper);
    }
    model.setRatingsByCategories(null);
    if (model.getPictures() != null) {
      FlowManager.getModelAdapter(DbPicture.class).deleteAll(model.getPictures(), wrapper);
    }
    model.setPictures(null);
    if (model.getClientGroups() != null) {
      FlowManager.getModelAdapter(DbHotelTargetGroup.class).deleteAll(model.getClientGroups(), wrapper);
    }
    model.setClientGroups(null);
    return deleted;
  }

  @Override
  public final boolean save(DbHotelDetails model) {
    // Saves the parent, then passes each non-null child list to saveAll on its adapter; null lists
    // are skipped and existing child rows are left as they are. Only the parent's result is
    // returned.
    boolean resultOfSave = super.save(model);
    if (model.getAttributes() != null) {
      FlowManager.getModelAdapter(DbHotelAttribute.class).saveAll(model.getAttributes());
    }
    if (model.getRatingsByCategories() != null) {
      FlowManager.getModelAdapter(DbRatingByCategory.class).saveAll(model.getRatingsByCategories());
    }
    if (model.getPictures() != null) {
      FlowManager.getModelAdapter(DbPicture.class).saveAll(model.getPictures());
    }
    if (model.getClientGroups() != null) {
      FlowManager.getModelAdapter(DbHotelTargetGroup.class).saveAll(model.getClientGroups());
    }
    return resultOfSave;
  }

  @Override
  public final long insert(DbHotelDetails model) {
    // The long from super.insert is returned unchanged; the child insertAll calls run after it and
    // cannot alter it.
    long deletedRows = super.insert(model);
    if (model.getAttributes() != null) {
      FlowManager.getModelAdapter(DbHotelAttribute.class).insertAll(model.getAttributes());
    }
    if (model.getRatingsByCategories() != null) {
      FlowManager.getModelAdapter(DbRatingByCategory.class).insertAll(model.getRatingsByCategories());
    }
    if (model.getPictures() != null) {
      FlowManager.getModelAdapter(DbPicture.class).insertAll(model.getPictures());
    }
    if (model.getClientGroups() != null) {
      FlowManager.getModelAdapter(DbHotelTargetGroup.class).insertAll(model.getClientGroups());
    }
    return deletedRows;
  }

  @Override
  public final boolean update(DbHotelDetails model) {
    // Parent update first, then updateAll on each non-null child list; child rows are matched by
    // their own adapters' keys, not by this row's key.
    boolean resultOfUpdate = super.update(model);
    if (model.getAttributes() != null) {
      FlowManager.getModelAdapter(DbHotelAttribute.class).updateAll(model.getAttributes());
    }
    if (model.getRatingsByCategories() != null) {
      FlowManager.getModelAdapter(DbRatingByCategory.class).updateAll(model.getRatingsByCategories());
    }
    if (model.getPictures() != null) {
      FlowManager.getModelAdapter(DbPicture.class).updateAll(model.getPictures());
    }
    if (model.getClientGroups() != null) {
      FlowManager.getModelAdapter(DbHotelTargetGroup.class).updateAll(model.getClientGroups());
    }
    return resultOfUpdate;
  }

  @Override
  public final boolean save(DbHotelDetails model, DatabaseWrapper wrapper) {
    // Same cascade as save(model), with the given wrapper handed to the base save and every
    // saveAll.
    boolean resultOfSave = super.save(model, wrapper);
    if (model.getAttributes() != null) {
      FlowManager.getModelAdapter(DbHotelAttribute.class).saveAll(model.getAttributes(), wrapper);
    }
    if (model.getRatingsByCategories() != null) {
      FlowManager.getModelAdapter(DbRatingByCategory.class).saveAll(model.getRatingsByCategories(), wrapper);
    }
    if (model.getPictures() != null) {
      FlowManager.getModelAdapter(DbPicture.class).saveAll(model.getPictures(), wrapper);
    }
    if (model.getClientGroups() != null) {
      FlowManager.getModelAdapter(DbHotelTargetGroup.class).saveAll(model.getClientGroups(), wrapper);
    }
    return resultOfSave;
  }

  @Override
  public final long insert(DbHotelDetails model, DatabaseWrapper wrapper) {
    // Same cascade as insert(model), with the given wrapper handed to the base insert and every
    // insertAll.
    long deletedRows = super.insert(model, wrapper);
    if (model.getAttributes() != null) {
      FlowManager.getModelAdapter(DbHotelAttribute.class).insertAll(model.getAttributes(), wrapper);
    }
    if (model.getRatingsByCategories() != null) {
      FlowManager.getModelAdapter(DbRatingByCategory.class).insertAll(model.getRatingsByCategories(), wrapper);
    }
    if (model.getPictures() != null) {
      FlowManager.getModelAdapter(DbPicture.class).insertAll(model.getPictures(), wrapper);
    }
    if (model.getClientGroups() != null) {
      FlowManager.getModelAdapter(DbHotelTargetGroup.class).insertAll(model.getClientGroups(), wrapper);
    }
    return deletedRows;
  }

  @Override
  public final boolean update(DbHotelDetails model, DatabaseWrapper wrapper) {
    // Same cascade as update(model), with the given wrapper handed to the base update and every
    // updateAll.
    boolean resultOfUpdate = super.update(model, wrapper);
    if (model.getAttributes() != null) {
      FlowManager.getModelAdapter(DbHotelAttribute.class).updateAll(model.getAttributes(), wrapper);
    }
    if (model.getRatingsByCategories() != null) {
      FlowManager.getModelAdapter(DbRatingByCategory.class).updateAll(model.getRatingsByCategories(), wrapper);
    }
    if (model.getPictures() != null) {
      FlowManager.getModelAdapter(DbPicture.class).updateAll(model.getPictures(), wrapper);
    }
    if (model.getClientGroups() != null) {
      FlowManager.getModelAdapter(DbHotelTargetGroup.class).updateAll(model.getClientGroups(), wrapper);
    }
    return resultOfUpdate;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders in column order, matching ALL_COLUMN_PROPERTIES and the slots filled by
    // bindToInsertStatement.
    return "INSERT INTO `hotel_details`(`hotelId`,`organizer`,`snippet`,`description`,`overallRating`,`recommendationCount`,`imageUrl`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Composite key (hotelId, organizer). The statement declares no foreign key to the child
    // tables, so their rows are tied to this one only through the cascading methods above.
    return "CREATE TABLE IF NOT EXISTS `hotel_details`(`hotelId` INTEGER, `organizer` TEXT, `snippet` TEXT, `description` TEXT, `overallRating` REAL, `recommendationCount` INTEGER, `imageUrl` TEXT, PRIMARY KEY(`hotelId`, `organizer`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes only the parent row; child rows go only through the deleteAll calls in delete().
    return "DELETE FROM `hotel_details` WHERE `hotelId`=? AND `organizer`=?";
  }

  @Override
  public final String getTableName() {
    return "`hotel_details`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine placeholders: seven SET values, then hotelId and organizer for the WHERE key.
    return "UPDATE `hotel_details` SET `hotelId`=?,`organizer`=?,`snippet`=?,`description`=?,`overallRating`=?,`recommendationCount`=?,`imageUrl`=? WHERE `hotelId`=? AND `organizer`=?";
  }
}
