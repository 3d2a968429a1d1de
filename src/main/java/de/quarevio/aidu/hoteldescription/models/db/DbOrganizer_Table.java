/*
 * Maps DbOrganizer objects to and from the `organizers` SQLite table through DBFlow's
 * ModelAdapter. Static Property objects name each of the fifteen columns for building queries, and
 * the overrides supply the SQL text and fill its placeholders. Insert, update and delete use the
 * SQL strings returned near the end of the class, with values bound by position in the matching
 * bind methods. The column order in those strings, in ALL_COLUMN_PROPERTIES and in the bind
 * indices must therefore agree. Rows are keyed by the pair of code and hotelId.
 */
package de.quarevio.aidu.hoteldescription.models.db;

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

/**
 * This is generated code. Please do not modify. Adopt the according model class instead!
 */
public final class DbOrganizer_Table extends ModelAdapter< DbOrganizer > {

    /**
     * The database definition goes to ModelAdapter, which ties this table to its database.
     */
    public DbOrganizer_Table(DatabaseDefinition databaseDefinition){
        super(databaseDefinition);
    }
	
    /**
     * Query handles for each column; code and hotelId together form the table's composite primary
     * key, as getCreationQuery and getPrimaryConditionClause show.
     */
    public static final Property< String > code = new Property< String >(DbOrganizer.class, "code");

    /**
     * The only Integer column; every other column is stored as TEXT.
     */
    public static final Property< Integer > hotelId = new Property< Integer >(DbOrganizer.class, "hotelId");

    public static final Property< String > name = new Property< String >(DbOrganizer.class, "name");

    public static final Property< String > companyName = new Property< String >(DbOrganizer.class, "companyName");

    public static final Property< String > mainCode = new Property< String >(DbOrganizer.class, "mainCode");

    public static final Property< String > street = new Property< String >(DbOrganizer.class, "street");

    public static final Property< String > streetNumber = new Property< String >(DbOrganizer.class, "streetNumber");

    public static final Property< String > city = new Property< String >(DbOrganizer.class, "city");

    public static final Property< String > zipCode = new Property< String >(DbOrganizer.class, "zipCode");

    public static final Property< String > country = new Property< String >(DbOrganizer.class, "country");

    public static final Property< String > email = new Property< String >(DbOrganizer.class, "email");

    public static final Property< String > mobile = new Property< String >(DbOrganizer.class, "mobile");

    public static final Property< String > landline = new Property< String >(DbOrganizer.class, "landline");

    public static final Property< String > logoBinary = new Property< String >(DbOrganizer.class, "logoBinary");

    public static final Property< String > logoUrl = new Property< String >(DbOrganizer.class, "logoUrl");

