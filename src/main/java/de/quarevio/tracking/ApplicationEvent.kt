/*
 * Models an analytics event as a name plus a Bundle of parameters, and collects the string
 * constants used as event names, parameter keys and action labels. Subclasses build their Bundle
 * in the superclass constructor call and may override track to filter out unwanted events. The
 * base track hands the event to FirebaseTracker, which logs the name and params. Each event gets a
 * mode entry set to "release" while its params are built, so a bundle passed in by a caller is
 * changed in place.
 */
package de.quarevio.tracking

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * A typed representation of an event, which should be registered to Google Analytics.
 * It can be used to add custom dimension or metric values to the event.
 *
 * @param name the string representation of the event
 * @param params a collection of key-value pairs. Use [Name] and [Params] for reusable keys.
 */
open class ApplicationEvent(
        val name: String,
        params: Bundle?
) {

    /**
     * A null bundle is replaced by an empty one. A bundle that is passed in is used as the same
     * object, so putString writes into the caller's Bundle, and any MODE value already present is
     * overwritten. Only code in this module can read these params, while name stays public.
     */
    internal val params: Bundle = (params ?: bundleOf()).apply {
        putString(Params.MODE, "release")
    }

    /**
     * Subclasses that override this call super only after their own check. Before
     * FirebaseTracker.init has run, the event is dropped and only a debug line is logged.
     */
    open fun track() = FirebaseTracker.track(this)

    /**
     * Values used as the event name. MISSING_EVENT_NAME and MISSING_SCREEN_NAME are the fallbacks
     * that toEventName and toScreenName return on a failed lookup, and shouldTrack rejects both of
     * them.
     */
    class Name {
        companion object {
            const val VACANCY_CHECK = "do_vacancy"
            const val PURCHASE_CONFIRMATION = "ecommerce_purchase_confirmations"
            const val TRANSACTION: String = "transaction"
            const val ECOMMERCE_PURCHASE = "ecommerce_purchase"
            const val MISSING_EVENT_NAME = "ev_unknown"
            const val MISSING_SCREEN_NAME = "sc_unknown"

            const val CREDIT_CARD_AUTH_SUCCESS = "creditcard_auth_success"
            const val CREDIT_CARD_AUTH_FAIL = "creditcard_auth_fail"
            const val CREDIT_CARD_RECALL_REQUEST = "creditcard_auth_fail_recall_request"
            const val CREDIT_CARD_CHALLENGE_LAYER_CLOSED = "creditcard_auth_fail_layer_closed"
            const val CREDIT_CARD_CHANGE_PAYMENT_TYPE_AUTH_FAIL =
                "creditcard_auth_fail_change_paymenttype"
        }
    }

    /**
     * Keys written into event bundles. Their spelling varies between camelCase, snake_case and
     * run-together words, and each string is the exact key sent with the event, so renaming a
     * value changes the reported parameter.
     */
    class Params {
        companion object {
            const val BOOKING_ID = "bookingId"
            const val PURCHASE_STATUS = "purchaseStatus"
            const val OPT_ORGANIZER = "optOrganizer"
            const val HOTEL_ID = "hotelId"
            const val OPTPRICE = "optPrice"
            const val SUPPLIER = "supplier"

            const val IS_ALTERNATIVE = "isAlternative"
            const val TOP_PRODUCT = "topProduct"
            const val CLIENT_ID = "clientId"
            const val TRANSACTION_ID = "transaction_id"
            const val TRANSACTION_TOTAL = "transactionTotal"
            const val COUPON = "coupon"
            const val TAX = "tax"
            const val CURRENCY = "currency"
            const val METRIC1 = "metric1"

            const val ID = "item_id"
            const val VALUE = "value"
            const val VACANCY = "vacancy"
            const val ACTION = "action"
            const val SCREEN = "screen"
            const val START_DATE = "start_date"
            const val END_DATE = "end_date"

            const val ITEM_LIST = "item_list"
            const val ITEM_NAME = "item_name"
            const val ITEM_BRAND = "item_brand"
            const val ITEM_CATEGORY = "item_category"
            const val ITEM_VARIANT = "item_variant"
            const val QUANTITY = "quantity"
            const val INDEX = "index"
            const val PRICE = "price"

            const val SCREEN_NAME = "screen_name"
            const val ITEMS = "items"
            const val ORIGIN = "origin"
            const val PLATFORM = "platform"

            /**
             * Set on every event by the params initializer above.
             */
            const val MODE = "mode"

            const val VIEW_ITEM = "view_item"
            const val SEARCH_DURATION = "searchduration"
            const val SELECT_CONTENT = "select_content"
            const val ADD_TO_CART = "add_to_cart"
            const val VIEW_SEARCH_RESULTS = "view_search_results"
            const val SEARCH_STARTED = "search_started"
            const val SCREEN_VIEW = "screenview"
            const val SEARCH_TRAVEL_TYPE = "searchtraveltype"
            const val SEARCH_PROPERTY_TYPE = "searchpropertytype"
            const val SEARCH_FACILITIES = "searchfacilities"
            const val SEARCH_NUMBER_OF_ADULTS = "searchnumberofadults"
            const val SEARCH_NUMBER_OF_CHILDREN = "searchnumberofchildren"
            const val SEARCH_FLIGHT_TYPE = "searchflighttype"
            const val SEARCH_TIME_TO_TRAVEL = "searchtimetotravel"
            const val SEARCH_HOTEL_CATEGORY = "searchhotelcategory"
            const val SEARCH_TERM = "search_term"

            const val SEARCH_BOARD = "search_board"
        }
    }

    /**
     * Free-text action labels. Unlike the keys above, they contain spaces.
     */
    class Actions {
        companion object {
            const val SET_CHECKMARK = "set checkmark"
            const val TAP_ON_FB_LINK = "tap on fb link"
            const val TAP = "tap"
            const val TAP_ON_STAR = "tap on star"
        }
    }
}
