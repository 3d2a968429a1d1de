/*
 * Holds the base deep link URIs for the hotel list and for a single hotel, plus the query
 * parameter names used in deep links.
 */
package de.jalnora.aidu.commons.deeplinking;

import android.net.Uri;

public class DeepLinkingConstants {

    /**
     * Both URIs use the android-app scheme with the app package as host. The first path segment
     * names the web scheme and the rest names the web host and path. SEARCH_URI is the builder
     * base for the one-argument createDeepLinkFromCurrentSearch.
     */
    public static final Uri SEARCH_URI = Uri.parse("android-app://de.jalnora.aidu/http/travel-portal.example/hotellist/");
    public static final Uri HOTEL_URI = Uri.parse("android-app://de.jalnora.aidu/http/travel-portal.example/hotel/");

    public static final class Parameters {

        public static final String CHILD_ONE = "child1";

        /**
         * Refers to CHILD_AGE_INDEX_PREFIX before its declaration, which Java allows for a
         * class-qualified constant. The value is "child[0-9]*", which fully matches "child",
         * "child1" and "child12" but not "children".
         */
        public static final String CHILD_AGE_PATTERN = Parameters.CHILD_AGE_INDEX_PREFIX +"[0-9]*";

        public static final String CHILD_AGE_INDEX_PREFIX = "child";

        public static final String NUMBER_OF_ADULTS = "adult";

        public static final String NUMBER_OF_CHILDREN = "children";

        public static final String DESTINATION = "dest";

        public static final String DURATION = "duration";

        public static final String CATEGORY = "optCategory";

        public static final String VILLAGE = "village";

        public static final String CATERING = "optMeal";

        public static final String DEPARTURE_AIRPORT = "depAirport";

        public static final String DEPARTURE_DATE = "depDate";

        public static final String RETURN_DATE = "retDate";

        public static final String PORT = "port";

        public static final String HOTEL_ATTRIBUTES = "hotelAttributes";

        public static final String HOTEL_ID = "hotelId";

        public static final String ROOM_TYPE = "roomtype";

        public static final String EMAIL = "EM";

        public static final String SPORTS = "hotelAttributesSport";

        public static final String TRANSFER_FILTER = "transferFilter";

        public static final String AREA = "area";

        public static final String REGION_NAME = "regionName";

        public static final String OPT_ORGANIZER = "optOrganizer";

        public static final String SORTING_CRITERION = "sort";
        public static final String SORTING_ORDER = "order";
        public static final String SORTING_ORDER_OFFER = "orderdir";
    }
}
