/*
 * Maps the beach inspector activity details model to the activities_details_beachinspector_table
 * SQLite table for the DBFlow library. DBFlow calls these adapter methods to create the table, to
 * turn a model into bound statement arguments and back, and to build primary key lookups. The
 * table's key is the pair of id and bookingId, so every update, delete and existence check matches
 * on both. The positional bind methods must keep the same column order as the SQL strings returned
 * near the end of the class. Deleting a row also deletes the model's image, rating, service and
 * watersport lists through their own adapters.
 */
package de.quarevio.companion.db.models.activitydetails.beachinspector;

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

public final class BeachInspectorActivityDetails_Table extends ModelAdapter<de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails> {
  /**
   * Primary Key
   */
  public static final Property<java.lang.String> id = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class, "id");

  /**
   * bookingId is the second half of the composite primary key with id, so one id can be stored
   * once per booking.
   */
  public static final Property<java.lang.Integer> bookingId = new Property<java.lang.Integer>(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class, "bookingId");

  public static final Property<java.lang.String> name = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class, "name");

  public static final Property<java.lang.String> type = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class, "type");

  public static final Property<java.lang.String> subType = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class, "subType");

  public static final Property<java.lang.String> teaser = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class, "teaser");

  public static final Property<java.lang.String> description = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class, "description");

  /**
   * latitude and longitude are REAL columns, bound with bindDouble and read back through
   * getDoubleOrDefault.
   */
  public static final Property<java.lang.Double> latitude = new Property<java.lang.Double>(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class, "latitude");

  public static final Property<java.lang.Double> longitude = new Property<java.lang.Double>(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class, "longitude");

  public static final Property<java.lang.String> supplier = new Property<java.lang.String>(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class, "supplier");

  /**
   * The order matches the column order of the CREATE, INSERT and UPDATE statements below;
   * getAllColumnProperties returns this same static array rather than a new one per call.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,bookingId,name,type,subType,teaser,description,latitude,longitude,supplier};

  public BeachInspectorActivityDetails_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails> getModelClass() {
    return de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class;
  }

  @Override
  public final de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails newInstance() {
    return new de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails();
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both a bare and an already quoted column
    // name reach the same case; any other name, including one that differs only in letter case,
    // falls to the default and throws.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`bookingId`": {
        return bookingId;
      }
      case "`name`": {
        // Qualified with the class name because the parameter called name shadows the static field
        // here.
        return BeachInspectorActivityDetails_Table.name;
      }
      case "`type`": {
        return type;
      }
      case "`subType`": {
        return subType;
      }
      case "`teaser`": {
        return teaser;
      }
      case "`description`": {
        return description;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`supplier`": {
        return supplier;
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
  public final void bindToInsertValues(ContentValues contentValues, de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model) {
    // Null strings are written as empty strings rather than SQL NULL, so text columns written here
    // never carry NULL; bookingId and the coordinates are put as the getters return them.
    contentValues.put("`id`", model.getId() != null ? model.getId() : "");
    contentValues.put("`bookingId`", model.getBookingId());
    contentValues.put("`name`", model.getName() != null ? model.getName() : "");
    contentValues.put("`type`", model.getType() != null ? model.getType() : "");
    contentValues.put("`subType`", model.getSubType() != null ? model.getSubType() : "");
    contentValues.put("`teaser`", model.getTeaser() != null ? model.getTeaser() : "");
    contentValues.put("`description`", model.getDescription() != null ? model.getDescription() : "");
    contentValues.put("`latitude`", model.getLatitude());
    contentValues.put("`longitude`", model.getLongitude());
    contentValues.put("`supplier`", model.getSupplier() != null ? model.getSupplier() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model, int start) {
    // Argument indexes are 1-based and shifted by start so this binding can follow other arguments
    // in a larger statement; with start 0, id goes to 1 and supplier to 10, matching the column
    // list in getCompiledStatementQuery. A null string binds as empty text, as in
    // bindToInsertValues.
    if (model.getId() != null) {
      statement.bindString(1 + start, model.getId());
    } else {
      statement.bindString(1 + start, "");
    }
    statement.bindLong(2 + start, model.getBookingId());
    if (model.getName() != null) {
      statement.bindString(3 + start, model.getName());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getType() != null) {
      statement.bindString(4 + start, model.getType());
    } else {
      statement.bindString(4 + start, "");
    }
    if (model.getSubType() != null) {
      statement.bindString(5 + start, model.getSubType());
    } else {
      statement.bindString(5 + start, "");
    }
    if (model.getTeaser() != null) {
      statement.bindString(6 + start, model.getTeaser());
    } else {
      statement.bindString(6 + start, "");
    }
    if (model.getDescription() != null) {
      statement.bindString(7 + start, model.getDescription());
    } else {
      statement.bindString(7 + start, "");
    }
    statement.bindDouble(8 + start, model.getLatitude());
    statement.bindDouble(9 + start, model.getLongitude());
    if (model.getSupplier() != null) {
      statement.bindString(10 + start, model.getSupplier());
    } else {
      statement.bindString(10 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model) {
    // Positions 1 to 10 fill the SET list of getUpdateStatementQuery in column order, and
    // positions 11 and 12 fill its WHERE clause with the key; for id "a1" and bookingId 7, the row
    // matching both is rewritten, with id and bookingId set to the values they already match.
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
    statement.bindLong(2, model.getBookingId());
    if (model.getName() != null) {
      statement.bindString(3, model.getName());
    } else {
      statement.bindString(3, "");
    }
    if (model.getType() != null) {
      statement.bindString(4, model.getType());
    } else {
      statement.bindString(4, "");
    }
    if (model.getSubType() != null) {
      statement.bindString(5, model.getSubType());
    } else {
      statement.bindString(5, "");
    }
    if (model.getTeaser() != null) {
      statement.bindString(6, model.getTeaser());
    } else {
      statement.bindString(6, "");
    }
    if (model.getDescription() != null) {
      statement.bindString(7, model.getDescription());
    } else {
      statement.bindString(7, "");
    }
    statement.bindDouble(8, model.getLatitude());
    statement.bindDouble(9, model.getLongitude());
    if (model.getSupplier() != null) {
      statement.bindString(10, model.getSupplier());
    } else {
      statement.bindString(10, "");
    }
    // The key is bound again for the WHERE clause; a null id becomes empty text here too, so it
    // targets a row whose id was stored as empty.
    if (model.getId() != null) {
      statement.bindString(11, model.getId());
    } else {
      statement.bindString(11, "");
    }
    statement.bindLong(12, model.getBookingId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model) {
    // Binds the two key columns in the order of the WHERE clause in getDeleteStatementQuery.
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
    statement.bindLong(2, model.getBookingId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model) {
    // Columns are read by name, not by position, so the order here need not match the query; NULL
    // text comes back as an empty string, and the numeric columns take the library's default from
    // getIntOrDefault and getDoubleOrDefault.
    model.setId(cursor.getStringOrDefault("id", ""));
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setType(cursor.getStringOrDefault("type", ""));
    model.setSubType(cursor.getStringOrDefault("subType", ""));
    model.setTeaser(cursor.getStringOrDefault("teaser", ""));
    model.setDescription(cursor.getStringOrDefault("description", ""));
    model.setLatitude(cursor.getDoubleOrDefault("latitude"));
    model.setLongitude(cursor.getDoubleOrDefault("longitude"));
    model.setSupplier(cursor.getStringOrDefault("supplier", ""));
    // Each relation getter is called and its result ignored, so the only effect is whatever work
    // those getters do on access while the row is loaded.
    model.getImages();
    model.getRatings();
    model.getServices();
    model.getWatersports();
  }

  @Override
  public final boolean exists(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model,
      DatabaseWrapper wrapper) {
    // Runs a SELECT COUNT over the key clause and returns true when that query has data, so
    // existence depends only on id and bookingId.
    return SQLite.selectCountOf()
    .from(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Both key columns are joined with AND; unlike the bind methods, the model's id is used as it
    // is, without replacing null by empty text.
    clause.and(id.eq(model.getId()));
    clause.and(bookingId.eq(model.getBookingId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The composite PRIMARY KEY makes SQLite reject a second row with the same id and bookingId;
    // IF NOT EXISTS lets this run against a database that already has the table.
    return "CREATE TABLE IF NOT EXISTS `activities_details_beachinspector_table`(`id` TEXT, `bookingId` INTEGER, `name` TEXT, `type` TEXT, `subType` TEXT, `teaser` TEXT, `description` TEXT, `latitude` REAL, `longitude` REAL, `supplier` TEXT, PRIMARY KEY(`id`, `bookingId`))";
  }

  @Override
  public final String getTableName() {
    return "`activities_details_beachinspector_table`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders, bound by bindToInsertStatement in this column order.
    return "INSERT INTO `activities_details_beachinspector_table`(`id`,`bookingId`,`name`,`type`,`subType`,`teaser`,`description`,`latitude`,`longitude`,`supplier`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final boolean save(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model) {
    // The save, insert and update overrides only delegate to the base adapter; unlike delete, they
    // add no handling of the child lists.
    return super.save(model);
  }

  @Override
  public final long insert(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model) {
    return super.insert(model);
  }

  @Override
  public final boolean update(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model) {
    return super.update(model);
  }

  @Override
  public final boolean save(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model,
      DatabaseWrapper wrapper) {
    return super.save(model, wrapper);
  }

  @Override
  public final boolean delete(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model) {
    // The row itself is deleted first, then each non-null child list is deleted through that child
    // type's own adapter; the child deletes run whether or not the row delete reported success,
    // and the method returns only the row delete's result.
    boolean deleted = super.delete(model);
    if (model.getImages() != null) {
      FlowManager.getModelAdapter(de.quarevio.companion.db.models.activitydetails.common.ThumbnailFullsizeImages.class).deleteAll(model.getImages());
    }
    // The list field is cleared even when it was already null, so after delete the model holds no
    // relation lists.
    model.setImages(null);
    if (model.getRatings() != null) {
      FlowManager.getModelAdapter(de.quarevio.companion.db.models.activitydetails.beachinspector.Rating.class).deleteAll(model.getRatings());
    }
    model.setRatings(null);
    if (model.getServices() != null) {
      FlowManager.getModelAdapter(de.quarevio.companion.db.models.activitydetails.beachinspector.Service.class).deleteAll(model.getServices());
    }
    model.setServices(null);
    if (model.getWatersports() != null) {
      FlowManager.getModelAdapter(de.quarevio.companion.db.models.activitydetails.beachinspector.Watersport.class).deleteAll(model.getWatersports());
    }
    model.setWatersports(null);
    return deleted;
  }

  @Override
  public final long insert(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model,
      DatabaseWrapper wrapper) {
    return super.insert(model, wrapper);
  }

  @Override
  public final boolean update(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model,
      DatabaseWrapper wrapper) {
    return super.update(model, wrapper);
  }

  @Override
  public final boolean delete(de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails model,
      DatabaseWrapper wrapper) {
    // Same steps as the single-argument delete, but the row delete and every child delete go
    // through the given wrapper, so all of them use the same database.
    boolean deleted = super.delete(model, wrapper);
    if (model.getImages() != null) {
      FlowManager.getModelAdapter(de.quarevio.companion.db.models.activitydetails.common.ThumbnailFullsizeImages.class).deleteAll(model.getImages(), wrapper);
    }
    model.setImages(null);
    if (model.getRatings() != null) {
      FlowManager.getModelAdapter(de.quarevio.companion.db.models.activitydetails.beachinspector.Rating.class).deleteAll(model.getRatings(), wrapper);
    }
    model.setRatings(null);
    if (model.getServices() != null) {
      FlowManager.getModelAdapter(de.quarevio.companion.db.models.activitydetails.beachinspector.Service.class).deleteAll(model.getServices(), wrapper);
    }
    model.setServices(null);
    if (model.getWatersports() != null) {
      FlowManager.getModelAdapter(de.quarevio.companion.db.models.activitydetails.beachinspector.Watersport.class).deleteAll(model.getWatersports(), wrapper);
    }
    model.setWatersports(null);
    return deleted;
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twelve placeholders: ten SET values, then two WHERE key values, matching
    // bindToUpdateStatement.
    return "UPDATE `activities_details_beachinspector_table` SET `id`=?,`bookingId`=?,`name`=?,`type`=?,`subType`=?,`teaser`=?,`description`=?,`latitude`=?,`longitude`=?,`supplier`=? WHERE `id`=? AND `bookingId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Two placeholders for the key, matching bindToDeleteStatement.
    return "DELETE FROM `activities_details_beachinspector_table` WHERE `id`=? AND `bookingId`=?";
  }
}
