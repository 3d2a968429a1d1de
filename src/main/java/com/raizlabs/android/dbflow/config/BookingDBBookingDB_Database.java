package com.raizlabs.android.dbflow.config;

import de.quarevio.aidu.booking.models.db.BookingDB;
import de.quarevio.aidu.booking.models.db.DbCustomer_Table;
import de.quarevio.aidu.booking.models.db.DbTraveller_Table;

/**
 * This is generated code. Please do not modify and instead use the annotations
 * mechanism provided by DBFlow to customize the Database.
 */
public final class BookingDBBookingDB_Database extends DatabaseDefinition {
  /**
   * Registers the customer and traveller table adapters with the shared holder, each bound to this
   * definition.
   */
  public BookingDBBookingDB_Database(DatabaseHolder holder) {
    addModelAdapter(new DbCustomer_Table(this), holder);
    addModelAdapter(new DbTraveller_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return BookingDB.class;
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
    // Version 1; DBFlow compares this with the stored version to decide whether migrations run.
    return 1;
  }
}
