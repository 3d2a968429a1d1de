/*
 * Holds the Adjust event and revenue tokens and the partner parameter keys attached to events. It
 * also holds the SharedPreferences keys that the Criteo helpers read and write to decide whether
 * Criteo data joins those events.
 */
package de.quarevio.tracking.adjust

const val ADJUST_EVENT_TOKEN_OFFERS_LIST = "30hykf"
const val ADJUST_EVENT_TOKEN_HOTEL_LIST = "psykb5"
const val ADJUST_EVENT_TOKEN_HOTEL_DETAILS = "cpf1n3"
const val ADJUST_EVENT_TOKEN_BOOKING = "o9uqch"
const val ADJUST_EVENT_TOKEN_VACANCY_CHECK = "x8v7pn"
const val ADJUST_EVENT_TOKEN_DEEPLINK = "gz7pt5"
const val ADJUST_REVENUE_TOKEN_INSURANCE = "g6cqmz"
const val ADJUST_REVENUE_TOKEN_TRAVEL = "rm4b2c"
const val ADJUST_EVENT_PARAM_REGION = "region"
const val ADJUST_EVENT_PARAM_HOTEL = "hotel"
const val ADJUST_EVENT_PARAM_PRICE = "price"
const val ADJUST_EVENT_PARAM_CITY = "city"

/**
 * When read, the feature key defaults to false and the tracking key to true.
 */
const val KEY_CRITEO_FEATURE_ENABLED = "criteoFeatureEnabled"
const val KEY_CRITEO_TRACKING_ENABLED = "criteoTrackingEnabled"
const val KEY_CRITEO_TIME_LAST_CHECKED = "criteoTimeLastChecked"
