package de.quarevio.aidu.booking.models.db

/**
 * Database name used by both the file-backed and in-memory configurations.
 */
internal const val DB_NAME = "booking"
/**
 * The filename extension used for the booking databases.
 */
const val IN_MEMORY_EXT = "sessiondb"
