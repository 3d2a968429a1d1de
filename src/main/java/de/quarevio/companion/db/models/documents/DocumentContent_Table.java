/*
 * Maps DocumentContent objects to rows of the documents_content table for DBFlow. The static
 * Property fields name the columns for building queries. The bind methods write a model's values
 * into ContentValues or prepared statements, in the column order fixed by the SQL strings at the
 * end, and loadFromCursor reads a row back. The link to a DocumentMetaData is stored as two
 * columns that match that table's two-part key (id, booking_id), and reloading it runs a second
 * query against that table.
 */
package de.quarevio.companion.db.models.documents;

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

public final class DocumentContent_Table extends ModelAdapter<DocumentContent> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(DocumentContent.class, "id");

  /**
   * Foreign Key
   */
  public static final Property<Integer> documentMetaData_id = new Property<>(DocumentContent.class, "documentMetaData_id");

  /**
   * Foreign Key
   */
  public static final Property<Integer> documentMetaData_booking_id = new Property<>(DocumentContent.class, "documentMetaData_booking_id");

  public static final Property<String> content = new Property<>(DocumentContent.class, "content");

  /**
   * The order of this array matches the column lists in the insert and update SQL and bind
   * positions 1 to 4, so a new column must be added in all of them at the same position.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,documentMetaData_id,documentMetaData_booking_id,content};

  public DocumentContent_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DocumentContent> getModelClass() {
    return DocumentContent.class;
  }

  @Override
  public final DocumentContent newInstance() {
    return new DocumentContent();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "content" and "`content`" reach the same
    // case; any other name throws, including a column of the metadata table such as "title".
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`documentMetaData_id`": {
        return documentMetaData_id;
      }
      case "`documentMetaData_booking_id`": {
        return documentMetaData_booking_id;
      }
      case "`content`": {
        return content;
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
  public final void bindToInsertValues(ContentValues values, DocumentContent model) {
    // With no metadata, both link columns get SQL NULL together, never just one. A null content is
    // written as the empty string, so content never reads back as null.
    values.put("`id`", model.getId());
    if (model.getDocumentMetaData() != null) {
      values.put("`documentMetaData_id`", model.getDocumentMetaData().getId());
      values.put("`documentMetaData_booking_id`", model.getDocumentMetaData().getBookingId());
    } else {
      values.putNull("`documentMetaData_id`");
      values.putNull("`documentMetaData_booking_id`");
    }

    if (model.getContent() != null) {
      values.put("`content`", model.getContent());
    } else {
      values.put("`content`", "");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DocumentContent model,
      int start) {
    // Positions are shifted by start so these four values can follow other parameters; with start
    // 0 they fill the ?s 1 to 4 of getCompiledStatementQuery in its column order.
    statement.bindLong(1 + start, model.getId());
    if (model.getDocumentMetaData() != null) {
      statement.bindLong(2 + start, model.getDocumentMetaData().getId());
      statement.bindLong(3 + start, model.getDocumentMetaData().getBookingId());
    } else {
      statement.bindNull(2 + start);
      statement.bindNull(3 + start);
    }

    if (model.getContent() != null) {
      statement.bindString(4 + start, model.getContent());
    } else {
      statement.bindString(4 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DocumentContent model) {
    // Parameters 1 to 4 fill the SET list and 5 fills the WHERE clause, all from the same getters,
    // so an update rewrites the row that already has this id and cannot move the row to a new id.
    statement.bindLong(1, model.getId());
    if (model.getDocumentMetaData() != null) {
      statement.bindLong(2, model.getDocumentMetaData().getId());
      statement.bindLong(3, model.getDocumentMetaData().getBookingId());
    } else {
      statement.bindNull(2);
      statement.bindNull(3);
    }

    if (model.getContent() != null) {
      statement.bindString(4, model.getContent());
    } else {
      statement.bindString(4, "");
    }

    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DocumentContent model) {
    // Only the id is bound, matching the single ? in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // Because id is UNIQUE ON CONFLICT REPLACE, inserting content with an id that already exists
    // replaces the old row instead of failing. The foreign key pairs the two link columns with the
    // metadata table's (id, booking_id), and that table's name is looked up when this method runs.
    return "CREATE TABLE IF NOT EXISTS `documents_content`(`id` INTEGER UNIQUE ON CONFLICT REPLACE, `documentMetaData_id` INTEGER ,`documentMetaData_booking_id` INTEGER, `content` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`documentMetaData_id`, `documentMetaData_booking_id`) REFERENCES "
        + FlowManager.getTableName(DocumentMetaData.class) + "(`id`, `booking_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DocumentContent model) {
    // A null or missing id falls back to the cursor's default integer.
    model.setId(cursor.getIntOrDefault("id"));
    int index_documentMetaData_id = cursor.getColumnIndex("documentMetaData_id");
    int index_documentMetaData_booking_id = cursor.getColumnIndex("documentMetaData_booking_id");
    // The metadata is reloaded only when both link columns are present and non-null; a row with
    // just one half is treated as unlinked. Each loaded row costs one extra query, and if no
    // metadata row matches the pair, querySingle yields null, so the link is null here too.
    if(index_documentMetaData_id != -1 && !cursor.isNull(index_documentMetaData_id) && index_documentMetaData_booking_id != -1 && !cursor.isNull(index_documentMetaData_booking_id)) {
      model.setDocumentMetaData(SQLite.select()
      .from(DocumentMetaData.class)
      .where().and(DocumentMetaData_Table.id.eq(cursor.getInt(index_documentMetaData_id)))
      .and(DocumentMetaData_Table.booking_id.eq(cursor.getInt(index_documentMetaData_booking_id))).querySingle());
    } else {
      model.setDocumentMetaData(null);
    }

    // A null or missing content column becomes the empty string, matching what the bind methods
    // write for null.
    model.setContent(cursor.getStringOrDefault("content", ""));
  }

  @Override
  public final boolean exists(DocumentContent model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(DocumentContent.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DocumentContent model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Identity is the id alone; the metadata link plays no part in exists or in this clause.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final boolean delete(DocumentContent model, DatabaseWrapper wrapper) {
    // The metadata link is marked to delete its model, so the linked metadata row goes after the
    // content row. delete(model) reaches this method too. The result reflects only the content row.
    boolean deleted = super.delete(model, wrapper);
    if (model.getDocumentMetaData() != null) {
      model.getDocumentMetaData().delete(wrapper);
    }
    return deleted;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column order here must match the bind positions in bindToInsertStatement.
    return "INSERT INTO `documents_content`(`id`,`documentMetaData_id`,`documentMetaData_booking_id`,`content`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `documents_content` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`documents_content`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `documents_content` SET `id`=?,`documentMetaData_id`=?,`documentMetaData_booking_id`=?,`content`=? WHERE `id`=?";
  }
}
