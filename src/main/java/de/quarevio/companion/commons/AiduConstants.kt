/*
 * Holds shared compile-time constants and no logic: lookup keys, numeric id prefixes, sentinel
 * values for missing data, reservation markers, date and time format patterns and birth-date
 * bounds.
 */
package de.quarevio.companion.commons

object AiduConstants {
    // keys
    const val KEY_ACTIVITY_SUPPLIER = "key_activity_supplier"
    const val KEY_AUTH_TOKEN = "key_auth_token"
    const val KEY_ORGANIZER = "key_organizer"
    const val KEY_REVIEW = "key_review"
    const val KEY_BOOKING = "key_booking"
    const val KEY_BOOKING_ID = "key_booking_id"
    const val KEY_ACTIVITIES_FILTER = "key_activities_filter"
    const val KEY_ACTIVITIES_TYPE = "key_activity_type"
    const val KEY_ACTIVITIES_CLEAR_ON_FINISH_FLAG = "key_clear_data_store_on_finish"
    const val KEY_ACTIVITY_ID = "key_activity_id"
    const val KEY_HOTEL_ID = "key_hotel_id"
    const val KEY_TRANSPORT_ID = "key_transport_id"
    const val KEY_DOCUMENT_ID = "key_document_id"
    const val KEY_TRANSPORT_TYPE = "key_transport_type"
    const val KEY_TRANSPORT_SEGMENT = "key_transport_segment"
    const val KEY_COUNTRY_PEOPLE_SUBITEM_ID = "key_country_people_subitem_id"
    const val KEY_TRAVEL_PREPARATION_SUBITEM_ID = "key_travel_preparations_subitem_id"
    const val KEY_PREMIUM_HOTLINE_CODE = "key_premium_hotline_code"
    /**
     * Unlike the other keys, these two use camelCase without a key_ prefix, so lookups must use
     * these exact strings.
     */
    const val KEY_CRM_TRACKING_ENABLED = "crmTrackingEnabled"
    const val KEY_CRM_TRACKING_ID = "crmTrackingId"
    const val KEY_DEFAULT_CRM_TRACKING_ID= ""
    const val KEY_COUNTRY_PEOPLE_IMAGE_URL = "key_image_url"



    // id prefixes
    const val BOOKING_ID_PREFIX = 1L
    const val LOCATION_ID_PREFIX = 2L
    const val ACCOMMODATION_ID_PREFIX = 3L
    const val COUNTRY_PEOPLE_ID_PREFIX = 5L
    const val TRAVEL_PREPARATIONS_ID_PREFIX = 4L

    // constants
    const val MISSING_DOUBLE = -1.0
    const val MISSING_LONG = -99999L
    @Suppress("unused")
    const val MISSING_STRING = "missing!"
    const val MISSING_INT = -99999
    /**
     * MISSING_ID has the same value as MISSING_INT, so code cannot tell a missing id from a
     * missing int by value alone.
     */
    const val MISSING_ID = -99999
    const val CUSTOMER_GENERIC_ID = 1

    const val MISSING_ORGANIZER = "zu Fuß"
    const val MISSING_TRANSPORT_TYPE = "Luftballon"
    const val TOURINI_CODE = "ULT-FR"
    const val DB_CONTENT_AUTHORITY = "com.dbflow.authority"

    // reservationId constants
    const val RESERVATION_NOT_AVAILABLE = -1
    const val RESERVATION_NOT_SELECTED = 0

    // date and time patterns
    const val DATE_PATTERN = "dd.MM.yyyy"
    const val DATE_WITH_MONTH_PATTERN = "dd MMMM"
    const val DATE_WITH_MONTH_AND_YEAR_PATTERN = "dd. MMMM y"
    const val DATE_TIME_MONTH_WITHOUT_YEAR = "dd. MMMM HH:mm"
    const val DATE_WITH_TIME_PATTERN = "dd.MM.yyyy HH:mm"
    const val TIME_PATTERN = "HH:mm"
    const val DATE_WITH_MONTH_TIME_PATTERN = "dd. MMMM y HH:mm"
    const val DAY_OF_WEEK_WITH_DATE_PATTERN = "EEEE, dd. MMMM y"
    const val DAY_OF_WEEK_AND_DATE_WITHOUT_YEAR = "EEE, dd.MM."
    const val DAY_OF_WEEK_WITH_MONTH_PATTERN = "EEEE, dd. MMMM"
    const val MONTH_AND_YEAR = "MMMM y"
    /**
     * Same pattern as TIME_PATTERN.
     */
    const val TIME_IN_HOUR_MINUTES = "HH:mm"

    //Date bounds constants
    const val TRAVELLER_MINIMUM_BIRTH_YEAR = 1900
    const val TRAVELLER_MINIMUM_ADULT_AGE = 18

}
