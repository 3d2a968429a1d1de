/*
 * Defines the key names for offer tracking and a builder that copies one offer's fields into a new
 * mutable string map under those keys. Both prices are turned into text with Double.toString.
 */
package de.quarevio.tracking.mparticle

class OfferParams {
  companion object {
    const val FLIGHT_TYPE = "flightType"
    const val PRICE_PER_PERSON = "pricePerPerson"
    const val TOTAL_PRICE = "totalPrice"
    const val ARRIVAL_DATE = "arrivalDate"
    const val DEPARTURE_DATE = "departureDate"
    const val ROOM_TYPE = "roomType"
    const val CATERING_TYPE = "cateringType"

    @JvmStatic
    fun paramsToOfferTrackingMap(
      flightType: String,
      pricePerPerson: Double,
      totalPrice: Double,
      arrivalDate: String,
      departureDate: String,
      roomType: String,
      cateringType: String
    ) = mutableMapOf<String, String>().apply {
      put(OfferParams.FLIGHT_TYPE, flightType)
      put(OfferParams.PRICE_PER_PERSON, pricePerPerson.toString())
      put(OfferParams.TOTAL_PRICE, totalPrice.toString())
      put(OfferParams.ARRIVAL_DATE, arrivalDate)
      put(OfferParams.DEPARTURE_DATE, departureDate)
      put(OfferParams.ROOM_TYPE, roomType)
      put(OfferParams.CATERING_TYPE, cateringType)
    }
  }
}
