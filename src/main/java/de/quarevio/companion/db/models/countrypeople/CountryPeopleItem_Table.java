/*
 * Maps CountryPeopleItem objects to and from rows of country_people_items for DBFlow and carries
 * each write on to the item's image and subcategory lists. Here id is a plain primary key taken
 * from the model, not assigned by SQLite, so the same id is bound in inserts, updates, deletes and
 * lookups. Every save, insert, update and delete runs on the item's own row first and then on each
 * child in images and subcategories, returning only the item's result; delete also drops both
 * lists from the model. Null strings are written as empty strings, and loadFromCursor reads NULL
 * back as one.
 */
package de.quarevio.companion.db.models.countrypeople;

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

public final class CountryPeopleItem_Table extends ModelAdapter<CountryPeopleItem> {


	/**
	 * Column properties for typed conditions; getPrimaryConditionClause uses id.
	 */
	public static final Property<Long> id = new Property<Long>(CountryPeopleItem.class, "id");
	public static final Property<Integer> bookingId = new Property<Integer>(CountryPeopleItem.class, "bookingId");
	public static final Property<String> intro = new Property<String>(CountryPeopleItem.class, "intro");
	public static final Property<String> text = new Property<String>(CountryPeopleItem.class, "text");
	public static final Property<String> category = new Property<String>(CountryPeopleItem.class, "category");
	public static final Property<String> headline = new Property<String>(CountryPeopleItem.class, "headline");
	public static final Property<String> author = new Property<String>(CountryPeopleItem.class, "author");
	public static final Property<String> image = new Property<String>(CountryPeopleItem.class, "image");
	public static final Property<String> type = new Property<String>(CountryPeopleItem.class, "type");

	public CountryPeopleItem_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public Class<CountryPeopleItem> getModelClass() {
		return CountryPeopleItem.class;
	}

	@Override
	public String getTableName() {
		return "`country_people_items`";
	}

	@Override
	public CountryPeopleItem newInstance() {
		return new CountryPeopleItem();
	}

