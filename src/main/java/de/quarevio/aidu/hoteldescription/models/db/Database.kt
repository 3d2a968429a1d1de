/*
 * Name constants shared by the hotel-details DBFlow database configuration.
 */
package de.quarevio.aidu.hoteldescription.models.db

const val DB_NAME = "hoteldetails"
const val IN_MEMORY_EXT = "sessiondb"
