/*
 * Builds the Android Bundles that tag manager events carry, with fixed key names and "EUR" as the
 * currency. Travel, insurance, luggage and transfer items share one layout (item_id, item_name,
 * item_category, item_variant, item_brand, price, currency, quantity 1), except that luggage has
 * no item_id. The search and screen-view bundles add a client id from GoogleAnalyticsTracker.
 */
package de.quarevio.tracking.tagmanager

import android.os.Bundle
import androidx.core.os.bundleOf
import de.quarevio.tracking.googleanalytics.GoogleAnalyticsTracker

object TagManagerTrackingMapping {

  fun getAddToCartBundle(
    id: Int,
    hotelName: String,
    organizer: String,
    category: String,
    region: String,
    totalPrice: Double,
    pos: Int,
    itemList: String
  ): Bundle {
    // The item fields sit in a nested Bundle under "items" rather than at the top level. Of the
    // bundles here, only this one puts "item_list" inside the item.
    return bundleOf(
      "items" to bundleOf(
        "item_id" to id,
        "item_name" to hotelName,
        "item_category" to category,
        "item_variant" to region,
        "item_brand" to organizer,
        "price" to totalPrice,
        "currency" to "EUR",
        "quantity" to 1,
        "index" to pos,
        "item_list" to itemList
      )
    )
  }

  fun getPurchaseBundle(
    id: Int,
    bookingKey: String,
    totalPrice: Double,
    tax: Double,
    purchaseBundle: ArrayList<Bundle>
  ): Bundle {
    // Math.rint rounds to the nearest whole number with ties to even, and keeps the result a
    // Double: 499.6 gives 500.0 and 498.5 gives 498.0. The tax is not rounded.
    return bundleOf(
      "item_id" to id,
      "items" to purchaseBundle,
      "transaction_id" to bookingKey,
      "value" to Math.rint(totalPrice),
      "tax" to tax,
      "currency" to "EUR"
    )
  }

  fun getTravelBundle(
    id: Int,
    hotelName: String,
    arrivalMode: String,
    region: String,
    organizerName: String,
    totalPrice: Double
  ): Bundle {
    return bundleOf(
      "item_id" to id,
      "item_name" to hotelName,
      "item_category" to arrivalMode,
      "item_variant" to region,
      "item_brand" to organizerName,
      "price" to totalPrice,
      "currency" to "EUR",
      "quantity" to 1
    )
  }

  fun getTravelInsuranceBundle(
    id: Int,
    travelInsuranceTitle: String,
    insuranceCategory: String,
    region: String,
    supplier: String,
    travelInsurancePriceEuro: Double
  ): Bundle {
    return bundleOf(
      "item_id" to id,
      "item_name" to travelInsuranceTitle,
      "item_category" to insuranceCategory,
      "item_variant" to region,
      "item_brand" to supplier,
      "price" to travelInsurancePriceEuro,
      "currency" to "EUR",
      "quantity" to 1
    )
  }

  fun getLuggageBundle(
    baggageName: String,
    baggagePrice: Double,
    hotelRegion: String
  ): Bundle {
    // No item_id is set, and category and brand are both the fixed text "Luggage".
    return bundleOf(
      "item_name" to baggageName,
      "item_category" to "Luggage",
      "item_variant" to hotelRegion,
      "item_brand" to "Luggage",
      "price" to baggagePrice,
      "currency" to "EUR",
      "quantity" to 1
    )
  }

  fun getTransferBundle(
    id: Int,
    hotelNameIata: String,
    destinationName: String,
    organizerName: String,
    price: Double
  ): Bundle {
    return bundleOf(
      "item_id" to id,
      "item_name" to hotelNameIata,
      "item_category" to "Transfer Airport - Hotel - Airport",
      "item_variant" to destinationName,
      "item_brand" to organizerName,
      "price" to price,
      "currency" to "EUR",
      "quantity" to 1
    )
  }

  fun getProductClickBundle(
    id: Int,
    hotelName: String,
    organizer: String,
    arrivalMode: String,
    city: String,
    totalPrice: Double,
    position: Int
  ): Bundle {
    return bundleOf(
      "item_id" to id,
      "item_name" to hotelName,
      "item_category" to arrivalMode,
      "item_variant" to city,
      "item_brand" to organizer,
      "price" to totalPrice,
      "currency" to "EUR",
      "quantity" to 1,
      "index" to position
    )
  }

  fun getProductImpressionsBundle(
    id: Int,
    hotelName: String,
    arrivalMode: String,
    city: String,
    totalPrice: Double,
    position: Int
  ): Bundle {
    // Unlike the click bundle, impressions carry no item_brand or quantity, and no organizer is
    // passed in.
    return bundleOf(
      "item_id" to id,
      "item_name" to hotelName,
      "item_category" to arrivalMode,
      "item_variant" to city,
      "price" to totalPrice,
      "currency" to "EUR",
      "index" to position
    )
  }

  /**
   * For searchfacilities, sports "a_x" and otherPreferences "b_1,c_2" keep only each prefix. The
   * [b, c] list is wrapped in another list, printed as "[[b, c]]" and stripped of brackets, giving
   * "a,b, c". An empty otherPreferences adds nothing, giving "a". A missing one is not equal to ""
   * and appends ",null".
   */
  fun getSearchBundle(
    searchBundle: Map<String, String>,
    endDate: String,
    startDate: String,
    duration: String,
    airportName: String,
    searchBoard: String,
    directFlights: String,
    travelType: String,
    numberOfChildren: String
  ): Bundle {
    // Only seven fields come from the map; a missing key stores null. Each substringBefore("_")
    // keeps the text before the first underscore, so "7_x" becomes "7", and a value with no
    // underscore stays whole. The star text is concatenated, so "4.0" gives "mind. 4.0 Sterne".
    return bundleOf(
      "clientId" to GoogleAnalyticsTracker.clientId,
      "search_term" to searchBundle["searchText"],
      "searchduration" to searchBundle["travel_period"]?.substringBefore("_"),
      "end_date" to endDate,
      "start_date" to startDate,
      "searchhotelcategory" to "mind. " + searchBundle["hotelStarRating"] + " Sterne",
      "searchnumberofadults" to searchBundle["numberAdults"],
      "searchnumberofchildren" to numberOfChildren,
      "searchtimetotravel" to duration,
      "origin" to airportName,
      "search_board" to searchBoard,
      "searchflighttype" to directFlights,
      "searchtraveltype" to travelType,
      "searchpropertytype" to searchBundle["roomType"]?.substringBefore("_"),
      "searchfacilities" to "${searchBundle["sports"]?.substringBefore("_")}" +
        if (!(searchBundle["otherPreferences"].equals(""))) {
          ",${listOf(searchBundle["otherPreferences"]?.split(",")?.map { it.substringBefore("_") }).toString()
            .replace("[", "").replace("]", "")}"
        } else ""
    )
  }

  /**
   * The client id is read from GoogleAnalyticsTracker on each call and paired with the given
   * screen name.
   */
  fun getScreenViewBundle(screenName: String): Bundle {
    return bundleOf(
      "clientId" to GoogleAnalyticsTracker.clientId, "screen_name" to screenName
    )
  }
}
