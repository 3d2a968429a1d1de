/*
 * Supplies fixed lookup tables for tracking that map class-name keys to screen names and payment
 * codes to display names. It also has a builder that turns hotel details into a new mutable string
 * map.
 */
package de.quarevio.tracking.mparticle

const val MISSING_SCREEN_NAME = "screen_unknown"
const val UNKNOWN_PAYMENT_METHOD = "payment_method_unknown"

val activityToScreenNameMap = mapOf(
  "BookingActivity_" to "Booking_Sc",
  "PaymentActivity_" to "Payment_Sc"
)

val fragmentToScreenNameMap = mapOf(
  "ContactFragment_" to "Contact_Sc",
  "TermsOfServiceFragment_" to "TermsOfService_Sc",
  "PrivacyFragment_" to "Privacy_Sc",
  "ImprintFragment_" to "Imprint_Sc"
)

/**
 * The star rating goes through Double.toString, so a rating of 4 is stored as "4.0". The keys come
 * from both Params and SearchParameters.
 */
fun parametersToHotelTrackingMap(
  hotelName: String,
  id: Int,
  starRating: Double
) = mutableMapOf<String, String>().apply {
  put(Params.NAME, hotelName)
  put(Params.ID, id.toString())
  put(SearchParameters.HOTEL_STAR_RATING, starRating.toString())
}

val paymentMethodNameMap: Map<String, String> = mapOf(
  "invoice" to "Invoice",
  "sepa" to "Sepa",
  "VI" to "Visa Card ",
  "EC" to "Master Card",
  "AX" to "American Express",
  "DC" to "Diners Club"
)
