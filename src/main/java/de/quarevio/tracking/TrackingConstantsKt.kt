/*
 * Shared constants for analytics keys, booking categories, actions and labels, screen names,
 * orientation labels and hotel-detail origins. These values are sent as plain strings, so changing
 * any of them changes what shows up in reports.
 */
package de.quarevio.tracking

// Analytics custom keys
const val ANALYTICS_CAMPAIGN_SOURCE_KEY = "&cs"
const val ANALYTICS_CAMPAIGN_MEDIUM_KEY = "&cm"
const val ANALYTICS_SCREEN_NAME_KEY = "&cd"
const val ANALYTICS_CURRENCY_KEY = "&cu"

// Booking categories
const val CATEGORY_NO_NETWORK = "noNetwork"
const val CATEGORY_INSURANCE_REVENUE = "insurance"
const val CATEGORY_PACKAGE_REVENUE = "package"
const val CATEGORY_HOTEL_REVENUE = "hotel"
const val CATEGORY_BOOKING_STEP_ONE = "booking1"
const val CATEGORY_ADDITIONAL_SERVICE = "additionalService"

// Booking actions
const val ACTION_TRANSFER = "transfer"
const val ACTION_TOUR_GUIDE = "tourGuide"
const val ACTION_ADDITIONAL_SERVICE = "luggage"
const val ACTION_CHANGE = "change"
const val ACTION_START = "start"

// Booking labels
const val LABEL_BOOKED = "booked"
const val LABEL_NOT_BOOKED = "notBooked"
const val LABEL_POSSIBLE = "possible"
const val LABEL_NOT_POSSIBLE = "notPossible"

// Booking extra
const val SCREEN_NAME_BOOKING_STEP_ONE = "booking step 1"
const val SCREEN_NAME_PAYMENT_STEP_TWO = "Payment"
/**
 * The L suffix makes this a Long, so callers that expect an Int need a conversion.
 */
const val DEFAULT_EVENT_VALUE = 1L

// Event details extra
const val ORIENTATION_PORTRAIT = "Portrait"
const val ORIENTATION_LANDSCAPE = "Landscape"
const val ORIENTATION_UNDEFINED = "Undefined"

//Hotel details extra
private const val HOTEL_DETAILS_ITEM_LIST = "Detail list - coming from"
/**
 * These values are concatenated at compile time from the private prefix. For example,
 * COMING_FROM_DEEPLINK becomes "Detail list - coming from Deep link". Editing that prefix changes
 * all five values.
 */
const val COMING_FROM_DEEPLINK = "$HOTEL_DETAILS_ITEM_LIST Deep link"
const val COMING_FROM_SEARCH_SCREEN = "$HOTEL_DETAILS_ITEM_LIST Search screen"
const val COMING_FROM_HOTEL_LIST_SCREEN = "$HOTEL_DETAILS_ITEM_LIST Hotel list screen"
const val COMING_FROM_START_SCREEN = "$HOTEL_DETAILS_ITEM_LIST Start screen"
const val COMING_FROM_FAVORITES_SCREEN = "$HOTEL_DETAILS_ITEM_LIST Favorites screen"
