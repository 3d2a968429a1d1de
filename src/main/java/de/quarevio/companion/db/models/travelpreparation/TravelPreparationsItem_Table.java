/*
 * Maps TravelPreparationsItem objects to the SQLite table travel_preparations_items through a
 * DBFlow ModelAdapter. The key is the single long id, which SQLite can assign on insert.
 * getInsertStatementQuery leaves the id out, the adapter supplies an auto-increment saver, and
 * updateAutoIncrement writes the new row id back into the model. bookingId is an ordinary column
 * here, so lookups, updates and deletes match on id alone. Null strings are stored and loaded as
 * empty strings.
 */
package de.quarevio.companion.db.models.travelpreparation;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class TravelPreparationsItem_Table extends ModelAdapter<TravelPreparationsItem> {

  /**
   * The databse property for {@link TravelPreparationsItem#id}
   */
  public static final Property<Long> id = new Property<>(TravelPreparationsItem.class, "id");

  /**
   * The databse property for {@link TravelPreparationsItem#bookingId}
   */
  public static final Property<Integer> bookingId = new Property<>(TravelPreparationsItem.class, "bookingId");

  /**
   * The databse property for {@link TravelPreparationsItem#headline}
   */
  public static final Property<String> headline = new Property<>(TravelPreparationsItem.class, "headline");

  /**
   * The databse property for {@link TravelPreparationsItem#intro}
   */
  public static final Property<String> intro = new Property<>(TravelPreparationsItem.class, "intro");

  /**
   * The databse property for {@link TravelPreparationsItem#text}
   */
  public static final Property<String> text = new Property<>(TravelPreparationsItem.class, "text");

  /**
   * The databse property for {@link TravelPreparationsItem#author}
   */
  public static final Property<String> author = new Property<>(TravelPreparationsItem.class, "author");

  /**
   * Same order as the columns of getCompiledStatementQuery and getCreationQuery;
   * getAllColumnProperties returns this array as is, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, bookingId, headline, intro, text, author};

  public TravelPreparationsItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public Class<TravelPreparationsItem> getModelClass() {
    return TravelPreparationsItem.class;
  }

  @Override
  public TravelPreparationsItem newInstance() {
    return new TravelPreparationsItem();
  }

  /**
   * Quotes the name with backticks if needed before matching, so id and `id` both yield the
   * Property<Long>. An unknown name throws IllegalArgumentException.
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
      case "`headline`": {
        return headline;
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

  /**
   * Accepts any Number and narrows it with longValue, so the stored id is a long whatever boxed
   * type the caller passes.
   */
  @Override
  public final void updateAutoIncrement(TravelPreparationsItem model, Number id) {
    // After an insert without an id, the row id SQLite assigned is written back to the model.
    model.setId(id.longValue());
  }

  /**
   * Returns the id that updateAutoIncrement last wrote or that loadFromCursor read, boxed as a
   * Long.
   */
  @Override
  public final Number getAutoIncrementingId(TravelPreparationsItem model) {
    return model.getId();
  }

  /**
   * Returns a saver for auto-increment keys, so a new item can leave its id to SQLite and get it
   * back through updateAutoIncrement.
   */
  @Override
  public final ModelSaver<TravelPreparationsItem> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Unlike bindToInsertStatement, this also puts the id, so an insert through ContentValues stores
   * the model's id, 0 included, rather than letting SQLite assign one. Null strings become "".
   */
  @Override
  public final void bindToInsertValues(ContentValues values, TravelPreparationsItem model) {
    values.put("`id`", model.getId());
    values.put("`bookingId`", model.getBookingId());
    values.put("`headline`", model.getHeadline() != null ? model.getHeadline() : "");
    values.put("`intro`", model.getIntro() != null ? model.getIntro() : "");
    values.put("`text`", model.getText() != null ? model.getText() : "");
    values.put("`author`", model.getAuthor() != null ? model.getAuthor() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
                                          TravelPreparationsItem model, int start) {
    // Positions follow the column order of getInsertStatementQuery, which leaves the id out so
    // SQLite assigns it, shifted by start. With start 0, bookingId is 1 and author is 5.
    statement.bindLong(1 + start, model.getBookingId());
    if (model.getHeadline() != null) {
      statement.bindString(2 + start, model.getHeadline());
    } else {
      statement.bindString(2 + start, "");
    }
    if (model.getIntro() != null) {
      statement.bindString(3 + start, model.getIntro());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getText() != null) {
      statement.bindString(4 + start, model.getText());
    } else {
      statement.bindString(4 + start, "");
    }
    if (model.getAuthor() != null) {
      statement.bindString(5 + start, model.getAuthor());
    } else {
      statement.bindString(5 + start, "");
    }
  }

  /**
   * Calling bindToInsertStatement with start 1 reuses its null-to-empty handling instead of
   * repeating it for the full insert.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, TravelPreparationsItem model) {
    // The id goes at 1 and the other columns follow at 2..6, matching getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Positions 1 to 6 fill the SET list of getUpdateStatementQuery and 7 fills the WHERE id. Both
   * take the current id, so the key is rewritten with itself while bookingId can change. For
   * example, moving item 5 from booking 1 to booking 2 updates that same row.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TravelPreparationsItem model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getBookingId());
    if (model.getHeadline() != null) {
      statement.bindString(3, model.getHeadline());
    } else {
      statement.bindString(3, "");
    }
    if (model.getIntro() != null) {
      statement.bindString(4, model.getIntro());
    } else {
      statement.bindString(4, "");
    }
    if (model.getText() != null) {
      statement.bindString(5, model.getText());
    } else {
      statement.bindString(5, "");
    }
    if (model.getAuthor() != null) {
      statement.bindString(6, model.getAuthor());
    } else {
      statement.bindString(6, "");
    }
    statement.bindLong(7, model.getId());
  }

  /**
   * Binds only the id, the single placeholder of getDeleteStatementQuery, so the item is deleted
   * whatever bookingId it has.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TravelPreparationsItem model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * The id is read as a long to match Property<Long>. A NULL text column becomes "", so an item
   * saved with a null intro loads with an empty intro.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, TravelPreparationsItem model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setBookingId(cursor.getIntOrDefault("bookingId"));
    model.setHeadline(cursor.getStringOrDefault("headline", ""));
    model.setIntro(cursor.getStringOrDefault("intro", ""));
    model.setText(cursor.getStringOrDefault("text", ""));
    model.setAuthor(cursor.getStringOrDefault("author", ""));
  }

  /**
   * The count query runs only for a positive id, so a negative id is also treated as new without
   * touching the database.
   */
  @Override
  public final boolean exists(TravelPreparationsItem model, DatabaseWrapper wrapper) {
    // A model without an id (0) is new. Otherwise true when a row with this model's id exists,
    // whatever its bookingId.
    return model.getId() > 0 && SQLite.selectCountOf()
        .from(TravelPreparationsItem.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  /**
   * Matches on id alone, the only PRIMARY KEY column; exists relies on this clause.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(TravelPreparationsItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * Full insert including the id, bound by bindToStatement; getInsertStatementQuery is the variant
   * without the id.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `travel_preparations_items`(`id`,`bookingId`,`headline`,`intro`,`text`,`author`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * With `id` INTEGER as the sole primary key, SQLite makes it an alias of the row id, which lets
   * an insert without an id receive a new unique value.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `travel_preparations_items`(`id` INTEGER, `bookingId` INTEGER, `headline` TEXT, `intro` TEXT, `text` TEXT, `author` TEXT, PRIMARY KEY(`id`))";
  }

  /**
   * Omits the id so SQLite assigns it; bindToInsertStatement with start 0 fills its five
   * placeholders.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `travel_preparations_items`(`bookingId`,`headline`,`intro`,`text`,`author`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `travel_preparations_items` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`travel_preparations_items`";
  }

  /**
   * The SET id is bound to the same value as the WHERE id, so the key itself stays unchanged.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `travel_preparations_items` SET `id`=?,`bookingId`=?,`headline`=?,`intro`=?,`text`=?,`author`=? WHERE `id`=?";
  }
}