    /**
     * Listed in the same order as the columns of the INSERT text, so position n here is
     * placeholder n there; a new column must be added in the same place in this array, both SQL
     * column lists and every bind method.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{code, hotelId, name, companyName, mainCode, street, streetNumber, city, zipCode, country, email, mobile, landline, logoBinary, logoUrl};
	
    @Override
    public final Class< DbOrganizer > getModelClass() {
        return DbOrganizer.class;
    }

    @Override
    public final DbOrganizer newInstance() {
        return new DbOrganizer();
    }

    @Override
    public final Property getProperty(String columnName) {
        // The cases below are backtick-quoted, so the lookup relies on quoteIfNeeded turning a
        // bare name like code into `code`.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`code`":
                return code;

            case "`hotelId`":
                return hotelId;

            case "`name`":
                return name;

            case "`companyName`":
                return companyName;

            case "`mainCode`":
                return mainCode;

            case "`street`":
                return street;

            case "`streetNumber`":
                return streetNumber;

            case "`city`":
                return city;

            case "`zipCode`":
                return zipCode;

            case "`country`":
                return country;

            case "`email`":
                return email;

            case "`mobile`":
                return mobile;

            case "`landline`":
                return landline;

            case "`logoBinary`":
                return logoBinary;

            case "`logoUrl`":
                return logoUrl;

            // Any name outside the fifteen columns, such as a column of another table, ends here
            // rather than returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DbOrganizer model) {
		 // Each null text field is stored as an empty string, so a model saved with a null name
		 // reads back with an empty name, not null.
		 values.put("`code`", model.getCode() != null ? model.getCode() : "");

        // hotelId is put without a null check, unlike the text fields.
        values.put("`hotelId`", model.getHotelId());

        values.put("`name`", model.getName() != null ? model.getName() : "");

        values.put("`companyName`", model.getCompanyName() != null ? model.getCompanyName() : "");

        values.put("`mainCode`", model.getMainCode() != null ? model.getMainCode() : "");

        values.put("`street`", model.getStreet() != null ? model.getStreet() : "");

        values.put("`streetNumber`", model.getStreetNumber() != null ? model.getStreetNumber() : "");

        values.put("`city`", model.getCity() != null ? model.getCity() : "");

        values.put("`zipCode`", model.getZipCode() != null ? model.getZipCode() : "");

        values.put("`country`", model.getCountry() != null ? model.getCountry() : "");

        values.put("`email`", model.getEmail() != null ? model.getEmail() : "");

        values.put("`mobile`", model.getMobile() != null ? model.getMobile() : "");

        values.put("`landline`", model.getLandline() != null ? model.getLandline() : "");

        values.put("`logoBinary`", model.getLogoBinary() != null ? model.getLogoBinary() : "");

        values.put("`logoUrl`", model.getLogoUrl() != null ? model.getLogoUrl() : "");

    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DbOrganizer model, int start) {
		 // Placeholders are numbered from start + 1, so with start 0 code binds to 1 and logoUrl
		 // to 15, matching the fifteen question marks of getCompiledStatementQuery in order.
		 if(model.getCode() != null){
            statement.bindString(start + 1, model.getCode());
        } else {
            statement.bindString(start + 1, "");
        }

        // hotelId goes in as a long at the second position, after code.
        statement.bindLong(start + 2, model.getHotelId());

        // Each remaining text column repeats the same rule: the value if present, otherwise an
        // empty string, never a bound null.
        if(model.getName() != null){
            statement.bindString(start + 3, model.getName());
        } else {
            statement.bindString(start + 3, "");
        }

        if(model.getCompanyName() != null){
            statement.bindString(start + 4, model.getCompanyName());
        } else {
            statement.bindString(start + 4, "");
        }

        if(model.getMainCode() != null){
            statement.bindString(start + 5, model.getMainCode());
        } else {
            statement.bindString(start + 5, "");
        }

        if(model.getStreet() != null){
            statement.bindString(start + 6, model.getStreet());
        } else {
            statement.bindString(start + 6, "");
        }

        if(model.getStreetNumber() != null){
            statement.bindString(start + 7, model.getStreetNumber());
        } else {
            statement.bindString(start + 7, "");
        }

        if(model.getCity() != null){
            statement.bindString(start + 8, model.getCity());
        } else {
            statement.bindString(start + 8, "");
        }

        if(model.getZipCode() != null){
            statement.bindString(start + 9, model.getZipCode());
        } else {
            statement.bindString(start + 9, "");
        }

        if(model.getCountry() != null){
            statement.bindString(start + 10, model.getCountry());
        } else {
            statement.bindString(start + 10, "");
        }

        if(model.getEmail() != null){
            statement.bindString(start + 11, model.getEmail());
        } else {
            statement.bindString(start + 11, "");
        }

        if(model.getMobile() != null){
            statement.bindString(start + 12, model.getMobile());
        } else {
            statement.bindString(start + 12, "");
        }

        if(model.getLandline() != null){
            statement.bindString(start + 13, model.getLandline());
        } else {
            statement.bindString(start + 13, "");
        }

        if(model.getLogoBinary() != null){
            statement.bindString(start + 14, model.getLogoBinary());
        } else {
            statement.bindString(start + 14, "");
        }

        if(model.getLogoUrl() != null){
            statement.bindString(start + 15, model.getLogoUrl());
        } else {
            statement.bindString(start + 15, "");
        }

    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DbOrganizer model) {
		 // Positions 1 to 15 fill the SET list of getUpdateStatementQuery, with no start offset,
		 // in the same order as the insert binding.
		 if(model.getCode() != null){
            statement.bindString(1, model.getCode());
        } else {
            statement.bindString(1, "");
        }

        statement.bindLong(2, model.getHotelId());

        if(model.getName() != null){
            statement.bindString(3, model.getName());
        } else {
            statement.bindString(3, "");
        }

        if(model.getCompanyName() != null){
            statement.bindString(4, model.getCompanyName());
        } else {
            statement.bindString(4, "");
        }

        if(model.getMainCode() != null){
            statement.bindString(5, model.getMainCode());
        } else {
            statement.bindString(5, "");
        }

        if(model.getStreet() != null){
            statement.bindString(6, model.getStreet());
        } else {
            statement.bindString(6, "");
        }

        if(model.getStreetNumber() != null){
            statement.bindString(7, model.getStreetNumber());
        } else {
            statement.bindString(7, "");
        }

        if(model.getCity() != null){
            statement.bindString(8, model.getCity());
        } else {
            statement.bindString(8, "");
        }

        if(model.getZipCode() != null){
            statement.bindString(9, model.getZipCode());
        } else {
            statement.bindString(9, "");
        }

        if(model.getCountry() != null){
            statement.bindString(10, model.getCountry());
        } else {
            statement.bindString(10, "");
        }

        if(model.getEmail() != null){
            statement.bindString(11, model.getEmail());
        } else {
            statement.bindString(11, "");
        }

        if(model.getMobile() != null){
            statement.bindString(12, model.getMobile());
        } else {
            statement.bindString(12, "");
        }

        if(model.getLandline() != null){
            statement.bindString(13, model.getLandline());
        } else {
            statement.bindString(13, "");
        }

        if(model.getLogoBinary() != null){
            statement.bindString(14, model.getLogoBinary());
        } else {
            statement.bindString(14, "");
        }

        if(model.getLogoUrl() != null){
            statement.bindString(15, model.getLogoUrl());
        } else {
            statement.bindString(15, "");
        }

        // Positions 16 and 17 fill the WHERE clause with the model's current code and hotelId. The
        // row is found by the key the model holds now, so changing code or hotelId on a model and
        // updating targets the row with the new key, not the one it was loaded from.
        if(model.getCode() != null){
            statement.bindString(16, model.getCode());
        } else {
            statement.bindString(16, "");
        }

        // hotelId closes the WHERE clause, matching the order of its columns.
        statement.bindLong(17, model.getHotelId());

    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DbOrganizer model) {
		 // Binds only the two key columns, in the order of `code`=? AND `hotelId`=? in
		 // getDeleteStatementQuery; a null code is bound as an empty string, as on insert.
		 if(model.getCode() != null){
            statement.bindString(1, model.getCode());
        } else {
            statement.bindString(1, "");
        }

        statement.bindLong(2, model.getHotelId());

    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DbOrganizer model) {
        // Columns are read by name, not position, so the cursor's column order does not matter. A
        // missing or null text column gives an empty string, which matches the empty strings
        // written on insert.
        model.setCode(cursor.getStringOrDefault("code", ""));

        // The only numeric read; getIntOrDefault supplies its own default when hotelId is absent
        // or null.
        model.setHotelId(cursor.getIntOrDefault("hotelId"));

        model.setName(cursor.getStringOrDefault("name", ""));

        model.setCompanyName(cursor.getStringOrDefault("companyName", ""));

        model.setMainCode(cursor.getStringOrDefault("mainCode", ""));

        model.setStreet(cursor.getStringOrDefault("street", ""));

        model.setStreetNumber(cursor.getStringOrDefault("streetNumber", ""));

        model.setCity(cursor.getStringOrDefault("city", ""));

        model.setZipCode(cursor.getStringOrDefault("zipCode", ""));

        model.setCountry(cursor.getStringOrDefault("country", ""));

        model.setEmail(cursor.getStringOrDefault("email", ""));

        model.setMobile(cursor.getStringOrDefault("mobile", ""));

        model.setLandline(cursor.getStringOrDefault("landline", ""));

        model.setLogoBinary(cursor.getStringOrDefault("logoBinary", ""));

        model.setLogoUrl(cursor.getStringOrDefault("logoUrl", ""));

    }

    @Override
    public final boolean exists(DbOrganizer model, DatabaseWrapper wrapper) {
        // Counts rows of `organizers` matching both key columns of the model and reports whether
        // the query has data.
        return SQLite.selectCountOf()
		.from(DbOrganizer.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DbOrganizer model) {
        // Both key conditions are joined with AND, so a row matches only when code and hotelId are
        // both equal. The raw getters are used here with no null-to-empty mapping.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(code.eq(model.getCode()));
        clause.and(hotelId.eq(model.getHotelId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fifteen placeholders in the same column order as ALL_COLUMN_PROPERTIES;
        // bindToInsertStatement fills them from start + 1.
        return "INSERT INTO `organizers`(`code`,`hotelId`,`name`,`companyName`,`mainCode`,`street`,`streetNumber`,`city`,`zipCode`,`country`,`email`,`mobile`,`landline`,`logoBinary`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The composite primary key lets one code appear once per hotelId, so the same code can
        // exist for several hotels. IF NOT EXISTS keeps this from failing when the table is
        // already there.
        return "CREATE TABLE IF NOT EXISTS `organizers`(`code` TEXT, `hotelId` INTEGER, `name` TEXT, `companyName` TEXT, `mainCode` TEXT, `street` TEXT, `streetNumber` TEXT, `city` TEXT, `zipCode` TEXT, `country` TEXT, `email` TEXT, `mobile` TEXT, `landline` TEXT, `logoBinary` TEXT, `logoUrl` TEXT, PRIMARY KEY(`code`, `hotelId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The placeholder order, code then hotelId, is what bindToDeleteStatement follows.
        return "DELETE FROM `organizers` WHERE `code`=? AND `hotelId`=?";
    }

    @Override
    public final String getTableName() {
        // Returned backtick-quoted, the same form the SQL strings in this class use for the table.
        return "`organizers`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seventeen placeholders: fifteen SET values, then code and hotelId for the WHERE clause,
        // which bindToUpdateStatement fills in that order.
        return "UPDATE `organizers` SET `code`=?,`hotelId`=?,`name`=?,`companyName`=?,`mainCode`=?,`street`=?,`streetNumber`=?,`city`=?,`zipCode`=?,`country`=?,`email`=?,`mobile`=?,`landline`=?,`logoBinary`=?,`logoUrl`=? WHERE `code`=? AND `hotelId`=?";
    }
}
