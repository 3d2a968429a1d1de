/*
 * Wraps prepared Bundles or single values into ApplicationEvent objects under fixed event names,
 * two of which are taken from FirebaseAnalytics.Event constants. Beyond the name, the functions
 * only add a transaction total, or wrap product data under "items" next to an "item_list" label.
 * trackPsd2Event sends just a caller-given name with null params.
 */
package de.quarevio.tracking.tagmanager

import android.os.Bundle
import androidx.core.os.bundleOf
import de.quarevio.tracking.ApplicationEvent

object TagManagerTrackingEvents {

  fun trackPurchaseEvent(purchaseBundle: Bundle): ApplicationEvent {
    return ApplicationEvent(
      name = "ecommerce_purchase",
      params = purchaseBundle
    )
  }

  /**
   * The total goes in unrounded, as a Double under "transactionTotal".
   */
  fun trackTransactionEvent(totalPrice: Double): ApplicationEvent {
    return ApplicationEvent(
      name = "transaction",
      params = bundleOf("transactionTotal" to totalPrice)
    )
  }

  fun addToCartEvent(addToCartBundle: Bundle): ApplicationEvent {
    return ApplicationEvent(name = com.google.firebase.analytics.FirebaseAnalytics.Event.ADD_TO_CART, params = addToCartBundle)
  }

  /**
   * Click and detail events nest a single Bundle under "items", while the impressions event puts
   * an ArrayList of Bundles there.
   */
  fun trackProductClicks(
    productBundle: Bundle,
    itemList: String
  ): ApplicationEvent {
    return ApplicationEvent(
      name = com.google.firebase.analytics.FirebaseAnalytics.Event.SELECT_CONTENT,
      params = bundleOf("items" to productBundle, "item_list" to itemList)
    )
  }

  fun trackProductImpressionsEvent(
    productImpressionsBundle: ArrayList<Bundle>,
    itemList: String
  ): ApplicationEvent {
    return ApplicationEvent(
      name = "view_search_results",
      params = bundleOf("items" to productImpressionsBundle, "item_list" to itemList)
    )
  }

  fun trackProductDetailView(
    productBundle: Bundle,
    itemList: String
  ): ApplicationEvent {
    return ApplicationEvent(
      name = "view_item",
      params = bundleOf("items" to productBundle, "item_list" to itemList)
    )
  }

  fun searchEvent(searchBundle: Bundle): ApplicationEvent {
    return ApplicationEvent(
      name = "search_started",
      searchBundle
    )
  }

  fun trackPsd2Event(eventName: String): ApplicationEvent {
    return ApplicationEvent(
      name = eventName,
      params = null
    )
  }
}
