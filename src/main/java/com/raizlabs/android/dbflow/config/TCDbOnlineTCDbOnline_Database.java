/*
 * Registers seven DBFlow table adapters for hotel detail data under the TCDbOnline database: guest
 * reviews and their data items, attributes, target groups, name-value pairs, pictures and category
 * ratings. It also reports that database's fixed settings.
 */
package com.raizlabs.android.dbflow.config;

import de.quarevio.companion.db.TCDbOnline;
import de.quarevio.companion.db.models.hoteldetails.DbGuestReviewDataItem_Table;
import de.quarevio.companion.db.models.hoteldetails.DbGuestReview_Table;
import de.quarevio.companion.db.models.hoteldetails.DbHotelAttribute_Table;
import de.quarevio.companion.db.models.hoteldetails.DbHotelTargetGroup_Table;
import de.quarevio.companion.db.models.hoteldetails.DbNameValuePair_Table;
import de.quarevio.companion.db.models.hoteldetails.DbPicture_Table;
import de.quarevio.companion.db.models.hoteldetails.DbRatingByCategory_Table;

/**
 * This is generated code. Please do not modify and instead use the annotations
 * mechanism provided by DBFlow to customize the Database.
 */
public final class TCDbOnlineTCDbOnline_Database extends DatabaseDefinition {
  /**
   * Every adapter here takes only this definition, unlike the booking adapter of the offline
   * database, which also takes the holder.
   */
  public TCDbOnlineTCDbOnline_Database(DatabaseHolder holder) {
    addModelAdapter(new DbGuestReviewDataItem_Table(this), holder);
    addModelAdapter(new DbGuestReview_Table(this), holder);
    addModelAdapter(new DbHotelAttribute_Table(this), holder);
    addModelAdapter(new DbHotelTargetGroup_Table(this), holder);
    addModelAdapter(new DbNameValuePair_Table(this), holder);
    addModelAdapter(new DbPicture_Table(this), holder);
    addModelAdapter(new DbRatingByCategory_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return TCDbOnline.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // This database also uses version 3, but each definition's version is tracked in its own
    // database file, so migrations for one do not touch the other.
    return 3;
  }
}
