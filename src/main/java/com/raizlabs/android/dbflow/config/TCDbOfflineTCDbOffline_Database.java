/*
 * Describes the TCDbOffline database to DBFlow. The constructor builds one table adapter per
 * stored model, from accommodation and activities through bookings, flights and documents to
 * vouchers, and registers each with this definition and the shared holder. The remaining overrides
 * report fixed settings that DBFlow reads when it opens the database: the TCDbOffline class,
 * version 3, no foreign-key support, and no consistency checks or backup. All state lives in the
 * inherited adapter maps that the constructor fills, so the object is complete as soon as the
 * constructor returns.
 */
package com.raizlabs.android.dbflow.config;

import de.quarevio.companion.db.TCDbOffline;
import de.quarevio.companion.db.models.accommodation.Accommodation_Table;
import de.quarevio.companion.db.models.accommodation.Room_Table;
import de.quarevio.companion.db.models.activity.ActivityFilter_Table;
import de.quarevio.companion.db.models.activity.Activity_Table;
import de.quarevio.companion.db.models.activitydetails.beachinspector.BeachInspectorActivityDetails_Table;
import de.quarevio.companion.db.models.activitydetails.beachinspector.Rating_Table;
import de.quarevio.companion.db.models.activitydetails.beachinspector.Service_Table;
import de.quarevio.companion.db.models.activitydetails.beachinspector.Watersport_Table;
import de.quarevio.companion.db.models.activitydetails.common.ThumbnailFullsizeImages_Table;
import de.quarevio.companion.db.models.activitydetails.timescenery.Attributes_Table;
import de.quarevio.companion.db.models.activitydetails.timescenery.TimeSceneryActivityDetails_Table;
import de.quarevio.companion.db.models.booking.Booking_Table;
import de.quarevio.companion.db.models.booking.Destination_Table;
import de.quarevio.companion.db.models.common.Address_Table;
import de.quarevio.companion.db.models.countrypeople.CountryPeopleImage_Table;
import de.quarevio.companion.db.models.countrypeople.CountryPeopleItem_Table;
import de.quarevio.companion.db.models.countrypeople.CountryPeopleSubcategory_Table;
import de.quarevio.companion.db.models.countrypeople.CountryPeopleWeather_Table;
import de.quarevio.companion.db.models.countrypeople.CountryPeople_Table;
import de.quarevio.companion.db.models.documents.DocumentContent_Table;
import de.quarevio.companion.db.models.documents.DocumentMetaData_Table;
import de.quarevio.companion.db.models.hoteldetails.DbHotelDetails_Table;
import de.quarevio.companion.db.models.hotline.PremiumHotlineCode_Table;
import de.quarevio.companion.db.models.transport.Flight_Table;
import de.quarevio.companion.db.models.transport.Location_Table;
import de.quarevio.companion.db.models.transport.Rental_Table;
import de.quarevio.companion.db.models.transport.Transfer_Table;
import de.quarevio.companion.db.models.traveller.Traveller_Table;
import de.quarevio.companion.db.models.travelpreparation.TravelPreparationsItem_Table;
import de.quarevio.companion.db.models.travelpreparation.TravelPreparations_Table;
import de.quarevio.companion.db.models.trigger.FlightTrigger_Table;
import de.quarevio.companion.db.models.updates.DbUpdate_Table;
import de.quarevio.companion.db.models.userdata.Userdata_Table;
import de.quarevio.companion.db.models.voucher.Voucher_Table;

/**
 * This is generated code. Please do not modify and instead use the annotations
 * mechanism provided by DBFlow to customize the Database.
 */
public final class TCDbOfflineTCDbOffline_Database extends DatabaseDefinition {
  /**
   * Runs the 34 adapter registrations below in order. Every one must finish before DBFlow resolves
   * any table of this database, because table and model lookups go through the maps these calls
   * fill.
   */
  public TCDbOfflineTCDbOffline_Database(DatabaseHolder holder) {
    addModelAdapter(new Accommodation_Table(this), holder);
    addModelAdapter(new ActivityFilter_Table(this), holder);
    addModelAdapter(new Activity_Table(this), holder);
    addModelAdapter(new Address_Table(this), holder);
    addModelAdapter(new Attributes_Table(this), holder);
    addModelAdapter(new BeachInspectorActivityDetails_Table(this), holder);
    // Booking_Table is the only adapter here whose constructor also receives the holder. It is
    // built while the holder is still being filled, so adapters registered on later lines are not
    // yet in the holder at that moment.
    addModelAdapter(new Booking_Table(holder, this), holder);
    addModelAdapter(new CountryPeopleImage_Table(this), holder);
    addModelAdapter(new CountryPeopleItem_Table(this), holder);
    addModelAdapter(new CountryPeopleSubcategory_Table(this), holder);
    addModelAdapter(new CountryPeopleWeather_Table(this), holder);
    addModelAdapter(new CountryPeople_Table(this), holder);
    addModelAdapter(new DbHotelDetails_Table(this), holder);
    addModelAdapter(new DbUpdate_Table(this), holder);
    addModelAdapter(new Destination_Table(this), holder);
    addModelAdapter(new DocumentContent_Table(this), holder);
    addModelAdapter(new DocumentMetaData_Table(this), holder);
    addModelAdapter(new FlightTrigger_Table(this), holder);
    addModelAdapter(new Flight_Table(this), holder);
    addModelAdapter(new Location_Table(this), holder);
    addModelAdapter(new PremiumHotlineCode_Table(this), holder);
    addModelAdapter(new Rating_Table(this), holder);
    addModelAdapter(new Rental_Table(this), holder);
    addModelAdapter(new Room_Table(this), holder);
    addModelAdapter(new Service_Table(this), holder);
    addModelAdapter(new ThumbnailFullsizeImages_Table(this), holder);
    addModelAdapter(new TimeSceneryActivityDetails_Table(this), holder);
    addModelAdapter(new Transfer_Table(this), holder);
    addModelAdapter(new TravelPreparationsItem_Table(this), holder);
    addModelAdapter(new TravelPreparations_Table(this), holder);
    addModelAdapter(new Traveller_Table(this), holder);
    addModelAdapter(new Userdata_Table(this), holder);
    addModelAdapter(new Voucher_Table(this), holder);
    addModelAdapter(new Watersport_Table(this), holder);
  }

  /**
   * DBFlow pairs this definition with the TCDbOffline class, which is how calls that name that
   * class reach these adapters.
   */
  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return TCDbOffline.class;
  }

  /**
   * Returning false tells DBFlow not to switch on SQLite foreign-key enforcement when it opens
   * this database, so SQLite does not check relations between these tables.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  /**
   * Because both this and backupEnabled return false, DBFlow neither runs an integrity check on
   * the database nor keeps a backup copy of its file.
   */
  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  /**
   * Version 3 is stored in the SQLite file. When an existing file has a lower version, DBFlow runs
   * the registered migrations for the steps in between.
   */
  @Override
  public final int getDatabaseVersion() {
    return 3;
  }
}
