package de.quarevio.tracking.tagmanager

import android.os.Bundle
import androidx.core.os.bundleOf
import de.quarevio.tracking.ApplicationEvent

object TagManagerTrackingEvents {

  fun trackPurchaseEvent(purchaseBundle: Bundle): ApplicationEvent {
    return ApplicationEvent(
      event = "ecommerce_purchase",
      bundle = purchaseBundle
    )
  }

  fun trackTransactionEvent(totalPrice: Double): ApplicationEvent {
    return ApplicationEvent(
      event = "transaction",
      bundle = bundleOf("transactionTotal" to totalPrice)
    )
  }

  fun addToCartEvent(addToCartBundle: Bundle): ApplicationEvent {
    // Uses Firebase's predefined add-to-cart event name, so it counts as a standard ecommerce
    // event.
    return ApplicationEvent(event = com.google.firebase.analytics.FirebaseAnalytics.Event.ADD_TO_CART, bundle = addToCartBundle)
  }

  fun trackProductClicks(
    productBundle: Bundle,
    itemList: String
  ): ApplicationEvent {
    return ApplicationEvent(
      event = com.google.firebase.analytics.FirebaseAnalytics.Event.SELECT_CONTENT,
      bundle = bundleOf("items" to productBundle, "item_list" to itemList)
    )
  }

  fun trackProductImpressionsEvent(
    productImpressionsBundle: ArrayList<Bundle>,
    itemList: String
  ): ApplicationEvent {
    return ApplicationEvent(
      event = "view_search_results",
      bundle = bundleOf("items" to productImpressionsBundle, "item_list" to itemList)
    )
  }

  fun trackProductDetailView(
    productBundle: Bundle,
    itemList: String
  ): ApplicationEvent {
    return ApplicationEvent(
      event = "view_item",
      bundle = bundleOf("items" to productBundle, "item_list" to itemList)
    )
  }

  fun searchEvent(searchBundle: Bundle): ApplicationEvent {
    return ApplicationEvent(
      event = "search_started",
      searchBundle
    )
  }

  /**
   * The event name comes straight from the caller, and the event carries no parameters.
   */
  fun trackPsd2Event(eventName: String): ApplicationEvent {
    return ApplicationEvent(
      event = eventName,
      bundle = null
    )
  }
}
