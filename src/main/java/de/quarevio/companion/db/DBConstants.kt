/*
 * Central string constants for the DBFlow databases: the two database names, table names, a few
 * column names and the activities table names. The table names are plain SQL identifiers, so the
 * schema and queries must use them exactly as written. ALL_TABLE_NAMES gathers a subset of them
 * into one ordered list.
 */
package de.quarevio.companion.db

/**
 * Defines the database name of TravelCompanions database.
 */
public const val DB_NAME: String = "TCDB"

/**
 * Defines the in-memory database name of TravelCompanions database.
 */
public const val IN_MEMORY_DB_NAME: String = "TCDBi"

/**
 * Database table names.
 */
public const val BOOKING_TABLE_NAME: String = "bookings"
/**
 * TRAVELLERS_TABLE_NAME here and TRAVELLER_TABLE_NAME below both hold "travellers", so either
 * constant refers to the same table.
 */
public const val TRANSFER_TABLE_NAME: String = "transfers"
public const val TRAVELLERS_TABLE_NAME: String = "travellers"
public const val VOUCHER_TABLE_NAME: String = "vouchers"
public const val TOUR_ORGANIZER_TABLE_NAME: String = "organizers"
public const val RENTAL_TABLE_NAME: String = "rental"
public const val FLIGHT_TABLE_NAME: String = "flights"

public const val LOCATION_TABLE_NAME: String = "locations"
public const val ADDRESS_TABLE_NAME: String = "addresses"

/**
 * Accommodation data is split into a main table and a separate rooms table.
 */
public const val ACCOMMODATION_TABLE_NAME: String = "accommodation"
public const val ACCOMMODATION_ROOMS_TABLE_NAME: String = "accommodation_rooms"

public const val FLIGHT_TRIGGER_TABLE_NAME: String = "flight_triggers"

/**
 * Document metadata and document bodies live in separate tables; the DOCUMENT_CONTENT_TYPE and
 * DOCUMENT_BOOKING_ID column names below belong to these document models.
 */
public const val DOCUMENTS_META_TABLE_NAME: String = "documents_meta_data"
public const val DOCUMENTS_CONTENT_TABLE_NAME: String = "documents_content"

public const val HOTEL_TABLE_NAME: String = "hotels"
public const val HOTEL_DETAILS_TABLE_NAME: String = "hotel_details"

public const val USER_DATA_TABLE_NAME: String = "user_data"
public const val TRAVELLER_TABLE_NAME: String = "travellers"

public const val PREMIUM_HOTLINE_CODE_TABLE_NAME: String = "premium_hotline"

/**
 * Hotel data beyond the hotels and details tables is spread over separate tables for pictures,
 * attributes, ratings, target groups and description.
 */
public const val HOTEL_PICTURES_TABLE_NAME: String = "hotel_pics"
public const val HOTEL_ATTRIBUTES_TABLE_NAME: String = "hotel_attrs"
public const val HOTEL_RATINGS_TABLE_NAME: String = "hotel_ratings"
public const val HOTEL_TARGET_GROUPS_TABLE_NAME: String = "hotel_target_groups"

public const val HOTEL_DESCRIPTION_TABLE_NAME: String = "hotel_desc"

/**
 * Guest reviews use a parent table plus two child tables, one for data items and one for
 * name/value pairs.
 */
public const val HOTEL_GUEST_REVIEWS_TABLE_NAME: String = "hotel_guest_reviews"
public const val HOTEL_GUEST_REVIEWS_DATA_ITEMS_TABLE_NAME: String = "hotel_guest_reviews_data_items"
public const val HOTEL_GUEST_REVIEWS_NAME_VALUE_PAIRS_TABLE_NAME: String = "hotel_guest_reviews_name_value_pairs"

public const val COUNTRY_PEOPLE_TABLE_NAME: String = "country_people"
public const val COUNTRY_PEOPLE_ITEMS_TABLE_NAME: String = "country_people_items"
public const val COUNTRY_PEOPLE_SUBCATEGORIES_TABLE_NAME: String = "country_people_subcategories"
/**
 * Despite their short constant names, IMAGE_TABLE_NAME and WEATHER_TABLE_NAME resolve to tables
 * with the country_people_ prefix.
 */
public const val IMAGE_TABLE_NAME: String = "country_people_images"
public const val WEATHER_TABLE_NAME: String = "country_people_weather"


public const val TRAVEL_PREPARATIONS_TABLE_NAME: String = "travel_preparations"
public const val TRAVEL_PREPARATIONS_ITEMS_TABLE_NAME: String = "travel_preparations_items"


public const val UPDATES_TABLE_NAME: String = "updates"

