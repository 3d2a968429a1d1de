/*
 * Maps TimeSceneryActivityDetails objects to the SQLite table
 * `activities_details_timescenery_table` through DBFlow's ModelAdapter contract, and DBFlow calls
 * these methods when it creates, writes, reads, checks or deletes rows. The static Property fields
 * name the 27 columns for typed queries, and getProperty resolves a column name back to one of
 * them. The SQL strings fix placeholder positions, and the bind methods fill those positions in
 * the same column order, so the strings and the bind methods must change together. A row is
 * identified by the pair (id, bookingId). Deleting a model also deletes its image and attribute
 * lists through their own adapters.
 */
package de.quarevio.companion.db.models.activitydetails.timescenery;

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

import de.quarevio.companion.db.models.activitydetails.common.ThumbnailFullsizeImages;

/**
 * This is generated code. Please do not modify
 */
public final class TimeSceneryActivityDetails_Table
        extends ModelAdapter<TimeSceneryActivityDetails> {
    /**
     * The database conversion REFERENCE for the Id
     */
    public static final Property<String> id = new Property<String>(TimeSceneryActivityDetails.class,
            "id");
    /**
     * The database conversion REFERENCE for the BookingId
     */
    public static final Property<Integer> bookingId =
            new Property<Integer>(TimeSceneryActivityDetails.class,
                    "bookingId");
    /**
     * The database conversion REFERENCE for the Name
     */
    public static final Property<String> name = new Property<String>(TimeSceneryActivityDetails.class,
            "name");
    /**
     * The database conversion REFERENCE for the Type
     */
    public static final Property<String> type = new Property<String>(TimeSceneryActivityDetails.class,
            "type");
    /**
     * The database conversion REFERENCE for the Category
     */
    public static final Property<String> category =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "category");
    /**
     * The database conversion REFERENCE for the Description
     */
    public static final Property<String> description =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "description");
    /**
     * The database conversion REFERENCE for the Rating
     */
    public static final Property<Double> rating =
            new Property<Double>(TimeSceneryActivityDetails.class,
                    "rating");
    /**
     * The database conversion REFERENCE for the PriceRating
     */
    public static final Property<Double> priceRating =
            new Property<Double>(TimeSceneryActivityDetails.class,
                    "priceRating");
    /**
     * The database conversion REFERENCE for the AddressLine1
     */
    public static final Property<String> addressLine1 =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "addressLine1");
    /**
     * The database conversion REFERENCE for the AddressLine2
     */
    public static final Property<String> addressLine2 =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "addressLine2");
    /**
     * The database conversion REFERENCE for the AddressLine3
     */
    public static final Property<String> addressLine3 =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "addressLine3");
    /**
     * The database conversion REFERENCE for the Latitude
     */
    public static final Property<Double> latitude =
            new Property<Double>(TimeSceneryActivityDetails.class,
                    "latitude");
    /**
     * The database conversion REFERENCE for the Longitude
     */
    public static final Property<Double> longitude =
            new Property<Double>(TimeSceneryActivityDetails.class,
                    "longitude");
    /**
     * The database conversion REFERENCE for the WikiUrl
     */
    public static final Property<String> wikiUrl =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "wikiUrl");
    /**
     * The database conversion REFERENCE for the WikiTitle
     */
    public static final Property<String> wikiTitle =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "wikiTitle");
    /**
     * The database conversion REFERENCE for the WikiTeaser
     */
    public static final Property<String> wikiTeaser =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "wikiTeaser");
    /**
     * The database conversion REFERENCE for the OpeningHours
     */
    public static final Property<String> openingHours =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "openingHours");
    /**
     * The database conversion REFERENCE for the Supplier
     */
    public static final Property<String> supplier =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "supplier");
    /**
     * The database conversion REFERENCE for the Menu
     */
    public static final Property<String> menu = new Property<String>(TimeSceneryActivityDetails.class,
            "menu");
    /**
     * The database conversion REFERENCE for the ContactWebsite
     */
    public static final Property<String> contactWebsite =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "contactWebsite");
    /**
     * The database conversion REFERENCE for the ContactPhone
     */
    public static final Property<String> contactPhone =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "contactPhone");
    /**
     * The database conversion REFERENCE for the ContactFacebookName
     */
    public static final Property<String> contactFacebookName =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "contactFacebookName");
    /**
     * The database conversion REFERENCE for the ContactFacebookLink
     */
    public static final Property<String> contactFacebookLink =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "contactFacebookLink");
    /**
     * The database conversion REFERENCE for the ContactTwitterName
     */
    public static final Property<String> contactTwitterName =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "contactTwitterName");
    /**
     * The database conversion REFERENCE for the ContactTwitterLink
     */
    public static final Property<String> contactTwitterLink =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "contactTwitterLink");
    /**
     * The database conversion REFERENCE for the ContactInstagramName
     */
    public static final Property<String> contactInstagramName =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "contactInstagramName");
    /**
     * The database conversion REFERENCE for the ContactInstagramLink
     */
    public static final Property<String> contactInstagramLink =
            new Property<String>(TimeSceneryActivityDetails.class,
                    "contactInstagramLink");

    /**
     * Used to ALL of the internal properties for easy retrieval
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {
            id, bookingId, name, type, category, description, rating, priceRating, addressLine1,
            addressLine2, addressLine3, latitude, longitude, wikiUrl, wikiTitle, wikiTeaser,
            openingHours, supplier, menu, contactWebsite, contactPhone, contactFacebookName,
            contactFacebookLink, contactTwitterName, contactTwitterLink, contactInstagramName,
            contactInstagramLink};

    /**
     * The database definition is passed straight to ModelAdapter, which uses it to reach the
     * database this table belongs to; this class keeps no state of its own beyond the static
     * column properties.
     */
    public TimeSceneryActivityDetails_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Tells DBFlow which model type this adapter serves; queries built with
     * from(TimeSceneryActivityDetails.class), as in exists, are routed to this table through it.
     */
    @Override
    public final Class<TimeSceneryActivityDetails> getModelClass() {
        return TimeSceneryActivityDetails.class;
    }

    /**
     * Creates an empty model for DBFlow to fill with loadFromCursor when a query result is turned
     * into objects, so TimeSceneryActivityDetails needs a no-argument constructor.
     */
    @Override
    public final TimeSceneryActivityDetails newInstance() {
        return new TimeSceneryActivityDetails();
    }

    /**
     * Resolves a column name to its Property and accepts the name with or without backticks. For
     * example, both "rating" and "`rating`" return the rating property, while "Rating" throws,
     * because switch on strings compares case-sensitively.
     */
    @Override
    public final Property getProperty(String columnName) {
        // Normalizes the name to its backtick-quoted form so that one set of quoted case labels
        // covers both spellings; without this step, every bare column name would reach the default
        // branch.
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
            case "`type`": {
                return type;
            }
            case "`category`": {
                return category;
            }
            case "`description`": {
                return description;
            }
            case "`rating`": {
                return rating;
            }
            case "`priceRating`": {
                return priceRating;
            }
            case "`addressLine1`": {
                return addressLine1;
            }
            case "`addressLine2`": {
                return addressLine2;
            }
            case "`addressLine3`": {
                return addressLine3;
            }
            case "`latitude`": {
                return latitude;
            }
            case "`longitude`": {
                return longitude;
            }
            case "`wikiUrl`": {
                return wikiUrl;
            }
            case "`wikiTitle`": {
                return wikiTitle;
            }
            case "`wikiTeaser`": {
                return wikiTeaser;
            }
            case "`openingHours`": {
                return openingHours;
            }
            case "`supplier`": {
                return supplier;
            }
            case "`menu`": {
                return menu;
            }
            case "`contactWebsite`": {
                return contactWebsite;
            }
            case "`contactPhone`": {
                return contactPhone;
            }
            case "`contactFacebookName`": {
                return contactFacebookName;
            }
            case "`contactFacebookLink`": {
                return contactFacebookLink;
            }
            case "`contactTwitterName`": {
                return contactTwitterName;
            }
            case "`contactTwitterLink`": {
                return contactTwitterLink;
            }
            case "`contactInstagramName`": {
                return contactInstagramName;
            }
            case "`contactInstagramLink`": {
                return contactInstagramLink;
            }
            // Any name that is not one of this table's 27 columns, including a column of another
            // table, ends here as an IllegalArgumentException rather than returning null.
            default: {
                throw new IllegalArgumentException(
                        "Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the column list for every later caller.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues for an insert through the ContentValues path, using backtick-quoted
     * column keys that match getCreationQuery; each text column gets the same null handling as the
     * statement binders.
     */
    @Override
    public final void bindToInsertValues(ContentValues values,
            TimeSceneryActivityDetails model) {

        // A null text field is written as the empty string, never as SQL NULL, and this holds for
        // every String column in this method; a model with a null name is stored with name "".
        values.put("`id`", model.getId() != null ? model.getId() : "");
        // Numeric fields are put without a null check, so any null handling for them depends on
        // the model getters, which are not shown here.
        values.put("`bookingId`", model.getBookingId());
        values.put("`name`", model.getName() != null ? model.getName() : "");
        values.put("`type`", model.getType() != null ? model.getType() : "");
        values.put("`category`", model.getCategory() != null ? model.getCategory() : "");
        values.put("`description`", model.getDescription() != null ? model.getDescription() : "");
        // rating, priceRating, latitude and longitude go to REAL columns as doubles, so their
        // values are stored as given, with no rounding or range check here.
        values.put("`rating`", model.getRating());
        values.put("`priceRating`", model.getPriceRating());
        values.put("`addressLine1`",
                model.getAddressLine1() != null ? model.getAddressLine1() : "");
        values.put("`addressLine2`",
                model.getAddressLine2() != null ? model.getAddressLine2() : "");
        values.put("`addressLine3`",
                model.getAddressLine3() != null ? model.getAddressLine3() : "");
        values.put("`latitude`", model.getLatitude());
        values.put("`longitude`", model.getLongitude());
        values.put("`wikiUrl`", model.getWikiUrl() != null ? model.getWikiUrl() : "");
        values.put("`wikiTitle`", model.getWikiTitle() != null ? model.getWikiTitle() : "");
        values.put("`wikiTeaser`", model.getWikiTeaser() != null ? model.getWikiTeaser() : "");
        values.put("`openingHours`",
                model.getOpeningHours() != null ? model.getOpeningHours() : "");
        values.put("`supplier`", model.getSupplier() != null ? model.getSupplier() : "");
        values.put("`menu`", model.getMenu() != null ? model.getMenu() : "");
        values.put("`contactWebsite`",
                model.getContactWebsite() != null ? model.getContactWebsite() : "");
        values.put("`contactPhone`", model.getContactPhone() != null ? model.getContactPhone() : "");
        values.put("`contactFacebookName`",
                model.getContactFacebookName() != null ? model.getContactFacebookName() : "");
        values.put("`contactFacebookLink`",
                model.getContactFacebookLink() != null ? model.getContactFacebookLink() : "");
        values.put("`contactTwitterName`",
                model.getContactTwitterName() != null ? model.getContactTwitterName() : "");
        values.put("`contactTwitterLink`",
                model.getContactTwitterLink() != null ? model.getContactTwitterLink() : "");
        values.put("`contactInstagramName`",
                model.getContactInstagramName() != null ? model.getContactInstagramName() : "");
        values.put("`contactInstagramLink`",
                model.getContactInstagramLink() != null ? model.getContactInstagramLink() : "");
    }

    /**
     * Binds one model to the 27 placeholders of getCompiledStatementQuery, offset by start. With
     * start 0, id goes to position 1, bookingId to 2 and contactInstagramLink to 27, which follows
     * the column list of the INSERT string exactly.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,
            TimeSceneryActivityDetails model, int start) {
        // Every String column follows this pattern: bind the value, or bind "" when it is null.
        // Because of this, the table's text columns never receive NULL through this path.
        if (model.getId() != null) {
            statement.bindString(start + 1, model.getId());
        } else {
            statement.bindString(start + 1, "");
        }
        // bookingId is bound as a long into the INTEGER column; together with id, it forms the
        // composite primary key, so two rows may share an id as long as their bookingIds differ.
        statement.bindLong(start + 2, model.getBookingId());
        if (model.getName() != null) {
            statement.bindString(start + 3, model.getName());
        } else {
            statement.bindString(start + 3, "");
        }
        if (model.getType() != null) {
            statement.bindString(start + 4, model.getType());
        } else {
            statement.bindString(start + 4, "");
        }
        if (model.getCategory() != null) {
            statement.bindString(start + 5, model.getCategory());
        } else {
            statement.bindString(start + 5, "");
        }
        if (model.getDescription() != null) {
            statement.bindString(start + 6, model.getDescription());
        } else {
            statement.bindString(start + 6, "");
        }
        // These two positions hold doubles; swapping the order of rating and priceRating here or
        // in the INSERT column list would silently store each value in the other's column, because
        // both are REAL.
        statement.bindDouble(start + 7, model.getRating());
        statement.bindDouble(start + 8, model.getPriceRating());
        if (model.getAddressLine1() != null) {
            statement.bindString(start + 9, model.getAddressLine1());
        } else {
            statement.bindString(start + 9, "");
        }
        if (model.getAddressLine2() != null) {
            statement.bindString(start + 10, model.getAddressLine2());
        } else {
            statement.bindString(start + 10, "");
        }
        if (model.getAddressLine3() != null) {
            statement.bindString(start + 11, model.getAddressLine3());
        } else {
            statement.bindString(start + 11, "");
        }
        // latitude and longitude sit at positions 12 and 13, matching their places in
        // ALL_COLUMN_PROPERTIES and in the INSERT column list.
        statement.bindDouble(start + 12, model.getLatitude());
        statement.bindDouble(start + 13, model.getLongitude());
        if (model.getWikiUrl() != null) {
            statement.bindString(start + 14, model.getWikiUrl());
        } else {
            statement.bindString(start + 14, "");
        }
        if (model.getWikiTitle() != null) {
            statement.bindString(start + 15, model.getWikiTitle());
        } else {
            statement.bindString(start + 15, "");
        }
        if (model.getWikiTeaser() != null) {
            statement.bindString(start + 16, model.getWikiTeaser());
        } else {
            statement.bindString(start + 16, "");
        }
        if (model.getOpeningHours() != null) {
            statement.bindString(start + 17, model.getOpeningHours());
        } else {
            statement.bindString(start + 17, "");
        }
        if (model.getSupplier() != null) {
            statement.bindString(start + 18, model.getSupplier());
        } else {
            statement.bindString(start + 18, "");
        }
        if (model.getMenu() != null) {
            statement.bindString(start + 19, model.getMenu());
        } else {
            statement.bindString(start + 19, "");
        }
        if (model.getContactWebsite() != null) {
            statement.bindString(start + 20, model.getContactWebsite());
        } else {
            statement.bindString(start + 20, "");
        }
        if (model.getContactPhone() != null) {
            statement.bindString(start + 21, model.getContactPhone());
        } else {
            statement.bindString(start + 21, "");
        }
        if (model.getContactFacebookName() != null) {
            statement.bindString(start + 22, model.getContactFacebookName());
        } else {
            statement.bindString(start + 22, "");
        }
        if (model.getContactFacebookLink() != null) {
            statement.bindString(start + 23, model.getContactFacebookLink());
        } else {
            statement.bindString(start + 23, "");
        }
        if (model.getContactTwitterName() != null) {
            statement.bindString(start + 24, model.getContactTwitterName());
        } else {
            statement.bindString(start + 24, "");
        }
        if (model.getContactTwitterLink() != null) {
            statement.bindString(start + 25, model.getContactTwitterLink());
        } else {
            statement.bindString(start + 25, "");
        }
        if (model.getContactInstagramName() != null) {
            statement.bindString(start + 26, model.getContactInstagramName());
        } else {
            statement.bindString(start + 26, "");
        }
        if (model.getContactInstagramLink() != null) {
            statement.bindString(start + 27, model.getContactInstagramLink());
        } else {
            statement.bindString(start + 27, "");
        }
    }

    /**
     * Binds getUpdateStatementQuery, which has 29 placeholders. Positions 1 to 27 set every column
     * in table order, and positions 28 and 29 fill the WHERE clause with the key. Positions here
     * are absolute, with no start offset, unlike the insert binder.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement,
            TimeSceneryActivityDetails model) {
        // Position 1 writes id into the SET part, so an update rewrites the key columns along with
        // the data columns.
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
        if (model.getCategory() != null) {
            statement.bindString(5, model.getCategory());
        } else {
            statement.bindString(5, "");
        }
        if (model.getDescription() != null) {
            statement.bindString(6, model.getDescription());
        } else {
            statement.bindString(6, "");
        }
        statement.bindDouble(7, model.getRating());
        statement.bindDouble(8, model.getPriceRating());
        if (model.getAddressLine1() != null) {
            statement.bindString(9, model.getAddressLine1());
        } else {
            statement.bindString(9, "");
        }
        if (model.getAddressLine2() != null) {
            statement.bindString(10, model.getAddressLine2());
        } else {
            statement.bindString(10, "");
        }
        if (model.getAddressLine3() != null) {
            statement.bindString(11, model.getAddressLine3());
        } else {
            statement.bindString(11, "");
        }
        statement.bindDouble(12, model.getLatitude());
        statement.bindDouble(13, model.getLongitude());
        if (model.getWikiUrl() != null) {
            statement.bindString(14, model.getWikiUrl());
        } else {
            statement.bindString(14, "");
        }
        if (model.getWikiTitle() != null) {
            statement.bindString(15, model.getWikiTitle());
        } else {
            statement.bindString(15, "");
        }
        if (model.getWikiTeaser() != null) {
            statement.bindString(16, model.getWikiTeaser());
        } else {
            statement.bindString(16, "");
        }
        if (model.getOpeningHours() != null) {
            statement.bindString(17, model.getOpeningHours());
        } else {
            statement.bindString(17, "");
        }
        if (model.getSupplier() != null) {
            statement.bindString(18, model.getSupplier());
        } else {
            statement.bindString(18, "");
        }
        if (model.getMenu() != null) {
            statement.bindString(19, model.getMenu());
        } else {
            statement.bindString(19, "");
        }
        if (model.getContactWebsite() != null) {
            statement.bindString(20, model.getContactWebsite());
        } else {
            statement.bindString(20, "");
        }
        if (model.getContactPhone() != null) {
            statement.bindString(21, model.getContactPhone());
        } else {
            statement.bindString(21, "");
        }
        if (model.getContactFacebookName() != null) {
            statement.bindString(22, model.getContactFacebookName());
        } else {
            statement.bindString(22, "");
        }
        if (model.getContactFacebookLink() != null) {
            statement.bindString(23, model.getContactFacebookLink());
        } else {
            statement.bindString(23, "");
        }
        if (model.getContactTwitterName() != null) {
            statement.bindString(24, model.getContactTwitterName());
        } else {
            statement.bindString(24, "");
        }
        if (model.getContactTwitterLink() != null) {
            statement.bindString(25, model.getContactTwitterLink());
        } else {
            statement.bindString(25, "");
        }
        if (model.getContactInstagramName() != null) {
            statement.bindString(26, model.getContactInstagramName());
        } else {
            statement.bindString(26, "");
        }
        if (model.getContactInstagramLink() != null) {
            statement.bindString(27, model.getContactInstagramLink());
        } else {
            statement.bindString(27, "");
        }
        // The WHERE key is taken from the same model as the SET values, so the update targets the
        // row whose key equals the model's current id and bookingId. If the id has been changed on
        // the model, the old row is not matched.
        if (model.getId() != null) {
            statement.bindString(28, model.getId());
        } else {
            statement.bindString(28, "");
        }
        // The last placeholder completes the WHERE `bookingId`=? condition; leaving it out would
        // leave a parameter unbound in the update.
        statement.bindLong(29, model.getBookingId());
    }

    /**
     * Binds the two key placeholders of getDeleteStatementQuery in the order id, bookingId, with
     * the same "" substitution for a null id that the insert uses.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement,
            TimeSceneryActivityDetails model) {
        if (model.getId() != null) {
            statement.bindString(1, model.getId());
        } else {
            statement.bindString(1, "");
        }
        // Position 2 must be bookingId because the DELETE string lists `id` before `bookingId`;
        // binding them in the other order would target no row, or the wrong one.
        statement.bindLong(2, model.getBookingId());
    }

    /**
     * Copies one cursor row into an existing model by column name rather than by position, so a
     * SELECT with a different column order still loads correctly.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, TimeSceneryActivityDetails model) {
        // Text columns that are NULL, or missing from the cursor, load as "". Together with the
        // binders' null-to-"" rule, a model saved with a null id or name reads back with "" in
        // those fields, not null.
        model.setId(cursor.getStringOrDefault("id", ""));
        // Numeric columns use the cursor's default when the value is NULL or missing, so a row
        // without a bookingId loads with that default instead of failing.
        model.setBookingId(cursor.getIntOrDefault("bookingId"));
        model.setName(cursor.getStringOrDefault("name", ""));
        model.setType(cursor.getStringOrDefault("type", ""));
        model.setCategory(cursor.getStringOrDefault("category", ""));
        model.setDescription(cursor.getStringOrDefault("description", ""));
        // The four REAL columns (rating, priceRating, latitude, longitude) load through
        // getDoubleOrDefault in the same way.
        model.setRating(cursor.getDoubleOrDefault("rating"));
        model.setPriceRating(cursor.getDoubleOrDefault("priceRating"));
        model.setAddressLine1(cursor.getStringOrDefault("addressLine1", ""));
        model.setAddressLine2(cursor.getStringOrDefault("addressLine2", ""));
        model.setAddressLine3(cursor.getStringOrDefault("addressLine3", ""));
        model.setLatitude(cursor.getDoubleOrDefault("latitude"));
        model.setLongitude(cursor.getDoubleOrDefault("longitude"));
        model.setWikiUrl(cursor.getStringOrDefault("wikiUrl", ""));
        model.setWikiTitle(cursor.getStringOrDefault("wikiTitle", ""));
        model.setWikiTeaser(cursor.getStringOrDefault("wikiTeaser", ""));
        model.setOpeningHours(cursor.getStringOrDefault("openingHours", ""));
        model.setSupplier(cursor.getStringOrDefault("supplier", ""));
        model.setMenu(cursor.getStringOrDefault("menu", ""));
        model.setContactWebsite(cursor.getStringOrDefault("contactWebsite", ""));
        model.setContactPhone(cursor.getStringOrDefault("contactPhone", ""));
        model.setContactFacebookName(cursor.getStringOrDefault("contactFacebookName", ""));
        model.setContactFacebookLink(cursor.getStringOrDefault("contactFacebookLink", ""));
        model.setContactTwitterName(cursor.getStringOrDefault("contactTwitterName", ""));
        model.setContactTwitterLink(cursor.getStringOrDefault("contactTwitterLink", ""));
        model.setContactInstagramName(cursor.getStringOrDefault("contactInstagramName", ""));
        model.setContactInstagramLink(cursor.getStringOrDefault("contactInstagramLink", ""));
        model.getImages();
        model.getAttributes();
    }

    /**
     * Decides whether the row already exists by counting rows that match the primary-key clause on
     * the given wrapper; hasData is true when that count query finds a match.
     */
    @Override
    public final boolean exists(TimeSceneryActivityDetails model,
            DatabaseWrapper wrapper) {
        // The condition comes from getPrimaryConditionClause, so existence means a row with the
        // same id and bookingId, not a row with equal contents.
        return SQLite.selectCountOf()
                .from(TimeSceneryActivityDetails.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    /**
     * Builds the WHERE condition used by exists and by other key-based lookups: id equal to the
     * model's id AND bookingId equal to its bookingId.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(
            TimeSceneryActivityDetails model) {
        // The group starts empty and both conditions are joined with AND; matching on only one key
        // column could match several rows, because either column alone may repeat.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        clause.and(bookingId.eq(model.getBookingId()));
        return clause;
    }

    /**
     * Deletes the model's row with the default database, then deletes its image and attribute
     * lists. The returned flag reflects only the row delete, and the child lists are deleted
     * whatever that flag is.
     */
    @Override
    public final boolean delete(TimeSceneryActivityDetails model) {
        // The parent row is deleted first, through ModelAdapter's own delete using
        // getDeleteStatementQuery and bindToDeleteStatement.
        boolean successful = super.delete(model);
        // The images are handed to the ThumbnailFullsizeImages adapter as a whole list; a null
        // list is skipped, so a model without images deletes only its own row.
        if (model.getImages() != null) {
            FlowManager.getModelAdapter(ThumbnailFullsizeImages.class)
                    .deleteAll(model.getImages());
        }
        // The image field is cleared even when it was already null, so after delete the model no
        // longer refers to any deleted image objects.
        model.setImages(null);

        // The attributes are deleted in the same way as the images, through the Attributes
        // adapter, and the field is then set to null.
        if (model.getAttributes() != null) {
            FlowManager.getModelAdapter(Attributes.class).deleteAll(model.getAttributes());
        }
        model.setAttributes(null);

        return successful;
    }

    /**
     * Does the same work as delete(model), but runs the parent and child deletes on the given
     * wrapper, so all three run on the same database handle the caller supplied, for example
     * inside the caller's transaction.
     */
    @Override
    public final boolean delete(TimeSceneryActivityDetails model,
            DatabaseWrapper wrapper) {
        // Uses the wrapper variant of the parent delete so that the row delete and the child
        // deletes below run on the same connection.
        boolean successful = super.delete(model, wrapper);
        if (model.getImages() != null) {
            FlowManager.getModelAdapter(ThumbnailFullsizeImages.class).deleteAll(model.getImages(),
                    wrapper);
        }
        model.setImages(null);

        if (model.getAttributes() != null) {
            FlowManager.getModelAdapter(Attributes.class).deleteAll(model.getAttributes(), wrapper);
        }
        model.setAttributes(null);

        return successful;
    }

    /**
     * Passes straight to ModelAdapter's save. Unlike delete, none of these save, insert or update
     * methods writes the image or attribute lists, so those must be saved through their own
     * adapters.
     */
    @Override
    public final boolean save(TimeSceneryActivityDetails model) {
        return super.save(model);
    }

    /**
     * Returns what ModelAdapter's insert returns, using getCompiledStatementQuery with
     * bindToInsertStatement for this row only.
     */
    @Override
    public final long insert(TimeSceneryActivityDetails model) {
        return super.insert(model);
    }

    /**
     * Runs the single UPDATE from getUpdateStatementQuery, matched on the model's current id and
     * bookingId.
     */
    @Override
    public final boolean update(TimeSceneryActivityDetails model) {
        return super.update(model);
    }

    @Override
    public final boolean save(TimeSceneryActivityDetails model,
            DatabaseWrapper wrapper) {
        return super.save(model, wrapper);
    }

    @Override
    public final long insert(TimeSceneryActivityDetails model,
            DatabaseWrapper wrapper) {
        return super.insert(model, wrapper);
    }

    @Override
    public final boolean update(TimeSceneryActivityDetails model,
            DatabaseWrapper wrapper) {
        return super.update(model, wrapper);
    }

    /**
     * The INSERT lists the 27 columns in the order that bindToInsertStatement binds them, with one
     * ? per column; adding a column means changing this list, the placeholder count and the binder
     * together.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `activities_details_timescenery_table`("
                + "`id`,`bookingId`,`name`,`type`,`category`,`description`,`rating`,`priceRating`,`addressLine1`,`addressLine2`,`addressLine3`,`latitude`,`longitude`,`wikiUrl`,`wikiTitle`,`wikiTeaser`,`openingHours`,`supplier`,`menu`,`contactWebsite`,`contactPhone`,`contactFacebookName`,`contactFacebookLink`,`contactTwitterName`,`contactTwitterLink`,`contactInstagramName`,`contactInstagramLink`) VALUES "
                + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Creates the table only when it is absent, so changing this string does not alter a table
     * that already exists on a device. The columns have no NOT NULL constraints; they avoid NULL
     * text only because of the binders' "" substitution.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `activities_details_timescenery_table`("
                + "`id` TEXT, "
                + "`bookingId` INTEGER, "
                + "`name` TEXT, "
                + "`type` TEXT, "
                + "`category` TEXT, "
                + "`description` TEXT, "
                + "`rating` REAL, "
                + "`priceRating` REAL, "
                + "`addressLine1` TEXT, "
                + "`addressLine2` TEXT, "
                + "`addressLine3` TEXT, "
                + "`latitude` REAL, "
                + "`longitude` REAL, "
                + "`wikiUrl` TEXT, "
                + "`wikiTitle` TEXT, "
                + "`wikiTeaser` TEXT, "
                + "`openingHours` TEXT, "
                + "`supplier` TEXT, "
                + "`menu` TEXT, "
                + "`contactWebsite` TEXT, "
                + "`contactPhone` TEXT, "
                + "`contactFacebookName` TEXT, "
                + "`contactFacebookLink` TEXT, "
                + "`contactTwitterName` TEXT, "
                + "`contactTwitterLink` TEXT, "
                + "`contactInstagramName` TEXT, "
                + "`contactInstagramLink` TEXT, PRIMARY KEY(`id`, `bookingId`))";
    }

    /**
     * Deletes by the composite key, so at most one row matches; the placeholder order id,
     * bookingId is the order bindToDeleteStatement fills.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `activities_details_timescenery_table` WHERE `id`=? AND `bookingId`=?";
    }

    /**
     * The name is returned with its backticks, in the same quoted form used inside the SQL strings
     * above.
     */
    @Override
    public final String getTableName() {
        return "`activities_details_timescenery_table`";
    }

    /**
     * The SET list is in the same column order as the INSERT, followed by the two key placeholders
     * in the WHERE clause, 29 in all, which bindToUpdateStatement fills by absolute position.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `activities_details_timescenery_table` SET `id`=?,`bookingId`=?,`name`=?,`type`=?,`category`=?,`description`=?,`rating`=?,`priceRating`=?,`addressLine1`=?,`addressLine2`=?,`addressLine3`=?,`latitude`=?,`longitude`=?,`wikiUrl`=?,`wikiTitle`=?,`wikiTeaser`=?,`openingHours`=?,`supplier`=?,`menu`=?,`contactWebsite`=?,`contactPhone`=?,`contactFacebookName`=?,`contactFacebookLink`=?,`contactTwitterName`=?,`contactTwitterLink`=?,`contactInstagramName`=?,`contactInstagramLink`=? WHERE `id`=? AND `bookingId`=?";
    }
}