	/**
	 * In the column order of getCreationQuery and getCompiledStatementQuery.
	 */
	public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
			id, bookingId, intro, text, category, headline, author, image, type};

	@Override
	public Property getProperty(String columnName) {
		// Bare names get backticks first, so either form of a name matches its case; unknown names
		// throw.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`id`": {
				return id; }
			case "`bookingId`": {
				return bookingId; }
			case "`intro`": {
				return intro; }
			case "`text`": {
				return text; }
			case "`category`": {
				return category; }
			case "`headline`": {
				return headline; }
			case "`author`": {
				return author; }
			case "`image`": {
				return image; }
			case "`type`": {
				return type; }
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct" +
						" table's column");
			}
	}

	@Override
	public IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public void bindToInsertValues(ContentValues values, CountryPeopleItem model) {
		// id is put in as it stands, since this table has no auto-increment and the model supplies
		// the key.
		values.put("`id`", Long.valueOf(model.getId()));
		values.put("`bookingId`", model.getBookingId());
		values.put("`intro`", model.getIntro() != null ? model.getIntro() : "");
		values.put("`text`", model.getText() != null ? model.getText() : "");
		values.put("`category`", model.getCategory() != null ? model.getCategory() : "");
		values.put("`headline`", model.getHeadline() != null ? model.getHeadline() : "");
		values.put("`author`", model.getAuthor() != null ? model.getAuthor() : "");
		values.put("`image`", model.getImage() != null ? model.getImage() : "");
		values.put("`type`", model.getType() != null ? model.getType() : "");
	}

	@Override
	public void bindToInsertStatement(DatabaseStatement statement, CountryPeopleItem model, int start) {
		// Slots 1 to 9, shifted by start, follow the column list of getCompiledStatementQuery; id
		// comes first because this table's insert carries it.
		statement.bindLong(1 + start, model.getId());
		statement.bindLong(2 + start, model.getBookingId());
		if (model.getIntro() != null) {
			statement.bindString(3 + start, model.getIntro());
		}
		else {
			statement.bindString(3 + start, "");
		}
		if (model.getText() != null) {
			statement.bindString(4 + start, model.getText());
		}
		else {
			statement.bindString(4 + start, "");
		}
		if (model.getCategory() != null) {
			statement.bindString(5 + start, model.getCategory());
		}
		else {
			statement.bindString(5 + start, "");
		}
		if (model.getHeadline() != null) {
			statement.bindString(6 + start, model.getHeadline());
		}
		else {
			statement.bindString(6 + start, "");
		}
		if (model.getAuthor() != null) {
			statement.bindString(7 + start, model.getAuthor());
		}
		else {
			statement.bindString(7 + start, "");
		}
		if (model.getImage() != null) {
			statement.bindString(8 + start, model.getImage());
		}
		else {
			statement.bindString(8 + start, "");
		}
		if (model.getType() != null) {
			statement.bindString(9 + start, model.getType());
		}
		else {
			statement.bindString(9 + start, "");
		}
	}

	@Override
	public void bindToUpdateStatement(DatabaseStatement statement, CountryPeopleItem model) {
		// Slots 1 to 9 fill the SET list with every column, id included, and slot 10 is the WHERE
		// id; both come from this model, so a model whose id was changed in memory updates the row
		// with the new id, if any, not the one it was loaded from.
		statement.bindLong(1, model.getId());
		statement.bindLong(2, model.getBookingId());
		if (model.getIntro() != null) {
			statement.bindString(3, model.getIntro());
		}
		else {
			statement.bindString(3, "");
		}
		if (model.getText() != null) {
			statement.bindString(4, model.getText());
		}
		else {
			statement.bindString(4, "");
		}
		if (model.getCategory() != null) {
			statement.bindString(5, model.getCategory());
		}
		else {
			statement.bindString(5, "");
		}
		if (model.getHeadline() != null) {
			statement.bindString(6, model.getHeadline());
		}
		else {
			statement.bindString(6, "");
		}
		if (model.getAuthor() != null) {
			statement.bindString(7, model.getAuthor());
		}
		else {
			statement.bindString(7, "");
		}
		if (model.getImage() != null) {
			statement.bindString(8, model.getImage());
		}
		else {
			statement.bindString(8, "");
		}
		if (model.getType() != null) {
			statement.bindString(9, model.getType());
		}
		else {
			statement.bindString(9, "");
		}
		statement.bindLong(10, model.getId());
	}

	@Override
	public void bindToDeleteStatement(DatabaseStatement statement, CountryPeopleItem model) {
		// Deletes by id alone; the child rows are removed by the delete overrides, not by this
		// statement.
		statement.bindLong(1, model.getId());
	}

	@Override
	public void loadFromCursor(FlowCursor cursor, CountryPeopleItem model) {
		// NULL columns load as 0 or "", the same values the binders write for nulls.
		model.setId(cursor.getLongOrDefault("id"));
		model.setBookingId(cursor.getIntOrDefault("bookingId"));
		model.setIntro(cursor.getStringOrDefault("intro",""));
		model.setText(cursor.getStringOrDefault("text",""));
		model.setCategory(cursor.getStringOrDefault("category",""));
		model.setHeadline(cursor.getStringOrDefault("headline",""));
		model.setAuthor(cursor.getStringOrDefault("author",""));
		model.setImage(cursor.getStringOrDefault("image",""));
		model.setType(cursor.getStringOrDefault("type",""));

		// The returned lists are not kept; these calls run only for whatever the getters do
		// themselves.
		model.getImages();


		model.getSubCategories();
	}

	@Override
	public boolean exists(CountryPeopleItem model, DatabaseWrapper wrapper) {
		// Looks up by id only, with no check for 0, so an item with id 0 counts as stored when a
		// row with id 0 exists.
		return SQLite.selectCountOf()
				.from(CountryPeopleItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public OperatorGroup getPrimaryConditionClause(CountryPeopleItem model) {
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(id.eq(model.getId()));
		return clause;
	}

	@Override
	public boolean delete(CountryPeopleItem model) {
		// The item's row is deleted first; the children are deleted afterwards even if that
		// returned false, and their results do not change the returned value.
		boolean deleted = super.delete(model);
		if (model.getImages() != null) {
			for (CountryPeopleImage modelContainer : model.getImages()) {
				modelContainer.delete();
			}
		}
		// Clearing the list after the loop means a later save or insert of this model no longer
		// reaches the images just deleted.
		model.setImages(null);

		if (model.getSubCategories() != null) {
			for (CountryPeopleSubcategory modelContainer : model.getSubCategories()) {
				modelContainer.delete();
			}
		}
		// Same for subcategories, which are deleted through their own delete().
		model.setSubCategories(null);

		return deleted;
	}

	@Override
	public boolean delete(CountryPeopleItem model, DatabaseWrapper wrapper) {
		// Same order as delete(model), with each child using the given wrapper so parent and
		// children go through the same database connection.
		boolean deleted = super.delete(model, wrapper);
		if (model.getImages() != null) {
			for (CountryPeopleImage modelContainer : model.getImages()) {
				modelContainer.delete(wrapper);
			}
		}
		model.setImages(null);

		if (model.getSubCategories() != null) {
			for (CountryPeopleSubcategory modelContainer : model.getSubCategories()) {
				modelContainer.delete(wrapper);
			}
		}
		model.setSubCategories(null);

		return deleted;
	}

	@Override
	public boolean save(CountryPeopleItem model) {
		// Children are saved after the item whatever its result. The loop does not set
		// countryPeopleItemId on them, so each child must already carry the value it should store;
		// an image with id 0 is inserted through its auto-increment saver and gets a new id.
		boolean successful = super.save(model);
		if (model.getImages() != null) {
			for (CountryPeopleImage modelContainer : model.getImages()) {
				modelContainer.save();
			}
		}

		if (model.getSubCategories() != null) {
			for (CountryPeopleSubcategory modelContainer : model.getSubCategories()) {
				modelContainer.save();
			}
		}

		return successful;
	}

	@Override
	public long insert(CountryPeopleItem model) {
		// Returns the id from the item's insert; children are inserted whether or not that insert
		// succeeded, and their ids are not returned.
		long id = super.insert(model);
		if (model.getImages() != null) {
			for (CountryPeopleImage modelContainer : model.getImages()) {
				modelContainer.insert();
			}
		}

		if (model.getSubCategories() != null) {
			for (CountryPeopleSubcategory modelContainer : model.getSubCategories()) {
				modelContainer.insert();
			}
		}
		return id;
	}

	@Override
	public boolean update(CountryPeopleItem model) {
		// Children are updated, not saved, so an image with no matching stored row is not created
		// by this update.
		boolean successful = super.update(model);
		if (model.getImages() != null) {
			for (CountryPeopleImage modelContainer : model.getImages()) {
				modelContainer.update();
			}
		}

		if (model.getSubCategories() != null) {
			for (CountryPeopleSubcategory modelContainer : model.getSubCategories()) {
				modelContainer.update();
			}
		}

		return successful;
	}

	@Override
	public boolean save(CountryPeopleItem model, DatabaseWrapper wrapper) {
		// Wrapper form of save(model): same order, every child saved on the given wrapper.
		boolean successful = super.save(model, wrapper);
		if (model.getImages() != null) {
			for (CountryPeopleImage modelContainer : model.getImages()) {
				modelContainer.save(wrapper);
			}
		}

		if (model.getSubCategories() != null) {
			for (CountryPeopleSubcategory modelContainer : model.getSubCategories()) {
				modelContainer.save(wrapper);
			}
		}

		return successful;
	}

	@Override
	public long insert(CountryPeopleItem model, DatabaseWrapper wrapper) {
		// Wrapper form of insert(model); the returned id is still the item's own.
		long id = super.insert(model, wrapper);
		if (model.getImages() != null) {
			for (CountryPeopleImage modelContainer : model.getImages()) {
				modelContainer.insert(wrapper);
			}
		}

		if (model.getSubCategories() != null) {
			for (CountryPeopleSubcategory modelContainer : model.getSubCategories()) {
				modelContainer.insert(wrapper);
			}
		}

		return id;
	}

	@Override
	public boolean update(CountryPeopleItem model, DatabaseWrapper wrapper) {
		// Wrapper form of update(model), with each child updated on the given wrapper.
		boolean successful = super.update(model, wrapper);
		if (model.getImages() != null) {
			for (CountryPeopleImage modelContainer : model.getImages()) {
				modelContainer.update(wrapper);
			}
		}

		if (model.getSubCategories() != null) {
			for (CountryPeopleSubcategory modelContainer : model.getSubCategories()) {
				modelContainer.update(wrapper);
			}
		}

		return successful;
	}

	@Override
	public String getCreationQuery() {
		// No AUTOINCREMENT here: the id comes from the model, and inserting a second item with an
		// id already stored breaks the primary key.
		return "CREATE TABLE IF NOT EXISTS `country_people_items`(`id` INTEGER, `bookingId` INTEGER, `intro` TEXT, " +
				"`text` TEXT, `category` TEXT, `headline` TEXT, `author` TEXT, `image` TEXT, `type` TEXT, PRIMARY KEY" +
				"(`id`))";
	}

	@Override
	public String getCompiledStatementQuery() {
		// Nine placeholders filled by bindToInsertStatement, id first.
		return "INSERT INTO `country_people_items`(`id`,`bookingId`,`intro`,`text`,`category`,`headline`,`author`," +
				"`image`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public String getUpdateStatementQuery() {
		// Ten placeholders: nine SET values then the WHERE id, as bindToUpdateStatement binds
		// them.
		return "UPDATE `country_people_items` SET `id`=?,`bookingId`=?,`intro`=?,`text`=?,`category`=?," +
				"`headline`=?,`author`=?,`image`=?,`type`=? WHERE `id`=?";
	}

	@Override
	public String getDeleteStatementQuery() {
		return "DELETE FROM `country_people_items` WHERE `id`=?";
	}
}
