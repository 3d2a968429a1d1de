/*
 * Defines the key names for search tracking and a builder that turns one search's filters into a
 * new string map under those keys. TagManagerTrackingMapping.getSearchBundle reads such a map by
 * literal strings equal to several of these values, such as "searchText", "travel_period" and
 * "roomType". Changing a value here means those lookups find nothing.
 */
package de.quarevio.tracking.mparticle

class SearchParameters {
  companion object {
    const val NUMBER_ADULTS = "numberAdults"
    const val CHILDREN_AGES = "childrenAges"
    const val HOTEL_STAR_RATING = "hotelStarRating"
    const val TRAVEL_PERIOD = "travel_period"
    const val ROOM_TYPE = "roomType"
    const val FOOD = "food"
    const val SPORTS = "sports"
    const val OTHER_PREFERENCES = "otherPreferences"
    const val START_DATE = "startDate"
    const val END_DATE = "endDate"
    const val SEARCH_TEXT = "searchText"
    const val PRICE = "price"
    const val DEPARTURE_AIRPORT = "departureAirport"
    const val WITH_FLIGHT = "withFlight"

    /**
     * Every entry is stored as text, with Boolean and numbers going through toString. For example,
     * withFlight true becomes "true" and 2 adults become "2".
     */
    @JvmStatic
    fun parametersToSearchTrackingMap(
      searchText: String,
      withFlight: Boolean,
      departureAirport: String,
      startDate: String,
      returnDate: String,
      travelPeriod: String,
      numberOfAdults: Int,
      childrenAges: List<Int>,
      hotelStarRating: Double,
      roomType: String,
      foodType: String,
      sports: String,
      otherPreferences: String
    ) = mutableMapOf<String, String>().apply {
      put(SearchParameters.SEARCH_TEXT, searchText)
      put(SearchParameters.WITH_FLIGHT, withFlight.toString())
      put(SearchParameters.DEPARTURE_AIRPORT, departureAirport)
      put(SearchParameters.TRAVEL_PERIOD, travelPeriod)
      put(SearchParameters.START_DATE, startDate)
      // The returnDate argument is stored under END_DATE; there is no separate return key.
      put(SearchParameters.END_DATE, returnDate)
      put(SearchParameters.NUMBER_ADULTS, numberOfAdults.toString())
      // List.toString gives the bracketed form, so listOf(4, 9) becomes "[4, 9]" and an empty list
      // becomes "[]".
      put(SearchParameters.CHILDREN_AGES, childrenAges.toString())
      put(SearchParameters.HOTEL_STAR_RATING, hotelStarRating.toString())
      put(SearchParameters.ROOM_TYPE, roomType)
      put(SearchParameters.FOOD, foodType)
      put(SearchParameters.SPORTS, sports)
      put(SearchParameters.OTHER_PREFERENCES, otherPreferences.toString())
    }
  }
}