/**
 * Ordered list of 30 table names, from bookings to updates, with "travellers" appearing once
 * through TRAVELLER_TABLE_NAME. The tour organizer, hotel description, travel preparation and
 * activities tables are not in it, so code that walks this list leaves those tables alone.
 */
val ALL_TABLE_NAMES: List<String> = listOf(
        BOOKING_TABLE_NAME,

        HOTEL_TABLE_NAME,
        FLIGHT_TRIGGER_TABLE_NAME,
        FLIGHT_TABLE_NAME,
        TRANSFER_TABLE_NAME,
        RENTAL_TABLE_NAME,
        LOCATION_TABLE_NAME,
        ADDRESS_TABLE_NAME,

        USER_DATA_TABLE_NAME,
        TRAVELLER_TABLE_NAME,

        VOUCHER_TABLE_NAME,
        DOCUMENTS_META_TABLE_NAME,

        ACCOMMODATION_TABLE_NAME,
        ACCOMMODATION_ROOMS_TABLE_NAME,
        DOCUMENTS_CONTENT_TABLE_NAME,
        PREMIUM_HOTLINE_CODE_TABLE_NAME,

        HOTEL_PICTURES_TABLE_NAME,
        HOTEL_ATTRIBUTES_TABLE_NAME,
        HOTEL_RATINGS_TABLE_NAME,
        HOTEL_DETAILS_TABLE_NAME,
        HOTEL_TARGET_GROUPS_TABLE_NAME,

        HOTEL_GUEST_REVIEWS_TABLE_NAME,
        HOTEL_GUEST_REVIEWS_DATA_ITEMS_TABLE_NAME,
        HOTEL_GUEST_REVIEWS_NAME_VALUE_PAIRS_TABLE_NAME,

        COUNTRY_PEOPLE_TABLE_NAME,
        COUNTRY_PEOPLE_ITEMS_TABLE_NAME,
        COUNTRY_PEOPLE_SUBCATEGORIES_TABLE_NAME,
        IMAGE_TABLE_NAME,
        WEATHER_TABLE_NAME,

        UPDATES_TABLE_NAME
)

/**
 * Booking, hotline and flight trigger model columns names
 */
public const val BOOKING_START_DATE: String = "start_date"
/**
 * Start and end dates bound a booking, and the hotline pair stores a code together with its
 * expiry.
 */
public const val BOOKING_END_DATE: String = "end_date"
public const val HOTLINE_CODE: String = "hotline_code"
public const val HOTLINE_EXPIRES: String = "hotline_expires"
public const val BOOKING_TYPE: String = "booking_type"
public const val TRIGGER_TYPE: String = "trigger_type"
/**
 * Flight triggers store departure and arrival as both airport names and IATA codes, plus the point
 * from which the trigger counts as outdated.
 */
public const val FLIGHT_TRIGGER_OUTDATED_FROM: String = "outdated_from"
public const val FLIGHT_TRIGGER_FROM_AIRPORT: String = "from_airport"
public const val FLIGHT_TRIGGER_TO_AIRPORT: String = "to_airport"
public const val FLIGHT_TRIGGER_FROM_IATA: String = "from_iata"
public const val FLIGHT_TRIGGER_TO_IATA: String = "to_iata"

/**
 * Document model columns names
 */
public const val DOCUMENT_CONTENT_TYPE: String = "content_type"
public const val DOCUMENT_BOOKING_ID: String = "booking_id"

// Activities
public const val ACTIVITIES_TABLE: String = "activities_table"
/**
 * Activity table constants end in _TABLE, and their values end in "_table", unlike the _TABLE_NAME
 * constants above.
 */
public const val ACTIVITIES_FILTER_TABLE: String = "activities_filter_table"
public const val ACTIVITY_DETAILS_BEACHINSPECTOR_TABLE: String = "activities_details_beachinspector_table"
public const val ACTIVITY_DETAILS_BEACHINSPECTOR_RATINGS_TABLE: String = "activities_details_beachinspector_ratings_table"
public const val ACTIVITY_DETAILS_BEACHINSPECTOR_SERVICES_TABLE: String = "activities_details_beachinspector_services_table"
public const val ACTIVITY_DETAILS_BEACHINSPECTOR_WATERSPORTS_TABLE: String = "activities_details_beachinspector_watersports_table"
public const val ACTIVITY_DETAILS_TIMESCENERY_TABLE: String = "activities_details_timescenery_table"
/**
 * The value has a double underscore before "attributes", so the schema and queries must use this
 * exact string.
 */
public const val ACTIVITY_DETAILS_TIMESCENERY_ATTRIBUTES_TABLE: String = "activities_details_timescenery__attributes_table"
public const val ACTIVITY_DETAILS_IMAGES_TABLE: String = "activities_details_images_table"
public const val SAVED_ACTIVITIES_TABLE: String = "saved_activities_table"
