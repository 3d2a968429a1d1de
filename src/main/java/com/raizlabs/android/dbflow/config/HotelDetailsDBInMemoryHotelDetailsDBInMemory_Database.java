/*
 * Registers the DBFlow table adapters for the hotel description and organizer models under the
 * HotelDetailsDBInMemory database. It also reports that database's fixed settings: version 2, no
 * foreign-key support, and consistency checks and backup turned off.
 */
package com.raizlabs.android.dbflow.config;

import de.quarevio.aidu.hoteldescription.models.db.DbHotelDescription_Table;
import de.quarevio.aidu.hoteldescription.models.db.DbOrganizer_Table;
import de.quarevio.aidu.hoteldescription.models.db.HotelDetailsDBInMemory;

/**
 * This is generated code. Please do not modify and instead use the annotations
 * mechanism provided by DBFlow to customize the Database.
 */
public final class HotelDetailsDBInMemoryHotelDetailsDBInMemory_Database extends DatabaseDefinition {
  /**
   * addModelAdapter keeps each adapter in this definition and tells the shared holder which
   * database owns its table, so lookups by model class reach the right database.
   */
  public HotelDetailsDBInMemoryHotelDetailsDBInMemory_Database(DatabaseHolder holder) {
    addModelAdapter(new DbHotelDescription_Table(this), holder);
    addModelAdapter(new DbOrganizer_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return HotelDetailsDBInMemory.class;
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
    return 2;
  }
}
