/*
 * Maps DocumentMetaData objects to rows of the documents_meta_data table for DBFlow, with each row
 * keyed by the pair id and booking_id. The Property fields serve as column handles in queries,
 * such as the lookup DocumentContent_Table runs to reload a content row's metadata by both key
 * parts. The bind methods write values in the column order fixed by the SQL strings at the bottom,
 * and loadFromCursor reads every column back. A change to the columns therefore has to be made in
 * all of these places together.
 */
package de.quarevio.companion.db.models.documents;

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

public final class DocumentMetaData_Table extends ModelAdapter<DocumentMetaData> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(DocumentMetaData.class, "id");

  /**
   * Primary Key
   */
  public static final Property<Integer> booking_id = new Property<>(DocumentMetaData.class, "booking_id");

  public static final Property<String> type = new Property<>(DocumentMetaData.class, "type");

  public static final Property<String> title = new Property<>(DocumentMetaData.class, "title");

  public static final Property<String> date = new Property<>(DocumentMetaData.class, "date");

  public static final Property<String> content_type = new Property<>(DocumentMetaData.class, "content_type");

  /**
   * The order matches the SQL column lists and bind positions 1 to 6.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,booking_id,type,title,date,content_type};

  public DocumentMetaData_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DocumentMetaData> getModelClass() {
    return DocumentMetaData.class;
  }

  @Override
  public final DocumentMetaData newInstance() {
    return new DocumentMetaData();
  }

  @Override
  public final Property getProperty(String name) {
    // A bare or backticked column name resolves here; anything else, such as "content", throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`booking_id`": {
        return booking_id;
      }
      case "`type`": {
        return type;
      }
      case "`title`": {
        return title;
      }
      case "`date`": {
        return date;
      }
      case "`content_type`": {
        return content_type;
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
  public final void bindToInsertValues(ContentValues values, DocumentMetaData model) {
    // Both key parts are written as given. Each of the four text columns stores the empty string
    // in place of null, so a model with a null title is read back with title "" by loadFromCursor.
    values.put("`id`", model.getId());
    values.put("`booking_id`", model.getBookingId());

    if (model.getType() != null) {
      values.put("`type`", model.getType());
    } else {
      values.put("`type`", "");
    }

    if (model.getTitle() != null) {
      values.put("`title`", model.getTitle());
    } else {
      values.put("`title`", "");
    }

    if (model.getDate() != null) {
      values.put("`date`", model.getDate());
    } else {
      values.put("`date`", "");
    }

    if (model.getContentType() != null) {
      values.put("`content_type`", model.getContentType());
    } else {
      values.put("`content_type`", "");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DocumentMetaData model,
      int start) {
    // Positions follow the column order of getCompiledStatementQuery, shifted by start; with start
    // 2, for example, id goes to parameter 3 and content_type to parameter 8.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getBookingId());
    if (model.getType() != null) {
      statement.bindString(3 + start, model.getType());
    } else {
      statement.bindString(3 + start, "");
    }

    if (model.getTitle() != null) {
      statement.bindString(4 + start, model.getTitle());
    } else {
      statement.bindString(4 + start, "");
    }

    if (model.getDate() != null) {
      statement.bindString(5 + start, model.getDate());
    } else {
      statement.bindString(5 + start, "");
    }

    if (model.getContentType() != null) {
      statement.bindString(6 + start, model.getContentType());
    } else {
      statement.bindString(6 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DocumentMetaData model) {
    // Parameters 1 to 6 fill the SET list and 7 and 8 fill the WHERE clause from the same getters,
    // so an update matches the row with the model's current id and booking_id and cannot change
    // either key part.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
    if (model.getType() != null) {
      statement.bindString(3, model.getType());
    } else {
      statement.bindString(3, "");
    }

    if (model.getTitle() != null) {
      statement.bindString(4, model.getTitle());
    } else {
      statement.bindString(4, "");
    }

    if (model.getDate() != null) {
      statement.bindString(5, model.getDate());
    } else {
      statement.bindString(5, "");
    }

    if (model.getContentType() != null) {
      statement.bindString(6, model.getContentType());
    } else {
      statement.bindString(6, "");
    }

    statement.bindLong(7, model.getId());
    statement.bindLong(8, model.getBookingId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DocumentMetaData model) {
    // Both parts are bound because the composite primary key lets the same id appear under several
    // booking ids.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DocumentMetaData model) {
    // A null or missing key column falls back to the cursor's default integer. Text columns fall
    // back to the empty string, matching what the bind methods write for null.
    model.setId(cursor.getIntOrDefault("id"));
    model.setBookingId(cursor.getIntOrDefault("booking_id"));
    model.setType(cursor.getStringOrDefault("type", ""));
    model.setTitle(cursor.getStringOrDefault("title", ""));
    model.setDate(cursor.getStringOrDefault("date", ""));
    model.setContentType(cursor.getStringOrDefault("content_type", ""));
  }

  @Override
  public final boolean exists(DocumentMetaData model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(DocumentMetaData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DocumentMetaData model) {
    // Both key parts are ANDed, since matching on id alone could hit a row that belongs to another
    // booking; exists counts the rows that match this clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    clause.and(booking_id.eq(model.getBookingId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `documents_meta_data`(`id`,`booking_id`,`type`,`title`,`date`,`content_type`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Unlike the content table, this table has no ON CONFLICT clause, so inserting an (id,
    // booking_id) pair that already exists violates the primary key. No foreign keys are declared
    // here; the reference runs from documents_content to these two key columns.
    return "CREATE TABLE IF NOT EXISTS `documents_meta_data`(`id` INTEGER, `booking_id` INTEGER, `type` TEXT, `title` TEXT, `date` TEXT, `content_type` TEXT, PRIMARY KEY(`id`, `booking_id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `documents_meta_data` WHERE `id`=? AND `booking_id`=?";
  }

  @Override
  public final String getTableName() {
    return "`documents_meta_data`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `documents_meta_data` SET `id`=?,`booking_id`=?,`type`=?,`title`=?,`date`=?,`content_type`=? WHERE `id`=? AND `booking_id`=?";
  }
}
